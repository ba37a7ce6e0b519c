/*
 * Reaches the game's level screen through the app from its launch, then checks the pause panel,
 * the save file, and leaving for the menu. Private fields of GameScreen and its parts are read by
 * reflection through get, which PartsTest also uses. Save files are written before the game
 * starts, in the element order that save builds, so that the game reads them at its start. Each
 * path checks the order in which activities start from host.started, read from the index where its
 * size stood just before the tap.
 */
package syvilin.bubblyboyrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pause panel, the progress saved in BubblyBoy.xml and read back at the next game start, and
 * leaving the game for the menu, each driven through the app from its start.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseAndProgressTest {

	/** Positions on the 800x480 screen, from the code's percentages. */
	static final int[] PLAY = {400, 396}, LEVEL1 = {235, 92}, HOME = {750, 44}, TAP_TO_START = {400, 228},
			PAUSE = {767, 52}, CONTINUE = {248, 288}, REPLAY = {120, 232}, LEVELS = {120, 318},
			PANEL_HOME = {120, 424}, SOUND = {120, 136}, MUSIC = {240, 136};

	/**
	 * JUnit builds a new instance for each test, so every test gets its own Host; that Host sets
	 * the media info for the sound players before the app creates any.
	 */
	final Host host = new Host();

	/**
	 * getDeclaredField looks only at the object's own class, not at its superclasses. A missing
	 * field or a denied access becomes an AssertionError, so the test fails rather than skipping
	 * the check.
	 */
	static Object get(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void tap(int[] at) {
		host.tap(at[0], at[1]);
	}

	/**
	 * The same path the game reads and writes, inside the application's files directory.
	 */
	static File saveFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "BubblyBoy.xml");
	}

	/** A save as createXml writes it: levels completed, then scores 1..12, then stars 1..12. */
	static String save(String completed, int[] scores, int[] stars) {
		// For example, save("3", …) starts
		// "<doc><levelsCompleted>3</levelsCompleted><level1HighScore>120</level1HighScore>…", with
		// each number written as given.
		StringBuilder xml = new StringBuilder("<doc><levelsCompleted>" + completed + "</levelsCompleted>");
		for (int i = 0; i < 12; i++) {
			xml.append("<level" + (i + 1) + "HighScore>" + scores[i] + "</level" + (i + 1) + "HighScore>");
		}
		for (int i = 0; i < 12; i++) {
			xml.append("<level" + (i + 1) + "star>" + stars[i] + "</level" + (i + 1) + "star>");
		}
		return xml.append("</doc>").toString();
	}

	/**
	 * Overwrites any earlier file; it must run before toLevelScreen for the game to read it.
	 */
	static void putSave(String xml) throws Exception {
		Files.write(saveFile().toPath(), xml.getBytes(StandardCharsets.UTF_8));
	}

	/** From the start: the menu, Play, and the game's level screen once it is shown. */
	GameScreen toLevelScreen() {
		// Six seconds for the menu, Play, up to three seconds for GameScreen, then three more
		// seconds so the level screen (curScreen 0) is in place.
		host.start();
		host.run(6000);
		tap(PLAY);
		Activity game = host.runUntil(GameScreen.class, 3000);
		assertTrue(game instanceof GameScreen);
		host.run(3000);
		assertEquals(0, get(game, "curScreen"));
		return (GameScreen) game;
	}

	static Level level(GameScreen game) {
		return (Level) get(game, "levelObj");
	}

	static boolean musicPlaying(GameScreen game) {
		return ((EoCanvas) get(game, "gc")).gameBgSound.isPlaying();
	}

	/** Taps the level screen's home button; checks the first activity started; returns its intent. */
	Intent leaveTo(Class<? extends Activity> first) {
		// The size is taken before the tap, so index before is the first intent the tap started,
		// even if the frames the tap runs start more.
		int before = host.started.size();
		tap(HOME);
		Intent next = host.started.get(before);
		assertEquals(first.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("FromId", -1));
		return next;
	}

	@Test
	public void pausePanelStopsTheRunAndItsButtonsWork() {
		GameScreen game = toLevelScreen();
		tap(LEVEL1);
		host.run(1000);
		tap(TAP_TO_START);
		host.run(700);
		assertTrue(musicPlaying(game));

		tap(PAUSE);
		pauseScreen panel = (pauseScreen) get(game, "pausescreen");
		// Right after the tap, the pause button is still short of its end x. The 0.5 s slide at 30
		// fps has ended within 700 ms, when it sits exactly at pauseBtnEndX.
		assertTrue(panel.pauseBtn.getX() < panel.pauseBtnEndX);
		host.run(700);
		assertEquals(panel.pauseBtnEndX, panel.pauseBtn.getX());
		assertEquals(true, get(game, "pauseScreen"));
		assertFalse(musicPlaying(game));
		Buttons sound = panel.soundBtn, music = panel.musicBtn;
		// A tap on no button leaves the panel open, and the sound button keeps frame 0.
		host.tap(500, 420);
		assertEquals(true, get(game, "pauseScreen"));
		assertEquals(0, sound.getFrame());

		// Sound and music both go off, and both buttons show frame 2. A second tap on SOUND brings
		// pauseBgSoundEn back to true and its button back to frame 0.
		tap(SOUND);
		tap(MUSIC);
		host.frame();
		assertEquals(false, get(game, "pauseBgSoundEn"));
		assertEquals(false, get(game, "soundEnable"));
		assertEquals(2, sound.getFrame());
		assertEquals(2, music.getFrame());
		tap(SOUND);
		host.frame();
		assertEquals(true, get(game, "pauseBgSoundEn"));
		assertEquals(0, sound.getFrame());

		// The strip's x is unchanged after 300 ms of pause and differs once play continues,
		// showing the pause stops the movement.
		int stripX = ((Bgstrip) get(game, "bgstrip")).x;
		host.run(300);
		assertEquals(stripX, ((Bgstrip) get(game, "bgstrip")).x);
		tap(CONTINUE);
		host.run(500);
		assertEquals(false, get(game, "pauseScreen"));
		assertTrue(musicPlaying(game));
		assertTrue(((Bgstrip) get(game, "bgstrip")).x != stripX);

		// Back during play opens the same panel as the pause button. REPLAY then resets the run:
		// gameStarts false and score 0.
		host.back();
		host.run(700);
		assertEquals(true, get(game, "pauseScreen"));
		assertFalse(musicPlaying(game));
		tap(REPLAY);
		host.run(300);
		assertEquals(false, get(game, "pauseScreen"));
		assertEquals(false, get(game, "gameStarts"));
		assertEquals(0, ((Score) get(game, "score")).Score);

		tap(TAP_TO_START);
		host.run(500);
		tap(PAUSE);
		host.run(700);
		// LEVELS leaves the run for the level screen with the music stopped.
		tap(LEVELS);
		host.run(300);
		assertEquals(false, get(game, "pauseScreen"));
		assertEquals(0, get(game, "curScreen"));
		assertFalse(musicPlaying(game));

		host.run(700);
		tap(LEVEL1);
		host.run(1000);
		tap(TAP_TO_START);
		host.run(500);
		// Home on the panel destroys the game within the tap's frames, starts SwitchingProgressBar
		// first and leaves a save file.
		host.back();
		host.run(700);
		int before = host.started.size();
		tap(PANEL_HOME);
		assertTrue(game.isDestroyed());
		assertEquals(SwitchingProgressBar.class.getName(), host.started.get(before).getComponent().getClassName());
		assertTrue(saveFile().exists());
	}

	@Test
	public void progressIsReadAtTheGameStartAndWrittenWhenLeaving() throws Exception {
		// Three completed levels open buttons 2 and 3 (frame 1) but not 4. Star counts of 3 and 2
		// become the frames of the star buttons, and the high scores are read as written.
		String saved = save("3", new int[] {120, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
				new int[] {3, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
		putSave(saved);
		GameScreen game = toLevelScreen();
		Level level = level(game);
		assertEquals(3, level.levelsCompleted);
		assertEquals(1, level.level2Button.getFrame());
		assertEquals(1, level.level3Button.getFrame());
		assertEquals(0, level.level4Button.getFrame());
		assertEquals(3, level.level1StarBtn.getFrame());
		assertEquals(2, level.level2StarBtn.getFrame());
		assertEquals(120, level.level1HighScore);
		assertEquals(80, level.level2HighScore);

		// The save is deleted first, so the file found after leaving must have been written on the
		// way out. Equality with saved shows that it is written in the same form it was read.
		assertTrue(saveFile().delete());
		leaveTo(SwitchingProgressBar.class);
		assertEquals(saved, new String(Files.readAllBytes(saveFile().toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void leavingTheLevelScreenOpensTheMenuOnceTheGameIsDestroyed() {
		// Leaving the level screen sends FromId 1 to SwitchingProgressBar. The new menu first
		// shows StartingProgressBar in MODE 1, and its ViewGroup content two seconds later.
		GameScreen game = toLevelScreen();
		assertEquals(0, level(game).level2Button.getFrame());
		leaveTo(SwitchingProgressBar.class);
		assertTrue(game.isDestroyed());
		Activity menu = host.runUntil(BubblyBoyRun.class, 2000);
		assertTrue(menu instanceof BubblyBoyRun);
		assertFalse(((GlobalClass) menu.getApplication()).getGameEnd());
		assertEquals(1, ((StartingProgressBar) StartTest.content(menu)).MODE);
		host.run(2000);
		assertTrue(StartTest.content(menu) instanceof android.view.ViewGroup);

		tap(PLAY);
		game = (GameScreen) host.runUntil(GameScreen.class, 3000);
		host.run(3000);
		// Back on the level screen finishes the game at once and starts SwitchingProgressBar, with
		// no pause panel in between.
		int before = host.started.size();
		host.back();
		assertTrue(game.isFinishing());
		assertEquals(SwitchingProgressBar.class.getName(), host.started.get(before).getComponent().getClassName());
		assertTrue(host.runUntil(BubblyBoyRun.class, 2000) instanceof BubblyBoyRun);
	}

	/** Whitespace between the elements, as an editor leaves it, is not read as a value. */
	@Test
	public void anIndentedSaveIsRead() throws Exception {
		// Each "><" becomes ">\n  <", so newline and indent sit between every pair of elements.
		putSave(save("2", new int[] {60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
				new int[] {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}).replace("><", ">\n  <"));
		Level level = level(toLevelScreen());
		assertEquals(2, level.levelsCompleted);
		assertEquals(60, level.level1HighScore);
		assertEquals(1, level.level1StarBtn.getFrame());
	}

	/** A save cut short does not parse: none of it is read, and the level screen opens. */
	@Test
	public void aTruncatedSaveIsReadAsNoProgress() throws Exception {
		String whole = save("3", new int[] {120, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
				new int[] {3, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
		// Only the first half of the text is kept, so the closing tags are missing; each value
		// checked is 0 rather than the saved 3 and 120.
		putSave(whole.substring(0, whole.length() / 2));
		Level level = level(toLevelScreen());
		assertEquals(0, level.levelsCompleted);
		assertEquals(0, level.level1HighScore);
		assertEquals(0, level.level2Button.getFrame());
	}

	@Test
	public void aSaveWhoseFirstFieldIsEmptyIsReadAsNoProgress() throws Exception {
		// With the first element empty, even the later fields go unread: high score and stars are
		// 0 despite the saved 90 and 3.
		putSave(save("", new int[] {90, 70, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
				new int[] {3, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));
		Level level = level(toLevelScreen());
		assertEquals(0, level.levelsCompleted);
		assertEquals(0, level.level2Button.getFrame());
		assertEquals(0, level.level1StarBtn.getFrame());
		assertEquals(0, level.level1HighScore);
	}

	/**
	 * Level 1 ended (the strip moved on to its end rather than played through), OK, home: once a
	 * level has ended, leaving passes through the interstitial's wait (FromId 1) to
	 * SwitchingProgressBar and the menu, and Play shows level 2 open with level 1's stars.
	 */
	@Test
	public void aCompletedLevelIsOpenAfterLeavingAndComingBack() {
		GameScreen game = toLevelScreen();
		tap(LEVEL1);
		host.run(1000);
		tap(TAP_TO_START);
		Bgstrip strip = (Bgstrip) get(game, "bgstrip");
		// Moving the strip 20 past maxX ends the level without playing it. Frames then run until
		// the boy's BOYSTATE is 9, for at most 8000 ms.
		strip.x = strip.maxX + 20;
		for (int t = 0; t < 8000 && ((BubblyBoy) get(game, "boy")).BOYSTATE != 9; t += Host.FRAME_MS) {
			host.frame();
		}
		host.run(300);
		assertEquals(true, get(game, "gametoAd"));
		int stars = level(game).level1Star;
		assertTrue(stars > 0);
		// The OK button, then a second of frames, before home on the level screen.
		tap(new int[] {400, 372});
		host.run(1000);
		Intent ad = leaveTo(InterstitialAdActivity.class);
		assertEquals(Host.WIDTH, ad.getIntExtra("screenwidth", 0));
		Activity top = host.runUntil(InterstitialAdActivity.class, 1000);
		assertTrue(StartTest.content(top) instanceof InterstitialAdActivity.ProgressBar);
		InterstitialAdActivity.ProgressBar wait = (InterstitialAdActivity.ProgressBar) StartTest.content(top);
		assertTrue(game.isDestroyed());
		// SwitchingProgressBar must start within 4000 ms of the wait screen, carrying FromId 1 and
		// the screen width on.
		int before = host.started.size();
		host.runUntil(SwitchingProgressBar.class, 4000);
		Intent next = host.started.get(before);
		assertEquals(SwitchingProgressBar.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("FromId", -1));
		assertEquals(Host.WIDTH, next.getIntExtra("screenWidth", 0));
		host.run(300);
		// the waiting screen's repaint thread ends with it
		assertFalse(wait.logoThreadRunning);
		assertTrue(host.runUntil(BubblyBoyRun.class, 2000) instanceof BubblyBoyRun);
		host.run(2000);
		tap(PLAY);
		game = (GameScreen) host.runUntil(GameScreen.class, 3000);
		host.run(3000);
		// After coming back, level 2 is open and level 1 shows the stars it earned, so the
		// progress survived leaving.
		assertEquals(1, level(game).level2Button.getFrame());
		assertEquals(stars, level(game).level1StarBtn.getFrame());
	}
}
