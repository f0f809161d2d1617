/*
 * Builds a SpinAdapter over two camera values with the spinner layout and checks how one drop-down
 * row looks: its label, red text, and a size of 24sp converted to pixels.
 */
package astro.virgo.models;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import astro.virgo.R;
import astro.virgo.models.ExposureModel.enumCamere;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpinAdapterTest {

	@Test
	public void righeATendinaInRossoA24sp() {
		SpinAdapter<enumCamere> adapter = new SpinAdapter<enumCamere>(
				RuntimeEnvironment.getApplication(), R.layout.spinner,
				Arrays.asList(enumCamere.NULL, enumCamere.NikonD1X));
		// Position 1 is NikonD1X, which is expected to show as Nikon D1X.
		TextView riga = (TextView) adapter.getDropDownView(1, null, null);
		assertEquals("Nikon D1X", riga.getText().toString());
		assertEquals(Color.RED, riga.getCurrentTextColor());
		// getTextSize reports pixels, so 24sp is converted through the application's display
		// metrics; 0.01 allows for float rounding.
		float sp24 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
				RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
		assertEquals(sp24, riga.getTextSize(), 0.01F);
	}
}
