/*
 * Tests ExposureModel directly, without Android. A helper fills in a focal string, the Acquario
 * constellation and the CanonEOS1000D camera, and each case varies one input.
 */
package astro.virgo.models;

import static org.junit.Assert.assertEquals;

import astro.virgo.models.ExposureModel.enumCamere;
import astro.virgo.models.ExposureModel.enumConstellation;

import org.junit.Test;

public class ExposureModelTest {

	private ExposureModel completo(String focale) {
		ExposureModel m = new ExposureModel();
		m.setFocale(focale);
		m.setCostellazione(enumConstellation.Acquario);
		m.setCamera(enumCamere.CanonEOS1000D);
		return m;
	}

	@Test
	public void restaZeroFincheMancaUnDato() {
		// An unparsable focal, a NULL camera or a NULL constellation each keep the exposure at
		// exactly 0.0.
		assertEquals(0.0F, completo("abc").exposure(), 0.0F);
		ExposureModel senzaCamera = completo("200");
		senzaCamera.setCamera(enumCamere.NULL);
		assertEquals(0.0F, senzaCamera.exposure(), 0.0F);
		ExposureModel senzaCostellazione = completo("200");
		senzaCostellazione.setCostellazione(enumConstellation.NULL);
		assertEquals(0.0F, senzaCostellazione.exposure(), 0.0F);
	}

	@Test
	public void laVirgolaValeComeIlPunto() {
		// The comma in 50,5 must give the same 2.8308115 as the screen test; a delta of 0 demands
		// the exact float.
		assertEquals(2.8308115F, completo("50,5").exposure(), 0.0F);
	}
}
