package syvilin.bubblyboyrun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Activity that shows a loading bar, then the game and level screens, and writes progress to
 * internal storage when it finishes.
 */
public class GameScreen extends Activity {

	private Activity activity;
	Context context;

	private LoadingProgressBar lp = null;
	private GameCanvas gc = null;
	private Score score = null;
	private AdView leveladView = null;
	private RelativeLayout layout = null;
	private Bgstrip bgstrip = null;

	private Level levelObj = null;

	private MessageScreen ms = null;

	private RelativeLayout.LayoutParams params = null;
	private RelativeLayout.LayoutParams params1 = null;
	private BubblyBoy boy = null;

	private spriteanimated mainbgSprite = null, mainbgSprite1 = null,
			pauseSprite = null;
	private int screenWidth = 0;
	private int screenHeight = 0;
	private int ScoreboardW = 0;
	private int ScoreboardH = 0;
	private int ScoreboardX = 0;
	private int ScoreboardY = 0;
	private int heartX = 0;
	private int heartY = 0;
	private int heartW = 0;
	private int heartH = 0;
	private int proX = 0;
	private int proY = 0;
	private int proW = 0;
	private int proH = 0;
	private int tapW = 0;
	private int tapH = 0;

	private Bitmap tapImage = null;
	private Bitmap ScoreHeaderImage = null;
	private Bitmap heartImage = null;

	private String PER = "PER";
	private String ABS = "ABS";

	private int noOfLevels = 12;
	private int curY = 0;

	private int levelScore = 0;
	private int upX = 0, upY = 0, upW = 0, upH = 0;
	private int rightX = 0, rightY = 0;
	private int uppressedCnt = 0;
	private int uppressedMax = 15;
	private int upStartY = 0;
	private int sx = 0, sy = 0, sw = 0, sh = 0;
	private int curX1 = 0;
	private int nxtX1 = 0;
	private Bitmap levelCompleteImage = null, gameover = null;
	private int jumpX = 0;

	private int jumpY = 0;
	private int curX = 0;

	private int nxtX = 0;
	private int nxtY = 0;
	private int slideX = 0;

	private int slideY = 0;

	private int flyCnt = 0;
	private Paint paint = new Paint();

	private spriteanimated exitSprite = null, okBtnSprite = null;
	private int exitButtonX = 0, exitButtonY = 0, exitButtonW = 0,
			exitButtonH = 0;
	private int okX = 0, okY = 0, okW = 0, okH = 0;
	private int tapX = 0, tapY = 0;
	private int speed = 0;

	private int currentScore = 0;

	private int mode = 0;
	private final int GAMESCREEN = 1;
	private final int LEVELSCREEN = 0;
	private final int ADSCREEN = 2;
	private final int LOADSCREEN = 3;
	private int SCREENSTATE = LEVELSCREEN;
	private int curScreen = LEVELSCREEN;

	private final int LEVEL1 = 1;
	private final int LEVEL2 = 2;
	private final int LEVEL3 = 3;
	private final int LEVEL4 = 4;
	private final int LEVEL5 = 5;
	private final int LEVEL6 = 6;
	private final int LEVEL7 = 7;
	private final int LEVEL8 = 8;
	private final int LEVEL9 = 9;
	private final int LEVEL10 = 10;
	private final int LEVEL11 = 11;
	private final int LEVEL12 = 12;
	private int curLevel = LEVEL1;
	private final int LINEARID = 0;
	private final int STEPID = 1;
	private boolean switchToLevelScreen = false;
	private boolean switchToGameScreen = false;
	private boolean gamebannerAd = true;
	private boolean rightKeyPressed = false;
	private boolean leftKeyPressed = false;
	private boolean firstTimeAdReceived = false;
	private boolean gamebannerAdReceived = false;
	private boolean AdReceived = false;
	private boolean soundEnable = false;
	private boolean gametoAd = false;
	private boolean switchtogame = false;
	private boolean exitPressed = false;
	private boolean pauseScreen = false;
	private boolean pauseBgSoundEn = false;

	private boolean step1 = false;
	private boolean oneUpActivate = false;
	private boolean levelComplete = false;
	private boolean gameOver = false;
	private boolean press = false;
	private boolean freeVersion = false;
	private int movePix = 3;

	private boolean gameStarts = false;

	private boolean buttonPressed = false;
	private String FILENAME = "BubblyBoy.txt";
	private ParseXml px;
	private final String XMLFILENAME = "BubblyBoy.xml";
	private int pauseX = 0, pauseY = 0, pauseW = 0, pauseH = 0;
	private int fromId = 1;
	private int arrowW = 0, arrowH = 0;
	private int collisionW = 0, collisionH = 0;
	private pauseScreen pausescreen;
	private spriteanimated up, right, bg1, bg11, down;

	private Bitmap upImage, cup = null;

	private InterstitialAd interstitialAd = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity = this;
		context = this;

