/*
 * A full-screen, back-proof Activity that stands between the menu and the game, showing a "Please
 * Wait" message with cycling dots. Its inner canvas checks a flag in GlobalClass on each movement
 * step: the menu-end flag when arriving from the menu, or the game-end flag when arriving from the
 * game. Once the flag is set, the canvas clears it, starts the other screen and finishes this
 * activity. Screen size, origin and, from the menu, the sound and version settings arrive as
 * intent extras and are passed on to the game.
 */
package syvilin.bubblyboyrun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class SwitchingProgressBar extends Activity {

	int screenwidth, screenheight;
	Paint paint = new Paint();

	private ProgressBar pb = null;
	int frameCnt = 0;
	final int MENUSCREEN = 0;
	final int GAMESCREEN = 1;
	/**
	 * Set from the "FromId" extra; it decides which GlobalClass flag is polled and which screen
	 * comes next.
	 */
	int fromId = MENUSCREEN;
	boolean SoundEnable;
	boolean freeVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The intent must carry extras; the sound and version values are read only when coming
		// from the menu, so a return from the game leaves them false.
		Bundle extra = getIntent().getExtras();
		screenwidth = extra.getInt("screenWidth");
		screenheight = extra.getInt("screenHeight");
		fromId = extra.getInt("FromId");
		if (fromId == MENUSCREEN){
			SoundEnable = extra.getBoolean("soundEnable");
			freeVersion = extra.getBoolean("freeVersion");
		}
		frameCnt = 0;

		if (pb != null)
			pb = null;
		pb = new ProgressBar(this);
		if (fromId == MENUSCREEN)
			pb.setCanvasName("Menu switchingPb");
		else
			pb.setCanvasName("Game switchingPb");
		setContentView(pb);
	}

	/**
	 * Back is swallowed so the user cannot leave while the next screen is being prepared.
	 */
	@Override
	public void onBackPressed() {
		return;
	}

	public void Activityfinish() {
		super.finish();
	}

	@Override
	public void onDestroy() {
		nullobjects();
		super.onDestroy();
	}

	private void nullobjects() {
		pb.exit();
		if (pb != null)
			pb = null;
		if (paint != null)
			paint = null;
	}

	/**
	 * The canvas shown as the content view; it supplies dodraw for the waiting text and
	 * doMovements for the hand-off check.
	 */
	public class ProgressBar extends EoCanvas {
		private int cnt;
		boolean finished = false;

		public ProgressBar(Context context) {
			super(context);
			finished = false;
		}

		public void dodraw(Canvas g) {
			paint.setColor(0xFF000000);
			paint.setStyle(Paint.Style.FILL);
			g.drawRect(0, 0, screenwidth, screenheight, paint);
			paint.setColor(0xFFFFFFFF);
			paint.setStyle(Paint.Style.STROKE);
			paint.setTextSize(20.0f);

			// The dot count cycles by frame: 0–14 shows one dot, 15–29 shows two, and 30–45 shows
			// three, then cnt resets to 0 and is incremented to 1, so later cycles last 45 frames.
			if (cnt >= 0 && cnt <= 14)
				g.drawText("Please Wait,.", screenwidth / 2 - 40,
						screenheight / 2, paint);
			else if (cnt >= 15 && cnt <= 29)
				g.drawText("Please Wait,..", screenwidth / 2 - 40,
						screenheight / 2, paint);
			else if (cnt >= 30) {
				g.drawText("Please Wait,...", screenwidth / 2 - 40,
						screenheight / 2, paint);
				if (cnt >= 45)
					cnt = 0;
			}
			cnt++;
		}

		/**
		 * The application context is cast to GlobalClass; the manifest must declare it as the
		 * application class.
		 */
		public void doMovements() {
			final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
			switch (fromId) {
			case MENUSCREEN:
				// finished ensures that the next screen is launched once, even if this method runs
				// again before the activity is gone.
				if (!finished) {
					if (globalVariable.getMenuEnd())
						frameCnt++;
					System.out.println("frameCnt=" + frameCnt);
					if (globalVariable.getMenuEnd()) {
						globalVariable.setMenuEnd(false);
						frameCnt = 0;
						finished = true;
						callGameScreen();
					}
				}
				break;
			case GAMESCREEN:
				if (!finished) {
					if (globalVariable.getGameEnd())
						frameCnt++;
					System.out.println("frameCnt=" + frameCnt);
					if (globalVariable.getGameEnd()) {
						globalVariable.setGameEnd(false);
						frameCnt = 0;
						finished = true;
						callMenuScreen();
					}
				}
				break;
			}
		}

		/**
		 * Forwards the screen size and the settings received from the menu to GameScreen.
		 */
		private void callGameScreen() {
			Intent i = new Intent(SwitchingProgressBar.this, GameScreen.class);
			Bundle extra = new Bundle();
			extra.putInt("screenWidth", screenwidth);
			extra.putInt("screenHeight", screenheight);
			extra.putBoolean("soundEnable", SoundEnable);
			extra.putBoolean("freeVersion", freeVersion);
			i.putExtras(extra);
			startActivity(i);
			Activityfinish();
		}

		/**
		 * Starts BubblyBoyRun with no extras, so the menu gets no screen size or settings from
		 * here.
		 */
		private void callMenuScreen() {
			Intent i = new Intent(SwitchingProgressBar.this, BubblyBoyRun.class);
			startActivity(i);
			Activityfinish();
		}
	}
}
