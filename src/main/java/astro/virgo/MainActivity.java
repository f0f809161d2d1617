/*
 * Builds the exposure screen, where three spinners and a focal-length text field all feed one
 * shared ExposureModel. Each spinner lists every constant of one model enum in declaration order.
 * A spinner selection stores the chosen constant in the model and at once calls calcola, which
 * asks the model to recompute and writes the number into textView1. Edits to the focal field only
 * update the model, so the shown result changes on the next calcola call. reset puts each spinner
 * back to its first entry and sets the field to 0.0.
 */
package astro.virgo;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import astro.virgo.models.ExposureModel;
import astro.virgo.models.ExposureModel.enumCamere;
import astro.virgo.models.ExposureModel.enumConstellation;
import astro.virgo.models.ExposureModel.enumStelle;
import astro.virgo.models.SpinAdapter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class MainActivity extends Activity {


	/**
	 * Created in onCreate before any listener is registered, so every callback finds it non-null.
	 */
	private ExposureModel model;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
      
		model=new ExposureModel();
		
		/*Stelle*/
		
		final Spinner s1 = (Spinner) findViewById(R.id.spinner1);
		// EnumSet.allOf yields the constants in declaration order, so spinner position 0 holds the
		// first declared constant: STELLE_PUNTIFORMI here, and NULL for the other two enums.
		List<enumStelle> stelle = new ArrayList<enumStelle>(EnumSet.allOf(enumStelle.class));

		final SpinAdapter<enumStelle> userAdapter = new SpinAdapter<enumStelle>(this,
				R.layout.spinner, stelle);
		s1.setAdapter(userAdapter);

		s1.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				model.setStelle(userAdapter.getItem(position));
				// The View argument of calcola is unused, so null is passed.
				calcola(null);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				// Fallback when nothing is selected: store the default and move the spinner to it,
				// so view and model agree before recomputing.
				enumStelle e = enumStelle.STELLE_PUNTIFORMI;
				model.setStelle(e);
				// Select the position
				int spinnerPosition = userAdapter.getPosition(e);
				s1.setSelection(spinnerPosition);
				calcola(null);
			}

		});

		/*Costellazioni*/
		
		final Spinner s2 = (Spinner) findViewById(R.id.spinner2);
		List<enumConstellation> costell = new ArrayList<enumConstellation>(EnumSet.allOf(enumConstellation.class));

		final SpinAdapter<enumConstellation> userAdapter2 = new SpinAdapter<enumConstellation>(this,
				R.layout.spinner, costell);
		s2.setAdapter(userAdapter2);

		s2.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				model.setCostellazione(userAdapter2.getItem(position));
				calcola(null);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				// NULL makes check() fail, so the recomputed result is 0.0.
				enumConstellation e = enumConstellation.NULL;
				model.setCostellazione(e);
				// Select the position
				int spinnerPosition = userAdapter2.getPosition(e);
				s2.setSelection(spinnerPosition);
				calcola(null);
			}

		});
		
		/*Camere*/
		
		final Spinner s3 = (Spinner) findViewById(R.id.spinner3);
		List<enumCamere> camere = new ArrayList<enumCamere>(EnumSet.allOf(enumCamere.class));

		final SpinAdapter<enumCamere> userAdapter3 = new SpinAdapter<enumCamere>(this,
				R.layout.spinner, camere);
		s3.setAdapter(userAdapter3);

		s3.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				model.setCamera(userAdapter3.getItem(position));
				calcola(null);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				enumCamere e = enumCamere.NULL;
				model.setCamera(e);
				// Select the position
				int spinnerPosition = userAdapter3.getPosition(e);
				s3.setSelection(spinnerPosition);
				calcola(null);
			}

		});
		
		final EditText t1 = (EditText) findViewById(R.id.editText1);
		
		// Both afterTextChanged and onTextChanged store the same text. Unparsable input, such as
		// an empty field, sets focal to 0, which makes the result 0.
		t1.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                model.setFocale(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	model.setFocale(s.toString());
            }
        });
		
		// Shown until the first calcola call.
		TextView ris = (TextView)findViewById(R.id.textView1);
		// inizializza risultato
		ris.setText("0.0");
		
	}

	public void calcola(View v) {
		TextView ris = (TextView)findViewById(R.id.textView1);
		
		// exposure() recomputes on every call, so the printout and the displayed text each trigger
		// a calculation from the same state.
		System.out.println(""+model.exposure());
		ris.setText(model.exposure()+"");
		
	}

	/**
	 * Position 0 of each spinner is its default constant, and the NULL placeholders there make
	 * check() fail.
	 */
	public void reset(View v) {
		Spinner s = (Spinner) findViewById(R.id.spinner1);
		s.setSelection(0);
		Spinner s1 = (Spinner) findViewById(R.id.spinner2);
		s1.setSelection(0);
		Spinner s2 = (Spinner) findViewById(R.id.spinner3);
		s2.setSelection(0);
		
		TextView r = (TextView)findViewById(R.id.textView1);
		r.setText("0.0");
		EditText f = (EditText) findViewById(R.id.editText1);
		// Setting the text fires the watcher, which parses 0.0 and sets focal to 0.
		f.setText("0.0");
	}

}
