/*
 * Holds the inputs of an exposure calculation and derives the result from them. Three enums carry
 * the selectable factors, each constant pairing a float factor with a display label: a star-shape
 * factor, a per-constellation factor with a NULL placeholder, and a camera factor with a NULL
 * placeholder. The setters store the current choices and the parsed focal length. exposure()
 * reruns calcExposure, which multiplies the three factors and divides by the focal length, or
 * yields 0 when check() finds a placeholder or a zero focal length. No call order is required,
 * since every read recomputes from the stored state.
 */
package astro.virgo.models;

public class ExposureModel {
	
	/**
	 * Last computed result, written only by calcExposure, so read it through exposure() to get a
	 * current value.
	 */
	float exposure;
	/**
	 * Focal length from setFocale. It stays 0.0F until a parsable value is set, which keeps
	 * check() false.
	 */
	float focal;
	
	/**
	 * Multiplier chosen by how the stars should look. It has no placeholder constant, so it always
	 * contributes a real factor.
	 */
	public enum enumStelle {
	      
		STELLE_PUNTIFORMI (1.5F,"stelle puntiformi"),
		STELLE_OBLUNGHE (4.0F,"stelle oblunghe"),
		STELLE_LEGGERMENTE_MOSSE (6.0F,"stelle leggermente mosse");


	    /**
	     * Field initializers run before the constructor body, so these defaults are overwritten by
	     * each constant's own arguments.
	     */
	    private float value=1.5F;
	    private String label="stelle puntiformi";

	    private enumStelle(float value,String s) {
	        this.value = value;
	        this.label = s;
	    }

	    public float value() {
	        return value;
	    }
	    
	    public String label(){
	    	return label;
	    }

	}
	
	public enum enumConstellation {
		/**
		 * Placeholder listed first so it sits at spinner position 0. Its 0.0 factor is never used,
		 * because check() rejects it before the product is taken.
		 */
		NULL(0.0F,"Selezionare Costellazione"),
		Acquario (16.72F,"Acquario"),
		Altare (21.87F,"Altare"),
		Andromeda (18.85F,"Andromeda"),
		Aquila (14.38F,"Aquila"),
		Ariete	(16.52F,"Ariete"),
		Auriga	(19.54F,"Auriga"),
		Balena	(14.82F,"Balena"),
		Bilancia (15.81F,"Bilancia"),
		Boote (17.95F,"Boote"),
		Bulino (18.92F,"Bulino"),
		Bussola	(17.41F,"Bussola"),
		Camaleonte (25.90F,"Camaleonte"),
		Cancro (16.39F,"Cancro"),
		CaneMaggiore (16.70F,"Cane Maggiore"),
		CaneMinore (14.73F,"Cane Minore"),
		CanidaCaccia (19.25F,"Cani da Caccia"),
		Carena (23.00F,"Carena"),
		Capricorno (16.16F,"Capricorno"),
		Cassiopea (22.82F,"Cassiopea"),
		Cavallino (14.89F,"Cavallino"),
		Cefeo (24.38F,"Cefeo"),
		Centauro (20.37F,"Centauro"),
		ChiomadiBerenice (16.86F,"Chioma di Berenice"),
		Cigno (19.93F,"Cigno"),
		Colomba (18.51F,"Colomba"),
		Compasso (22.97F,"Compasso"),
		CoronaAustrale (19.41F,"Corona Australe"),
		CoronaBoreale (18.15F,"Corona Boreale"),
		Corvo (16.22F,"Corvo"),
		Cratere (15.9F,"Cratere"),
		CrocedelSud (22.48F,"Croce del Sud"),
		Delfino (15.36F,"Delfino"),
		Dorado (22.34F,"Dorado"),
		Dragone (23.66F,"Dragone"),
		Ercole (17.43F,"Ercole"),
		Eridano (17.60F,"Eridano"),
		Fenice (20.56F,"Fenice"),
		Fornace (18.01F,"Fornace"),
		Freccia (16.27F,"Freccia"),
		Gemelli (16.76F,"Gemelli"),
		Giraffa (24.09F,"Giraffa"),
		Gru (20.21F,"Gru"),
		Idra (15.72F,"Idra"),
		IdraMaschio (24.19F,"Idra Maschio"),
		Indiano (22.39F,"Indiano"),
		Leone (15.55F,"Leone"),
		LeoneMinore (18.08F,"Leone Minore"),
		Lepre (16.30F,"Lepre"),
		Lince (20.39F,"Lince"),
		Lira (18.74F,"Lira"),
		Lucertola (20.16F	,"Lucertola"),
		Lupo (19.65F,"Lupo"),
		MacchinaPneumatica (18.13F,"Macchina Pneumatica"),
		Mensa (25.58F,"Mensa"),
		Microscopio (18.68F,"Microscopio"),
		Mosca (24.23F,"Mosca"),
		Ofiuco (14.91F,"Ofiuco"),
		Orione (14.68F,"Orione"),
		Orologio (21.33F,"Orologio"),
		OrsaMaggiore (20.91F,"Orsa Maggiore"),
		OrsaMinore (25.61F,"Orsa Minore"),
		Ottante	(26.46F,"Ottante"),
		Pavone (23.45F,"Pavone"),
		Pegaso (16.78F,"Pegaso"),
		Perseo (20.00F,"Perseo"),
		PesceAustrale (17.87F,"Pesce Australe"),
		PesceVolante (24.16F,"Pesce Volante"),
		Pesci (15.61F,"Pesci"),
		Pittore	(21.35F,"Pittore"),
		Poppa (17.94F,"Poppa"),
		Regolo (21.01F,"Regolo"),
		Reticolo (22.44F,"Reticolo"),
		Sagittario (17.56F,"Sagittario"),
		Scorpione (17.36F,"Scorpione"),
		Scudo (16.25F,"Scudo"),
		Scultore (18.07F,"Scultore"),
		Serpente (14.70F,"Serpente"),
		Sestante (14.29F,"Sestante"),
		Telescopio (20.96F,"Telescopio"),
		Toro (15.76F,"Toro"),
		Triangolo (17.99F,"Triangolo"),
		TriangoloAustrale (23.38F,"Triangolo Australe"),
		Tucano (23.45F,"Tucano"),
		UccellodelParadiso (25.17F,"Uccello del Paradiso"),
		Unicorno (14.03F,"Unicorno"),
		Vele (20.34F,"Vele"),
		Vergine (14.47F,"Vergine"),
		Volpetta (17.01F,"Volpetta");

		  
	    /**
	     * As in enumStelle, the constructor overwrites these initial values for every constant.
	     */
	    private float value=0.0F;
	    private String label="";

