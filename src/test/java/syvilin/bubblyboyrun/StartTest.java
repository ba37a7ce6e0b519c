package syvilin.bubblyboyrun;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts with the splash, then shows the menu with its Play button drawn. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * The first child of the content frame is the view given to setContentView.
	 */
	static View content(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** True where the screen shows mostly green, the Play button's colour. */
	static boolean green(int pixel) {
		// Green must beat red and blue each by more than 40: (30, 200, 40) counts, (150, 180, 150)
		// does not.
		return Color.green(pixel) > Color.red(pixel) + 40 && Color.green(pixel) > Color.blue(pixel) + 40;
	}

	@Test
	public void splashThenMenu() {
		Host host = new Host();
		Activity menu = host.start();
		assertTrue(menu instanceof BubblyBoyRun);
		assertTrue(content(menu) instanceof StartingProgressBar);
		host.run(6000);
		View layout = content(menu);
		assertTrue(layout instanceof ViewGroup);
		assertTrue(((ViewGroup) layout).getChildAt(0) instanceof BubblyBoyRun.MenuCanvas);
		assertTrue(green(host.screen().getPixel(400, 396)));
	}
}
