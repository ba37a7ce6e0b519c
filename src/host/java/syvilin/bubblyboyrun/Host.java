package syvilin.bubblyboyrun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of Android under Robolectric, for the start and the tests: a landscape 800x480
 * screen; each frame it idles the main looper and draws the top activity's window; it starts the
 * activities that the app starts and pauses, stops and destroys those that finish; it gives
 * MediaPlayer media info for the app's sounds; it delivers touches and the back key.
 */
public class Host {
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	public static final int FRAME_MS = 33;

	/** The activities, bottom to top. */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * Kept index for index with stack: true while that activity is paused and stopped under
	 * another.
	 */
	private final List<Boolean> stopped = new ArrayList<>();
	/** Every intent the app started, in order; those no activity here handles only land here. */
	public final List<Intent> started = new ArrayList<>();
	private final Bitmap screen = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
	private final Application app = RuntimeEnvironment.getApplication();
	/** When the next frame is due: frames keep a beat of FRAME_MS of real time, as the game's loop does. */
	private long nextFrame;

	public Host() {
		// An hour, longer than any run: a looping player of the shadow that reaches its end
		// schedules its next pass twice, and the doubling messages stall the main looper.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
	}

	/** Starts the launcher activity as Android would and runs its first frame. */
	public Activity start() {
		launch(new Intent(app, BubblyBoyRun.class));
		frame();
		return top();
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs frames for about ms milliseconds of real time. */
	public void run(int ms) {
		// Rounds up to whole frames: run(100) runs 4 frames, run(0) none.
		for (int t = 0; t < ms; t += FRAME_MS) {
			frame();
		}
	}

	/** Runs frames until the top activity is of the given class, or ms pass; returns it. */
	public Activity runUntil(Class<? extends Activity> cls, int ms) {
		for (int t = 0; t < ms && !cls.isInstance(top()); t += FRAME_MS) {
			frame();
		}
		return top();
	}

	/** One frame: time passes, the main looper runs, activities come and go, the screen is drawn. */
	public void frame() {
		long now = System.currentTimeMillis();
		// Frames keep a 33 ms beat; if the beat is over a second behind, it restarts from now
		// instead of running a burst of frames with no sleep.
		nextFrame = nextFrame < now - 1000 ? now : nextFrame + FRAME_MS;
		try {
			// An interrupted sleep only shortens this frame.
			Thread.sleep(Math.max(0, nextFrame - now));
		} catch (InterruptedException e) {
		}
		// The looper's clock moves exactly FRAME_MS a frame, whatever real time the sleep took.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
		Intent next;
		// Drains every queued start, including those that activities launched here start during
		// setup.
		while ((next = shadowOf(app).getNextStartedActivity()) != null) {
			started.add(next);
			if (next.getComponent() != null) {
				launch(next);
			}
		}
		// Top to bottom, so removing index i leaves the indices still to visit unchanged.
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (stack.get(i).get().isFinishing()) {
				ActivityController<? extends Activity> gone = stack.remove(i);
				// List.remove(int) removes by index and returns that entry; an activity already
				// stopped under another is only destroyed.
				if (!stopped.remove(i)) {
					gone.pause().stop();
				}
				gone.destroy();
				// Only when the removed activity was on top and the one below is stopped does that
				// one restart and resume.
				if (i == stack.size() && i > 0 && stopped.get(i - 1)) {
					stopped.set(i - 1, false);
					stack.get(i - 1).restart().resume();
				}
			}
		}
		draw();
	}

	private void launch(Intent intent) {
		// As on Android, the activity below pauses before the new one is built and stops only
		// after it is set up.
		ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		if (below != null && !stopped.get(stack.size() - 1)) {
			below.pause();
		}
		Class<? extends Activity> cls;
		try {
			// Needs an intent with a component; frame only passes those here.
			cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		if (below != null && !stopped.get(stack.size() - 1)) {
			below.stop();
			stopped.set(stack.size() - 1, true);
		}
		stack.add(controller);
		stopped.add(false);
	}

	private View window() {
		View root = top().getWindow().getDecorView();
		// Measured and laid out at exactly 800x480 on every draw, since no real window does it.
		root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, WIDTH, HEIGHT);
		return root;
	}

	private void draw() {
		// With no activity the screen keeps its last image.
		if (top() == null) {
			return;
		}
		screen.eraseColor(Color.BLACK);
		window().draw(new Canvas(screen));
	}

	/** The screen as last drawn. */
	public Bitmap screen() {
		return screen;
	}

	public void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		top().dispatchTouchEvent(event);
		event.recycle();
	}

	/** A press, a few frames, a release: the game acts on the release. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Three frames, about 99 ms, between press and release.
		run(3 * FRAME_MS);
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	public void back() {
		top().onBackPressed();
		frame();
	}

	/** Saves the screen as target/screens/NAME.png. */
	public File shot(String name) throws IOException {
		// Relative to the working directory; the name is used as given.
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
