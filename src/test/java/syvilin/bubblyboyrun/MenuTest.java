/*
 * Drives the menu through Host as a user would: each test gets a new Host that launches the app
 * and runs about six seconds of frames, then taps points on the 800x480 screen. It checks the
 * activity's fields, pixels of the drawn screen, and the intents Host recorded in started. Link
 * intents carry no component, so Host only records them and the menu stays on top, which lets
 * lastStarted read their addresses.
 */
package syvilin.bubblyboyrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menu's jobs, from the app's start: sound, help, links, exit panel, leaving, Play. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Host host;
	private BubblyBoyRun menu;

	/**
	 * Both the six seconds of frames and the fresh Host come before any tap, and canvas() expects
	 * the menu's content to be a ViewGroup by then.
	 */
	@Before
	public void toMenu() {
		host = new Host();
		menu = (BubblyBoyRun) host.start();
		host.run(6000);
	}

	/**
	 * Casts the content view's first child, and throws ClassCastException if the content is
	 * anything else.
	 */
	private BubblyBoyRun.MenuCanvas canvas() {
		return (BubblyBoyRun.MenuCanvas) ((ViewGroup) StartTest.content(menu)).getChildAt(0);
	}

	/**
	 * Returns the newest recorded intent, link intents included; throws if nothing was started.
	 */
	private Intent lastStarted() {
		return host.started.get(host.started.size() - 1);
	}

	@Test
	public void soundSwitchesAndShowsItsMark() {
		host.tap(600, 396);
		assertFalse(menu.soundEnable);
		// Host.tap ends with a frame, so the screen already shows the new mark: mostly red when
		// sound is off, mostly blue when it is on.
		int pixel = host.screen().getPixel(600, 396);
		assertTrue(Color.red(pixel) > 150 && Color.blue(pixel) < 100);
		host.tap(600, 396);
		assertTrue(menu.soundEnable);
		assertTrue(Color.blue(host.screen().getPixel(600, 396)) > 150);
	}

	@Test
	public void helpPagesAndClosing() {
		host.tap(200, 400);
		HelpScreen help = (HelpScreen) host.top();
		assertEquals(800, help.getIntent().getIntExtra("screenWidth", 0));
		HelpScreen.HelpCanvas pages = (HelpScreen.HelpCanvas) StartTest.content(help);
		// Next is at the right edge and previous at the left: pages go 0, 1, 2, then back to 1.
		// Four more nexts reach 2, then 3, and then stay at 3.
		host.tap(768, 216);
		host.tap(768, 216);
		host.tap(32, 216);
		assertEquals(1, pages.currentPage);
		for (int i = 0; i < 4; i++) {
			host.tap(768, 216);
		}
		// no next button on the last page: it stays there
		assertEquals(3, pages.currentPage);
		host.tap(400, 240);
		assertTrue(host.top() instanceof BubblyBoyRun);
		host.tap(200, 400);
		assertTrue(host.top() instanceof HelpScreen);
		host.back();
		assertTrue(host.top() == menu);
	}

	@Test
	public void linksOpenTheirAddresses() {
		// The press alone switches the sprite to frame 1 with no frame run; the release plus a
		// frame puts it back to 0 and starts an ACTION_VIEW intent.
		host.touch(MotionEvent.ACTION_DOWN, 40, 224);
		assertEquals(1, canvas().fbSprite.getCurrentFrame());
		host.touch(MotionEvent.ACTION_UP, 40, 224);
		host.frame();
		assertEquals(0, canvas().fbSprite.getCurrentFrame());
		assertEquals(Intent.ACTION_VIEW, lastStarted().getAction());
		assertEquals(canvas().FBurl, lastStarted().getDataString());
		host.tap(40, 293);
		assertEquals(canvas().moreurl, lastStarted().getDataString());
		host.tap(40, 362);
		assertEquals(canvas().twitterurl, lastStarted().getDataString());
		int links = host.started.size();
		host.tap(400, 150);
		assertEquals(links, host.started.size());
		assertTrue(host.top() == menu);
	}

	@Test
	public void exitPanelOpensClosesAndLinks() {
		host.tap(760, 92);
		assertTrue(menu.switchToExitScreen);
		host.tap(252, 407);
		assertFalse(menu.switchToExitScreen);
		host.back();
		assertTrue(menu.switchToExitScreen);
		host.tap(260, 225);
		assertTrue(lastStarted().getDataString().startsWith("https://play.google.com/store/apps/details"));
		host.tap(530, 325);
		assertTrue(lastStarted().getDataString().contains("traingame"));
		assertTrue(host.top() == menu);
	}

	@Test
	public void confirmingExitOpensTheInterstitial() {
		host.tap(760, 92);
		// The confirm button is held for 100 ms. No frame follows the release, so the
		// interstitial's intent is still queued in the shadow application and is read there rather
		// than from host.started.
		host.touch(MotionEvent.ACTION_DOWN, 536, 407);
		host.run(100);
		host.touch(MotionEvent.ACTION_UP, 536, 407);
		// stops here: the interstitial from the menu ends the process once its wait is over
		Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(InterstitialAdActivity.class.getName(), ad.getComponent().getClassName());
		assertEquals(800, ad.getIntExtra("screenwidth", 0));
		assertEquals(480, ad.getIntExtra("screenheight", 0));
		assertEquals(0, ad.getIntExtra("FromId", -1));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void playTakesSoundAndSizeToTheGame() {
		// Sound is turned off first, so soundEnable can be seen arriving as false at the waiting
		// screen and then at GameScreen.
		host.tap(600, 396);
		host.tap(400, 396);
		Activity wait = host.top();
		assertTrue(wait instanceof SwitchingProgressBar);
		assertEquals(0, wait.getIntent().getIntExtra("FromId", -1));
		assertFalse(wait.getIntent().getBooleanExtra("soundEnable", true));
		Activity game = host.runUntil(GameScreen.class, 3000);
		assertTrue(game instanceof GameScreen);
		Intent extras = game.getIntent();
		assertEquals(800, extras.getIntExtra("screenWidth", 0));
		assertEquals(480, extras.getIntExtra("screenHeight", 0));
		assertFalse(extras.getBooleanExtra("soundEnable", true));
		assertTrue(extras.getBooleanExtra("freeVersion", false));
		// Host drains this queue on every frame, so null means nothing was started after the last
		// frame ran.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
