package syvilin.bubblyboyrun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * 
 *         Game Screen . Manages the game sections like the Game Screen and the
 *         level Select screen. Implemented using the game canvas.
 * 
 * Activity that shows a loading bar, then the game and level screens, and writes progress to
 * internal storage when it finishes.
 */
public class GameScreen extends Activity {

	/* Declaration */
	private Activity activity;
	/**
	 * Same object as activity; GameCanvas is constructed with it, and every sound call passes it
	 * to runAudioAction.
	 */
	Context context;

	/* Class Objects */
	private LoadingProgressBar lp = null;
	/**
	 * Stays null until LoadingTask's doInBackground creates it; onDestroy checks for that before
	 * calling exit.
	 */
	private GameCanvas gc = null;
	// score for the Level
	private Score score = null;
	/**
	 * Banner view, created only in the free build, so each use of it below sits behind a
	 * freeVersion check or a null check.
	 */
	private AdView leveladView = null;
	/**
	 * Free build only: holds the canvas with the banner pinned to its bottom edge.
	 */
	private RelativeLayout layout = null;
	private Bgstrip bgstrip = null;

	/**
	 * Holds the unlock flags, levelsCompleted, the twelve high scores and the twelve star counts;
	 * createXml writes these values and parsingXml reads them back.
	 */
	private Level levelObj = null;

	// bubblyboy message screen
	private MessageScreen ms = null;

	/**
	 * Layout rules used when the banner is added to layout in onPostExecute.
	 */
	private RelativeLayout.LayoutParams params = null;
	private RelativeLayout.LayoutParams params1 = null;
	// bubblyboy class
	private BubblyBoy boy = null;

	/**
	 * setLevel points mainbgSprite at bg1 and mainbgSprite1 at bg11, and paintBackGround draws
	 * them as two adjacent tiles that scroll left. pauseSprite is the in-game pause button, drawn
	 * where the exit button sits.
	 */
	private spriteanimated mainbgSprite = null, mainbgSprite1 = null,
			pauseSprite = null;
	/**
	 * Screen size in pixels, taken from the launching intent; nearly every position and bitmap
	 * size below is derived from these two values.
	 */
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

	/**
	 * Mode tags for cp's calc methods: the code passes PER with a percentage and ABS with a pixel
	 * value it has already computed.
	 */
	private String PER = "PER";
	private String ABS = "ABS";

	private int noOfLevels = 12;
	private int curY = 0;

	private int levelScore = 0;
	// +1UP position
	private int upX = 0, upY = 0, upW = 0, upH = 0;
	private int rightX = 0, rightY = 0;
	private int uppressedCnt = 0;
	private int uppressedMax = 15;
	private int upStartY = 0;
	/**
	 * Strip rectangle: the full width, starting three quarters of the way down, 25 percent of the
	 * screen tall.
	 */
	private int sx = 0, sy = 0, sw = 0, sh = 0;
	private int curX1 = 0;
	private int nxtX1 = 0;
	private Bitmap levelCompleteImage = null, gameover = null;
	private int jumpX = 0;

	private int jumpY = 0;
	/**
	 * x of mainbgSprite's tile; paintBackGround moves it left by movePix and wraps it behind the
	 * other tile.
	 */
	private int curX = 0;

	private int nxtX = 0;
	private int nxtY = 0;
	private int slideX = 0;

	private int slideY = 0;

	/**
	 * Passes the +1UP label has been rising; flying1Up resets it to 0 on the thirtieth pass.
	 */
	private int flyCnt = 0;
	private Paint paint = new Paint();

	private spriteanimated exitSprite = null, okBtnSprite = null;
	private int exitButtonX = 0, exitButtonY = 0, exitButtonW = 0,
			exitButtonH = 0;
	private int okX = 0, okY = 0, okW = 0, okH = 0;
	private int tapX = 0, tapY = 0;
	/**
	 * Scroll speed chosen by speedMode from the level's speed band.
	 */
	private int speed = 0;

	private int currentScore = 0;

	/**
	 * Activity-level mode; inside GameCanvas the canvas's own mode field hides this one, and
	 * speedMode writes that one.
	 */
	private int mode = 0;
	/**
	 * Screen ids. The shown code sets SCREENSTATE and curScreen only to LEVELSCREEN or GAMESCREEN,
	 * and fromId sends GAMESCREEN's value of 1 to the next activity as FromId.
	 */
	private final int GAMESCREEN = 1;
	private final int LEVELSCREEN = 0;
	private final int ADSCREEN = 2;
	private final int LOADSCREEN = 3;
	/**
	 * State of runScreenStateMachine, starting on the level picker; after each pass curScreen
	 * holds the same value. onBackPressed reads it to choose between pausing and leaving.
	 */
	private int SCREENSTATE = LEVELSCREEN;
	/* Screen Pointer */
	// cur SCreen Flag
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
	/**
	 * Level being played, 1 to 12; setLevel stores it, and checkscore, checkStarRating, speedMode
	 * and the OK handler branch on it.
	 */
	private int curLevel = LEVEL1;
	private final int LINEARID = 0;
	private final int STEPID = 1;
	/* Flag */
	private boolean switchToLevelScreen = false;
	private boolean switchToGameScreen = false;
	/**
	 * Not changed in this class; while true, the OK handler reloads the banner before returning to
	 * the picker.
	 */
	private boolean gamebannerAd = true;
	/**
	 * Set by the tap on the start prompt and cleared on every ACTION_UP, on a lost life and by
	 * levelReactive; CheckInputs hands it to the boy on each pass.
	 */
	private boolean rightKeyPressed = false;
	private boolean leftKeyPressed = false;
	private boolean firstTimeAdReceived = false;
	private boolean gamebannerAdReceived = false;
	private boolean AdReceived = false;
	/**
	 * Gates the effect sounds. It starts from the intent extra, and the pause screen's music
	 * button toggles it.
	 */
	private boolean soundEnable = false;
	/**
	 * Set to true by doMovements once a level is won or lost; in the free build it makes
	 * Activityfinish open the interstitial activity instead of SwitchingProgressBar.
	 */
	private boolean gametoAd = false;
	/**
	 * Set at the end of doInBackground; onPostExecute swaps the content view only when it is true.
	 */
	private boolean switchtogame = false;
	/**
	 * Once true, doMovements and dodraw return without doing anything; it is set just before
	 * Activityfinish on the picker.
	 */
	private boolean exitPressed = false;
	/**
	 * True while the pause overlay is up; gameplay updates stop and pausescreen.doMovement runs
	 * instead.
	 */
	private boolean pauseScreen = false;
	/**
	 * Gates the background music. setScreenSize copies the initial sound setting into it, and the
	 * pause screen's sound button toggles it.
	 */
	private boolean pauseBgSoundEn = false;

	private boolean step1 = false;
	// 1up
	private boolean oneUpActivate = false;
	/**
	 * Result flags: handle sets levelComplete when the strip reaches its end and gameOver when the
	 * last life is lost; levelReactive clears both.
	 */
	private boolean levelComplete = false;
	private boolean gameOver = false;
	private boolean press = false;
	private boolean freeVersion = false;
	private int movePix = 3;

	/**
	 * False until the player taps the start prompt. The slide, jump and pause controls only react
	 * and draw while it is true, and a lost life sets it back to false.
	 */
	private boolean gameStarts = false;

	private boolean buttonPressed = false;
	private String FILENAME = "BubblyBoy.txt";
	/**
	 * SAX content handler that gathers the save file's values into fieldValue; parsingXml creates
	 * a fresh one before each parse.
	 */
	private ParseXml px;
	private final String XMLFILENAME = "BubblyBoy.xml";
	private int pauseX = 0, pauseY = 0, pauseW = 0, pauseH = 0;
	/**
	 * Sent as FromId to the next activity; it stays GAMESCREEN in this class.
	 */
	private int fromId = GAMESCREEN;
	private int arrowW = 0, arrowH = 0;
	private int collisionW = 0, collisionH = 0;
	/**
	 * Pause overlay; its buttons are hit-tested against the End coordinates set in
	 * initPauseScreenPos.
	 */
	private pauseScreen pausescreen;
	/**
	 * up and down are the jump and slide buttons, right is the start prompt, and bg1 and bg11 are
	 * the two full-screen background tiles.
	 */
	private spriteanimated up, right, bg1, bg11, down;

	private Bitmap upImage, cup = null;

	/**
	 * Created only in the free build, by requestInterstialAd; displayInterstitial shows it only
	 * once it has loaded.
	 */
	private InterstitialAd interstitialAd = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before any setContentView call, or the platform throws;
		// the flags then make the window full screen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity = this;
		context = this;

		// getExtras returns null for an intent without extras, so the launching activity must
		// supply all four values read here.
		Bundle extra = getIntent().getExtras();
		soundEnable = extra.getBoolean("soundEnable");
		freeVersion = extra.getBoolean("freeVersion");

		screenWidth = extra.getInt("screenWidth");
		screenHeight = extra.getInt("screenHeight");

		if (lp != null) {
			lp = null;
		}
		// The loading bar stays as the content view until onPostExecute replaces it with the
		// canvas.
		lp = new LoadingProgressBar(this);
		lp.setScreenSize(screenWidth, screenHeight);
		lp.LoadinginitScreen();
		setContentView(lp);
		// Canvas construction, bitmap decoding and the save-file read run on the task's worker
		// thread; onPostExecute then runs on the main thread.
		LoadingTask loadingTask = new LoadingTask();
		loadingTask.execute(this);

