/*
 * Drives the main screen through its three spinners, the focal field and its buttons, and checks
 * the result text after each step. Before each test the activity is rebuilt from the launcher
 * intent and taken through setup. The helpers read a view by id, change a spinner selection and
 * then flush the main looper, or click the single view that carries a given word.
 */
package astro.virgo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * One test a job of the screen, started from the manifest's launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void avvia() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private Spinner spinner(int id) {
		return (Spinner) activity.findViewById(id);
	}

	private String testo(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void scegli(int id, int posizione) {
		spinner(id).setSelection(posizione);
		// Selection callbacks are posted to the main looper; without idling, the result text would
		// still hold its old value when it is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void premi(String parola) {
		ArrayList<View> trovati = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(trovati, parola,
				View.FIND_VIEWS_WITH_TEXT);
		// The test fails unless exactly one view carries the word, so a duplicate or missing
		// button is caught rather than clicked at random.
		assertEquals(1, trovati.size());
		trovati.get(0).performClick();
	}

	@Test
	public void avvioMostraEtichetteERisultatoZero() {
		TextView riga = (TextView) spinner(R.id.spinner1).getSelectedView();
		assertEquals("stelle puntiformi", riga.getText().toString());
		assertEquals(Color.RED, riga.getCurrentTextColor());
		assertEquals("Selezionare Costellazione",
				((TextView) spinner(R.id.spinner2).getSelectedView()).getText().toString());
		assertEquals("Selezionare Fotocamera Digitale",
				((TextView) spinner(R.id.spinner3).getSelectedView()).getText().toString());
		assertEquals("0.0", testo(R.id.textView1));
	}

	@Test
	public void sceltaRicalcolaIlRisultato() {
		((EditText) activity.findViewById(R.id.editText1)).setText("200");
		// With focal 200 and a constellation but no camera, the result stays 0.0. Choosing a
		// camera completes the inputs and recomputes without any button press.
		scegli(R.id.spinner2, 1);
		assertEquals("0.0", testo(R.id.textView1));
		scegli(R.id.spinner3, 1);
		assertEquals("0.7147799", testo(R.id.textView1));
		// Changing only the first spinner moves the result from 0.7147799 to 1.9060799.
		scegli(R.id.spinner1, 1);
		assertEquals("1.9060799", testo(R.id.textView1));
	}

	@Test
	public void calcolaMostraIlRisultatoDellaFocale() {
		scegli(R.id.spinner2, 1);
		scegli(R.id.spinner3, 1);
		EditText focale = (EditText) activity.findViewById(R.id.editText1);
		focale.setText("50,5");
		// Typing alone does not recompute. Only the Calcola click updates the result, and an empty
		// field then gives 0.0.
		assertEquals("0.0", testo(R.id.textView1));
		premi("Calcola");
		assertEquals("2.8308115", testo(R.id.textView1));
		focale.setText("");
		premi("Calcola");
		assertEquals("0.0", testo(R.id.textView1));
	}

	@Test
	public void resetTornaAllePrimeRighe() {
		((EditText) activity.findViewById(R.id.editText1)).setText("200");
		scegli(R.id.spinner1, 2);
		scegli(R.id.spinner2, 1);
		scegli(R.id.spinner3, 1);
		premi("Reset");
		// Reset changes selections again, so the looper is idled before positions and texts are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, spinner(R.id.spinner1).getSelectedItemPosition());
		assertEquals(0, spinner(R.id.spinner2).getSelectedItemPosition());
		assertEquals(0, spinner(R.id.spinner3).getSelectedItemPosition());
		assertEquals("0.0", testo(R.id.textView1));
		// Reset also writes 0.0 into the focal field itself, not just into the result.
		assertEquals("0.0", testo(R.id.editText1));
	}
}
