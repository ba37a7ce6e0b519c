/*
 * Wraps one MediaPlayer for one sound, loaded either from the soundFile URI string (mode 1) or
 * from the resource soundid (mode SINGLE), and drives it through numeric codes passed to
 * runAudioAction. CREATE has to run first, because the PLAY, MUTE, UNMUTE and STOP cases do
 * nothing while mp is null. isPrepared is shared with the completion callback under the object's
 * lock, so that a PLAY after a stop or completion prepares the player again before starting it.
 */
package syvilin.bubblyboyrun;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnCompletionListener {
	public int playerState;

	private String playerName = null;

	/**
	 * Mode 1 loads soundFile as a URI and loops it; SINGLE (0) loads soundid and plays it once;
	 * with any other value createPlayer builds no player.
	 */
	private int playerMode = SINGLE; // mode is either Single or Multiple

	private MediaPlayer mp;
	private String soundFile;
	private int soundid;

	// MediaPlayer Events
	public static final int MUTE = 2;
	public static final int UNMUTE = 3;

	// MediaPlayer modes
	public static final int SINGLE = 0;

	public static final int CREATE = 0;
	public static final int PLAY = 1;
	/**
	 * CONT has the same value as PLAY, so passing it runs the PLAY case.
	 */
	public static final int CONT = 1;
	public static final int STOP = 4;
	public int ACTION;

	public AudioPlayer(String name, int mode, String filename, int id) {

		playerName = name;
		playerMode = mode;
		soundFile = filename;
		soundid = id;

	}

	/**
	 * Only mode 1 registers onCompletion; in SINGLE mode isPrepared is cleared only by STOP.
	 */
	private void createPlayer(Context ct) {
		if (playerMode == PLAY) {
			try {
				mp = new MediaPlayer();
				Uri uri = Uri.parse(soundFile);
				mp.setDataSource(ct, uri);
				mp.prepare();
				isPrepared = true;
				mp.setOnCompletionListener(this);
				// Both channels full; UNMUTE restores exactly this setting.
				mp.setVolume(1, 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			if (playerMode == SINGLE) {
				mp = MediaPlayer.create(ct, soundid);
				isPrepared = true;
				mp.setVolume(1, 1);
			}
		}
	}

	/**
	 * Cleared on completion and on stop, so the next PLAY calls prepare() again before start().
	 * MediaPlayer.create returns a prepared player, so mode SINGLE starts with it set.
	 */
	boolean isPrepared = false;

	@Override
	public void onCompletion(MediaPlayer player) {
		synchronized (this) {
			isPrepared = false;
		}
	}

	/**
	 * Releases the player's resources; a null mp, as when CREATE never ran, is skipped.
	 */
	public void dispose() {
		if (mp != null)
			mp.release();
	}

	public void runAudioAction(int action, Context ct) {

		switch (action) {

		case CREATE:
			createPlayer(ct);
			break;
		case PLAY:
			if (mp != null) {
				if (playerMode == PLAY) {
					// Looping is set again on every PLAY in mode 1, so the track repeats until
					// STOP.
					mp.setLooping(true);

					// A PLAY while the sound is already playing is ignored, so repeated PLAY calls
					// do not restart it.
					if (!mp.isPlaying()) {
						try {
							// Holding the lock keeps this check-and-prepare from interleaving with
							// onCompletion clearing the flag.
							synchronized (this) {
								if (!isPrepared)
									mp.prepare();

								mp.start();
							}
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}

					}
				} else {
					if (!mp.isPlaying()) {
						mp.setLooping(false);
						try {
							// A stopped player is prepared again before it starts.
							if (!isPrepared)
								mp.prepare();
							isPrepared = true;
							mp.start();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			break;
		case UNMUTE:
			if (mp != null) {
				mp.setVolume(1, 1);
			}
			break;
		case MUTE:
			if (mp != null) {
				mp.setVolume(0, 0);
			}
			break;
		case STOP:

			if (mp != null) {
				// Only a playing player is stopped and marked unprepared; a finished or
				// never-started one keeps its flag.
				if (mp.isPlaying()) {
					mp.stop();
					synchronized (this) {
						isPrepared = false;
					}
				}
			}

			break;

		}
	}

	public boolean isPlaying() {
		return mp.isPlaying();
	}

	public void nullObjects() {
		if (mp != null)
			mp = null;

	}
}
