package syvilin.bubblyboyrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Playing a level, from Play on the menu: the level screen, a run with its jumps, slides, food and
 * hurdles, game over, level complete and the twelve levels. Controls on the 800x480 screen, from
 * the code's percentages: level N's button, the "touch me" panel (400, 228), the up arrow
 * (700, 420), the down arrow (120, 420), the result panel's OK (400, 372).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	private Host host;
	private GameScreen game;

	/** Ends the game loop, so that no run of one test moves on under the next. */
	@After
	public void stop() {
		// game stays null when a test fails before reaching the game screen, and then there is no
		// loop to end.
		if (game != null) {
			game.finish();
			host.frame();
		}
	}

	/**
	 * Reads a private field declared on GameScreen itself. A missing name fails the test, and a
	 * wrong T fails only where the caller uses the value.
	 */
	@SuppressWarnings("unchecked")
	private <T> T f(String name) {
		try {
			Field field = GameScreen.class.getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private BubblyBoy boy() {
		return f("boy");
	}

	private Bgstrip strip() {
		return f("bgstrip");
	}

	private Level levels() {
		return f("levelObj");
	}

	private int score() {
		return this.<Score>f("score").Score;
	}

	/** The app's start, Play on the menu, the loading animation, then the level screen at rest. */
	private void levelScreen() {
		host = new Host();
		host.start();
		// 6000 ms lets the splash give way to the menu, as StartTest checks; (400, 396) is the
		// Play button it finds green.
		host.run(6000);
		host.tap(400, 396);
		game = (GameScreen) host.runUntil(GameScreen.class, 3000);
		// Waits at most 10000 ms for level 12's button to stand at its end X; the null checks
		// cover frames before Level and its buttons exist.
		for (int t = 0; t < 10000 && !(levels() != null && levels().level12Button != null
				&& levels().level12Button.getX() == levels().level12ButtonEndX); t += Host.FRAME_MS) {
			host.frame();
		}
		assertEquals(0, (int) f("curScreen"));
	}

	private void tapLevel(int n) {
		// n runs 1 to 12 over four columns and three rows, and the tap lands 36 px into the
		// button: level 1 taps (236, 93), level 6 (340, 199), level 12 (540, 304). Any n outside 1
		// to 12 throws.
		host.tap(new int[] { 200, 304, 408, 504 }[(n - 1) % 4] + 36, new int[] { 57, 163, 268 }[(n - 1) / 4] + 36);
	}

	/** Level n's game screen, then a tap on "touch me". */
	private void run(int n) {
		tapLevel(n);
		host.run(200);
		assertEquals(1, (int) f("curScreen"));
		host.tap(400, 228);
	}

	private boolean red(int x, int y) {
		int p = host.screen().getPixel(x, y);
		return Color.red(p) > 180 && Color.green(p) < 100 && Color.blue(p) < 100;
	}

	private int hearts() {
		int n = 0;
		for (int i = 0; i < 5; i++) {
			// Five heart slots, 40 px apart at y 55, from x 84 to 244; a slot counts only where it
			// is drawn red.
			n += red(84 + 40 * i, 55) ? 1 : 0;
		}
		return n;
	}

	/** Runs frames while the condition is false, for at most ms. */
	private void runWhile(java.util.function.BooleanSupplier busy, int ms) {
		// The condition is checked before each frame, so frames run only while busy gives true,
		// and none run if it is false at once.
		for (int t = 0; t < ms && busy.getAsBoolean(); t += Host.FRAME_MS) {
			host.frame();
		}
	}

	/** The vehicle on level 1's second strip comes within a jump's reach. */
	private boolean carAhead() {
		// Same centre window as the jump test in play.
		int c = strip().cargreenCollSprite.getX() + strip().cargreenCollSprite.getSpriteWidth() / 2;
		return c > 136 && c < 494;
	}

	/**
	 * Plays as a player who looks ahead: jumps (up arrow) at each hurdle that would meet the boy's
	 * box as he runs or slides, slides (down arrow held) under each that a slide clears, and
	 * taps "touch me" again after a lost life; until the level ends or frames run out.
	 */
	private void play(int frames) {
		boolean sliding = false;
		Bgstrip b = strip();
		// Both flags are read before each frame, so a level that has already ended runs no frame.
		for (int i = 0; i < frames && !(Boolean) f("levelComplete") && !(Boolean) f("gameOver"); i++) {
			host.frame();
			// A lost life leaves gameStarts false with BOYSTATE 0; continue skips the hurdle
			// checks until the run goes on.
			if (!(Boolean) f("gameStarts") && boy().BOYSTATE == 0) {
				host.tap(400, 228);
				continue;
			}
			List<spriteanimated> hurdles = new ArrayList<>(Arrays.asList(b.cargreenCollSprite, b.bikeCollSprite,
					b.busCollSprite, b.truckCollSprite, b.yellowVanCollSprite, b.redVanCollSprite,
					b.step1CollisionSprite, b.step2CollisionSprite, b.digCollisionSprite));
			for (spriteanimated[] more : new spriteanimated[][] { b.cirC, b.ball1CollSprite, b.ball2CollSprite,
					b.ball3CollSprite }) {
				hurdles.addAll(Arrays.asList(more));
			}
			boolean jump = false, under = false;
			for (spriteanimated s : hurdles) {
				int x = s.getX(), top = s.getY(), bottom = top + s.getSpriteHeight(), c = x + s.getSpriteWidth() / 2;
				// Only hurdles overlapping the band from y 230 to 326 matter. One ending at or
				// above y 254 is slid under if it spans x 70 to 280; any other is jumped once its
				// centre is within 136 to 494.
				if (top < 326 && bottom > 230) {
					if (bottom <= 254) {
						under |= x < 280 && x + s.getSpriteWidth() > 70;
					} else {
						jump |= c > 136 && c < 494;
					}
				}
			}
			// No jump starts mid-jump or mid-slide. A slide released this frame lets the jump come
			// on the next one.
			if (jump && b.JumpState == b.JUMPIDLE && !sliding) {
				host.tap(700, 420);
			}
			// Only changes are sent, so the down arrow stays pressed across frames until a single
			// ACTION_UP.
			if (under != sliding) {
				host.touch(under ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 120, 420);
				sliding = under;
			}
		}
	}

	/** The level screen; level 1 is open, a locked level and a missed tap do nothing. */
	@Test
	public void levelScreen_levelOneOpen_othersLocked() throws IOException {
		levelScreen();
		Level l = levels();
		assertEquals(l.level5ButtonEndX, l.level5Button.getX());
		Buttons[] locked = { l.level2Button, l.level3Button, l.level4Button, l.level5Button, l.level6Button,
				l.level7Button, l.level8Button, l.level9Button, l.level10Button, l.level11Button, l.level12Button };
		for (Buttons b : locked) {
			assertEquals(0, b.getFrame());
		}
		assertEquals(0, l.level1StarBtn.getFrame());
		host.shot("play-levels");
		tapLevel(2);
		// A tap where the game's up arrow sits leaves the level screen as it is.
		host.tap(700, 420);
		host.run(200);
		assertEquals(0, (int) f("curScreen"));
		tapLevel(1);
		host.run(200);
		assertEquals(1, (int) f("curScreen"));
		assertEquals(1, (int) f("curLevel"));
	}

	/** The game screen waits for "touch me"; then the ground scrolls, the bar fills, music plays. */
	@Test
	public void touchMe_startsTheRun() throws IOException {
		levelScreen();
		tapLevel(1);
		host.run(300);
		assertEquals(3, hearts());
		int p = host.screen().getPixel(400, 210);
		assertTrue(Color.red(p) > 200 && Color.green(p) > 150 && Color.blue(p) < 80);
		host.tap(100, 100);
		host.run(300);
		assertEquals(0, strip().x);
		assertEquals(0, boy().STATE);
		host.tap(400, 228);
		host.run(1500);
		assertTrue(strip().x < -800);
		assertNotEquals(0, (int) f("curX"));
		assertEquals(1, boy().BOYSTATE);
		assertTrue(strip().levelfillW > 0);
		assertTrue(((GameScreen.GameCanvas) f("gc")).gameBgSound.isPlaying());
		host.shot("play-run");
		// OK leaves only from a result panel: a tap on its place during the run does nothing
		host.tap(400, 372);
		host.run(300);
		assertEquals(1, (int) f("curScreen"));
	}

	/** The up arrow jumps the car and lands; the down arrow slides while held. */
	@Test
	public void upJumpsOverTheCar_downSlidesWhileHeld() {
		levelScreen();
		run(1);
		runWhile(() -> !carAhead(), 3000);
		host.tap(700, 420);
		host.run(300);
		assertTrue(strip().y > strip().refY);
		runWhile(() -> strip().JumpState != strip().JUMPIDLE, 3000);
		assertEquals(strip().refY, strip().y);
		assertTrue(strip().x < -1300);
		assertEquals(3, boy().maxLives);
		// Down held for 500 ms keeps BOYSTATE 3 throughout, and only the release brings back 1.
		host.touch(MotionEvent.ACTION_DOWN, 120, 420);
		host.run(200);
		assertEquals(3, boy().BOYSTATE);
		host.run(300);
		assertEquals(3, boy().BOYSTATE);
		host.touch(MotionEvent.ACTION_UP, 120, 420);
		host.run(200);
		assertEquals(1, boy().BOYSTATE);
	}

	/** Running into the apple on the first strip scores 20, with the rising +20 and the blast. */
	@Test
	public void food_addsTwenty_andIsGone() {
		levelScreen();
		run(1);
		runWhile(() -> score() == 0, 3000);
		assertEquals(20, score());
		assertTrue(this.<Score>f("score").PlusSprite.isVisible());
		assertEquals(20, this.<Score>f("score").PlusNum);
		host.run(60);
		assertTrue(strip().blastEffect);
		assertFalse(strip().appleSprite[7].isVisible());
		assertEquals(1, strip().noOfPointsCaptured);
		assertTrue(((GameScreen.GameCanvas) f("gc")).CrunchingSound.isPlaying());
	}

	/** Hitting the car costs one heart and puts the run back at the start with score 0. */
	@Test
	public void hittingTheCar_costsOneHeart_andRestarts() {
		levelScreen();
		run(1);
		// boy().gameOver turns true at the hit, before the life is taken, so the crash sound and
		// the score are checked in between.
		runWhile(() -> !boy().gameOver, 3000);
		assertTrue(((GameScreen.GameCanvas) f("gc")).dashingSound.isPlaying());
		assertTrue(score() > 0);
		runWhile(() -> boy().maxLives == 3, 4000);
		host.run(100);
		assertEquals(2, boy().maxLives);
		assertEquals(2, hearts());
		assertEquals(0, strip().x);
		assertEquals(0, score());
		assertFalse((Boolean) f("gameStarts"));
	}

	/** A step face hit costs one heart too: the restarted run does not meet the old face again. */
	@Test
	public void stepFace_costsOneHeartOnly() {
		levelScreen();
		run(1);
		runWhile(() -> !carAhead(), 3000);
		host.tap(700, 420);
		// The jump clears the car, so the lost life comes from a step face. After the restart,
		// 1300 ms of running must leave two lives.
		runWhile(() -> boy().maxLives == 3, 8000);
		host.run(300);
		host.tap(400, 228);
		host.run(1300);
		assertEquals(2, boy().maxLives);
		assertTrue(strip().x < -600);
	}

	/** With no hearts left the game-over panel shows; OK goes back to the level screen. */
	@Test
	public void noHeartsLeft_gameOverPanel_okToLevels() throws IOException {
		levelScreen();
		run(1);
		// Each pass waits for a lost life and taps "touch me" again. The third loss, with no tap,
		// ends the game.
		for (int i = 0; i < 2; i++) {
			runWhile(() -> (Boolean) f("gameStarts"), 8000);
			host.tap(400, 228);
		}
		runWhile(() -> !(Boolean) f("gameOver"), 8000);
		host.run(200);
		assertEquals(0, hearts());
		MessageScreen ms = f("ms");
		assertEquals(score(), ms.score);
		assertEquals(10 * strip().curStripIdx, ms.distance);
		assertEquals(levels().level1HighScore, ms.Hscore);
		host.shot("play-gameover");
		host.tap(400, 372);
		host.run(200);
		assertEquals(0, (int) f("curScreen"));
		assertEquals(0, levels().level2Button.getFrame());
	}

	/**
	 * Level 1 crossed by jumping at its hurdles (and sliding under the low ones) reaches
	 * its end: the win animation, the level-complete panel; OK opens level 2 and shows the stars.
	 */
	@Test
	public void levelCrossed_levelComplete_okOpensNextLevel() throws IOException {
		levelScreen();
		run(1);
		play(1500);
		assertTrue((Boolean) f("levelComplete"));
		// BOYSTATE 9 follows the win animation.
		runWhile(() -> boy().BOYSTATE != 9, 5000);
		host.run(100);
		MessageScreen ms = f("ms");
		assertEquals(score(), ms.score);
		assertEquals(score(), levels().level1HighScore);
		host.shot("play-complete");
		// three stars: every life kept and 80% of the food eaten; two: two lives and 50%; else one.
		// The rating is taken each frame and never lowered, so an earlier moment may have set more.
		int eaten = strip().noOfPointsCaptured * 100 / strip().Level1Points, lives = boy().maxLives;
		assertTrue(levels().level1Star >= (eaten >= 80 && lives == 3 ? 3 : eaten >= 50 && lives >= 2 ? 2 : 1));
		host.tap(400, 372);
		host.run(1000);
		assertEquals(0, (int) f("curScreen"));
		assertEquals(1, levels().level2Button.getFrame());
		assertEquals(levels().level1Star, levels().level1StarBtn.getFrame());
		assertEquals(2, levels().levelsCompleted);
		host.shot("play-level2-open");
		run(2);
		assertEquals(2, (int) f("curLevel"));
	}

	/** With every level open (a saved game), each level runs its own layout, length and speed. */
	@Test
	public void everyLevel_runsItsOwnStrips() throws IOException {
		// levelsCompleted 12 in the saved file opens every level. The file is written before the
		// app starts.
		StringBuilder xml = new StringBuilder("<doc><levelsCompleted>12</levelsCompleted>");
		for (int i = 1; i <= 12; i++) {
			xml.append("<level" + i + "HighScore>0</level" + i + "HighScore>");
		}
		for (int i = 1; i <= 12; i++) {
			xml.append("<level" + i + "star>0</level" + i + "star>");
		}
		try (FileWriter w = new FileWriter(new File(RuntimeEnvironment.getApplication().getFilesDir(), "BubblyBoy.xml"))) {
			w.write(xml + "</doc>");
		}
		levelScreen();
		List<String> layouts = new ArrayList<>();
		float[] maxForce = new float[13];
		for (int n = 1; n <= 12; n++) {
			run(n);
			host.run(400);
			Bgstrip b = strip();
			assertEquals(n, (int) f("curLevel"));
			maxForce[n] = boy().MaxForce;
			// Level 1 has 20 strips and maxX -14400; level 12 has 75 strips and -58400. maxX is
			// -800 times two less than noOfStrip.
			assertEquals(15 + 5 * n, b.noOfStrip);
			assertEquals(-800 * (13 + 5 * n), b.maxX);
			assertEquals(b.ENDPOINT, b.StripObj[b.noOfStrip - 2].getHurdleStyle());
			assertTrue(b.x < 0);
			StringBuilder layout = new StringBuilder();
			for (Bgstrip.Strip s : b.StripObj) {
				layout.append(s.getStripStyle()).append(s.getHurdleStyle()).append(s.getPointStyle());
			}
			assertFalse(layouts.contains(layout.toString()));
			layouts.add(layout.toString());
			// Back, then a tap at (120, 318), returns to the level screen within 800 ms for the
			// next n.
			host.back();
			host.tap(120, 318);
			host.run(800);
			assertEquals(0, (int) f("curScreen"));
		}
		// levels 1 to 3 each have their own speed
		assertTrue(maxForce[1] < maxForce[2] && maxForce[2] < maxForce[3]);
	}
}