	    private enumConstellation(float value,String s) {
	        this.value = value;
	        this.label = s;
	    }

	    public float value() {
	        return value;
	    }
	    
	    public String label(){
	    	return label;
	    }
	}
	
	public enum enumCamere {
		/**
		 * Placeholder at position 0. check() rejects it before its 0.0 factor could zero the
		 * product.
		 */
		NULL(0.0F,"Selezionare Fotocamera Digitale"),
		CanonEOS1000D(5.7F,"Canon EOS 1000D"),
		CanonEOS1100D(5.2F,"Canon EOS 1100D"),
		CanonEOS300D(7.4F,"Canon EOS 300D"),
		CanonEOS350D(6.4F,"Canon EOS 350D"),
		CanonEOS400D(5.7F,"Canon EOS 400D"),
		CanonEOS450D(5.2F,"Canon EOS 450D"),
		CanonEOS500D(4.7F,"Canon EOS 500D"),
		CanonEOS550D(4.3F,"Canon EOS 550D"),
		CanonEOS600D(4.3F,"Canon EOS 600D"),
		CanonEOS650D(4.3F,"Canon EOS 650D"),
		CanonEOS700D(4.3F,"Canon EOS 700D"),
		CanonEOS100D(4.3F,"Canon EOS 100D"),
		CanonEOSD30(10.2F,"Canon EOS D30"),
		CanonEOSD60(7.4F,"Canon EOS D60"),
		CanonEOS10D(7.4F,"Canon EOS 10D"),
		CanonEOS20D(6.4F,"Canon EOS 20D"),
		CanonEOS30D(6.4F,"Canon EOS 30D"),
		CanonEOS40D(5.7F,"Canon EOS 40D"),
		CanonEOS50D(4.7F,"Canon EOS 50D"),
		CanonEOS60D(4.3F,"Canon EOS 60D"),
		CanonEOS20Da(6.4F,"Canon EOS 20Da"),
		CanonEOS60Da(4.3F,"Canon EOS 60Da"),
		CanonEOS7D(4.3F,"Canon EOS 7D"),
		CanonEOS6D(6.5F,"Canon EOS 6D"),
		CanonEOS5D(8.1F,"Canon EOS 5D"),
		CanonEOS5DMarkII(6.4F,"Canon EOS 5D Mark II"),
		CanonEOS5DMarkIII(6.25F,"Canon EOS 5D Mark III"),
		CanonEOS1D(10.8F,"Canon EOS 1D"),
		CanonEOS1DMarkII(8.1F,"Canon EOS 1D Mark II"),
		CanonEOS1DMarkIIN(8.2F,"Canon EOS 1D Mark II N"),
		CanonEOS1DMarkIII(7.4F,"Canon EOS 1D Mark III"),
		CanonEOS1DMarkIV(5.6F,"Canon EOS 1D Mark IV"),
		CanonEOS1Ds(8.8F,"Canon EOS 1Ds"),
		CanonEOS1DsMarkII(7.2F,"Canon EOS 1Ds Mark II"),
		CanonEOS1DsMarkIII(6.4F,"Canon EOS 1Ds Mark III"),
		CanonEOS1DX(6.9F,"Canon EOS 1D X"),
		NikonD40(7.8F,"Nikon D40"),
		NikonD3000(6.09F,"Nikon D3000"),
		NikonD3100(5.0F,"Nikon D3100"),
		NikonD3200(3.8F,"Nikon D3200"),
		NikonD50(7.8F,"Nikon D50"),
		NikonD40x(6.1F,"Nikon D40x"),
		NikonD60(6.1F,"Nikon D60"),
		NikonD5000(5.5F,"Nikon D5000"),
		NikonD5100(4.8F,"Nikon D5100"),
		NikonD5200(3.9F,"Nikon D5200"),
		NikonD70(7.8F,"Nikon D70"),
		NikonD70s(7.8F,"Nikon D70s"),
		NikonD80(6.1F,"Nikon D80"),
		NikonD90(5.5F,"Nikon D90"),
		NikonD7000(4.8F,"Nikon D7000"),
		NikonD7100(3.9F,"Nikon D7100"),
		NikonD600(5.9F,"Nikon D600"),
		NikonD100(7.8F,"Nikon D100"),
		NikonD200(6.1F,"Nikon D200"),
		NikonD300(5.5F,"Nikon D300"),
		NikonD300s(5.5F,"Nikon D300s"),
		NikonD700(8.5F,"Nikon D700"),
		NikonD800(4.9F,"Nikon D800"),
		NikonD800E(4.9F,"Nikon D800E"),
		NikonD1H(11.9F,"Nikon D1H"),
		NikonD2H(9.4F,"Nikon D2H"),
		NikonD2Hs(9.4F,"Nikon D2Hs"),
		NikonD3(8.4F,"Nikon D3"),
		NikonD3s(8.4F,"Nikon D3s"),
		NikonD4(7.3F,"Nikon D4"),
		NikonD1(11.8F,"Nikon D1"),
		NikonD1X(7.8F,"Nikon D1X"),
		NikonD2X(5.5F,"Nikon D2X"),
		NikonD2Xs(5.5F,"Nikon D2Xs"),
		NikonD3X(5.9F,"Nikon D3X");
		
