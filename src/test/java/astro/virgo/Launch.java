/*
 * Starts the app the way a launcher would, under Robolectric with native graphics, then saves what
 * the window shows as a PNG. The launch intent comes from the package manager, and its component
 * class is loaded by name and taken through setup. The decor view is then drawn into a bitmap of
 * its own size and compressed to the file.
 */
package astro.virgo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start, with Robolectric as the host: mvn -q test -Dtest=Launch. It opens the activity that
 * the manifest's launcher entry names and saves its screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void avvia() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// If the manifest has no launcher entry the intent is null and this line fails; asSubclass
		// throws if the named class is not an Activity.
		Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(classe, intent).setup().get();

		View schermo = activity.getWindow().getDecorView();
		// The decor view has its laid-out size only after setup has run; PNG is lossless, so the
		// quality 100 has no effect.
		Bitmap bitmap = Bitmap.createBitmap(schermo.getWidth(), schermo.getHeight(),
				Bitmap.Config.ARGB_8888);
		schermo.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