		// getExtras() must not be null here: the launching Intent has to carry soundEnable,
		// freeVersion, screenWidth and screenHeight, or this line throws. Missing booleans read as
		// false and missing ints as 0.
		Bundle extra = getIntent().getExtras();
		soundEnable = extra.getBoolean("soundEnable");
		freeVersion = extra.getBoolean("freeVersion");

		screenWidth = extra.getInt("screenWidth");
		screenHeight = extra.getInt("screenHeight");

		// lp is always null on a fresh onCreate, so this reset has no effect there; a new progress
		// bar is built every time.
		if (lp != null) {
			lp = null;
		}
		lp = new LoadingProgressBar(this);
		lp.setScreenSize(screenWidth, screenHeight);
		lp.LoadinginitScreen();
		// The progress bar becomes the content view before LoadingTask runs, so something is on
		// screen while assets load.
		setContentView(lp);
		LoadingTask loadingTask = new LoadingTask();
		loadingTask.execute(this);

		// Ads are requested only in the free version; interstitialAd stays null otherwise, so
		// loadAd() and displayInterstitial() must not be called when freeVersion is false.
		if (freeVersion) {

			requestbannerAd();

			requestInterstialAd();
		}

	}

	private void requestInterstialAd() {
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Each close or failed load immediately requests a fresh ad, so one is usually ready for
		// displayInterstitial().
		interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {

				if (interstitialAd.isLoaded()) {

				}
			}

			@Override
			public void onAdClosed() {
				loadAd();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

				loadAd();
			}

		});
		loadAd();
	}

	public void loadAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Shows the interstitial only when one has finished loading; otherwise the call does nothing.
	 */
	public void displayInterstitial() {

		if (interstitialAd.isLoaded()) {

			interstitialAd.show();
		}
	}

	private void requestbannerAd() {
		if (leveladView != null) {
			leveladView = null;
		}
		leveladView = new AdView(this);

		// The banner is built and configured here but is not added to any layout in this method.
		leveladView.setAdSize(AdSize.SMART_BANNER);
		leveladView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		leveladView.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdLeftApplication() {

			}

			@Override
			public void onAdClosed() {

			}

			@Override
			public void onAdFailedToLoad(int error) {

			}

		});

	}

	/**
	 * If the game screen is active, the game is put into its paused state and its background sound
	 * is stopped before the activity may be stopped.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (switchToGameScreen) {
			pauseScreen = true;
			gc.stopGameBgsound();
		}

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		if (buttonPressed) {
			buttonPressed = false;
		}

	}

	/**
	 * gc.exit() runs before nullobjects(), which would otherwise clear gc first. gc must be
	 * non-null by this point. The application-wide game-end flag is set last so it is true once
	 * this screen is destroyed.
	 */
	@Override
	public void onDestroy() {
		gc.exit();
		nullobjects();
		super.onDestroy();
		System.gc();
		((GlobalClass) getApplicationContext()).setGameEnd(true);
	}

	/**
	 * Back on the game screen only pauses. Back on the level screen saves progress and leaves the
	 * activity.
	 */
	@Override
	public void onBackPressed() {

		if (SCREENSTATE == GAMESCREEN) {

			pauseScreen = true;
			gc.stopGameBgsound();

		} else if (SCREENSTATE == LEVELSCREEN) {
			gc.backpressed = true;
			exitPressed = true;
			switchToLevelScreen = false;
			Activityfinish();

		}

	}

	/**
	 * createXml() runs before finish() so levelObj still holds this session's scores when they are
	 * written. The next activity is started after finish(), which is allowed because finish() only
	 * schedules the close.
	 */
	public void Activityfinish() {
		createXml();

		super.finish();
		if (freeVersion) {
			// The free version goes to the interstitial screen when gametoAd is set; otherwise
			// both versions go to SwitchingProgressBar with the same screen size and fromId.
			if (gametoAd) {
				adMobRequest();

			} else {
				Intent i = new Intent(this, SwitchingProgressBar.class);
				Bundle extra = new Bundle();
				extra.putInt("screenWidth", screenWidth);
				extra.putInt("screenHeight", screenHeight);
				extra.putInt("FromId", fromId);
				i.putExtras(extra);
				startActivity(i);

			}
		} else {
			Intent i = new Intent(this, SwitchingProgressBar.class);
			Bundle extra = new Bundle();
			extra.putInt("screenWidth", screenWidth);
			extra.putInt("screenHeight", screenHeight);
			extra.putInt("FromId", fromId);
			i.putExtras(extra);
			startActivity(i);
		}

	}

	/**
	 * This intent uses the lowercase keys "screenwidth" and "screenheight", unlike the
	 * "screenWidth" and "screenHeight" keys sent to SwitchingProgressBar; the receiving activity
	 * has to read these exact names.
	 */
	public void adMobRequest() {

		Intent ad = new Intent(this, InterstitialAdActivity.class);
		Bundle extra = new Bundle();

		extra.putInt("screenwidth", screenWidth);
		extra.putInt("screenheight", screenHeight);
		extra.putInt("FromId", fromId);
		ad.putExtras(extra);
		startActivity(ad);
	}

	/**
	 * Rewrites BubblyBoy.xml in the app's files directory: a <doc> root holding levelsCompleted,
	 * then a high score and a star count for each of the 12 levels. For example, a level1HighScore
	 * of 250 is written as <level1HighScore>250</level1HighScore>. The tag names have to match
	 * what ParseXml reads back.
	 */
	private void createXml() {
		try {
			File myFile = new File(getFilesDir() + "/" + XMLFILENAME);

			// The old file is deleted and recreated, so each save fully replaces the previous one
			// instead of appending to it.
			if (myFile.exists())
				myFile.delete();
			myFile.createNewFile();
			FileOutputStream fOut = new FileOutputStream(myFile);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			String xmlstring = "<doc>";
			xmlstring = xmlstring
					+ "<levelsCompleted>"
					+ Integer.toString(levelObj.levelsCompleted).trim()
					+ "</levelsCompleted>";
			xmlstring = xmlstring
					+ "<level1HighScore>"
					+ Integer.toString(levelObj.level1HighScore).trim()
					+ "</level1HighScore>";
			xmlstring = xmlstring
					+ "<level2HighScore>"
					+ Integer.toString(levelObj.level2HighScore).trim()
					+ "</level2HighScore>";
			xmlstring = xmlstring
					+ "<level3HighScore>"
					+ Integer.toString(levelObj.level3HighScore).trim()
					+ "</level3HighScore>";
			xmlstring = xmlstring
					+ "<level4HighScore>"
					+ Integer.toString(levelObj.level4HighScore).trim()
					+ "</level4HighScore>";
			xmlstring = xmlstring
					+ "<level5HighScore>"
					+ Integer.toString(levelObj.level5HighScore).trim()
					+ "</level5HighScore>";
			xmlstring = xmlstring
					+ "<level6HighScore>"
					+ Integer.toString(levelObj.level6HighScore).trim()
					+ "</level6HighScore>";
			xmlstring = xmlstring
					+ "<level7HighScore>"
					+ Integer.toString(levelObj.level7HighScore).trim()
					+ "</level7HighScore>";
			xmlstring = xmlstring
					+ "<level8HighScore>"
					+ Integer.toString(levelObj.level8HighScore).trim()
					+ "</level8HighScore>";
			xmlstring = xmlstring
					+ "<level9HighScore>"
					+ Integer.toString(levelObj.level9HighScore).trim()
					+ "</level9HighScore>";
			xmlstring = xmlstring
					+ "<level10HighScore>"
					+ Integer.toString(levelObj.level10HighScore).trim()
					+ "</level10HighScore>";
			xmlstring = xmlstring
					+ "<level11HighScore>"
					+ Integer.toString(levelObj.level11HighScore).trim()
					+ "</level11HighScore>";
			xmlstring = xmlstring
					+ "<level12HighScore>"
					+ Integer.toString(levelObj.level12HighScore).trim()
					+ "</level12HighScore>";

			xmlstring = xmlstring
					+ "<level1star>"
					+ Integer.toString(levelObj.level1Star).trim()
					+ "</level1star>";
			xmlstring = xmlstring
					+ "<level2star>"
					+ Integer.toString(levelObj.level2Star).trim()
					+ "</level2star>";
			xmlstring = xmlstring
					+ "<level3star>"
					+ Integer.toString(levelObj.level3Star).trim()
					+ "</level3star>";
			xmlstring = xmlstring
					+ "<level4star>"
					+ Integer.toString(levelObj.level4Star).trim()
					+ "</level4star>";
			xmlstring = xmlstring
					+ "<level5star>"
					+ Integer.toString(levelObj.level5Star).trim()
					+ "</level5star>";
			xmlstring = xmlstring
					+ "<level6star>"
					+ Integer.toString(levelObj.level6Star).trim()
					+ "</level6star>";
			xmlstring = xmlstring
					+ "<level7star>"
					+ Integer.toString(levelObj.level7Star).trim()
					+ "</level7star>";
			xmlstring = xmlstring
					+ "<level8star>"
					+ Integer.toString(levelObj.level8Star).trim()
					+ "</level8star>";
			xmlstring = xmlstring
					+ "<level9star>"
					+ Integer.toString(levelObj.level9Star).trim()
					+ "</level9star>";
			xmlstring = xmlstring
					+ "<level10star>"
					+ Integer.toString(levelObj.level10Star).trim()
					+ "</level10star>";
			xmlstring = xmlstring
					+ "<level11star>"
					+ Integer.toString(levelObj.level11Star).trim()
					+ "</level11star>";
			xmlstring = xmlstring
					+ "<level12star>"
					+ Integer.toString(levelObj.level12Star).trim()
					+ "</level12star>";
			xmlstring = xmlstring + "</doc>";
			// The whole document is written in a single append. Any IOException is caught and
			// ignored, so a failed save leaves the file partly written or empty without any notice
			// to the caller.
			osw.append(xmlstring);
			if (osw != null)
				osw.close();
			if (fOut != null)
				fOut.close();

		} catch (IOException e) {
		}

	}

}