		private float value=0.0F;
	    private String label="";

	    private enumCamere(float value,String s) {
	        this.value = value;
	        this.label = s;
	    }

	    public float value() {
	        return value;
	    }
	    
	    public String label(){
	    	return label;
	    }
	}
	
	/**
	 * Defaults match the first constant of each enum, so a fresh model returns 0 from exposure()
	 * until a constellation, a camera and a focal length are all set.
	 */
	private enumStelle k2 = enumStelle.STELLE_PUNTIFORMI;
	private enumConstellation k1 = enumConstellation.NULL;
	private enumCamere pixeldimension = enumCamere.NULL;
	
	
	public void setStelle(enumStelle value){
		k2 = value;
	}
	
	public void setCostellazione(enumConstellation value){
		k1 = value;
	}
	
	public void setCamera(enumCamere value){
		pixeldimension = value;
	}
	
	/**
	 * Commas become dots, so input like 1,5 parses as 1.5. Any parse failure, including an empty
	 * string, sets focal to 0. value must not be null, since replaceAll runs outside the try.
	 */
	public void setFocale(String value){
		String s = value.replaceAll(",", ".");
    	
		try{
		focal = Float.parseFloat(s);
		}catch(Exception e){
			focal = 0.0F;
		}
	}
	
	public boolean check(){
		// Only an exact 0.0F focal length and the two NULL placeholders are rejected.
		if(focal == 0.0F || pixeldimension == enumCamere.NULL || k1 == enumConstellation.NULL) return false;
		
		return true;
	}
	
	public void calcExposure(){
		
		// Example: Orione 14.68 x STELLE_PUNTIFORMI 1.5 x CanonEOS600D 4.3 = 94.686, and dividing
		// by focal 200 gives about 0.473. Doubling the focal length halves the result.
		if(check()) exposure = (k1.value()*k2.value()*pixeldimension.value()/focal);
		else exposure = 0.0F;
	}
	
	public float exposure(){
		// Recomputed on each call, so the result always reflects the latest setter calls.
		calcExposure();
		return exposure;
	}
}
