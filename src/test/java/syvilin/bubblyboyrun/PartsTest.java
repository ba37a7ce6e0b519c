package syvilin.bubblyboyrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The parts the screens rest on: the game loop, the sliding buttons and the sound players. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

	/** A loop step that throws ends the loop, and exit() still returns. */
	@Test
	public void exitReturnsAfterAStepThrew() throws Exception {
		// Every loop step throws.
		EoCanvas canvas = new EoCanvas(RuntimeEnvironment.getApplication()) {
			@Override
			public void doMovements() {
				throw new IllegalStateException("step");
			}
		};
		canvas.initGame();
		// Gives the loop thread time to run and throw before exit is called.
		Thread.sleep(200);
		Thread exit = new Thread(canvas::exit);
		exit.start();
		// Bounded wait, so an exit that hangs fails the assertion instead of stalling the run.
		exit.join(2000);
		assertFalse(exit.isAlive());
	}

	/** A slide of less than a pixel a frame still reaches its end, left to right and top to bottom. */
	@Test
	public void slowSlidesReachTheirEnd() {
		Bitmap sprite = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		// 20 pixels over 1 s at 30 steps is about 0.67 a step, less than a pixel; all 30 steps
		// must still land on 20.
		Buttons across = new Buttons(sprite, 0, 0, 20, 0, 10, 10, "", 0, 0, 1f, 30, Buttons.L2RState, false);
		Buttons down = new Buttons(sprite, 0, 0, 0, 20, 10, 10, "", 0, 0, 1f, 30, Buttons.T2BState, false);
		for (int i = 0; i < 30; i++) {
			across.doMovement();
			down.doMovement();
		}
		assertEquals(20, across.getX());
		assertTrue(across.KeyActivate());
		assertEquals(20, down.getY());
		assertTrue(down.KeyActivate());
	}

	/** A sound plays on both channels, and a stopped one plays again. */
	@Test
	public void aStoppedSoundPlaysAgainOnBothChannels() {
		// Only to install the media info provider before the player is made.
		new Host();
		AudioPlayer hit = new AudioPlayer("hit", AudioPlayer.SINGLE,
				"android.resource://syvilin.bubblyboyrun/raw/hit2", R.raw.hit2);
		hit.runAudioAction(AudioPlayer.CREATE, RuntimeEnvironment.getApplication());
		MediaPlayer mp = (MediaPlayer) PauseAndProgressTest.get(hit, "mp");
		assertEquals(1f, shadowOf(mp).getLeftVolume(), 0f);
		// as on a device: a call in a state that does not allow it throws
		shadowOf(mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		hit.runAudioAction(AudioPlayer.PLAY, RuntimeEnvironment.getApplication());
		hit.runAudioAction(AudioPlayer.STOP, RuntimeEnvironment.getApplication());
		assertFalse(hit.isPlaying());
		hit.runAudioAction(AudioPlayer.PLAY, RuntimeEnvironment.getApplication());
		assertTrue(hit.isPlaying());
	}
}