		// onPostExecute is posted to this same main thread, which is still busy in onCreate, so it
		// cannot run before these calls. That is why leveladView already exists when the layout
		// adds it.
		if (freeVersion) {

			requestbannerAd();

			requestInterstialAd();
		}

	}

	private void requestInterstialAd() {
		// Builds the interstitial and starts its first load; the listener below then keeps
		// requesting a new one.
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {

				// The loaded callback takes no action; displayInterstitial checks isLoaded itself
				// when a level ends.
				if (interstitialAd.isLoaded()) {

				}
			}

			@Override
			public void onAdClosed() {
				// Closing the ad starts a fresh load, so another can be ready for the next level
				// end.
				loadAd();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

				// A failed load retries at once with a new request.
				loadAd();
			}

		});
		loadAd();
	}

	/**
	 * Each call builds a new request with no extra targeting.
	 */
	public void loadAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public void displayInterstitial() {

		// Shows nothing if no ad has finished loading; the caller goes on to the picker either
		// way.
		if (interstitialAd.isLoaded()) {

			interstitialAd.show();
		}
	}

	private void requestbannerAd() {
		if (leveladView != null) {
			leveladView = null;
		}
		// The banner is only configured here. onPostExecute adds it to the layout and issues its
		// first load.
		leveladView = new AdView(this);

		// SMART_BANNER takes the screen's width and a height chosen from the screen size.
		leveladView.setAdSize(AdSize.SMART_BANNER);
		leveladView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		// Every listener callback is empty, so a failed banner load stays blank and nothing here
		// retries it.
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

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// switchToGameScreen stays true only from SwitchtoGameScreen until the next
		// runScreenStateMachine pass clears it. If the state is saved in that window, the pause
		// overlay is raised and the music stops.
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
	 * gc.exit() runs before nullobjects(), which would otherwise clear gc first. gc is null until
	 * LoadingTask has created it. The application-wide game-end flag is set last so it is true
	 * once this screen is destroyed.
	 */
	@Override
	public void onDestroy() {
		if (gc != null)
			gc.exit();
		nullobjects();
		super.onDestroy();
		System.gc();
		((GlobalClass) getApplicationContext()).setGameEnd(true);
	}

	@Override
	public void onBackPressed() {

		// On the game screen the back key only pauses. On the picker it ends the activity the same
		// way the close button does. Any other state value is ignored.
		if (SCREENSTATE == GAMESCREEN) {

			pauseScreen = true;
			gc.stopGameBgsound();

		} else if (SCREENSTATE == LEVELSCREEN) {
			// backpressed and exitPressed stop the canvas from drawing and updating while the
			// activity closes.
			gc.backpressed = true;
			exitPressed = true;
			switchToLevelScreen = false;
			Activityfinish();

		}

	}

	public void Activityfinish() {
		// The save runs before finish, so the next activity and any later launch read the current
		// progress.
		createXml();

		// finish only marks the activity for closing; the code below still runs and starts the
		// next activity.
		super.finish();
		if (freeVersion) {
			// Free build after a played level goes to the interstitial activity, otherwise
			// straight to SwitchingProgressBar; the paid build takes the second route in every
			// case.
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

	public void adMobRequest() {

		Intent ad = new Intent(this, InterstitialAdActivity.class);
		Bundle extra = new Bundle();

		// The interstitial activity receives lowercase screenwidth and screenheight keys, unlike
		// the screenWidth and screenHeight keys that SwitchingProgressBar gets.
		extra.putInt("screenwidth", screenWidth);
		extra.putInt("screenheight", screenHeight);
		extra.putInt("FromId", fromId);
		ad.putExtras(extra);
		startActivity(ad);
	}

	private void createXml() {
		// Any IOException while creating or writing the file is swallowed, so a failed save
		// reports nothing and may leave a missing or partly written file. levelObj must be
		// non-null when this runs.
		try {
			// The file is deleted and recreated, so each save replaces the whole document instead
			// of adding to it.
			File myFile = new File(getFilesDir() + "/" + XMLFILENAME);

			if (myFile.exists())
				myFile.delete();
			myFile.createNewFile();
			FileOutputStream fOut = new FileOutputStream(myFile);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			// Builds one doc element with 25 children in a fixed order: levelsCompleted,
			// level1HighScore to level12HighScore, then level1star to level12star. parsingXml
			// reads them back by position 0 to 24, so this order must match. Example: three levels
			// done and 140 on level 1 begins
			// <doc><levelsCompleted>3</levelsCompleted><level1HighScore>140</level1HighScore>.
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
			// Closing osw flushes the buffered text into fOut; if the append throws, both streams
			// are still closed.
			try {
				osw.append(xmlstring);
			} finally {
				if (osw != null)
					osw.close();
				if (fOut != null)
					fOut.close();
			}

		} catch (IOException e) {
		}

	}

	/**
	 * Runs on LoadingTask's worker thread after createObjects has made levelObj. A missing file,
	 * as on first launch, leaves levelObj at its defaults.
	 */
	private void parsingXml() 
	{
		px=new ParseXml();
	 	File myFile = new File(this.getFilesDir() +"/BubblyBoy.xml" );
	    if(myFile.exists())
	    {
	    	  try {
				// A save that fails to parse is not read at all, so no partial values reach
				// levelObj.
				parseXml("BubblyBoy.xml");
			} catch (ParserConfigurationException | SAXException e) {
				return;
			}
	              
	              // An empty first field skips every assignment, so all the defaults stay.
	              if(!px.fieldValue[0].equals(""))
	        	  {
		              // Each field is read with Integer.parseInt, so each of the 25 fields must
		              // hold a decimal integer.
		              int levelval=Integer.parseInt(px.fieldValue[0]);
		              System.out.println("levelval="+levelval);
		              // A stored count n unlocks buttons 2 to n and restores levelsCompleted as n;
		              // for example, 4 sets Button2Activate, Button3Activate and Button4Activate.
		              // A value of 1, or one outside 2 to 12, unlocks nothing and leaves
		              // levelsCompleted unchanged.
		              if(levelval==2)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.levelsCompleted=2;
		              }else if(levelval==3)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.levelsCompleted=3;
		              }else if(levelval==4)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.levelsCompleted=4;
		              }else if(levelval==5)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.levelsCompleted=5;
		              }else if(levelval==6)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.levelsCompleted=6;
		              }else if(levelval==7)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.levelsCompleted=7;
		              }else if(levelval==8)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.levelsCompleted=8;
		              }else if(levelval==9)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.Button9Activate=true;
		            	  levelObj.levelsCompleted=9;
		              }else if(levelval==10)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.Button9Activate=true;
		            	  levelObj.Button10Activate=true;
		            	  levelObj.levelsCompleted=10;
		              }else if(levelval==11)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.Button9Activate=true;
		            	  levelObj.Button10Activate=true;
		            	  levelObj.Button11Activate=true;
		            	  levelObj.levelsCompleted=11;
		              }else if(levelval==12)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.Button9Activate=true;
		            	  levelObj.Button10Activate=true;
		            	  levelObj.Button11Activate=true;
		            	  levelObj.Button12Activate=true;
		            	  levelObj.levelsCompleted=12;
		              }
		              // High scores sit at positions 1 to 12, in createXml's order.
		              levelObj.level1HighScore=Integer.parseInt(px.fieldValue[1]);
		              levelObj.level2HighScore=Integer.parseInt(px.fieldValue[2]) ;
		              levelObj.level3HighScore=Integer.parseInt(px.fieldValue[3]) ;
		              levelObj.level4HighScore=Integer.parseInt(px.fieldValue[4]) ;
		              levelObj.level5HighScore=Integer.parseInt(px.fieldValue[5]) ;
		              levelObj.level6HighScore=Integer.parseInt(px.fieldValue[6]) ;
		              levelObj.level7HighScore=Integer.parseInt(px.fieldValue[7]) ;
		              levelObj.level8HighScore=Integer.parseInt(px.fieldValue[8]) ;
		              levelObj.level9HighScore=Integer.parseInt(px.fieldValue[9]) ;
		              levelObj.level10HighScore=Integer.parseInt(px.fieldValue[10]) ;
		              levelObj.level11HighScore=Integer.parseInt(px.fieldValue[11]) ;
		              levelObj.level12HighScore=Integer.parseInt(px.fieldValue[12]);
		              
		              // Star counts for levels 1 to 12 sit at positions 13 to 24.
		              levelObj.level1Star=Integer.parseInt(px.fieldValue[13]);
		              levelObj.level2Star=Integer.parseInt(px.fieldValue[14]);
		              levelObj.level3Star=Integer.parseInt(px.fieldValue[15]);
		              levelObj.level4Star=Integer.parseInt(px.fieldValue[16]);
		              levelObj.level5Star=Integer.parseInt(px.fieldValue[17]);
		              levelObj.level6Star=Integer.parseInt(px.fieldValue[18]);
		              levelObj.level7Star=Integer.parseInt(px.fieldValue[19]);
		              levelObj.level8Star=Integer.parseInt(px.fieldValue[20]);
		              levelObj.level9Star=Integer.parseInt(px.fieldValue[21]);
		              levelObj.level10Star=Integer.parseInt(px.fieldValue[22]);
		              levelObj.level11Star=Integer.parseInt(px.fieldValue[23]);
		              levelObj.level12Star=Integer.parseInt(px.fieldValue[24]);
		             
	        	  }
	             
	    }
		 
	}
	
	/**
	 * Runs a SAX parse of the named file from the app's files directory, using px as the content
	 * handler. px must be set before this is called. A missing file or a read error is ignored,
	 * and the input stream is closed however the parse ends.
	 */
	public  void parseXml(String fileName) throws ParserConfigurationException, SAXException 
    {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        SAXParser sp = spf.newSAXParser();
        XMLReader xr = sp.getXMLReader();
                
        File myFile = new File(this.getFilesDir() +"/" +fileName);
        FileInputStream fis = null;
                
        try {
        	fis = new FileInputStream(myFile);
            xr.setContentHandler(px);
            xr.parse(new InputSource(fis)); 
      
            } catch (FileNotFoundException e) {
                    
            }catch (IOException e) {
                    
            } finally {
                try {
                	if (fis != null)
                		fis.close();
                } catch (IOException e) {
                    
                }
            }
    }
	 
	
	public  void nullobjects()
	{
		// Each helper releases its resources through its own cleanup method before its field is
		// dropped; the null checks make a second call harmless.
		if(lp!=null)
		{
		lp.lpnullObjects();
		lp=null;
		}
		if(score!=null)
		{
		score.nullObjects();
		score=null;
		}
		if(leveladView!=null)
		{
		leveladView.destroy();
		leveladView=null;
		}
		if(pausescreen!=null)
		{
			pausescreen.nullImage();
			pausescreen=null;
		}
		
		if(bgstrip!=null)
		{
			bgstrip.nullObjects();
			bgstrip=null;
		}
		if(levelObj!=null)
		{
			levelObj.nullObjects();
			levelObj=null;
		}
		if(ms!=null)
		{
			ms.nullObjects();
			ms=null;
		}
		
		if(boy!=null)
		{
		boy.nullObjects();	
		boy=null;
		}
		// paint is dropped too, so no dodraw pass may run after this.
		if(paint!=null)
		paint=null;
		
		if(up!=null)
		{
		up.nullObjects();
	    up=null;
		}
		if(down!=null)
		{
		down.nullObjects();
		down=null;
		}
		if(right!=null)
		{
		right.nullObjects();
		right=null;
		}
		if(bg1!=null)
		{
		bg1.nullObjects();
		bg1=null;
		}
		if(bg11!=null)
		{
		bg11.nullObjects();
		bg11=null;
		}
		if(exitSprite!=null)
		{
			exitSprite.nullObjects();
			exitSprite=null;
		}
		if(okBtnSprite!=null)
		{
			okBtnSprite.nullObjects();
			okBtnSprite=null;
		}
		if(mainbgSprite!=null)
		{
			mainbgSprite.nullObjects();
			mainbgSprite=null;
		}
		if(mainbgSprite1!=null)
		{
			mainbgSprite1.nullObjects();
			mainbgSprite1=null;
		}
		if(pauseSprite!=null)
		{
			pauseSprite.nullObjects();
			pauseSprite=null;
		}
		if(tapImage!=null)
		{
		tapImage=null;
		}
		if(upImage!=null)
		{
		upImage=null;
		}
		if(ScoreHeaderImage!=null)
		{
		ScoreHeaderImage=null;
		}
		if(heartImage!=null)
		{
		heartImage=null;
		}
		if(levelCompleteImage!=null)
		{
		levelCompleteImage=null;
		}
		if(gameover!=null)
		{
		gameover=null;
		}
		
		if(cup!=null)
		{
		cup=null;	
		}
		if(px!=null)
		px=null;
		
		// gc is only dropped here; onDestroy has already called its exit.
		if(gc!=null)
		gc=null;
		
	}

	/**
	 * Game background loading
	 */
	private class LoadingTask extends AsyncTask<Context, Void, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Context... params) {

			// The canvas and every scaled bitmap are made here, off the main thread, while the
			// loading bar is on screen.
			gc = new GameCanvas(context);
			gc.setScreenSize(screenWidth, screenHeight, soundEnable);
			gc.initScreen();
			// This must follow initScreen, because createObjects inside it makes the levelObj that
			// parsingXml fills in.
			parsingXml();
			switchtogame = true;
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the main thread, which is why the view swap happens here and not in
			// doInBackground.
			if (switchtogame) {
				if (freeVersion) {
					if (layout != null) {
						layout = null;
					}
					// Free build: the canvas fills the layout and the banner is pinned under it.
					layout = new RelativeLayout(activity);
					leveladView.refreshDrawableState();
					layout.addView(gc);
					params = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.FILL_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					// -1 is RelativeLayout.TRUE, which turns the ALIGN_PARENT_BOTTOM rule on.
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
					layout.addView(leveladView, params);
					AdRequest ad = new AdRequest.Builder().build();
					// The first banner load happens only once the view is in the layout.
					leveladView.loadAd(ad);
					// The loading bar is stopped and released before its view is replaced.
					lp.lpstop();
					lp.lpnullObjects();
					if (lp != null) {
						lp = null;
					}
					setContentView(layout);

				} else {
					lp.lpstop();
					lp.lpnullObjects();
					if (lp != null) {
						lp = null;
					}
					setContentView(gc);
				}
				// The LEVELSCREEN branch of runScreenStateMachine does not read this flag, so the
				// canvas opens on the picker; SwitchtoGameScreen clears the flag when a level is
				// picked.
				switchToLevelScreen = true;
				cancel(true);
			}

		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

	}


	/**
	 * Surface the game runs on. It overrides dodraw, doMovements and handleUserEvents from
	 * EoCanvas and reads and writes the enclosing activity's fields directly, so the activity and
	 * the canvas share one set of game state.
	 */
	public class GameCanvas extends EoCanvas {
		/**
		 * Speed band 0, 1 or 2, chosen by speedMode; it hides the activity's field of the same
		 * name.
		 */
		private int mode;
		/**
		 * Set by the picker's back key and by the pause screen's level button. While true, the
		 * game screen neither draws nor updates; SwitchtoLevelScreen clears it.
		 */
		boolean backpressed=false;
		
		
		public GameCanvas(Context ct)
		{
			super(ct);
			
		}
		
		
		@Override
		public void setScreenSize(int screenW, int screenH,boolean staus)
		{
			this.initScreenSize(screenW,screenH);
			
		   this.setSoundEnable(staus);
		   // Music starts enabled only if sound was enabled at launch.
		   pauseBgSoundEn=staus;
			
		}
		 public void initScreen()
			{
				
		    	// The order matters. createObjects makes levelObj, score, ms, bgstrip, boy and
		    	// pausescreen, initCompPosition gives them their sizes and positions, and
		    	// readallImages scales every bitmap to those sizes. readallImages needs those
		    	// sizes to be set before it runs.
		    	createObjects();
		    	initCompPosition();
		    	readallImages();
		    	initObjects();
		       initSoundPlayers();	
			}
		
		 public void playdigFallingsound() 
		 {
		      // soundEnable is read at call time, so the pause screen's toggle takes effect on the
		      // next sound.
		      if(soundEnable)
		   {
		   digfallingSound.runAudioAction(AudioPlayer.PLAY, context);
	       }
		 }

		public void playdashingSound() 
		{
			 if(soundEnable)
			   {
		        dashingSound.runAudioAction(AudioPlayer.PLAY, context);
			   }
		}
		
		public void playGameBgsound()
		{
			// The music only starts or stops when pauseBgSoundEn is set. PLAY starts it, and STOP
			// stops it.
			if(pauseBgSoundEn)
			   {
			  gameBgSound.runAudioAction(AudioPlayer.PLAY, context);
		       }
		}
		
		public void stopGameBgsound() 
		{
			 // Gated the same way as playGameBgsound, so no stop is sent while pauseBgSoundEn is
			 // false.
			 if(pauseBgSoundEn)
			   {
			 gameBgSound.runAudioAction(AudioPlayer.STOP, context);
			   }
		}
		
		public void playcrunchingSound() 
		{
			 
		      if(soundEnable)
		   {
		   CrunchingSound.runAudioAction(AudioPlayer.PLAY, context);
	       }
		}
		
		public void playlickSound() 
		{
			 if(soundEnable)
			   {
		   lickSound.runAudioAction(AudioPlayer.PLAY, context);
	       
		  }
		}
		
		private void createObjects()
		{
			// Each helper is replaced by a new instance, and the ones that lay themselves out are
			// given the screen size.
			if(levelObj!=null)
				levelObj=null;
		    levelObj=new Level();
		    levelObj.initscreenSize(screenWidth, screenHeight);
		    if(score!=null)
				score=null;
		    score=new Score();
		    if(ms!=null)
		    	ms=null;
		    ms=new MessageScreen();
		    if(bgstrip!=null)
		    	bgstrip=null;
		    bgstrip=new Bgstrip();
		    bgstrip.setScreenSize(screenWidth, screenHeight);
		
		    if(boy!=null)
		    	boy=null;
		    boy=new BubblyBoy();
		    // Two-argument setForce from the screen size; setLevel later calls the one-argument
		    // form with a per-level value.
		    boy.setForce(screenWidth,screenHeight);
		    if(pausescreen!=null)
		    	pausescreen=null;
		    pausescreen=new pauseScreen();
		    
	   }
		
		private void initObjects()
		{
			boy.initBoy();
			pausescreen.initBut();
			bgstrip.initStripStyle ();
			// Gives bgstrip a level-1 layout of 20 strips before any level is chosen; setLevel
			// rebuilds it for each level.
			bgstrip.noOfStrip=20;
			bgstrip.initLevel1Strip();
		    bgstrip.init();
		    // Score speed is the screen height divided by 70; 720 pixels gives 10.
		    score.Speed=screenHeight / 70;
		}
		
		public void setLevel(int level)
		{
			 // Cleared first, so checkStarRating counts only catches from this attempt.
			 bgstrip.noOfPointsCaptured=0;
			 // Each branch sets curLevel, three lives, a zero score, the two background tiles, the
			 // strip count, the boy's force and the level's strip layout, then calls
			 // levelReactive. The strip count is 15 + 5 × level: level 1 gets 20, level 7 gets 50
			 // and level 12 gets 75. Force is 2 for level 2, 3 for level 3 and 1 for every other
			 // level. A level outside 1 to 12 changes only noOfPointsCaptured.
			 if(level==1)
			 {
				 curLevel=1;
				 boy.maxLives=3;
				score.Score=0;
				mainbgSprite=null;
				mainbgSprite1=null;
				mainbgSprite=bg1;
				mainbgSprite1=bg11;
				 bgstrip.noOfStrip=20;
				 boy.setForce(1);
				 bgstrip.initLevel1Strip();
				// levelReactive comes last, so flags left from the previous attempt are cleared
				// after the new layout is in place.
				levelReactive();
			 }else if(level==2)
			 {
				 curLevel=2;
					mainbgSprite=null;
					mainbgSprite1=null;
					mainbgSprite=bg1;
					mainbgSprite1=bg11;
				
				 boy.maxLives=3;
				score.Score=0;
			     bgstrip.noOfStrip=25;
			     boy.setForce(2);
			     bgstrip.initLevel2Strip();
			     levelReactive();
			 }else if(level==3)
			 {
				 curLevel=3;
					mainbgSprite=null;
					mainbgSprite1=null;
					mainbgSprite=bg1;
					mainbgSprite1=bg11;
					
				 boy.maxLives=3;
					score.Score=0;
				     bgstrip.noOfStrip=30;
				     boy.setForce(3);
				     bgstrip.initLevel3Strip();
				     levelReactive();
			 }else if(level==4)
			 {
				 curLevel=4;
				 boy.maxLives=3;
				 
					mainbgSprite=null;
					mainbgSprite1=null;
					mainbgSprite=bg1;
					mainbgSprite1=bg11;
					
					score.Score=0;
				     bgstrip.noOfStrip=35;
				     boy.setForce(1);
				     bgstrip.initLevel4Strip();
				     levelReactive();
			 }else if(level==5)
			 {
				 curLevel=5;
				 boy.maxLives=3;
					mainbgSprite=null;
					mainbgSprite1=null;
					mainbgSprite=bg1;
					mainbgSprite1=bg11;
					
					score.Score=0;
				     bgstrip.noOfStrip=40;
				     boy.setForce(1);
				     bgstrip.initLevel5Strip();
				     levelReactive();
			 }else if(level==6)
			 {
				 curLevel=6;
					 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=45;
					 boy.setForce(1);
					 bgstrip.initLevel6Strip();
					levelReactive();
			 }else if(level==7)
			 {
				 curLevel=level;
					 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=50;
					 boy.setForce(1);
					 bgstrip.initLevel7Strip();
					levelReactive();
			 }else if(level==8)
			 {
				 curLevel=level;
				 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=55;
					 boy.setForce(1);
					 bgstrip.initLevel8Strip();
					levelReactive();
			 }else if(level==9)
			 {
				 curLevel=level;
					 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=60;
					 boy.setForce(1);
					 bgstrip.initLevel9Strip();
					levelReactive();
			 }
			 else if(level==10)
			 {
				 curLevel=level;
				 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=65;
					 boy.setForce(1);
					 bgstrip.initLevel10Strip();
					levelReactive();
			 }else if(level==11)
			 {
				 curLevel=level;
				 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=70;
					 boy.setForce(1);
					 bgstrip.initLevel11Strip();
					levelReactive();
			 }else if(level==12)
			 {
				 curLevel=level;
					 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=75;
					 boy.setForce(1);
					 bgstrip.initLevel12Strip();
					levelReactive();
			 }
			 
		}

		/**
		 * Calculates the speed mode from the current level and sets the
		 * speed and move pixels according to that mode.
		 * */
		public void speedMode() {
			// check for value of level.
			if (curLevel == 1) {
				// for level==1
				mode = 0;
			} else if (curLevel == 2) {
				// for level==2
				mode = 0;
			} else if (curLevel == 3) {
				// for level==3
				mode = 0;
			} else if (curLevel == 4) {
				// for level==4
				mode = 1;
			} else if (curLevel == 5) {
				// for level==5
				mode = 1;
			} else if (curLevel == 6) {
				// for level==6
				mode = 1;
			} else if (curLevel == 7) {
				// for level==7
				mode = 2;
			} else if (curLevel == 8) {
				// for level==8
				mode = 2;
			} else if (curLevel == 9) {
				// for level==9
				mode = 2;
			} else {
				// default level
				mode = 2;
			}
			// check the value of mode
			if (mode == 0) {
				// if mode==0
				speed = screenWidth / 55;
				// Worked case for a 1280-pixel-wide screen: band 0 gives speed 23 and movePix 17,
				// band 1 gives 21 and 16, and band 2 gives 19 and 15. paintBackGround overwrites
				// movePix from the boy's force on each pass.
				movePix = screenWidth / 75;
			} else if (mode == 1) {
				// if mode==1
				speed = screenWidth / 60;
				movePix = screenWidth / 80;

			} else if (mode == 2) {
				speed = screenWidth / 65;
				movePix = screenWidth / 85;

			}
		}

		/**
		 * to initialize the messageScreen variables which will be used to draw
		 * the messageScreen component.
		 */
		public void initMessageScreen() {
			// ////// initialize the popup layout height & width with
			// percentage to Absolute pixel value ///////////////////////
			cp.calcH(60, "PER");
			ms.popH = cp.getH();
			cp.calcW(60, "PER");
			ms.popW = cp.getW();

			// ////// initialize the popup layout x & y position with
			// percentage to Absolute pixel value ///////////////////////
			cp.calcX((screenWidth / 2) - (ms.popW / 2), "ABS");
			// Centers the popup: popX is half the screen width minus half of popW. On a 1280
			// screen with popW 768, popX is 256.
			ms.popX = cp.getX();
			cp.calcY((screenHeight / 2) - (ms.popH / 2), "ABS");
			ms.popY = cp.getY();

			// ////// initialize the width & height of current level in
			// popup ///////////////////
			cp.calcX(3, "PER");
			ms.levelCX = cp.getX();
			cp.calcY(4, "PER");
			ms.levelCY = cp.getY();
			cp.calcH(7, "PER");
			ms.levelCH = cp.getH();
			cp.calcW(30, "PER");
			ms.levelCW = cp.getW();

			// ////// initialize the height,width,x & y position of high
			// score popup layout with percentage to Absolute pixel value
			// /////////////////////
			cp.calcW(20, "PER");
			ms.HscoreW = cp.getW();
			cp.calcX(34, "PER");
			ms.HscoreX = cp.getX();
			cp.calcY(2, "PER");
			ms.HscoreY = cp.getY();
			cp.calcH(5, "PER");
			ms.HscoreH = cp.getH();

			// ////// initialize the height, width & x,y position of current
			// score popup
			// layout with percentage to Absolute pixel value
			// /////////////////////
			cp.calcX(3, "PER");
			ms.scoreX = cp.getX();
			cp.calcY(29, "PER");
			ms.scoreY = cp.getY();
			cp.calcH(5, "PER");
			ms.scoreH = cp.getH();
			cp.calcW(15, "PER");
			ms.scoreW = cp.getW();

			// ///// initialize the number layout which will printed in
			// popup //////////////////
			cp.calcH(4, "PER");
			ms.scoreNumH = cp.getH();
			cp.calcW(4, "PER");
			ms.scoreNumW = cp.getW();

			// ////// initialize the distance layout popup value which
			// includes x,y,h,w /////////////////
			cp.calcX(3, "PER");
			ms.distX = cp.getX();
			cp.calcY(37, "PER");
			ms.distY = cp.getY();
			cp.calcH(5, "PER");
			ms.distH = cp.getH();
			cp.calcW(15, "PER");
			ms.distW = cp.getW();

			// ////// initialize the cup and thumb layout x & y position
			// /////////////////////////
			cp.calcX(43, "PER");
			ms.thumbX = cp.getX();
			cp.calcY(27, "PER");
			ms.thumbY = cp.getY();
			cp.calcY(33, "PER");
			ms.cupY = cp.getY();
			// ////// initialize the thumb layout width and height
			cp.calcW(15, "PER");
			ms.thumbW = cp.getW();
			cp.calcH(ms.thumbW, "ABS");
			// thumbH copies thumbW, so the thumb icon is square.
			ms.thumbH = ms.thumbW;

			// ///// initialize the number value layout in popup
			// /////////////////
			cp.calcX(25, "PER");
			ms.scoreNumX = cp.getX();
			cp.calcY(41, "PER");
			ms.scoreNumY = cp.getY();
			cp.calcX(3, "PER");
			// The high-score digits line up under the high-score label, and the distance digits
			// line up under the score digits.
			ms.HscoreNumX = ms.HscoreX;
			cp.calcY(16, "PER");
			ms.HscoreNumY = cp.getY();
			cp.calcX(7, "PER");
			ms.distNumX = ms.scoreNumX;

			cp.calcY(31, "PER");
			ms.distNumY = cp.getY();

		}

		/**
		 * Initialize all components positions with height, width, X and Y 
		 */
		private void initCompPosition() {
			// ////// call to initMessageScreen() method
			// //////////////////////////////
			initMessageScreen();
			// ////// creates an instance of the class
			// CompPosition(screenWidth,screenHeight) to work with absolute and
			// Percentage converter ///////
			cp = new CompPosition(screenWidth, screenHeight);
			// ////// initialize the x and y position of the width and
			// height of the strip with the percentage to absolute
			// /////////////
			cp.calcX(0, PER);
			sx = cp.getX();
			cp.calcY(75, PER);
			sy = cp.getY();

			cp.calcW(100, PER);
			sw = cp.getW();
			cp.calcH(25, PER);
			sh = cp.getH();

			// ////// initialize the width and height of the tap layout with
			// percentage to absolute ///////////////////
			cp.calcW(30, PER);
			tapW = cp.getW();
			cp.calcH(15, PER);
			tapH = cp.getH();

			// ////// initialize the x and y position of the tap layout,
			// centered on the screen /////////////
			cp.calcX((screenWidth / 2) - (tapW / 2), ABS);
			// The tap box is centered: on each axis it is half the screen minus half the box.
			tapX = cp.getX();
			cp.calcY((screenHeight / 2) - (tapH / 2), ABS);
			tapY = cp.getY();

			// ////// initialize the current and next x and y positions
			// ///////////
			cp.calcX(0, "PER");
			// The two background tiles begin side by side, one at x 0 and the next one screen
			// width to its right.
			curX = 0;
			curX1 = 0;
			cp.calcY(0, "PER");
			curY = 0;
			nxtY = 0;
			cp.calcW(100, "PER");
			nxtX = cp.getW();
			nxtX1 = cp.getW();

			// ////// initialize the x,y,w and h position of the exit button
			// to be displayed to the page with percentage to absolute
			// /////////
			cp.calcW(7, "PER");
			exitButtonW = cp.getW();
			cp.calcH(5, "PER");
			// The exit button is square, with its height copied from its width. Its x sits against
			// the right edge with a 5-pixel margin, so a 90-pixel button on a 1280 screen lands at
			// 1185.
			exitButtonH = exitButtonW;
			cp.calcX(90, "PER");
			exitButtonX = screenWidth - exitButtonW - 5;
			cp.calcY(5, "PER");
			exitButtonY = cp.getY();

			// ////// initialize the x,y,w and h position of the Scoreboard
			// with percentage to absolute
			// /////////////////////////////////////
			cp.calcH(8, "PER");
			ScoreboardH = cp.getH();
			cp.calcW(30, "PER");
			ScoreboardW = cp.getW();
			cp.calcX(1, "PER");
			ScoreboardX = cp.getX();
			cp.calcY(1, "PER");
			ScoreboardY = cp.getY();
			// ////// initialize the x,y,w and h position of the heart
			// below the Scoreboard with percentage to absolute
			// /////////////////////////////////////
			cp.calcH(5, "PER");
			heartH = cp.getH();
			cp.calcW(5, "PER");
			heartW = cp.getW();
			cp.calcX(8, "PER");
			heartX = cp.getX();
			cp.calcY(1, "PER");
			// The hearts start one pixel below the scoreboard.
			heartY = ScoreboardY + ScoreboardH + 1;
			// ////// initialize the plus,minus text x and y position with
			// percentage to absolute ///////////
			cp.calcX(20, "PER");
			score.PlusStartX = cp.getX();
			cp.calcY(43, "PER");
			score.PlusStartY = cp.getY();
			score.y = score.PlusStartY;
			cp.calcX(25, "PER");
			score.MinusStartX = cp.getX();
			cp.calcY(43, "PER");
			score.MinusStartY = cp.getY();
			// ////// initialize the current score number in
			// Scoreboard ////////////////
			cp.calcX(2, "PER");
			score.ScoreX = cp.getX();
			cp.calcY(2, "PER");
			score.ScoreY = cp.getY();
			cp.calcW(6, "PER");
			score.ScoreW = cp.getW();
			cp.calcH(7, "PER");
			score.ScoreH = cp.getH();

			// ////// initialize the game over x,y,w and h with percentage
			// to absolute ////////////////////
			cp.calcX(40, "PER");
			score.GameOverX = cp.getX();
			cp.calcY(20, "PER");
			score.GameOverY = cp.getY();
			cp.calcW(20, "PER");
			score.GameOverW = cp.getW();
			cp.calcH(10, "PER");
			score.GameOverH = cp.getH();

			// ////////////// initialize the game over cup's x,y,w and h
			// with percentage to absolute ////////////////
			cp.calcX(35, "PER");
			score.CupX = cp.getX();
			cp.calcY(20, "PER");
			// The cup sits directly under the game-over label, and the level-complete art sits
			// directly under the cup.
			score.CupY = score.GameOverY + score.GameOverH;
			cp.calcW(30, "PER");
			score.CupW = cp.getW();
			cp.calcH(40, "PER");
			score.CupH = cp.getH();

			// ////////////// initialize upW, upH and the x,y position
			// below the cup ////////////////
			cp.calcW(10, "PER");
			upW = cp.getW();
			cp.calcH(10, "PER");
			upH = cp.getH();
			cp.calcX(40, "PER");
			score.lcX = cp.getX();
			cp.calcY(30, "PER");
			score.lcY = score.CupY + score.CupH;

			// /////////////////////// initializing the Level
			// component //////////////////////
			cp.calcX(-35, "PER");
			// //////// Levels button
			// dimensions////////////////////////////////////////////////
			cp.calcW(9, "PER");
			levelObj.levelButtonW = cp.getW();
			// Level buttons are square.
			levelObj.levelButtonH = levelObj.levelButtonW;

			// ////////////////////////// star button width
			// ////////////////////////////////////////////
			cp.calcW(9, "PER");
			levelObj.starButtonW = cp.getW();

			// ///////////////////////////// star button height and off height
			// initialize /////////////////////
			cp.calcH(5, "PER");
			levelObj.starButtonH = cp.getH();
			cp.calcH(5, "PER");
			levelObj.starButtonOff = cp.getH();

			// /////////////////////////////////// level buttons position initialize
			// ///////////////////////////////////////
			// /// level 1
			cp.calcX(-78, "PER");
			// Each level button gets a start x and an end x, and readlevelImages passes both to
			// Buttons together with a direction state. The rows are at 12, 34 and 56 percent of
			// the height. Rows one and three start at -78, -56, -34 and -12 percent, left of the
			// screen, and row two starts at 112 to 178 percent, right of it. All three rows end at
			// 25, 38, 51 and 63 percent.
			levelObj.level1ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level1ButtonY = cp.getY();
			cp.calcX(25, "PER");
			levelObj.level1ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level1ButtonEndY = cp.getY();
			// /// level 2
			cp.calcX(-56, "PER");
			levelObj.level2ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level2ButtonY = cp.getY();
			cp.calcX(38, "PER");
			levelObj.level2ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level2ButtonEndY = cp.getY();
			// /// level 3
			cp.calcX(-34, "PER");
			levelObj.level3ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level3ButtonY = cp.getY();
			cp.calcX(51, "PER");
			levelObj.level3ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level3ButtonEndY = cp.getY();

			// /// level 4
			cp.calcX(-12, "PER");
			levelObj.level4ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level4ButtonY = cp.getY();
			cp.calcX(63, "PER");
			levelObj.level4ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level4ButtonEndY = cp.getY();

			// /// level 5
			cp.calcX(112, "PER");
			levelObj.level5ButtonX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level5ButtonY = cp.getY();
			cp.calcX(25, "PER");
			levelObj.level5ButtonEndX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level5ButtonEndY = cp.getY();

			// /// level 6
			cp.calcX(134, "PER");
			levelObj.level6ButtonX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level6ButtonY = cp.getY();
			cp.calcX(38, "PER");
			levelObj.level6ButtonEndX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level6ButtonEndY = cp.getY();

			// /// level 7
			cp.calcX(156, "PER");
			levelObj.level7ButtonX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level7ButtonY = cp.getY();
			cp.calcX(51, "PER");
			levelObj.level7ButtonEndX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level7ButtonEndY = cp.getY();
			// /// level 8
			cp.calcX(178, "PER");
			levelObj.level8ButtonX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level8ButtonY = cp.getY();
			cp.calcX(63, "PER");
			levelObj.level8ButtonEndX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level8ButtonEndY = cp.getY();
			// /// level 9
			cp.calcX(-78, "PER");
			levelObj.level9ButtonX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level9ButtonY = cp.getY();
			cp.calcX(25, "PER");
			levelObj.level9ButtonEndX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level9ButtonEndY = cp.getY();
			// /// level 10
			cp.calcX(-56, "PER");
			levelObj.level10ButtonX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level10ButtonY = cp.getY();
			cp.calcX(38, "PER");
			levelObj.level10ButtonEndX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level10ButtonEndY = cp.getY();
			// /// level 11
			cp.calcX(-34, "PER");
			levelObj.level11ButtonX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level11ButtonY = cp.getY();
			cp.calcX(51, "PER");
			levelObj.level11ButtonEndX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level11ButtonEndY = cp.getY();
			// /// level 12
			cp.calcX(-12, "PER");
			levelObj.level12ButtonX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level12ButtonY = cp.getY();
			cp.calcX(63, "PER");
			levelObj.level12ButtonEndX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level12ButtonEndY = cp.getY();

			// /// Level close button
			cp.calcX(89, "PER");
			levelObj.closeBtnX = cp.getX();
			cp.calcY(1, "PER");
			levelObj.closeBtnY = cp.getY();
			cp.calcW(10, "PER");
			levelObj.closeBtnW = cp.getW();
			cp.calcH(10, "PER");
			levelObj.closeBtnH = levelObj.closeBtnW;

			// /**************** Collision height and width
			// initialize **************************************//
			cp.calcW(7, "PER");
			collisionW = cp.getW();
			cp.calcH(5, PER);
			collisionH = cp.getH();

			// *************** Jump puzzle img
			// position********************************************//
			cp.calcW(10, "PER");
			arrowW = cp.getW();
			cp.calcH(15, "PER");
			// The jump and slide buttons are square. Slide sits near the bottom-left at 10 percent
			// across and jump near the bottom-right at 80 percent, both 80 percent down.
			arrowH = arrowW;
			cp.calcX(10, "PER");
			slideX = cp.getX();
			cp.calcY(80, "PER");
			slideY = cp.getY();
			cp.calcX(80, "PER");
			jumpX = cp.getX();
			cp.calcY(80, "PER");
			jumpY = cp.getY();

			cp.calcX(35, "PER");
			// rightX and rightY, not tapX and tapY, are where the start prompt is drawn and
			// hit-tested.
			rightX = cp.getX();
			cp.calcY(40, "PER");
			rightY = cp.getY();

			cp.calcX(40, "PER");
			okX = cp.getX();
			cp.calcY(70, "PER");
			okY = cp.getY();
			cp.calcW(20, "PER");
			okW = cp.getW();
			cp.calcH(15, "PER");
			okH = cp.getH();

			cp.calcX(45, "PER");
			pauseX = cp.getX();
			cp.calcY(94, "PER");
			pauseY = cp.getY();
			cp.calcW(10, "PER");
			pauseW = cp.getW();
			cp.calcH(6, "PER");
			pauseH = pauseW;

			// These run last because initBGStirp places the level bar under the hearts, using
			// heartY and heartH from above.
			initBGStirp();
			initBoy();
			initPauseScreenPos();
		}

		private void initPauseScreenPos() {
			
			// Each pause item has a start position off the left edge, at a negative x, and an end
			// position on screen; handleGameScreenEvents tests touches against the end position
			// only. Heights copy widths, so every button is square.
			cp.calcX(-32f,"PER"); 
			pausescreen.bgStartX=cp.getX();
			cp.calcY(0f,"PER");
			pausescreen.bgStartY=cp.getY();
			
			cp.calcX(0f,"PER");
			pausescreen.bgEndX=cp.getX();
			cp.calcY(0f,"PER");
			pausescreen.bgEndY=cp.getY();
			
			cp.calcW(100f,"PER");
			pausescreen.bgW=cp.getW();
			cp.calcH(100f,"PER");
			pausescreen.bgH=cp.getH();
			
			
			cp.calcX(-20f,"PER");
			pausescreen.pauseBtnStartX=cp.getX();
			cp.calcY(48f,"PER");
			pausescreen.pauseBtnStartY=cp.getY();	
			
			cp.calcX(25f,"PER");
			pausescreen.pauseBtnEndX=cp.getX();
			cp.calcY(50f,"PER");
			pausescreen.pauseBtnEndY=cp.getY();
			
			cp.calcW(12f,"PER");
			pausescreen.pauseBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.pauseBtnH=pausescreen.pauseBtnW;
			
			
			
			
			cp.calcX(-30f,"PER");
			pausescreen.homeBtnStartX=cp.getX();
			cp.calcY(80f,"PER");
			pausescreen.homeBtnStartY=cp.getY();
			
			cp.calcX(10f,"PER");
			pausescreen.homeBtnEndX=cp.getX();
			cp.calcY(80f,"PER");
			pausescreen.homeBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.homeBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.homeBtnH=pausescreen.homeBtnW;
			
			
			cp.calcX(-30f,"PER");
			pausescreen.levelBtnStartX=cp.getX();
			cp.calcY(58f,"PER");
			pausescreen.levelBtnStartY=cp.getY();
			
			cp.calcX(10f,"PER");
			pausescreen.levelBtnEndX=cp.getX();
			cp.calcY(58f,"PER");
			pausescreen.levelBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.levelBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.levelBtnH=pausescreen.levelBtnW;
			
			
			cp.calcX(-30f,"PER");
			pausescreen.replayBtnStartX=cp.getX();
			cp.calcY(40f,"PER");
			pausescreen.replayBtnStartY=cp.getY();
			
			cp.calcX(10f,"PER");
			pausescreen.replayBtnEndX=cp.getX();
			cp.calcY(40f,"PER");
			pausescreen.replayBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.replayBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.replayBtnH=pausescreen.replayBtnW;
			
			
			cp.calcX(-30f,"PER");
			pausescreen.soundBtnStartX=cp.getX();
			cp.calcY(20f,"PER");
			pausescreen.soundBtnStartY=cp.getY();
			
			cp.calcX(10f,"PER");
			pausescreen.soundBtnEndX=cp.getX();
			cp.calcY(20f,"PER");
			pausescreen.soundBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.soundBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.soundBtnH=pausescreen.soundBtnW;
			
			
			cp.calcX(-20f,"PER");
			pausescreen.musicBtnStartX=cp.getX();
			cp.calcY(20f,"PER");
			pausescreen.musicBtnStartY=cp.getY();
			
			cp.calcX(25f,"PER");
			pausescreen.musicBtnEndX=cp.getX();
			cp.calcY(20f,"PER");
			pausescreen.musicBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.musicBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.musicBtnH=pausescreen.musicBtnW;
		}
		
		
		
		
		public void initBGStirp(){
			// The special item's height copies its width through ABS, which keeps it square;
			// bonus, circle, W/H and bw/bh follow the same pattern.
			cp.calcW(7f, "PER"); bgstrip.spclW=cp.getW();
			cp.calcH(bgstrip.spclW, ABS);bgstrip.spclH=cp.getH();
	    	cp.calcW(15f, "PER"); bgstrip.bonusW=cp.getW();
			cp.calcH(bgstrip.bonusW, ABS);bgstrip.bonusH=cp.getH();
			cp.calcW(1f, "PER"); bgstrip.per1=cp.getW();
			cp.calcW(10, PER); bgstrip.traW1=cp.getW();
			cp.calcH(10, PER); bgstrip.traH1=cp.getH();
	    	cp.calcW(10, PER); bgstrip.traW2=cp.getW();
			cp.calcH(10, PER);bgstrip.traH2=cp.getH();
			cp.calcX(5, "PER"); bgstrip.traXoff=cp.getX();
			cp.calcY(5f, "PER");bgstrip.traYoff1=cp.getY();
			cp.calcY(15f, "PER");bgstrip.traYoff2=cp.getY();
			cp.calcW(5, PER);bgstrip.cirW=cp.getW();
			cp.calcH(5, PER);bgstrip.cirH=cp.getH();
			cp.calcW(20,PER);bgstrip.transW=cp.getW();
			cp.calcH(40, PER);bgstrip.transH=cp.getH();
			cp.calcW(10,PER);bgstrip.circleW=cp.getW();
			cp.calcH(bgstrip.circleW, ABS);bgstrip.circleH=cp.getH();
			cp.calcY(30f, "PER");bgstrip.transYoff=cp.getY();
			cp.calcY(10f, "PER");bgstrip.circleDw=cp.getY();
			cp.calcY(23, "PER");bgstrip.cirYoff=cp.getY();
			cp.calcY(15, "PER");bgstrip.cirYoff1=cp.getY();
			cp.calcX(3f, "PER");bgstrip.cirXoff=cp.getX();
			
			cp.calcX(5f, PER);bgstrip.x1=cp.getX();
			cp.calcX(25f, PER);bgstrip.x2=cp.getX();
			cp.calcX(50f, PER);bgstrip.x3=cp.getX();
			cp.calcX(75f, PER);bgstrip.x4=cp.getX();
			cp.calcX(90f, PER);bgstrip.x5=cp.getX();
			
			cp.calcY(15f, PER);bgstrip.Y1=cp.getY();
			cp.calcY(35f, PER);bgstrip.Y2=cp.getY();
			cp.calcY(32f, PER);bgstrip.Y3=cp.getY();
			cp.calcY(29f, PER);bgstrip.Y4=cp.getY();
			
			cp.calcH(5,"PER");  bgstrip.levelEH=cp.getH();
			cp.calcY(7, "PER"); bgstrip.yoff=cp.getY();
			cp.calcW(31.5f, "PER");bgstrip.levelEW=cp.getW();
			cp.calcX(1.5f, "PER"); bgstrip.levelEX=cp.getX();
			// The level bar sits directly under the row of hearts.
			cp.calcY(1, "PER"); bgstrip.levelEY= heartY+heartH;
		    cp.calcH(5, "PER"); bgstrip.levelfillH=cp.getH();
		    // paintlevelbar passes levelEW and levelfillW as the right edge of its rectangles, so
		    // they act as x coordinates; levelfillW starts at 0.
		    cp.calcW(31.5f	, "PER");bgstrip.levelfillW=0;
		    cp.calcX(1.5f, "PER");bgstrip.levelfillX=cp.getX();
		    cp.calcY(2, "PER");bgstrip.levelfillY=bgstrip.levelEY;
		    cp.calcH(6, "PER");bgstrip.levelbarH=cp.getH();
			cp.calcW(31f	, "PER");bgstrip.levelbarW=cp.getW();
			cp.calcX(1, "PER");bgstrip.levelbarX=cp.getX();
			// The frame image starts 2 pixels above the grey track, so it overlaps it.
			cp.calcY(1, "PER");bgstrip.levelbarY=bgstrip.levelEY-2;
			
			
			
			
			cp.calcY(2, PER); bgstrip.yofff=cp.getY();
			cp.calcX(0, PER); bgstrip.x=cp.getX();
			cp.calcY(70, PER);bgstrip.y=cp.getY();
			// refY sits 4 pixels below the strip's baseline y, and previousY starts at y.
			bgstrip.refY=bgstrip.y+4;
			bgstrip.previousY=bgstrip.y;
			
			cp.calcY(15, PER);bgstrip.jumpHeightY=cp.getY();
	 		cp.calcY(-30, PER);bgstrip.bushesYoff=cp.getY();
	 		cp.calcW(100f,PER);bgstrip.spriteW=cp.getW();
	 		cp.calcH(50f,PER);bgstrip.sprite1H=cp.getH();
	 		cp.calcH(60f,PER);bgstrip.sprite2H=cp.getH();
	 		cp.calcH(70f,PER);bgstrip.sprite3H=cp.getH();
	 		cp.calcY(15f,"PER");bgstrip.step1stripYoff=cp.getY();
	 		cp.calcY(30f,"PER");bgstrip.step2stripYoff=cp.getY();
	 		cp.calcW(30f,"PER");bgstrip.patch2W=cp.getW();
	 		cp.calcH(65f,"PER");bgstrip.patch2H=cp.getH();
	 		cp.calcW(30f,"PER");bgstrip.patch3W=cp.getW();
	 		cp.calcH(75f,"PER");bgstrip.patch3H=cp.getH();
	 		cp.calcH(47,PER); bgstrip.slopeDownRefY=cp.getH();
	 		cp.calcH(60,PER);bgstrip.sprite4H=cp.getH();
	    	cp.calcH(12, PER); bgstrip.stripH=cp.getH();
	   		cp.calcW(15, PER); bgstrip.plantW=cp.getW();
			cp.calcH(40, PER); bgstrip.plantH=cp.getH();
			cp.calcW(10, PER); bgstrip.endPointW=cp.getW();
			cp.calcH(12, PER); bgstrip.endPointH=cp.getH();
			cp.calcW(15, PER); bgstrip.starW=cp.getW();
			bgstrip.starH=bgstrip.starW;
			cp.calcH(40, PER); bgstrip.trophyH=cp.getH();
			bgstrip.trophyW=bgstrip.trophyH;
			cp.calcW(20, PER); bgstrip.windMillW=cp.getW();
			cp.calcH(55, PER);bgstrip.windMillH=cp.getH();
			cp.calcY(5, PER); bgstrip.pointsYoff=cp.getY();
			cp.calcX(20, PER); bgstrip.pointsXoff=cp.getX();
			
			cp.calcW(10,PER);bgstrip.w1=cp.getW();
	    	cp.calcH(10,PER);bgstrip.h1=cp.getH();
			cp.calcW(7f, PER); bgstrip.W=cp.getW();
			cp.calcH(bgstrip.W, ABS);bgstrip.H=cp.getH();
	    	cp.calcW(8, PER); bgstrip.w2=cp.getW();
			cp.calcH(13, PER); bgstrip.h2=cp.getH();
			cp.calcX(2, PER); bgstrip.Xoff=cp.getX();
			cp.calcY(6, PER);bgstrip.Yoff=cp.getY();
			cp.calcY(3, PER);bgstrip.nYoff=cp.getY();
			cp.calcY(2, PER);bgstrip.bgY=cp.getY();
			cp.calcY(15, PER);bgstrip.BeamCollisionYOff=cp.getY();
			cp.calcH(20, PER);bgstrip.bg1H=cp.getH();
			cp.calcH(8, PER);bgstrip.highY=cp.getH();
			cp.calcX(10f, PER);bgstrip.cpX=cp.getX();
			cp.calcX(5, "PER");bgstrip.ptsXoff=cp.getX();
			cp.calcX(40f, PER);bgstrip.cpW=cp.getX();
			cp.calcY(30f, PER);bgstrip.cpH=cp.getY();
			cp.calcY(bgstrip.cpH, ABS);bgstrip.cpY=cp.getY();
			cp.calcX(48, PER); bgstrip.xoffDig=cp.getX();
			cp.calcY(8, PER);bgstrip.yoffDig=cp.getY();
			cp.calcW(40, PER);bgstrip.beamW=cp.getW();
			cp.calcH(15, PER);bgstrip.beamH=cp.getH();
			
			cp.calcW(17, PER); bgstrip.carW=cp.getW();
	    	cp.calcH(17, "PER"); bgstrip.carH=cp.getH();
	    	cp.calcX(35, PER);bgstrip.waterX=cp.getX();
	    	cp.calcY(2, PER);bgstrip.waterY=cp.getY();
	    	cp.calcW(50, PER); bgstrip.waterW=cp.getW();
	    	cp.calcH(50, PER); bgstrip.waterH=cp.getH();
			cp.calcH(20f,PER);bgstrip.nailH=cp.getH();
			cp.calcY(28f,PER);bgstrip.nailY=cp.getY();
			cp.calcY(8, PER); bgstrip.yoffval1=cp.getY();
			cp.calcX(30,PER);bgstrip.blinkX=cp.getX();
			cp.calcY(14,PER);bgstrip.blinkY=cp.getY();
			cp.calcW(49,PER);bgstrip.blinkW=cp.getW();
			cp.calcH(16,PER);bgstrip.blinkH=cp.getH();
			
			cp.calcY(7, PER);bgstrip.Yoff2=cp.getY();
			
			cp.calcX(2, PER);bgstrip.Xarc=cp.getX();
			cp.calcY(2, PER);bgstrip.Yarc=cp.getY();
			
			cp.calcX(1, PER);bgstrip.bXoff=cp.getX();
			cp.calcY(1, PER);bgstrip.bYoff=cp.getY();
			
			cp.calcW(20, PER);bgstrip.bw=cp.getW();
			cp.calcH(bgstrip.bw, ABS);bgstrip.bh=cp.getH();
			
			cp.calcW(10,"PER");bgstrip.ballW=cp.getW(); bgstrip.ballH=bgstrip.ballW;
			
			
			cp.calcX(2, "PER"); bgstrip.xoffval=cp.getX();
			cp.calcY(2, "PER");bgstrip.yoffval=cp.getY();
			
			cp.calcW(8f, "PER");bgstrip.stepCollW=cp.getW();
			cp.calcH(8f, "PER");bgstrip.stepCollH=bgstrip.stepCollW;
			cp.calcX(2, "PER");bgstrip.stepCollX=cp.getX();
			cp.calcY(3, "PER");bgstrip.stepCollY=cp.getY();
			cp.calcY(1, "PER");bgstrip.carYoff=cp.getY();
			cp.calcY(5, "PER");bgstrip.carCollYOff=cp.getY();
			
			
		}

		public void initBoy() {
			// Offsets of the boy's collision box within his sprite, as parts of the screen.
			cp.calcX(7,PER);
			boy.Cxoff=cp.getX();
			cp.calcY(5,PER);
			boy.Cyoff=cp.getY();			
			cp.calcY(3,PER);
			boy.Cyoff1=cp.getY();
			cp.calcX(9,PER);
			boy.Cxoff1=cp.getX();
			
			cp.calcY(5,"PER"); 
			boy.Yoff=cp.getY();
			cp.calcY(3.5f,"PER");
			boy.Yoff1=cp.getY();
			//collision Block
			cp.calcW(5,PER);
			boy.collisionW=cp.getW();
			cp.calcH(20,PER);
			boy.collisionH=cp.getH();
			cp.calcX(5,PER); 
			boy.x=cp.getX();
			cp.calcY(48,PER);
			boy.y=cp.getY();
			// px and both reference points start at the spawn point, 5 percent across and 48
			// percent down.
			boy.px=boy.x;
			boy.BoyrefX=boy.x;
			boy.BoyrefY=boy.y;
			
			//spriteanimated		
			// Slide
			cp.calcW(15,PER);
			boy.JumpW=cp.getW();
			cp.calcH(25,PER);
			boy.JumpH=cp.getH();
			cp.calcW(12,PER);
			boy.SlideW=cp.getW();
			cp.calcH(22,"PER");
			boy.SlideH=cp.getH();
			cp.calcW(15,"PER");
			boy.SlideW1=cp.getW();
			cp.calcH(26,"PER");
			boy.SlideH1=cp.getH();
			//dash run	
			cp.calcW(17,PER);
			boy.DashW=cp.getW();
			cp.calcH(28,PER);
			boy.DashH=cp.getH();	
			cp.calcW(15,PER);
			boy.runW=cp.getW();
			cp.calcH(25,PER);
			boy.runH=cp.getH();	
			cp.calcW(20,PER);
			boy.winW=cp.getW();
			cp.calcH(25,PER);
			boy.winH=cp.getH();
			
		}
    	
    	private void readallImages(){
    		Bitmap image;
    		
    		// Each sprite sheet is scaled to the frame size times its frame count, and
    		// spriteanimated gets the single-frame size. The arrows hold two frames, normal and
    		// pressed: with arrowW 128 the sheet is 256 wide.
    		image = BitmapFactory.decodeResource(getResources(),R.drawable.uparrow);
			image = resizeImage("uparrow",image,arrowW*2,arrowH);
    		up = new spriteanimated(image, 0, 0, arrowW,arrowH);
    		image = BitmapFactory.decodeResource(getResources(),R.drawable.downarrow);
			image = resizeImage("downarrow",image,arrowW*2,arrowH);
    		down = new spriteanimated(image, 0, 0, arrowW,arrowH);
    		image = BitmapFactory.decodeResource(getResources(),R.drawable.touchme);
			// The start prompt is a single frame of tapW by tapH.
			image = resizeImage("rightarrow",image,tapW,tapH);
    		right = new spriteanimated(image, 0, 0, tapW,tapH);
			    		
		    upImage = BitmapFactory.decodeResource(getResources(),
						R.drawable.up);		
		    upImage =resizeImage("BgImage",upImage,upW,upH);
		    
    		image = BitmapFactory.decodeResource(getResources(),R.drawable.bkgnd);
			image = resizeImage("BgImage",image,screenWidth,screenHeight);
			// Both background tiles are scaled to exactly one screen.
			bg1  = new spriteanimated(image, 0, 0, screenWidth, screenHeight);
			
			image = BitmapFactory.decodeResource(getResources(),R.drawable.bkgnd11);
			image = resizeImage("BgImage",image,screenWidth,screenHeight);
			bg11  = new spriteanimated(image, 0, 0, screenWidth, screenHeight);
			
			image = BitmapFactory.decodeResource(getResources(), R.drawable.ok);	
			image = resizeImage("okBtnImage",image,okW*2,okH);
			// OK button with two frames, normal and pressed.
			okBtnSprite = new spriteanimated(image, okX, okY, okW, okH);	
			
			image = BitmapFactory.decodeResource(getResources(), R.drawable.pausebut);	
			image = resizeImage("pause",image,exitButtonW*2,exitButtonH);
			// The pause button is drawn at the exit button's position and size, with two frames.
			pauseSprite=new spriteanimated(image, exitButtonX, exitButtonY, exitButtonW, exitButtonH);
					
			ScoreHeaderImage=	BitmapFactory.decodeResource(getResources(), R.drawable.scoreheader);
			ScoreHeaderImage=	resizeImage("",ScoreHeaderImage,ScoreboardW,ScoreboardH);
			
			heartImage=	BitmapFactory.decodeResource(getResources(), R.drawable.heart);
			heartImage = resizeImage("heartImage",heartImage,heartW,heartH);
			
	    	image =  BitmapFactory.decodeResource(getResources(),R.drawable.number); 
	    	// Score digits come from a ten-frame strip; the plus and minus strips below hold
	    	// twelve frames each.
	    	image = resizeImage("score",image,score.ScoreW*10,score.ScoreH);	
	    	score.ScoreSprite = new spriteanimated(image, score.ScoreX,score.ScoreY, score.ScoreW,score.ScoreH);  
		    
	    	image =  BitmapFactory.decodeResource(getResources(),R.drawable.minus); 
	    	image = resizeImage("score",image,score.ScoreW*12,score.ScoreH);	
	    	score.MinusSprite = new spriteanimated(image, score.ScoreX,score.ScoreY, score.ScoreW,score.ScoreH);  
	    	
	    	image =  BitmapFactory.decodeResource(getResources(),R.drawable.plus); 
	    	image = resizeImage("score",image,score.ScoreW*12,score.ScoreH);	
	    	score.PlusSprite = new spriteanimated(image, score.ScoreX,score.ScoreY, score.ScoreW,score.ScoreH);  
	    	    	
	    	// The group loaders run last, because each uses the sizes that initCompPosition gave
	    	// levelObj, pausescreen, ms, bgstrip and boy.
	    	readlevelImages();
	    	readPauseImages();
	    	readMessageScreen();
	    	readBgstripImages();
	    	readBoyImages();
    	}
		private void readBoyImages() {
			Bitmap image;
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.run);
			// Frames per sheet: run 10, dash 5, on-place jump 8, both rotating jumps 9, the win
			// sheets 3 and 5, normal slide 9, back slide 7 and front slide 10.
			image = resizeImage("BgImage", image, boy.runW*10, boy.runH);
			boy.BoyNormalSprite = new spriteanimated(image, boy.x, boy.y,
					boy.runW, boy.runH);	
			// The run sprite is the one drawn at the start.
			boy.BoySprite=boy.BoyNormalSprite;
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.transimage);
			image = resizeImage("", image, boy.collisionW, boy.collisionH);
			// Collision box drawn from the transimage bitmap, sized to the boy's hit area.
			boy.BoyCollisionSprite = new spriteanimated(image, 0, 0, boy.collisionW, boy.collisionH);//collision
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.dash);
			image = resizeImage("BgImage", image, boy.DashW*5, boy.DashH);	
			boy.BoyDashSprite = new spriteanimated(image, boy.x, boy.y,boy.DashW, boy.DashH);//dash
			
			
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.onplacejump);
			image = resizeImage("BgImage", image, boy.JumpW*8, boy.JumpH);	
			boy.BoyonplaceJumpingSprite = new spriteanimated(image, boy.x, boy.y,boy.JumpW, boy.JumpH);//onplacejump
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.rotatejump);
			image = resizeImage("BgImage", image, boy.JumpW*9, boy.JumpH);	
			boy.BoyrotatingJumpingSprite = new spriteanimated(image, boy.x, boy.y,boy.JumpW, boy.JumpH);//roatationjump
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.rotatejump1);
			image = resizeImage("BgImage", image, boy.JumpW*9, boy.JumpH);	
			boy.BoyrotatingJumpingSprite1 = new spriteanimated(image, boy.x, boy.y,boy.JumpW, boy.JumpH);//roatationjump1

			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.win1);
			image = resizeImage("win", image, boy.winW*3, boy.winH);	
			boy.BoyWinningSprite1 = new spriteanimated(image, boy.x, boy.y,boy.winW, boy.winH);//win
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.win2);
			image = resizeImage("win", image, boy.winW*5, boy.winH);	
			boy.BoyWinningSprite2 = new spriteanimated(image, boy.x, boy.y,boy.winW, boy.winH);//win2
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.rotate);
			image = resizeImage("BgImage", image, boy.SlideW*9, boy.SlideH);	
			boy.NormalSlideSprite = new spriteanimated(image, boy.x, boy.y,boy.SlideW, boy.SlideH);//Nslide
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.backslide);
			image = resizeImage("backslide", image, boy.SlideW1*7, boy.SlideH1);	
			boy.backSlideSprite = new spriteanimated(image, boy.x, boy.y,boy.SlideW1, boy.SlideH1); //Backslid
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.frontslide1);
			image = resizeImage("backslide", image, boy.SlideW1*10, boy.SlideH1);	
			boy.frontSlideSprite = new spriteanimated(image, boy.x, boy.y,boy.SlideW1, boy.SlideH1); //frontSlide
			
		}

		// Loads, scales and places the sprites for the background strip, cars, food, balls and collision areas.
		private void readBgstripImages(){
			// The array sizes come from bgstrip.numOfCircle, numofPoints and numofBalls, which
			// must already be set when this runs; nothing here sets them.
			bgstrip.cirC =  new spriteanimated[bgstrip.numOfCircle];
			Bitmap bmp;
			bmp =BitmapFactory.decodeResource(getResources(),R.drawable.transimage);
			// One bitmap is shared by every sprite built in each loop.
			bmp=resizeImage("",bmp, bgstrip.cirW, bgstrip.cirH);
			for(int i=0;i<bgstrip.numOfCircle;i++)  {
				bgstrip.cirC[i] =  new spriteanimated(bmp,0,0, bgstrip.cirW, bgstrip.cirH);
				// Sprites are parked off screen at x -200 until the strip places them.
				bgstrip.cirC[i].setPosition(-200,-200);
			}
			bgstrip.circle=new spriteanimated[bgstrip.numOfCircle];
			bmp = BitmapFactory.decodeResource(getResources(),R.drawable.lights);	
			bmp=resizeImage("exitImagetonImage",bmp,bgstrip.circleW*5, bgstrip.circleH);
			for(int i=0;i<bgstrip.numOfCircle;i++)  {
				bgstrip.circle[i] =  new spriteanimated(bmp,0,0, bgstrip.circleW, bgstrip.circleH);
				bgstrip.circle[i].setPosition(-200,200);
			}
			bgstrip.levelbarImage=BitmapFactory.decodeResource(getResources(),R.drawable.level);
			bgstrip.levelbarImage=resizeImage("end",bgstrip.levelbarImage,bgstrip.levelbarW, bgstrip.levelbarH);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
			bmp=resizeImage("BgImage",bmp,bgstrip.bw*9, bgstrip.bh);
			bgstrip.blastEffectSprite=new spriteanimated(bmp,0,0, bgstrip.bw, bgstrip.bh);
			bgstrip.endPoint=BitmapFactory.decodeResource(getResources(),R.drawable.endpoint);
			bgstrip.endPoint=resizeImage("end",bgstrip.endPoint,bgstrip.cpW, bgstrip.cpH);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.cargreen);
			bmp=resizeImage("cargreenSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.cargreenSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.cargreenSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.bike);
			bmp=resizeImage("bikeSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.bikeSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.bikeSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.bus);
			bmp=resizeImage("busSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.busSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.busSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.truck);
			bmp=resizeImage("truckSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.truckSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.truckSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.yellowvan);
			bmp=resizeImage("yellowVanSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.yellowVanSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.yellowVanSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.redvan);
			bmp=resizeImage("redVanSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.redVanSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.redVanSprite.setPosition(-200, 0);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.transimage);
			// The six vehicle collision sprites share one transimage bitmap of collisionW by
			// collisionH.
			bmp=resizeImage("transimagecar",bmp,collisionW, collisionH);
			bgstrip.cargreenCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.bikeCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.busCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.truckCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.yellowVanCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.redVanCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.CakeSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.burgarSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.iceSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.candySprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.appleSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.ChipsSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.bananaSprite=new spriteanimated[bgstrip.numofPoints];
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.cake);
			bmp=resizeImage("cake",bmp,bgstrip.W, bgstrip.H);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.CakeSprite[i]=new spriteanimated(bmp, -200, -200, bgstrip.W, bgstrip.H);
				bgstrip.CakeSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.burgar);
			bmp=resizeImage("burgar",bmp,bgstrip.W, bgstrip.H);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.burgarSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.W, bgstrip.H);
				bgstrip.burgarSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.chip);
			bmp=resizeImage("chip",bmp,bgstrip.W, bgstrip.H);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.ChipsSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.W, bgstrip.H);
				bgstrip.ChipsSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.apple);
			bmp=resizeImage("apple",bmp,bgstrip.W, bgstrip.H);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.appleSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.W, bgstrip.H);
				bgstrip.appleSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.banana);
			// Bananas use w1 by h1, and ice and candy use w2 by h2; the other foods use W by H.
			bmp=resizeImage("banana",bmp,bgstrip.w1, bgstrip.h1);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.bananaSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.w1, bgstrip.h1);
				bgstrip.bananaSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.ice);
			bmp=resizeImage("ice",bmp,bgstrip.w2, bgstrip.h2);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.iceSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.w2, bgstrip.h2);
				bgstrip.iceSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.candy);
			bmp=resizeImage("candy",bmp,bgstrip.w2, bgstrip.h2);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.candySprite[i]=new spriteanimated(bmp, 0,0, bgstrip.w2, bgstrip.h2);
				bgstrip.candySprite[i].setPosition(-200, 0);
			}
	 		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.dig1);
			bmp=resizeImage("s5",bmp,bgstrip.spriteW,bgstrip.sprite1H);
			bgstrip.DigstripSprite=new spriteanimated(bmp,0,0, bgstrip.spriteW, bgstrip.sprite1H);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.stripbg1);
			bmp=resizeImage("s1",bmp,bgstrip.spriteW,bgstrip.sprite1H);
			bgstrip.LinearstripSprite=new spriteanimated(bmp,0,0, bgstrip.spriteW, bgstrip.sprite1H);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.stripbg2);
			bmp=resizeImage("s1",bmp,bgstrip.spriteW,bgstrip.sprite2H);
			bgstrip.step1stripSprite=new spriteanimated(bmp,0,0, bgstrip.spriteW, bgstrip.sprite2H);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.stripbg3);
			bmp=resizeImage("s1",bmp,bgstrip.spriteW,bgstrip.sprite3H);
			bgstrip.step2stripSprite=new spriteanimated(bmp,0,0, bgstrip.spriteW, bgstrip.sprite3H);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.transimage);
			bmp=resizeImage(" ",bmp,collisionW, collisionH);
			bgstrip.digCollisionSprite=new spriteanimated(bmp,-200,0, collisionW, collisionH);
			bgstrip.digCollisionSprite.setPosition(-200, 0);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.transimage);
			bmp=resizeImage("bmp",bmp,bgstrip.stepCollW,bgstrip.stepCollH);
			bgstrip.step1CollisionSprite=new spriteanimated(bmp,-200,0, bgstrip.stepCollW, bgstrip.stepCollH);
			bgstrip.step2CollisionSprite=new spriteanimated(bmp,-200,0, bgstrip.stepCollW, bgstrip.stepCollH);
			bgstrip.ball1Sprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball2Sprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball3Sprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball1CollSprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball2CollSprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball3CollSprite=new spriteanimated[bgstrip.numofBalls];
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ball1);
			// Ball sheets hold three frames. The three collision arrays share one transimage
			// bitmap.
			bmp=resizeImage("ball1",bmp,bgstrip.ballW*3, bgstrip.ballH);
			for(int i=0;i<bgstrip.numofBalls;i++) {
				bgstrip.ball1Sprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.ballW, bgstrip.ballH);
			}
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.transimage);
			bmp=resizeImage("ball1Coll",bmp,bgstrip.cirW, bgstrip.cirH);
			for(int i=0;i<bgstrip.numofBalls;i++) {
				bgstrip.ball1CollSprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.cirW, bgstrip.cirH);
				bgstrip.ball2CollSprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.cirW, bgstrip.cirH);
				bgstrip.ball3CollSprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.cirW, bgstrip.cirH);
			}
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ball2);
			bmp=resizeImage("ball2",bmp,bgstrip.ballW*3, bgstrip.ballH);
			for(int i=0;i<bgstrip.numofBalls;i++) {
				bgstrip.ball2Sprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.ballW, bgstrip.ballH);
			}
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ball3);
			bmp=resizeImage("ball3",bmp,bgstrip.ballW*3, bgstrip.ballH);
			for(int i=0;i<bgstrip.numofBalls;i++) {
				bgstrip.ball3Sprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.ballW, bgstrip.ballH);
			}
		}

		private void readlevelImages() {
			Bitmap backbtn = null;
			backbtn = BitmapFactory.decodeResource(getResources(),
					R.drawable.home);
			// The home button has two frames; the star strip has four and is handed to
			// levelObj.initStarBut.
			backbtn = resizeImage("PauseImage", backbtn,
					levelObj.closeBtnW * 2, levelObj.closeBtnH);
			levelObj.exitSprite = new spriteanimated(backbtn,
					levelObj.closeBtnX, levelObj.closeBtnY,
					levelObj.closeBtnW, levelObj.closeBtnH);
			levelObj.exitSprite.setPosition(levelObj.closeBtnX,
					levelObj.closeBtnY);

			levelObj.levelBgImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.levelbg);
			levelObj.levelBgImage = resizeImage("levelBgImage",
					levelObj.levelBgImage, screenWidth, screenHeight);
			Bitmap starbtn = null;

			starbtn = BitmapFactory.decodeResource(getResources(),
					R.drawable.starrate);
			starbtn = resizeImage("starBtnImage", starbtn,
					levelObj.starButtonW * 4, levelObj.starButtonH);
			levelObj.initStarBut(starbtn);
			
			Bitmap levelbtn1 = null;
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level1);
			// Level 1's sheet has two frames, and the touch handlers react to it in any frame.
			// Levels 2 to 12 have three frames: the handlers react only in frame 1 and show frame
			// 2 while pressed, so a button in frame 0 ignores touches.
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 2, levelObj.levelButtonH);
			levelObj.level1Button = new Buttons(levelbtn1,
					levelObj.level1ButtonX, levelObj.level1ButtonY,
					levelObj.level1ButtonEndX, levelObj.level1ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.L2RState, false);

			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level2);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level2Button = new Buttons(levelbtn1,
					levelObj.level2ButtonX, levelObj.level2ButtonY,
					levelObj.level2ButtonEndX, levelObj.level2ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.L2RState, false);

			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level3);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level3Button = new Buttons(levelbtn1,
					levelObj.level3ButtonX, levelObj.level3ButtonY,
					levelObj.level3ButtonEndX, levelObj.level3ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.L2RState, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level4);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level4Button = new Buttons(levelbtn1,
					levelObj.level4ButtonX, levelObj.level4ButtonY,
					levelObj.level4ButtonEndX, levelObj.level4ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.L2RState, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level5);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			// Levels 5 to 8 get R2LState, matching their start positions right of the screen; the
			// other two rows get L2RState.
			levelObj.level5Button = new Buttons(levelbtn1,
					levelObj.level5ButtonX, levelObj.level5ButtonY,
					levelObj.level5ButtonEndX, levelObj.level5ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.R2LState, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level6);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level6Button = new Buttons(levelbtn1,
					levelObj.level6ButtonX, levelObj.level6ButtonY,
					levelObj.level6ButtonEndX, levelObj.level6ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.R2LState, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level7);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level7Button = new Buttons(levelbtn1,
					levelObj.level7ButtonX, levelObj.level7ButtonY,
					levelObj.level7ButtonEndX, levelObj.level7ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.R2LState, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level8);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level8Button = new Buttons(levelbtn1,
					levelObj.level8ButtonX, levelObj.level8ButtonY,
					levelObj.level8ButtonEndX, levelObj.level8ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.R2LState, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level9);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level9Button = new Buttons(levelbtn1,
					levelObj.level9ButtonX, levelObj.level9ButtonY,
					levelObj.level9ButtonEndX, levelObj.level9ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.L2RState, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level10);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level10Button = new Buttons(levelbtn1,
					levelObj.level10ButtonX, levelObj.level10ButtonY,
					levelObj.level10ButtonEndX, levelObj.level10ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.L2RState, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level11);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level11Button = new Buttons(levelbtn1,
					levelObj.level11ButtonX, levelObj.level11ButtonY,
					levelObj.level11ButtonEndX, levelObj.level11ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.L2RState, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level12);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level12Button = new Buttons(levelbtn1,
					levelObj.level12ButtonX, levelObj.level12ButtonY,
					levelObj.level12ButtonEndX, levelObj.level12ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, Buttons.L2RState, false);
		}

		private void readPauseImages() {
			pausescreen.bgImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.pausescreen1);
			pausescreen.bgImage = resizeImage("pausescreen.bgImage",
					pausescreen.bgImage, pausescreen.bgW, pausescreen.bgH);

			pausescreen.pauseImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pausecontinue);
			// The continue, home, replay and level sheets have two frames. Sound and music have
			// three, and dodraw uses frame 2 as their off look.
			pausescreen.pauseImage = resizeImage("pausescreen.pauseImage",
					pausescreen.pauseImage, pausescreen.pauseBtnW * 2,
					pausescreen.pauseBtnH);

			pausescreen.homeImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pausehome);
			pausescreen.homeImage = resizeImage("pausescreen.homeImage",
					pausescreen.homeImage, pausescreen.homeBtnW * 2,
					pausescreen.homeBtnH);

			pausescreen.replayImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pauserestart);
			pausescreen.replayImage = resizeImage("pausescreen.replayImage",
					pausescreen.replayImage, pausescreen.replayBtnW * 2,
					pausescreen.replayBtnH);

			pausescreen.levelImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pauselevel);
			pausescreen.levelImage = resizeImage("pausescreen.levelImage",
					pausescreen.levelImage, pausescreen.levelBtnW * 2,
					pausescreen.levelBtnH);

			pausescreen.soundImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pausesound);
			pausescreen.soundImage = resizeImage("pausescreen.soundImage",
					pausescreen.soundImage, pausescreen.soundBtnW * 3,
					pausescreen.soundBtnH);

			pausescreen.musicImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pausemusic);
			pausescreen.musicImage = resizeImage("pausescreen.musicImage",
					pausescreen.musicImage, pausescreen.musicBtnW * 3,
					pausescreen.musicBtnH);
		}

		public void readMessageScreen() {
			ms.popUpImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.popup);
			ms.popUpImage = resizeImage("popUp", ms.popUpImage, ms.popW,
					ms.popH);
			ms.popUpImage1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.popup1);
			ms.popUpImage1 = resizeImage("popUp", ms.popUpImage1, ms.popW,
					ms.popH);
			Bitmap img = null;
			img = BitmapFactory.decodeResource(getResources(),
					R.drawable.thumpup);
			img = resizeImage("thumb", img, ms.thumbW, ms.thumbH);
			ms.thumbUpImage = new spriteanimated(img, 0, 0, ms.thumbW,
					ms.thumbH);

			img = BitmapFactory.decodeResource(getResources(),
					R.drawable.thumpdown);
			img = resizeImage("thumb", img, ms.thumbW, ms.thumbH);
			ms.thumbDownImage = new spriteanimated(img, 0, 0, ms.thumbW,
					ms.thumbH);

			img = BitmapFactory.decodeResource(getResources(), R.drawable.no);
			img = resizeImage("no", img, ms.scoreNumW * 10, ms.scoreNumH);
			// One ten-frame digit strip is shared by the score, distance and high-score digit
			// sprites.
			ms.scoreDigits = new spriteanimated(img, 10, 10, ms.scoreNumW,
					ms.scoreNumH);
			ms.distDigits = new spriteanimated(img, 10, 10, ms.scoreNumW,
					ms.scoreNumH);
			ms.hscoreDigits = new spriteanimated(img, 10, 10, ms.scoreNumW,
					ms.scoreNumH);

			ms.mtsImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.m);
			ms.mtsImage = resizeImage("mts", ms.mtsImage, ms.scoreNumW,
					ms.scoreNumH);
		}

		private void SwitchtoGameScreen() {
			// Only requests the switch; runScreenStateMachine acts on it at the start of the next
			// doMovements pass.
			switchToLevelScreen = false;
			switchToGameScreen = true;
			// The banner is hidden during play while a new one loads.
			if (freeVersion) {
				leveladView.loadAd(new AdRequest.Builder().build());
				leveladView.setVisibility(View.INVISIBLE);
			}
		}

		private void SwitchtoLevelScreen() {
			switchToGameScreen = false;
			switchToLevelScreen = true;
			// The music stops and backpressed is cleared, so the game screen can draw again on the
			// next play.
			stopGameBgsound();
			backpressed = false;
			// The banner comes back on the picker with a new load.
			if (freeVersion) {
				leveladView.setVisibility(View.VISIBLE);
				leveladView.loadAd(new AdRequest.Builder().build());
			}
		}

		/**
		 * Draws nothing once exitPressed is set. curScreen GAMESCREEN draws the running game,
		 * LEVELSCREEN draws the level picker, and any other value draws nothing. On the game screen,
		 * backpressed also stops all drawing until SwitchtoLevelScreen clears it.
		 */
		@Override
		public void dodraw(Canvas g) {
			if (!exitPressed) {
				if (curScreen == GAMESCREEN) {
					if (!backpressed) {

						// Drawn back to front: background, strip and boy, then the result popup,
						// score, prompt, level bar, controls and pause overlay on top.
						paintBackGround(g);
						paintStrip(g);
						boy.doPaint(g);
						if (gameOver) {
							// checkscore runs on each draw pass while the game is over, so the
							// high score and stars are recomputed and the file is rewritten until
							// the player taps OK.
							checkscore();
							ms.doDraw(g, gameOver, levelComplete);
							paintSprite(g, okBtnSprite, okX, okY);
							if (freeVersion)
								leveladView.setVisibility(View.VISIBLE);
						} else if (levelComplete) {
							// wait for the boy's final state before showing the result
							if (boy.BOYSTATE == boy.BOYEND3) {
								checkscore();
								ms.doDraw(g, gameOver, levelComplete);
								paintSprite(g, okBtnSprite, okX, okY);
								if (freeVersion)
									leveladView.setVisibility(View.VISIBLE);
							}

						}

						paintScore(g);
						if (!gameStarts) {
							paintSprite(g, right, rightX, rightY);
						}

						paintlevelbar(g);

						// The jump, slide and pause buttons appear only during active play.
						if (!pauseScreen && !gameOver && !levelComplete
								&& gameStarts) {
							paintSprite(g, down, slideX, slideY);
							paintSprite(g, up, jumpX, jumpY);
							paintSprite(g, pauseSprite, exitButtonX, exitButtonY);
						}
						if (pauseScreen) {
							// The sound and music buttons show frame 2, their off look, when that
							// setting is off, unless frame 1 is showing a press.
							if (!pauseBgSoundEn
									&& pausescreen.soundBtn.getFrame() != 1) {
								pausescreen.soundBtn.setFrame(2);
							}

							if (!soundEnable &&
									pausescreen.musicBtn.getFrame() != 1) {
								pausescreen.musicBtn.setFrame(2);
							}
							pausescreen.doPaint(g);
						}
					}

				} else if (curScreen == LEVELSCREEN) {
					levelObj.doPaint(g);
				}
			}
		}

		private void paintlevelbar(Canvas g) {
			// A grey rounded track, then the blue fill over it, then the bar image on top. paint's
			// style and colour are changed here and stay changed for later drawing.
			RectF rect = new RectF();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.rgb(140, 142, 143));
			rect.set(bgstrip.levelEX, bgstrip.levelEY, bgstrip.levelEW,
					bgstrip.levelEY + bgstrip.levelEH);
			g.drawRoundRect(rect, 5, 5, paint);

			paint.setColor(Color.BLUE);
			paint.setStyle(Paint.Style.FILL);
			rect.set(bgstrip.levelfillX, bgstrip.levelfillY,
					bgstrip.levelfillW, bgstrip.levelfillY
							+ bgstrip.levelfillH);
			g.drawRoundRect(rect, 5, 5, paint);

			g.drawBitmap(bgstrip.levelbarImage, bgstrip.levelbarX,
					bgstrip.levelbarY, paint);
		}

		private void paintBackGround(Canvas g) { 
			
			// movePix follows the boy's force: up to MinForce gives 2, up to MedForce 3 and up to
			// MaxForce 4. A force above MaxForce keeps the last value, and a force equal to
			// MinForce takes the first branch.
			if (boy.force <= boy.MinForce) {
				movePix = 2;
			} else if (boy.force >= boy.MinForce && boy.force <= boy.MedForce) {
				movePix = 3;
			} else if (boy.force >= boy.MedForce && boy.force <= boy.MaxForce) {
				movePix = 4;
			}
			// scroll the two background tiles while the boy is not IDLE
			if (boy.STATE != boy.IDLE && pauseScreen == false) {
				curX = curX - movePix;
				nxtX = nxtX - movePix;
				// Both tiles move by the same amount, so they stay one screen width apart, and a
				// tile that passes fully off the left edge jumps to the right of the other. On a
				// 1280 screen with movePix 3, after 427 passes curX is -1281 and nxtX is -1, so
				// curX becomes 1279.
				if (curX < -screenWidth) {
					curX = nxtX + screenWidth;
				} else if (nxtX < -screenWidth) {
					nxtX = curX + screenWidth;
				}
			}
	
			mainbgSprite.setPosition(curX, curY);
			mainbgSprite.draw(g);
			mainbgSprite1.setPosition(nxtX, nxtY);
			mainbgSprite1.draw(g);
			} 

		public void paintScore(Canvas g) {
		
			g.drawBitmap(ScoreHeaderImage, ScoreboardX, ScoreboardY, paint);
			int x = heartX;
			// One heart per remaining life, each heartW right of the last: three lives fill
			// heartX, heartX + heartW and heartX + 2 × heartW.
			for (int i = 0; i < boy.maxLives; i++) {
				
				g.drawBitmap(heartImage, x, heartY, paint);
				x += heartW;
				
			}
		
			score.dopaint(g);
		}
		
		private void paintStrip(Canvas g){
			
				
			bgstrip.doPaint(g);
		}
		private void paintSprite(Canvas g, spriteanimated sprite, int x, int y) {
			// Sprites are drawn at different spots, so the position is set before every draw.
			sprite.setPosition(x, y);
			sprite.draw(g);
		}
		@Override
		public void doMovements() {
			
			if(exitPressed)
				return;
			// The state machine runs first, so a switch requested by a touch since the last pass
			// takes effect before any gameplay step.
			runScreenStateMachine();
			if (curScreen == GAMESCREEN) {
				if (switchToLevelScreen == false && pauseScreen == false) {
					if(backpressed==false)
					{
						// Gameplay order on each pass: hand the inputs to the boy, move him,
						// scroll the strip, check for a level end or a lost life, test collisions,
						// then move the +1UP label.
						CheckInputs();
						moveBoy();
						moveBgStrip();
						handle();
						checkCollisions();
						flying1Up();

						// gametoAd is set here and never cleared in this class, so after any
						// played level the free build's Activityfinish opens the interstitial
						// activity.
						if (!gametoAd && (levelComplete || gameOver)) {
							gametoAd = true;
						}
					}
					
				} else if (pauseScreen== true) {
					pausescreen.doMovement();
				}
			}else if (curScreen == LEVELSCREEN) {
				levelObj.domovement();
			}
		}
		

	
		private void CheckInputs() {
				// The strip's step-down flags are copied to the boy before he reads the keys, so
				// both act on the same pass's values.
				boy.step1down=bgstrip.Step1JumpDown;
				boy.step2down=bgstrip.Step2JumpDown;
				boy.checkInputs(leftKeyPressed, rightKeyPressed,bgstrip.upKey,bgstrip.downKey);		
		}
		
		private void moveBoy() {
			boy.doMovements();
		}
		private void moveBgStrip() {
			// The strip scrolls using the position that moveBoy has just computed.
			bgstrip.domovements(boy.px, boy.py);
		}

		private void handle() {
			// The strip's x falling to maxX marks the end of the level; the levelComplete check
			// keeps this from firing twice.
			if ((bgstrip.x <= bgstrip.maxX )&&( levelComplete == false)) {
		
					levelComplete =true;
					boy.levelCompleted=true;
				stopGameBgsound();
				
			}
		if(boy.gameOver||boy.boydigfalling){
				// A life is only taken once the boy is back in BOYIDLE. This lets a death or
				// fall animation finish first, and one death costs one life.
				if(boy.BOYSTATE == boy.BOYIDLE){
				
						// With lives left, the level restarts from the start prompt with the score
						// cleared; for example, 3 lives become 2 and the player taps the prompt
						// again. At zero lives the game is over.
						boy.maxLives--;
						if (boy.maxLives > 0) {
							stopGameBgsound();
							gameStarts=false;
							bgstrip.reset();
							boy.reset();
							score.Score=0;
							bgstrip.upKey=false;
							bgstrip.downKey=false;
							rightKeyPressed=false;
						}else{
							stopGameBgsound();
							gameOver =true;
							boy.livesCompleted=true;
							bgstrip.upKey=false;
							bgstrip.downKey=false;
							rightKeyPressed=false;
							
						} 
				}
				}
		}

		// 0 = level select screen, 1 = game screen
		public void runScreenStateMachine() {

			switch (SCREENSTATE) {

			case LEVELSCREEN:
				// A pending request is used up here, so one touch causes one switch.
				if (switchToGameScreen) {
					switchToGameScreen = false;
					
				
					
					SCREENSTATE = GAMESCREEN;
					curScreen = GAMESCREEN;

				} else {
					SCREENSTATE = LEVELSCREEN;
					curScreen = LEVELSCREEN;

				}
				break;

			case GAMESCREEN:
				if (switchToLevelScreen) {
					switchToLevelScreen = false;
					SCREENSTATE = LEVELSCREEN;
					curScreen = LEVELSCREEN;
				} else {
					
					SCREENSTATE = GAMESCREEN;
					curScreen = GAMESCREEN;
				}
				break;
		
				
				
		}
		}
		private void levelReactive() { 
			// Clears everything a fresh attempt needs reset, including both result flags and the
			// start prompt.
			score.reset();
			boy.reset();
			bgstrip.reset();
			bgstrip.upKey=false;
			bgstrip.downKey=false;
			rightKeyPressed=false;
			levelComplete = false;
			gameOver = false;
			press=false;
			gameStarts=false;
			
			
			
			
		
			} 
	
		private void checkCollisions() { 

			  // Collisions are skipped entirely while the boy is in state IDLE, 5 or 6.
			  if(boy.STATE != boy.IDLE && boy.STATE != 5 && boy.STATE != 6){

					
					// For each index only the first food kind that hits counts, because of the
					// else-if chain, and a hit also needs the food to be visible. Each catch adds
					// 20 points, starts the flying +20 at the boy's height, counts one captured
					// point toward the star rating and plays a sound.
					for(int i=0;i<bgstrip.numofPoints;i++){
						if(boy.checkCollision(bgstrip.CakeSprite[i],0)&&bgstrip.CakeSprite[i].isVisible()){ 
						       
		                     bgstrip.cakeFlag[i]=true;
							// The blast effect appears a third of the way into the boy's sprite,
							// half a blast height above the food.
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.CakeSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
						
							
							
							score.setScore(20);
							score.PlusNum = 20;
							
							score.FlyingPlusScore(boy.BoySprite.getY());
							
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
							
							playlickSound();
							
						}else if(boy.checkCollision(bgstrip.burgarSprite[i],0)&&bgstrip.burgarSprite[i].isVisible()){ 
	           
							bgstrip.burgarFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.burgarSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
					
							score.PlusNum = 20;
							score.setScore(20);
							score.FlyingPlusScore(boy.BoySprite.getY());
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
					
							playlickSound();
            
							}else if(boy.checkCollision(bgstrip.appleSprite[i],0)&&bgstrip.appleSprite[i].isVisible()){ 
	            
	         				bgstrip.appleFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.appleSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
				 
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
				
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
					
							playcrunchingSound();
            
							}else if(boy.checkCollision(bgstrip.ChipsSprite[i],0)&&bgstrip.ChipsSprite[i].isVisible()){ 
	            
	         				bgstrip.chipsFlag[i]=true;
						bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.ChipsSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
				 
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
				
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
				
							playcrunchingSound();
            
										}else if(boy.checkCollision(bgstrip.bananaSprite[i],0)&&bgstrip.bananaSprite[i].isVisible()){ 
	            
	         				bgstrip.bananaFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.bananaSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
					
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
				
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
							
							playlickSound();
            
										}else if(boy.checkCollision(bgstrip.candySprite[i],0)&&bgstrip.candySprite[i].isVisible()){ 
	            
	         				bgstrip.candyFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.candySprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
				 
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
					
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
					
							playcrunchingSound();
            
					}else if(boy.checkCollision(bgstrip.iceSprite[i],0)&&bgstrip.iceSprite[i].isVisible()){ 
	            
	         				bgstrip.iceFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.iceSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
				 
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
				
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
				 
							playlickSound();
						}

					}
					
					// Each vehicle can hit only once: its flag blocks repeats, and its collision
					// sprite is moved off screen.
					if(boy.checkCollision(bgstrip.cargreenCollSprite,0)){
						if(bgstrip.cargreenCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.cargreenCollision =true;	
						bgstrip.cargreenCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.bikeCollSprite,0)){
						if(bgstrip.bikeCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.bikeCollision =true;
						bgstrip.bikeCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.busCollSprite,0)){
						if(bgstrip.busCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.busCollision =true;
						bgstrip.busCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.truckCollSprite,0)){
						if(bgstrip.truckCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.truckCollision =true;
						bgstrip.truckCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.yellowVanCollSprite,0)){
						if(bgstrip.yellowVanCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.yellowVanCollision =true;
						bgstrip.yellowVanCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.redVanCollSprite,0)){
						if(bgstrip.redVanCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.redVanCollision=true;
						bgstrip.redVanCollSprite.setPosition(-200, -200);
						}
					}
					
					// Balls have no flag check; moving the collision sprite off screen is what
					// keeps one ball from hitting twice.
					for(int i=0;i<bgstrip.numofBalls;i++){
						
						if(boy.checkCollision(bgstrip.ball1CollSprite[i], 0)){

								playdashingSound();
								bgstrip.ball1collision[i] = true;
								boy.gameOver =true;
								bgstrip.ball1CollSprite[i].setPosition(-200, -200);
							
							
							}
						if(boy.checkCollision(bgstrip.ball2CollSprite[i], 0)){

								playdashingSound();
								bgstrip.ball2collision[i] = true;
								boy.gameOver =true;
								bgstrip.ball2CollSprite[i].setPosition(-200, -200);
							
							
							}
						if(boy.checkCollision(bgstrip.ball3CollSprite[i], 0)){

								playdashingSound();
								bgstrip.ball3collision[i] = true;
								boy.gameOver =true;
								bgstrip.ball3CollSprite[i].setPosition(-200, -200);
							
							
							}
									
										
					}
					
					// A hit with a circle ends the life and clears bgstrip.frame.
					for(int i=0;i<bgstrip.numOfCircle;i++){
						
						if(boy.checkCollision(bgstrip.cirC[i], 0)){

								bgstrip.frame=false;
								boy.gameOver=true;
								playdashingSound();
								
								bgstrip.cirC[i].setPosition(-200, -200);
									
										}
									} 
					// A dig pit starts a fall instead of setting gameOver; handle treats
					// boydigfalling like a death once the boy is back in BOYIDLE.
					if(boy.checkCollision(bgstrip.digCollisionSprite,0)){
						bgstrip.digCollisionSprite.setPosition(-200, -200);
						boy.boydigfalling=true;
						bgstrip.dig=false;
						
						playdigFallingsound();
						
					}
					
					// Step collisions pass mode 1 to checkCollision, where all the others pass 0.
					if(boy.checkCollision(bgstrip.step1CollisionSprite,1)){
						playdashingSound();
						bgstrip.step1CollisionSprite.setPosition(-200, -200);
						boy.gameOver=true;
						
							 
					}
					
					if(boy.checkCollision(bgstrip.step2CollisionSprite,1)){
						playdashingSound();
						bgstrip.step2CollisionSprite.setPosition(-200, -200);
						boy.gameOver=true;
						
							 
					}
					

			 }
				
			
	
		
		}

		private void checkscore() {

			// get the current Score
			currentScore = score.Score;
			ms.score = currentScore;
			int pathlen = 10;
			int noofmt = bgstrip.curStripIdx;
			// Distance is ten per strip passed: a curStripIdx of 7 shows 70.
			ms.distance = noofmt * pathlen;

			// The stored high score is only raised, never lowered, and the popup shows the higher
			// of the two. Example: a stored 140 and a new 120 keep 140 for both.
			if (levelComplete || gameOver) {

				if (curLevel == 1) {
					if (currentScore > levelObj.level1HighScore) {
						// replace the new score to level high Score
						levelObj.level1HighScore = currentScore;
						ms.Hscore = levelObj.level1HighScore;
					} else {
						ms.Hscore = levelObj.level1HighScore;

					}
				} else if (curLevel == 2) {
					if (currentScore > levelObj.level2HighScore) {
						levelObj.level2HighScore = currentScore;
						ms.Hscore = levelObj.level2HighScore;

					} else {
						ms.Hscore = levelObj.level2HighScore;

					}
				} else if (curLevel == 3) {
					if (currentScore > levelObj.level3HighScore) {
						levelObj.level3HighScore = currentScore;
						ms.Hscore = levelObj.level3HighScore;
					} else {
						ms.Hscore = levelObj.level3HighScore;

					}
				} else if (curLevel == 4) {
					if (currentScore > levelObj.level4HighScore) {
						levelObj.level4HighScore = currentScore;
						ms.Hscore = levelObj.level4HighScore;
					} else {
						ms.Hscore = levelObj.level4HighScore;
					}
				} else if (curLevel == 5) {
					if (currentScore > levelObj.level5HighScore) {
						levelObj.level5HighScore = currentScore;
						ms.Hscore = levelObj.level5HighScore;
					} else {
						ms.Hscore = levelObj.level5HighScore;

					}
				} else if (curLevel == 6) {
					if (currentScore > levelObj.level6HighScore) {
						levelObj.level6HighScore = currentScore;
						ms.Hscore = levelObj.level6HighScore;
					} else {
						ms.Hscore = levelObj.level6HighScore;

					}
				} else if (curLevel == 7) {
					if (currentScore > levelObj.level7HighScore) {
						levelObj.level7HighScore = currentScore;
						ms.Hscore = levelObj.level7HighScore;
					} else {
						ms.Hscore = levelObj.level7HighScore;

					}
				} else if (curLevel == 8) {
					if (currentScore > levelObj.level8HighScore) {
						levelObj.level8HighScore = currentScore;
						ms.Hscore = levelObj.level8HighScore;
					} else {
						ms.Hscore = levelObj.level8HighScore;

					}
				} else if (curLevel == 9) {
					if (currentScore > levelObj.level9HighScore) {
						levelObj.level9HighScore = currentScore;
						ms.Hscore = levelObj.level9HighScore;
					} else {
						ms.Hscore = levelObj.level9HighScore;

					}
				} else if (curLevel == 10) {
					if (currentScore > levelObj.level10HighScore) {
						levelObj.level10HighScore = currentScore;
						ms.Hscore = levelObj.level10HighScore;
					} else {
						ms.Hscore = levelObj.level10HighScore;

					}
				} else if (curLevel == 11) {
					if (currentScore > levelObj.level11HighScore) {
						levelObj.level11HighScore = currentScore;
						ms.Hscore = levelObj.level11HighScore;
					} else {
						ms.Hscore = levelObj.level11HighScore;

					}
				} else if (curLevel == 12) {
					if (currentScore > levelObj.level12HighScore) {
						levelObj.level12HighScore = currentScore;
						ms.Hscore = levelObj.level12HighScore;
					} else {
						ms.Hscore = levelObj.level12HighScore;

					}
				}
			}

			// Stars are updated before the save, so both reach the file in one write.
			checkStarRating();
			createXml();

		}

		private void checkStarRating() {

			// get the current level and check with the level star value. If
			// lower then add the current star to level

			int percentage;

			if (curLevel == 1) {

				// percentage is the share of this level's points caught, truncated: 17 of 20 gives
				// 85. Three stars need 80 percent and all three lives, two stars need 50 percent
				// and at least two lives, and one star needs any life left. Each test also
				// requires the stored count to be no higher than the new one, so a rating never
				// drops, and with no lives left no branch runs.
				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level1Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level1Star <= 3) {
					levelObj.level1Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level1Star <= 2) {
					levelObj.level1Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level1Star <= 1) {
					levelObj.level1Star = 1;
				}

			} else if (curLevel == 2) {

				// Level 2 and each level after it use the same rules with their own point totals.
				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level2Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level2Star <= 3) {
					levelObj.level2Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level2Star <= 2) {
					levelObj.level2Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level2Star <= 1) {
					levelObj.level2Star = 1;
				}

			} else if (curLevel == 3) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level3Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level3Star <= 3) {
					levelObj.level3Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level3Star <= 2) {
					levelObj.level3Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level3Star <= 1) {
					levelObj.level3Star = 1;
				}

			} else if (curLevel == 4) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level4Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level4Star <= 3) {
					levelObj.level4Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level4Star <= 2) {
					levelObj.level4Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level4Star <= 1) {
					levelObj.level4Star = 1;
				}

			} else if (curLevel == 5) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level5Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level5Star <= 3) {
					levelObj.level5Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level5Star <= 2) {
					levelObj.level5Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level5Star <= 1) {
					levelObj.level5Star = 1;
				}

			} else if (curLevel == 6) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level6Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level6Star <= 3) {
					levelObj.level6Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level6Star <= 2) {
					levelObj.level6Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level6Star <= 1) {
					levelObj.level6Star = 1;
				}

			} else if (curLevel == 7) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level7Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level7Star <= 3) {
					levelObj.level7Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level7Star <= 2) {
					levelObj.level7Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level7Star <= 1) {
					levelObj.level7Star = 1;
				}

			} else if (curLevel == 8) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level8Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level8Star <= 3) {
					levelObj.level8Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level8Star <= 2) {
					levelObj.level8Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level8Star <= 1) {
					levelObj.level8Star = 1;
				}

			} else if (curLevel == 9) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level9Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level9Star <= 3) {
					levelObj.level9Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level9Star <= 2) {
					levelObj.level9Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level9Star <= 1) {
					levelObj.level9Star = 1;
				}

			} else if (curLevel == 10) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level10Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level10Star <= 3) {
					levelObj.level10Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level10Star <= 2) {
					levelObj.level10Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level10Star <= 1) {
					levelObj.level10Star = 1;
				}

			} else if (curLevel == 11) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level11Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level11Star <= 3) {
					levelObj.level11Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level11Star <= 2) {
					levelObj.level11Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level11Star <= 1) {
					levelObj.level11Star = 1;
				}

			} else if (curLevel == 12) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level12Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level12Star <= 3) {
					levelObj.level12Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level12Star <= 2) {
					levelObj.level12Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level12Star <= 1) {
					levelObj.level12Star = 1;
				}

			}
		}

		// +1UP
		public void flying1Up() {
			// The label rises movePix / 2 pixels on each of 29 passes and snaps back to upStartY
			// on the thirtieth; with movePix 3 it rises 1 pixel per pass, 29 in all.
			if (oneUpActivate) {
				flyCnt++;
				if (flyCnt < 30) {
					upY -= movePix / 2;
				} else {
					flyCnt = 0;
					oneUpActivate = false;
					upY = upStartY;
				}

			}
		}

		/**
		 * Any curScreen value other than LEVELSCREEN is sent to the game screen handler.
		 */
		@Override
		public void handleUserEvents(UserEvent ue) {

			if (curScreen == LEVELSCREEN)
				handleLevelScreenEvents(ue);
			else
				handleGameScreenEvents(ue);
		}

		public void lcExit() {
			exit();
		}

        private void handleLevelScreenEvents(UserEvent event) {
            // Touch-down only changes how buttons look; the action happens on touch-up. Other
            // actions, such as moves, are ignored.
            int x = event.getX(), y = event.getY();

            int action = event.getAction();
            switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Press: highlight the touched button (only unlocked levels react)
                if (x > levelObj.closeBtnX
                        && x < levelObj.closeBtnX + levelObj.closeBtnW + 25
                        && y > levelObj.closeBtnY
                        && y < levelObj.closeBtnY + levelObj.closeBtnH + 25) {
                    // The close button's hit area extends 25 pixels past its right and bottom
                    // edges.
                    levelObj.exitSprite.setCurrentFrame(1);
                } else if (x > levelObj.level1Button.getX()
                        && x < levelObj.level1Button.getX()
                                + levelObj.level1Button.getW()
                        && y > levelObj.level1Button.getY()
                        && y < levelObj.level1Button.getY()
                                + levelObj.level1Button.getH()) {
                    // Level 1 responds in any frame; levels 2 to 12 respond only in frame 1, so
                    // buttons in frame 0 stay inert.
                    levelObj.level1Button.setFrame(1);
                } else if (x > levelObj.level2Button.getX()	&& x < levelObj.level2Button.getX()	+ levelObj.level2Button.getW()
                                && y > levelObj.level2Button.getY()
                                && y < levelObj.level2Button.getY()
                                + levelObj.level2Button.getH()
                        && levelObj.level2Button.getFrame() == 1) {
                    levelObj.level2Button.setFrame(2);
                } else if (x > levelObj.level3Button.getX()
                        && x < levelObj.level3Button.getX()
                                + levelObj.level3Button.getW()
                        && y > levelObj.level3Button.getY()
                        && y < levelObj.level3Button.getY()
                                + levelObj.level3Button.getH()
                        && levelObj.level3Button.getFrame() == 1) {
                    levelObj.level3Button.setFrame(2);
                } else if (x > levelObj.level4Button.getX()
                        && x < levelObj.level4Button.getX()
                                + levelObj.level4Button.getW()
                        && y > levelObj.level4Button.getY()
                        && y < levelObj.level4Button.getY()
                                + levelObj.level4Button.getH()
                        && levelObj.level4Button.getFrame() == 1) {
                    levelObj.level4Button.setFrame(2);
                } else if (x > levelObj.level5Button.getX()
                        && x < levelObj.level5Button.getX()
                                + levelObj.level5Button.getW()
                        && y > levelObj.level5Button.getY()
                        && y < levelObj.level5Button.getY()
                                + levelObj.level5Button.getH()
                        && levelObj.level5Button.getFrame() == 1) {
                    levelObj.level5Button.setFrame(2);
                } else if (x > levelObj.level6Button.getX()
                        && x < levelObj.level6Button.getX()
                                + levelObj.level6Button.getW()
                        && y > levelObj.level6Button.getY()
                        && y < levelObj.level6Button.getY()
                                + levelObj.level6Button.getH()
                        && levelObj.level6Button.getFrame() == 1) {
                    levelObj.level6Button.setFrame(2);
                } else if (x > levelObj.level7Button.getX()
                        && x < levelObj.level7Button.getX()
                                + levelObj.level7Button.getW()
                        && y > levelObj.level7Button.getY()
                        && y < levelObj.level7Button.getY()
                                + levelObj.level7Button.getH()
                        && levelObj.level7Button.getFrame() == 1) {
                    levelObj.level7Button.setFrame(2);
                } else if (x > levelObj.level8Button.getX()
                        && x < levelObj.level8Button.getX()
                                + levelObj.level8Button.getW()
                        && y > levelObj.level8Button.getY()
                        && y < levelObj.level8Button.getY()
                                + levelObj.level8Button.getH()
                        && levelObj.level8Button.getFrame() == 1) {
                    levelObj.level8Button.setFrame(2);
                } else if (x > levelObj.level9Button.getX()
                        && x < levelObj.level9Button.getX()
                                + levelObj.level9Button.getW()
                        && y > levelObj.level9Button.getY()
                        && y < levelObj.level9Button.getY()
                                + levelObj.level9Button.getH()
                        && levelObj.level9Button.getFrame() == 1) {
                    levelObj.level9Button.setFrame(2);
                } else if (x > levelObj.level10Button.getX()
                        && x < levelObj.level10Button.getX()
                                + levelObj.level10Button.getW()
                        && y > levelObj.level10Button.getY()
                        && y < levelObj.level10Button.getY()
                                + levelObj.level10Button.getH()
                        && levelObj.level10Button.getFrame() == 1) {
                    levelObj.level10Button.setFrame(2);
                } else if (x > levelObj.level11Button.getX()
                        && x < levelObj.level11Button.getX()
                                + levelObj.level11Button.getW()
                        && y > levelObj.level11Button.getY()
                        && y < levelObj.level11Button.getY()
                                + levelObj.level11Button.getH()
                        && levelObj.level11Button.getFrame() == 1) {
                    levelObj.level11Button.setFrame(2);
                } else if (x > levelObj.level12Button.getX()
                        && x < levelObj.level12Button.getX()
                                + levelObj.level12Button.getW()
                        && y > levelObj.level12Button.getY()
                        && y < levelObj.level12Button.getY()
                                + levelObj.level12Button.getH()
                        && levelObj.level12Button.getFrame() == 1) {
                    levelObj.level12Button.setFrame(2);
                }
            }
                break;

            case MotionEvent.ACTION_UP: {
                // Release: reset highlights, then act on the button under the finger
                if (levelObj.exitSprite.getCurrentFrame() == 1) {
                    levelObj.exitSprite.setCurrentFrame(0);
                }
                if (levelObj.level1Button.getFrame() == 1) {
                    levelObj.level1Button.setFrame(0);
                }
                if (levelObj.level2Button.getFrame() == 2) {
                    levelObj.level2Button.setFrame(1);
                }
                if (levelObj.level3Button.getFrame() == 2) {
                    levelObj.level3Button.setFrame(1);
                }
                if (levelObj.level4Button.getFrame() == 2) {
                    levelObj.level4Button.setFrame(1);
                }
                if (levelObj.level5Button.getFrame() == 2) {
                    levelObj.level5Button.setFrame(1);
                }
                if (levelObj.level6Button.getFrame() == 2) {
                    levelObj.level6Button.setFrame(1);
                }
                if (levelObj.level7Button.getFrame() == 2) {
                    levelObj.level7Button.setFrame(1);
                }
                if (levelObj.level8Button.getFrame() == 2) {
                    levelObj.level8Button.setFrame(1);
                }
                if (levelObj.level9Button.getFrame() == 2) {
                    levelObj.level9Button.setFrame(1);
                }
                if (levelObj.level10Button.getFrame() == 2) {
                    levelObj.level10Button.setFrame(1);
                }
                if (levelObj.level11Button.getFrame() == 2) {
                    levelObj.level11Button.setFrame(1);
                }
                if (levelObj.level12Button.getFrame() == 2) {
                    levelObj.level12Button.setFrame(1);
                }
                if (x > levelObj.closeBtnX
                        && x < levelObj.closeBtnX + levelObj.closeBtnW + 25
                        && y > levelObj.closeBtnY
                        && y < levelObj.closeBtnY + levelObj.closeBtnH + 25) {
                    // exitPressed stops drawing and updates before the activity saves and
                    // finishes.
                    exitPressed = true;
                    switchToLevelScreen = false;
                    Activityfinish();
                } else if (x > levelObj.level1Button.getX()
                        && x < levelObj.level1Button.getX()
                                + levelObj.level1Button.getW()
                        && y > levelObj.level1Button.getY()
                        && y < levelObj.level1Button.getY()
                                + levelObj.level1Button.getH()) {
                    // setLevel prepares the level first; the switch request is then acted on in
                    // the next doMovements pass.
                    setLevel(1);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level2Button.getX()
                        && x < levelObj.level2Button.getX()
                                + levelObj.level2Button.getW()
                        && y > levelObj.level2Button.getY()
                        && y < levelObj.level2Button.getY()
                                + levelObj.level2Button.getH()
                        && levelObj.level2Button.getFrame() == 1) {
                    setLevel(2);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level3Button.getX()
                        && x < levelObj.level3Button.getX()
                                + levelObj.level3Button.getW()
                        && y > levelObj.level3Button.getY()
                        && y < levelObj.level3Button.getY()
                                + levelObj.level3Button.getH()
                        && levelObj.level3Button.getFrame() == 1) {
                    setLevel(3);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level4Button.getX()
                        && x < levelObj.level4Button.getX()
                                + levelObj.level4Button.getW()
                        && y > levelObj.level4Button.getY()
                        && y < levelObj.level4Button.getY()
                                + levelObj.level4Button.getH()
                        && levelObj.level4Button.getFrame() == 1) {
                    setLevel(4);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level5Button.getX()
                        && x < levelObj.level5Button.getX()
                                + levelObj.level5Button.getW()
                        && y > levelObj.level5Button.getY()
                        && y < levelObj.level5Button.getY()
                                + levelObj.level5Button.getH()
                        && levelObj.level5Button.getFrame() == 1) {
                    setLevel(5);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level6Button.getX()
                        && x < levelObj.level6Button.getX()
                                + levelObj.level6Button.getW()
                        && y > levelObj.level6Button.getY()
                        && y < levelObj.level6Button.getY()
                                + levelObj.level6Button.getH()
                        && levelObj.level6Button.getFrame() == 1) {
                    setLevel(6);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level7Button.getX()
                        && x < levelObj.level7Button.getX()
                                + levelObj.level7Button.getW()
                        && y > levelObj.level7Button.getY()
                        && y < levelObj.level7Button.getY()
                                + levelObj.level7Button.getH()
                        && levelObj.level7Button.getFrame() == 1) {
                    setLevel(7);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level8Button.getX()
                        && x < levelObj.level8Button.getX()
                                + levelObj.level8Button.getW()
                        && y > levelObj.level8Button.getY()
                        && y < levelObj.level8Button.getY()
                                + levelObj.level8Button.getH()
                        && levelObj.level8Button.getFrame() == 1) {
                    setLevel(8);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level9Button.getX()
                        && x < levelObj.level9Button.getX()
                                + levelObj.level9Button.getW()
                        && y > levelObj.level9Button.getY()
                        && y < levelObj.level9Button.getY()
                                + levelObj.level9Button.getH()
                        && levelObj.level9Button.getFrame() == 1) {
                    setLevel(9);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level10Button.getX()
                        && x < levelObj.level10Button.getX()
                                + levelObj.level10Button.getW()
                        && y > levelObj.level10Button.getY()
                        && y < levelObj.level10Button.getY()
                                + levelObj.level10Button.getH()
                        && levelObj.level10Button.getFrame() == 1) {
                    setLevel(10);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level11Button.getX()
                        && x < levelObj.level11Button.getX()
                                + levelObj.level11Button.getW()
                        && y > levelObj.level11Button.getY()
                        && y < levelObj.level11Button.getY()
                                + levelObj.level11Button.getH()
                        && levelObj.level11Button.getFrame() == 1) {
                    setLevel(11);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level12Button.getX()
                        && x < levelObj.level12Button.getX()
                                + levelObj.level12Button.getW()
                        && y > levelObj.level12Button.getY()
                        && y < levelObj.level12Button.getY()
                                + levelObj.level12Button.getH()
                        && levelObj.level12Button.getFrame() == 1) {
                    setLevel(12);
                    SwitchtoGameScreen();
                }
            }
                break;
            }
        }

		private void handleGameScreenEvents(UserEvent event) {
			int action = event.getAction();
			int xPosition = event.getX();
			int yPosition = event.getY();

			switch (action) {
			case MotionEvent.ACTION_DOWN:

				// While paused, only the overlay's buttons get the pressed look, and the tests use
				// their End positions.
				if (pauseScreen) {

					if (xPosition > pausescreen.pauseBtnEndX
							&& xPosition < pausescreen.pauseBtnEndX
									+ pausescreen.pauseBtnW
							&& yPosition > pausescreen.pauseBtnEndY
							&& yPosition < pausescreen.pauseBtnEndY
									+ pausescreen.pauseBtnH) {
						pausescreen.pauseBtn.setFrame(1);
					} else if (xPosition > pausescreen.homeBtnEndX
							&& xPosition < pausescreen.homeBtnEndX
									+ pausescreen.homeBtnW
							&& yPosition > pausescreen.homeBtnEndY
							&& yPosition < pausescreen.homeBtnEndY
									+ pausescreen.homeBtnH) {
						pausescreen.homeBtn.setFrame(1);
					} else if (xPosition > pausescreen.replayBtnEndX
							&& xPosition < pausescreen.replayBtnEndX
									+ pausescreen.replayBtnW
							&& yPosition > pausescreen.replayBtnEndY
							&& yPosition < pausescreen.replayBtnEndY
									+ pausescreen.replayBtnH) {
						pausescreen.replayBtn.setFrame(1);
					} else if (xPosition > pausescreen.levelBtnEndX
							&& xPosition < pausescreen.levelBtnEndX
									+ pausescreen.levelBtnW
							&& yPosition > pausescreen.levelBtnEndY
							&& yPosition < pausescreen.levelBtnEndY
									+ pausescreen.levelBtnH) {
						pausescreen.levelBtn.setFrame(1);
					} else if (xPosition > pausescreen.soundBtnEndX
							&& xPosition < pausescreen.soundBtnEndX
									+ pausescreen.soundBtnW
							&& yPosition > pausescreen.soundBtnEndY
							&& yPosition < pausescreen.soundBtnEndY
									+ pausescreen.soundBtnH) {
						pausescreen.soundBtn.setFrame(1);
					} else if (xPosition > pausescreen.musicBtnEndX
							&& xPosition < pausescreen.musicBtnEndX
									+ pausescreen.musicBtnW
							&& yPosition > pausescreen.musicBtnEndY
							&& yPosition < pausescreen.musicBtnEndY
									+ pausescreen.musicBtnH) {
						pausescreen.musicBtn.setFrame(1);
					}

				} else {
					// Tapping the prompt before the start begins play; its bottom edge counts as
					// inside, while the other edges do not.
					if (xPosition > rightX && xPosition < rightX + tapW
							&& yPosition > rightY && yPosition <= rightY + tapH
							&& !gameStarts) {

						rightKeyPressed = true;
						gameStarts = true;

					} else if (xPosition > slideX
							&& xPosition < slideX + arrowW + 50
							&& yPosition > slideY
							&& yPosition <= slideY + arrowH + 50
							&& boy.STATE != boy.IDLE
							&& !boy.slidePressed
							&& gameStarts) {

						// The slide and jump hit areas extend 50 pixels past the button on the
						// right and bottom. Slide needs a moving boy, play started and no slide
						// already held.
						boy.slidePressed = true;
						down.setCurrentFrame(1);

					} else if (xPosition > jumpX
							&& xPosition < jumpX + arrowW + 50
							&& yPosition > jumpY
							&& yPosition <= jumpY + arrowH + 50
							&& boy.STATE != boy.IDLE
							&& !bgstrip.downKey && !bgstrip.upKey
							&& gameStarts) {

						// Jump is accepted only when no jump or slide key is pending.
						bgstrip.upKey = true;
						bgstrip.downKey = false;
						up.setCurrentFrame(1);

					} else if (xPosition > exitButtonX
							&& xPosition < exitButtonX + exitButtonW
							&& yPosition > exitButtonY
							&& yPosition < exitButtonY + exitButtonH
							&& !gameOver && !levelComplete
							&& gameStarts) {

						pauseSprite.setCurrentFrame(1);
					} else if (xPosition > okBtnSprite.getX()
							&& xPosition < okBtnSprite.getX() + okW
							&& yPosition > okBtnSprite.getY()
							&& yPosition < okBtnSprite.getY() + okH
							&& (gameOver || levelComplete)) {

						// OK reacts only once a result popup is up.
						okBtnSprite.setCurrentFrame(1);
						doPaint();

					}
				}
				break;
			case MotionEvent.ACTION_UP:
				// Touch-up first clears every pressed look and releases the held keys, whatever
				// was touched.
				if (pausescreen.pauseBtn.getFrame() == 1) {
					pausescreen.pauseBtn.setFrame(0);
				}
				if (pausescreen.homeBtn.getFrame() == 1) {
					pausescreen.homeBtn.setFrame(0);
				}
				if (pausescreen.levelBtn.getFrame() == 1) {
					pausescreen.levelBtn.setFrame(0);
				}
				if (pausescreen.replayBtn.getFrame() == 1) {
					pausescreen.replayBtn.setFrame(0);
				}
				if (pausescreen.soundBtn.getFrame() == 1) {
					pausescreen.soundBtn.setFrame(0);
				}
				if (pausescreen.musicBtn.getFrame() == 1) {
					pausescreen.musicBtn.setFrame(0);
				}
				if (pauseSprite.getCurrentFrame() == 1) {
					pauseSprite.setCurrentFrame(0);
				}
				if (rightKeyPressed) {
					rightKeyPressed = false;
				}
				if (leftKeyPressed) {
					leftKeyPressed = false;
				}
				if (okBtnSprite.getCurrentFrame() == 1) {
					okBtnSprite.setCurrentFrame(0);
				}
				if (right.getCurrentFrame() == 1) {
					right.setCurrentFrame(0);

				}

				if (up.getCurrentFrame() == 1) {
					up.setCurrentFrame(0);
				}
				if (down.getCurrentFrame() == 1) {
					down.setCurrentFrame(0);
				}

				// A held slide is released only once play has started.
				if (boy.slidePressed) {
					if (gameStarts) {
						boy.slidePressed = false;
					}
				}
				if (pauseScreen) {

					if (xPosition > pausescreen.pauseBtnEndX
							&& xPosition < pausescreen.pauseBtnEndX
									+ pausescreen.pauseBtnW
							&& yPosition > pausescreen.pauseBtnEndY
							&& yPosition < pausescreen.pauseBtnEndY
									+ pausescreen.pauseBtnH) {
						// Continue closes the overlay and restarts the music.
						pauseScreen = false;
						pausescreen.reActivate();
						playGameBgsound();
					} else if (xPosition > pausescreen.homeBtnEndX
							&& xPosition < pausescreen.homeBtnEndX
									+ pausescreen.homeBtnW
							&& yPosition > pausescreen.homeBtnEndY
							&& yPosition < pausescreen.homeBtnEndY
									+ pausescreen.homeBtnH) {
						pauseScreen = false;
						pausescreen.reActivate();
						// Home leaves the activity through the same save-and-finish path as the
						// picker's close button.
						Activityfinish();
					} else if (xPosition > pausescreen.replayBtnEndX
							&& xPosition < pausescreen.replayBtnEndX
									+ pausescreen.replayBtnW
							&& yPosition > pausescreen.replayBtnEndY
							&& yPosition < pausescreen.replayBtnEndY
									+ pausescreen.replayBtnH) {

						// Replay restarts the current level through setLevel, with three lives and
						// a zero score.
						setLevel(curLevel);
						pausescreen.reActivate();

						pauseScreen = false;
						playGameBgsound();
					} else if (xPosition > pausescreen.levelBtnEndX
							&& xPosition < pausescreen.levelBtnEndX
									+ pausescreen.levelBtnW
							&& yPosition > pausescreen.levelBtnEndY
							&& yPosition < pausescreen.levelBtnEndY
									+ pausescreen.levelBtnH) {

						// SwitchtoLevelScreen sets switchToLevelScreen again and clears
						// backpressed, so after this branch backpressed is false and the next
						// doMovements pass moves to the picker.
						levelObj.LevelreActivate();
						close();

						switchToLevelScreen = true;
						backpressed = true;
						SwitchtoLevelScreen();
						pausescreen.reActivate();
						pauseScreen = false;
					} else if (xPosition > pausescreen.soundBtnEndX
							&& xPosition < pausescreen.soundBtnEndX
									+ pausescreen.soundBtnW
							&& yPosition > pausescreen.soundBtnEndY
							&& yPosition < pausescreen.soundBtnEndY
									+ pausescreen.soundBtnH) {
						// The sound button toggles background music and the music button toggles
						// effect sounds; dodraw shows their off looks from the same two flags.
						if (pauseBgSoundEn) {
							pauseBgSoundEn = false;
						} else {
							pauseBgSoundEn = true;
						}
					} else if (xPosition > pausescreen.musicBtnEndX
							&& xPosition < pausescreen.musicBtnEndX
									+ pausescreen.musicBtnW
							&& yPosition > pausescreen.musicBtnEndY
							&& yPosition < pausescreen.musicBtnEndY
									+ pausescreen.musicBtnH) {
						if (soundEnable) {
							soundEnable = false;
						} else {
							soundEnable = true;
						}
					}
				} else {
					// The prompt area keeps reacting after play starts, though it is no longer
					// drawn: a tap there cancels pending slide and jump input and starts the
					// music.
					if (xPosition > rightX && xPosition < rightX + tapW
							&& yPosition > rightY && yPosition <= rightY + tapH
							&& gameStarts) {

						boy.slidePressed = false;

						bgstrip.downKey = false;
						bgstrip.upKey = false;
						playGameBgsound();

					} else if (xPosition > exitButtonX
							&& xPosition < exitButtonX + exitButtonW
							&& yPosition > exitButtonY
							&& yPosition < exitButtonY + exitButtonH
							&& !gameOver && !levelComplete
							&& gameStarts) {

						// Pause stops the music; gameplay movement stops on the next pass.
						pauseScreen = true;
						stopGameBgsound();
					} else if (xPosition > okBtnSprite.getX()
							&& xPosition < okBtnSprite.getX() + okW
							&& yPosition > okBtnSprite.getY()
							&& yPosition < okBtnSprite.getY() + okH
							&& (gameOver || levelComplete)) {

						// On a won level, the next level's button is unlocked and levelsCompleted
						// is raised to the next level's number if it was lower; finishing level 3
						// unlocks button 4 and sets levelsCompleted to 4 if it was 3 or less. No
						// branch lowers it, and level 12 unlocks nothing.
						if (levelComplete) {
							// These unlocks come after checkscore's save, so they reach the file
							// only on a later createXml, from the next checkscore or from
							// Activityfinish.
							levelComplete = false;
							if (curLevel == 1) {
								levelObj.Button2Activate = true;

								// An analytics event is logged after levels 1, 4, 9 and 12,
								// carrying the level number.
								BubblyBoyRun.logger.logEvent(
										"fb_mobile_level_achieved", 1.0);
								if (levelObj.levelsCompleted <= 1) {
									levelObj.levelsCompleted = 2;
								}
							} else if (curLevel == 2) {
								levelObj.Button3Activate = true;
								if (levelObj.levelsCompleted <= 2) {
									levelObj.levelsCompleted = 3;
								}

							} else if (curLevel == 3) {
								levelObj.Button4Activate = true;
								if (levelObj.levelsCompleted <= 3) {
									levelObj.levelsCompleted = 4;
								}

							} else if (curLevel == 4) {
								levelObj.Button5Activate = true;

								BubblyBoyRun.logger.logEvent(
										"fb_mobile_level_achieved", 4.0);
								if (levelObj.levelsCompleted <= 4) {
									levelObj.levelsCompleted = 5;
								}
							} else if (curLevel == 5) {
								levelObj.Button6Activate = true;
								if (levelObj.levelsCompleted <= 5) {
									levelObj.levelsCompleted = 6;
								}

							} else if (curLevel == 6) {
								levelObj.Button7Activate = true;
								if (levelObj.levelsCompleted <= 7) {
									levelObj.levelsCompleted = 7;
								}

							} else if (curLevel == 7) {
								levelObj.Button8Activate = true;
								if (levelObj.levelsCompleted <= 8) {
									levelObj.levelsCompleted = 8;
								}

							} else if (curLevel == 8) {
								levelObj.Button9Activate = true;
								if (levelObj.levelsCompleted <= 9) {
									levelObj.levelsCompleted = 9;
								}

							} else if (curLevel == 9) {
								levelObj.Button10Activate = true;
								BubblyBoyRun.logger.logEvent(
										"fb_mobile_level_achieved", 9.0);
								if (levelObj.levelsCompleted <= 10) {
									levelObj.levelsCompleted = 10;
								}
							} else if (curLevel == 10) {
								levelObj.Button11Activate = true;

								if (levelObj.levelsCompleted <= 11) {
									levelObj.levelsCompleted = 11;
								}
							} else if (curLevel == 11) {
								levelObj.Button12Activate = true;

								if (levelObj.levelsCompleted <= 12) {
									levelObj.levelsCompleted = 12;
								}
							} else if (curLevel == 12) {
								BubblyBoyRun.logger.logEvent(
										"fb_mobile_level_achieved", 12.0);

							}

						}
						// In the free build, the banner reloads before the picker shows.
						if (freeVersion) {
							if (gamebannerAd) {
								AdRequest ad = new AdRequest.Builder().build();
								leveladView.loadAd(ad);
							}
						}
						// gameOver is not cleared here; the next setLevel clears it through
						// levelReactive.
						displayInterstitial();
						SwitchtoLevelScreen();
					}

				}
				break;
			default:
				break;
			}
		}

		public void close() {
			// isPaused and resumeGame come from EoCanvas; nothing happens unless the canvas is
			// paused.
			if (isPaused) {
				resumeGame();
			}
		}
	}

}
