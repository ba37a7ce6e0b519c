/*
 * Shows a splash view, builds the menu canvas on a background task, then swaps the menu in, with a
 * top banner ad when freeVersion is set. StartingTask waits until the splash reports a positive
 * screen width and both splash move flags are set, constructs MenuCanvas off the UI thread, and
 * onPostExecute installs it on the UI thread. MenuCanvas lays out every element from the screen
 * size, loads and scales its bitmaps, and paints either the main menu or the exit screen depending
 * on switchToExitScreen. Touches highlight on ACTION_DOWN and act on ACTION_UP. The outer fields
 * screenwidth, screenheight, soundEnable, switchToExitScreen and switchtomenu are shared by the
 * activity, the task and the canvas.
 */
package syvilin.bubblyboyrun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.facebook.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BubblyBoyRun extends Activity 
{

	/**
	 * Both stay 0 until StartingTask copies them from the splash view; the layout and the extras
	 * sent to other screens read them after that.
	 */
	int screenwidth = 0;
	int screenheight = 0;
	/**
	 * Gates the banner ad, its reload on the help button, and whether exiting opens
	 * InterstitialAdActivity or ends the process.
	 */
	boolean freeVersion = true;
	boolean soundEnable = true;
	/**
	 * Set by the back key and the close button, cleared by the X mark; it selects what dodraw
	 * paints and which hit tests handleUserEvents runs.
	 */
	boolean switchToExitScreen = false;
	private MenuCanvas mcanvas = null;
	private AdView banneradView = null;
	private RelativeLayout bannerlayout = null;
	private LayoutParams bannerparams;
	private StartingProgressBar spb;
	Context context;
	Activity activity = null;
	Paint paint=new Paint();
	boolean isActivityFinished = false;
	boolean switchtomenu = false;
	/**
	 * Passed as the second argument to every layout calc call: PER with a percentage, ABS with a
	 * pixel value already computed.
	 */
	final String PER="PER";
	final String ABS="ABS";
	final int MENUSCREEN = 0;
	final int GAMESCREEN = 1;
	/**
	 * Sent as the FromId extra to the next screen; nothing here changes it from MENUSCREEN.
	 */
	int fromId = MENUSCREEN;
	final int SPLASH = 0;
    final int LOADING = 1;
    int MODE = SPLASH;
    /**
     * Static, so it is created once per process and reused by later instances of this activity.
     */
    static AppEventsLogger logger;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity = this;
		context = this;
		
		GlobalClass globalVariable = (GlobalClass) getApplicationContext();
		if(spb != null)
		{
			spb = null;
		}
		
		// The splash gets the mode stored in GlobalClass, and the mode is then forced to LOADING,
		// so only a launch that finds the stored mode unset to LOADING gets that other mode.
		spb = new StartingProgressBar(this,globalVariable.getMode());
		if(globalVariable.getMode() != LOADING)
		{
			globalVariable.setMode(LOADING);
		}
		spb.Start();
		setContentView(spb);
		
		// The task must start after setContentView(spb), because it polls spb for the screen size.
		StartingTask startingTask=new StartingTask();
		startingTask.execute(this);
		
		if(freeVersion)
		{
			// This only creates and configures the AdView. onPostExecute runs on the UI thread, so
			// it cannot run before onCreate returns and this view exists.
			requestMenubannerAd();
		}
		if (logger == null) {
	            logger = AppEventsLogger.newLogger(getApplicationContext(), "YOUR_FACEBOOK_APP_ID", null);
	       }

	}
	private void requestMenubannerAd()
	{
		if(banneradView != null)
		{
			banneradView	=	null;
		}
		// No ad is requested here; loadAd is called only when the view is placed in the layout and
		// when the help button is released.
		banneradView = new AdView(this);
		banneradView.setAdSize(AdSize.SMART_BANNER);
		banneradView.setAdUnitId("YOUR_AD_UNIT_ID");
		banneradView.setAdListener(new AdListener()
		{
			  @Override
			  public void onAdLoaded() {	 
			  }
			
			  @Override
			  public void onAdFailedToLoad(int errorCode) {
			  }
			
			  @Override
			  public void onAdOpened() {
			  }
			
			  @Override
			  public void onAdClosed() {
			  }
			
			  @Override
			  public void onAdLeftApplication() {
			  }
		});
	}	


	private class StartingTask extends AsyncTask<Context, Void, String> {

		@Override
		protected String doInBackground(Context... params) {

			// Polls every 50 ms until the splash view has measured a positive width; the height is
			// read in the same pass.
			while (screenwidth<=0) {
				try {
					screenwidth = spb.getScreenW();
					screenheight = spb.getScreenH();
					Thread.sleep(50);
				} catch (InterruptedException e) {
				}
			}

					// The canvas is built and its bitmaps are decoded on this worker thread, so
					// the splash keeps animating meanwhile.
					mcanvas = new MenuCanvas(context);
					mcanvas.initscreenSize(screenwidth, screenheight);
					mcanvas.initScreen();
					// Even after the menu is ready, the switch waits until both splash movements
					// report completion.
					while (!spb.logoMoveCompleted
							|| !spb.eversharpMoveCompleted) {
						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
						}
					}
					switchtomenu = true;
			return "";
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(String result) {
			// switchtomenu is already true after initScreen, so in practice this branch runs
			// whenever doInBackground returns.
			if (switchtomenu) {
				spb.Stop();
				// The splash releases its own objects before the field is dropped.
				spb.nullobjects();
					if (spb != null) 
						spb = null;

					if(freeVersion)
					{
						bannerlayout = new RelativeLayout(activity);
						banneradView.refreshDrawableState();
						banneradView.loadAd(new AdRequest.Builder().build());
						// The canvas is added before the ad view, so the banner is laid over the
						// top edge of the menu rather than pushing it down.
						bannerlayout.addView(mcanvas);
						bannerparams=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						bannerparams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
						bannerlayout.addView(banneradView, bannerparams);
						setContentView(bannerlayout);
					}
					else
					{
						setContentView(mcanvas);	
					}
					
				cancel(true);
			}

		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}
	}
	
	
	public void onPause()
	{
		super.onPause();
	}
	public void onResume()
	{
		super.onResume();
		AppEventsLogger.activateApp(getApplicationContext(), "YOUR_FACEBOOK_APP_ID");
	}
	/**
	 * Menu surface drawn through EoCanvas hooks: doMovements animates the four buttons, dodraw
	 * paints, and handleUserEvents takes touches. initscreenSize must run before initScreen so the
	 * layout uses the real size.
	 */
	public class MenuCanvas extends EoCanvas
	{
		boolean buttonpressed = false;
		boolean isPlay = false;
		boolean isPaused = false;
		Bitmap BgImage=null;
		Bitmap soundoffImage=null;
		String FBurl="http://www.facebook.com/pages/ExampleStudio/000000000000000";
		String moreurl="https://play.google.com/store/search?q=examplestudio&c=apps";
		String twitterurl="http://www.twitter.com/ExampleStudio";
		spriteanimated fbSprite=null,moregameSprite=null,twitterSprite=null;
		Buttons PlayButton = null,InfoButton = null,SoundButton = null,ExitButton = null;
		int iconimgW,iconimgH,xlMotoX,xlMotoY,ezMotoX,ezMotoY,bravoX,bravoY,metroX,metroY;
		Bitmap xlMotoImg,ezMotoslotImg,bravoImg,metroImg;
		Bitmap exitScreenImg;
		int exitScreenW,exitScreenH,exitScreenX,exitScreenY;
		int rightmarkW,rightmarkH,rightmarkX,rightmarkY;
		int XmarkW,XmarkH,XmarkX,XmarkY;
		int fbX,fbY;
		int fbW,fbH;
		int mGameX,mGameY;
		int mGameW,mGameH;
		int twitterX,twitterY,soffX,soffY;
		int twitterW,twitterH;
		int uX,uY,uW,uH,soW,soH;
		int utX,utY,utW,utH;
		int notifyStatus;
		int playBtnX,playBtnY,playBtnW,playBtnH;
		int soundBtnX,soundBtnY,soundBtnW,soundBtnH;
		int helpBtnX,helpBtnY,helpBtnW,helpBtnH;
		int closeBtnX,closeBtnY,closeBtnW,closeBtnH;
		spriteanimated rightmarkSprite,XmarkSprite;
		int alertBoxX,alertBoxY,alertBoxW,alertBoxH;
		int alertBoxYesX,alertBoxYesY,alertBoxYesW,alertBoxYesH;
		int alertBoxNoX,alertBoxNoY,alertBoxNoW,alertBoxNoH;
		final int SHOW = 0;
		final int HIDE = 1;
		int currentCtrlPos = SHOW;
		public MenuCanvas(Context context) 
		{
			super(context);
		}
		public void initscreenSize(int screenW, int screenH) 
		{
			// The sound flag is handed to the base canvas once, here; later toggles change only
			// the outer soundEnable field.
			initScreenSize(screenW, screenH);
			setSoundEnable(soundEnable);
		}
		boolean firstPaint = true;

		public void initScreen()
		{
			// Positions come first because readAllImages and resizeImages scale the bitmaps to the
			// sizes computed here.
			initComPosition();
			readAllImages();
			resizeImages();
			switchtomenu = true;
		}
		/*
		 * computes positions and sizes of the menu elements from screen percentages
		 */
		public void initComPosition()
		{
			cp.calcW(15,PER);
			iconimgW = cp.getW();
			
			cp.calcH(18,PER);
			iconimgH = cp.getH();
			
			cp.calcX(25,PER);
			xlMotoX = cp.getX();
			cp.calcY(38,PER);
			xlMotoY = cp.getY();
			
			cp.calcX(59,PER);
			ezMotoX = cp.getX();
			cp.calcY(31,PER);
			// The calcY result is not used: ezMotoY copies xlMotoY, so the two upper icons share a
			// row.
			ezMotoY = xlMotoY;
			
			cp.calcX(20, PER);
			// bravoX and metroX copy the upper icons' x values, so the four icons form a two by
			// two grid with rows at xlMotoY and bravoY.
			bravoX = xlMotoX;
			cp.calcY(59, PER);
			bravoY = cp.getY();
			
			cp.calcX(54, PER);
			metroX = ezMotoX;
			cp.calcY(47, PER);
			metroY = bravoY;
			
			cp.calcW(60, PER);
			exitScreenW = cp.getW();
			cp.calcH(70, PER);
			exitScreenH = cp.getH();
			cp.calcX(30, PER);
			// Centred directly on the screen rather than through the calc result: if exitScreenW
			// came out as 480 on an 800 wide screen, exitScreenX = 400 - 240 = 160.
			exitScreenX = screenwidth/2 - exitScreenW/2;
			cp.calcY(12, PER);
			exitScreenY = screenheight/2- exitScreenH/2;
			
			cp.calcX(63.5f, PER);
			rightmarkX = cp.getX();
			cp.calcY(79, PER);
			rightmarkY = cp.getY();
			cp.calcH(12, PER);
			rightmarkH = cp.getH();
			// The tick and X marks are square, with their width taken from the computed height.
			rightmarkW = rightmarkH; 
			
			cp.calcX(28, PER);
			XmarkX = cp.getX();
			cp.calcY(63, PER);
			XmarkY = rightmarkY;
			cp.calcH(12, PER);
			XmarkH = cp.getH();
			XmarkW = XmarkH; 
			
			cp.calcW(8, PER);
			fbW = cp.getW();
			cp.calcH(fbW, ABS);
			// Square icon: the height is forced to the width.
			fbH = fbW;
			cp.calcX(1, PER);
			fbX = cp.getX();
			cp.calcY(40, PER);
			fbY = cp.getY();
			
			cp.calcW(8, PER);
			mGameW = cp.getW();
			cp.calcH(mGameW, ABS);
			mGameH = mGameW;
			cp.calcX(1, PER);
			mGameX = cp.getX();
			cp.calcY(75, PER);
			// The more-games icon is stacked under the Facebook icon with a 5 pixel gap: with fbY
			// 192 and fbH 64 it sits at 261, and twitter then lands at 261 + 64 + 5 = 330.
			mGameY = fbY + fbH + 5;
			
			cp.calcW(8, PER);
			twitterW = cp.getW();
			cp.calcH(mGameW, ABS);
			twitterH = mGameW; 
			cp.calcX(1, PER);
			twitterX = cp.getX();
			cp.calcY(75, PER);
			twitterY = mGameY + mGameH + 5;
			
			cp.calcW(8, PER);
			uW = cp.getW();
			cp.calcH(fbW, ABS);
			uH = uW;
			cp.calcX(1, PER);
			uX = cp.getX();
			// uX, uY, uW and uH are computed but not read anywhere else in this class.
			uY = mGameY + fbH + 5;
			
			cp.calcW(25, PER);
			playBtnW = cp.getW();
			// The x is passed as an absolute pixel value that centres the button: 800 wide with
			// playBtnW 200 gives 400 - 100 = 300.
			cp.calcX(screenwidth/2 - playBtnW/2, ABS);
			playBtnX = cp.getX();
			cp.calcY(75, PER);
			playBtnY = cp.getY();
			cp.calcH(15, PER);
			playBtnH = cp.getH();
			
			cp.calcW(10, PER);
			soundBtnW = cp.getW();
			cp.calcX(70, PER);
			soundBtnX = cp.getX();
			cp.calcY(75, PER);
			soundBtnY = cp.getY();
			cp.calcH(25, PER);
			// The sound, help and close buttons are square; the calcH results are not used.
			soundBtnH = soundBtnW;
			
			cp.calcW(8, PER);
			soW = cp.getW();
			cp.calcH(soW, ABS);
			soH = soW;
			cp.calcX(1, PER);
			// soffX and soffY serve as offsets added to the sound button's position when the
			// sound-off overlay is drawn.
			soffX = cp.getX();
			cp.calcY(1, PER);
			soffY = cp.getY();
			
			
			cp.calcX(20, PER);
			helpBtnX = cp.getX();
			cp.calcY(75, PER);
			helpBtnY = cp.getY();
			cp.calcW(10, PER);
			helpBtnW = cp.getW();
			cp.calcH(25, PER);
			helpBtnH = helpBtnW;
			
			cp.calcW(10, PER);
			closeBtnW = cp.getW();
			closeBtnH = closeBtnW;
			cp.calcX(90, PER);
			closeBtnX = cp.getX();
			cp.calcY(11, PER);
			closeBtnY = cp.getY();
			
			cp.calcX(0, PER);
			alertBoxX = cp.getX();
			cp.calcY(65, PER);
			alertBoxY = cp.getY();
			cp.calcW(100, PER);
			alertBoxW = cp.getW();
			cp.calcH(40, PER);
			alertBoxH = cp.getH();
			
			cp.calcX(5, PER);
			alertBoxYesX = cp.getX();
			cp.calcY(70, PER);
			alertBoxYesY = cp.getY();
			cp.calcW(50, PER);
			alertBoxYesW = cp.getW();
			cp.calcH(10, PER);
			alertBoxYesH = cp.getH();
			
			cp.calcX(55, PER);
			alertBoxNoX = cp.getX();
			cp.calcY(70, PER);
			alertBoxNoY = cp.getY();
			cp.calcW(50, PER);
			alertBoxNoW = cp.getW();
			cp.calcH(10, PER);
			alertBoxNoH = cp.getH();
		}
		private void readAllImages() {
			BgImage=BitmapFactory.decodeResource(getResources(),R.drawable.bg);
			// The background is stretched to the full screen size, whatever its aspect ratio.
			BgImage=resizeImage("bgImage", BgImage, screenwidth, screenheight);
			
			soundoffImage=BitmapFactory.decodeResource(getResources(),R.drawable.soundoff);
			soundoffImage=resizeImage("soundoffImage", soundoffImage, soW, soH);
		}
		private void resizeImages() 
		{
			
			exitScreenImg=resizeImage("exitScreenImg",BitmapFactory.decodeResource(getResources(),R.drawable.exitscreen), exitScreenW, exitScreenH);
			// Sprite strips are scaled to twice the display width; the touch code only ever
			// selects frame 0 (normal) or 1 (pressed).
			rightmarkSprite=new spriteanimated(cp.resize(BitmapFactory.decodeResource(getResources(),R.drawable.rightmark), rightmarkW*2, rightmarkH), rightmarkX, rightmarkY, rightmarkW, rightmarkH);
			XmarkSprite=new spriteanimated(cp.resize(BitmapFactory.decodeResource(getResources(),R.drawable.xmark), XmarkW*2, XmarkH), XmarkX, XmarkY, XmarkW, XmarkH);
			
			xlMotoImg=resizeImage("xlMotoImg",BitmapFactory.decodeResource(getResources(),R.drawable.xlmoto), iconimgW, iconimgH);
			ezMotoslotImg=resizeImage("ezMotoslotImg",BitmapFactory.decodeResource(getResources(),R.drawable.ezmoto3d), iconimgW, iconimgH);
			bravoImg=resizeImage("bravoImg",BitmapFactory.decodeResource(getResources(),R.drawable.bravo), iconimgW, iconimgH);
			metroImg=resizeImage("bravoImg",BitmapFactory.decodeResource(getResources(),R.drawable.metro), iconimgW, iconimgH);
			
			Bitmap bmp;
			bmp=resizeImage("fb", BitmapFactory.decodeResource(getResources(), R.drawable.fb), fbW*2, fbH);
			fbSprite=new spriteanimated(bmp, fbX, fbY,fbW,fbH);
			
			bmp=resizeImage("more", BitmapFactory.decodeResource(getResources(), R.drawable.more), mGameW*2, mGameH);
			moregameSprite=new spriteanimated(bmp, mGameX, mGameY,mGameW,mGameH);
			
			bmp=resizeImage("twitter", BitmapFactory.decodeResource(getResources(), R.drawable.twitter), twitterW*2, twitterH);
			twitterSprite=new spriteanimated(bmp, twitterX, twitterY,twitterW,twitterH);
			
			bmp=resizeImage("close", BitmapFactory.decodeResource(getResources(), R.drawable.close), closeBtnW*2, closeBtnH);
			// For each button, the first x/y pair differs from the target pair only on the axis
			// its state constant names: Play starts at y 0 with T2BState, Sound at x 0 with
			// L2RState, and Info and Exit at x screenwidth with R2LState.
			ExitButton = new Buttons(bmp, screenwidth, closeBtnY, closeBtnX, closeBtnY, closeBtnW, closeBtnH, "", 0, 0,0.5f, 30, Buttons.R2LState, false);
			
			bmp=resizeImage("play", BitmapFactory.decodeResource(getResources(), R.drawable.play), playBtnW*2, playBtnH);
			PlayButton = new Buttons(bmp, playBtnX, 0, playBtnX, playBtnY, playBtnW, playBtnH,"", 0, 0,0.5f, 30, Buttons.T2BState, false);
			
			bmp=resizeImage("sound", BitmapFactory.decodeResource(getResources(), R.drawable.sound), soundBtnW*2, soundBtnH);
			SoundButton = new Buttons(bmp, 0, soundBtnY, soundBtnX, soundBtnY, soundBtnW, soundBtnH, "", 0, 0,0.5f, 30, Buttons.L2RState, false);
			
			bmp=resizeImage("help", BitmapFactory.decodeResource(getResources(), R.drawable.info), helpBtnW*2, helpBtnH);
			InfoButton = new Buttons(bmp, screenwidth, helpBtnY, helpBtnX, helpBtnY, helpBtnW, helpBtnH, "", 0, 0,0.5f, 30, Buttons.R2LState, false);
		
		}
		@Override
		public void doMovements()
		{
			// Advances each of the four menu buttons by one movement step.
			PlayButton.doMovement();
			SoundButton.doMovement();
			InfoButton.doMovement();
			ExitButton.doMovement();
		}
		boolean yespressed = false;
		@Override
		public void dodraw(Canvas g) {
			// Once the exit is confirmed, Activityfinish sets yespressed and nothing more is
			// drawn.
			if (!yespressed) 
			{

				// The background and the three social icons are painted under both the menu and
				// the exit screen.
				paintBackGround(g);
				if (switchToExitScreen) 
				{
					paintExitScreen(g);
				} else 
				{
					paintButtons(g);
				}
			}
		}
		private void paintExitScreen(Canvas g) 
		{
			// The panel is drawn first so the four game icons and both marks appear on top of it.
			g.drawBitmap(exitScreenImg, exitScreenX, exitScreenY, paint);
			g.drawBitmap(xlMotoImg, xlMotoX, xlMotoY, paint);
			g.drawBitmap(ezMotoslotImg, ezMotoX, ezMotoY, paint);
			g.drawBitmap(metroImg, metroX, metroY, paint);
			g.drawBitmap(bravoImg, bravoX, bravoY, paint);
			paintSprite(g,rightmarkSprite, rightmarkX, rightmarkY);
			paintSprite(g,XmarkSprite, XmarkX, XmarkY);
		}
		/**
		 * Each link method opens its URL with an ACTION_VIEW intent; startActivity throws
		 * ActivityNotFoundException when no app can handle it.
		 */
		public void FBurl() 
		{
	     Uri uri = Uri.parse(FBurl);
	     Intent	intent = new Intent(Intent.ACTION_VIEW, uri);
	     startActivity(intent);		
		}
		public void youTubeUrl()
		{

		}
		public void moreGameUrl() 
		{
		     Uri uri = Uri.parse(moreurl);
			 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			 startActivity(intent);
		}
		public void twitterUrl() 
		{
		     Uri uri = Uri.parse(twitterurl);
			 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			 startActivity(intent);		
		}
		public void reActivate(){
			PlayButton.ReActivate(true);
			SoundButton.ReActivate(true);
			InfoButton.ReActivate(true);
			ExitButton.ReActivate(true);
		}
		
		private void paintBackGround(Canvas g) {
			g.drawBitmap(BgImage,0,0, paint);
			paintSprite(g, fbSprite, fbX, fbY);
			paintSprite(g,moregameSprite, mGameX, mGameY);
			paintSprite(g,twitterSprite, twitterX, twitterY);
		}
		private void paintButtons(Canvas g) {
			PlayButton.doPaint(g);
			SoundButton.doPaint(g);
			InfoButton.doPaint(g);
			ExitButton.doPaint(g);
			
			if(!soundEnable)
			{
				// The sound-off image is drawn over the sound button, offset by soffX and soffY,
				// whenever sound is disabled.
				g.drawBitmap(soundoffImage,soundBtnX+soffX,soundBtnY+soffY, paint);
			}
			
		}
		private void setSoundStatus() {
			if(soundEnable)
			{
				soundEnable = false;
			}
			else
			{
				soundEnable = true;
			}
		}
		private void paintSprite(Canvas g,spriteanimated sprite,int x,int y) 
		{
			// The sprite is moved to the layout position on every paint, so its stored position
			// always follows the fields.
			sprite.setPosition(x,y);
			sprite.draw(g);
		}
		boolean exitAlert = false;
		boolean drawSizeChanged = false;
		@Override
		public void handleUserEvents(UserEvent event) {
			
			// Only ACTION_DOWN and ACTION_UP are handled, and other actions fall through the
			// switch. In each screen, the first region in the else-if chain that contains the
			// point wins.
			int action=event.getAction();
			float x=event.getX();
			float y=event.getY();
			
			switch (action) 
			{
				case MotionEvent.ACTION_DOWN: // pressed
					if (switchToExitScreen) 
					{
						// On the exit screen the marks are hit-tested against the sprite's own
						// position and size, not against the layout fields.
						if (x>=rightmarkSprite.getX() && x <rightmarkSprite.getX() + rightmarkSprite.getSpriteWidth() && y >= rightmarkSprite.getY() && y < rightmarkSprite.getY() + rightmarkSprite.getSpriteHeight())
						{
							if ( !exitAlert && switchToExitScreen) 
							{
								rightmarkSprite.setCurrentFrame(1);
							}
						} 
						else if (x>=XmarkSprite.getX() && x <XmarkSprite.getX() + XmarkSprite.getSpriteWidth() && y >= XmarkSprite.getY() && y < XmarkSprite.getY() + XmarkSprite.getSpriteHeight())
						{
							if ( !exitAlert && switchToExitScreen) 
							{
								XmarkSprite.setCurrentFrame(1);
							}
						} 
						else if (x>=xlMotoX && x< xlMotoX + iconimgW && y >= xlMotoY && y < xlMotoY + iconimgH && !exitAlert && switchToExitScreen
								|| x>= ezMotoX && x < ezMotoX + iconimgW && y >= ezMotoY && y < ezMotoY + iconimgH && !exitAlert && switchToExitScreen
								|| x>= bravoX && x < bravoX + iconimgW && y >= bravoY && y < bravoY + iconimgH && !exitAlert && switchToExitScreen
								|| x>= metroX && x < metroX + iconimgW && y >= metroY && y < metroY + iconimgH && !exitAlert && switchToExitScreen)
						{
							if ( !exitAlert && switchToExitScreen) 
							{
								
							}
						}
					} 
					else 
					{
						if (x >= playBtnX && x < playBtnX + playBtnW && y >= playBtnY&& y < playBtnY + playBtnH&& !exitAlert) 
						{
							PlayButton.ShowHover(true);	
						}
						else if (x >= soundBtnX && x < soundBtnX + soundBtnW && y >= soundBtnY&& y < soundBtnY + soundBtnH&& !exitAlert) 
						{
							SoundButton.ShowHover(true);	
						}
						else if (x >= helpBtnX && x < helpBtnX + helpBtnW && y >= helpBtnY&& y < helpBtnY + helpBtnH&& !exitAlert) 
						{
							InfoButton.ShowHover(true);	
						}
						else if (x >= closeBtnX && x < closeBtnX + closeBtnW+25 && y >= closeBtnY&& y < closeBtnY + closeBtnH+25&& !exitAlert) 
						{
							ExitButton.ShowHover(true);	
						}
						else if (x > fbX && x < fbX + fbW && y > fbY && y < fbY + fbH && !exitAlert) 
						{
							fbSprite.setCurrentFrame(1);
						}
						else if (x > mGameX && x < mGameX + mGameW && y > mGameY && y < mGameY + mGameH && !exitAlert) 
						{
							moregameSprite.setCurrentFrame(1);
						}
						else if (x > twitterX && x < twitterX + twitterW && y > twitterY && y < twitterY + twitterH && !exitAlert) 
						{
							twitterSprite.setCurrentFrame(1);
						}
					}
					break;
				case MotionEvent.ACTION_UP: // released
					// buttonpressed is true only while the play or help transition is being
					// started, and it blocks other releases meanwhile.
					if (!buttonpressed) 
					{
						if (switchToExitScreen) 
						{
							// Both marks return to their normal frame on any release, wherever the
							// finger lifted.
							rightmarkSprite.setCurrentFrame(0);
							XmarkSprite.setCurrentFrame(0);
							if (x >= rightmarkSprite.getX() && x < rightmarkSprite.getX() + rightmarkSprite.getSpriteWidth() && y >= rightmarkSprite.getY() && y < rightmarkSprite.getY() + rightmarkSprite.getSpriteHeight())
							{
								
								if (!exitAlert && switchToExitScreen) 
								{
									exitAlert = true;
									// exitAlert is set first, so every later hit test that
									// requires !exitAlert fails.
									Activityfinish();
								}
							} 
							else if (x >= XmarkSprite.getX() && x < XmarkSprite.getX() + XmarkSprite.getSpriteWidth() && y >= XmarkSprite.getY() && y < XmarkSprite.getY() + XmarkSprite.getSpriteHeight())
							{
								if (!exitAlert && switchToExitScreen) {
									switchToExitScreen = false;
									// Leaving the exit screen ends the event here; the next dodraw
									// paints the menu again.
									break;
								}
							} 
							else if (x >= xlMotoX && x < xlMotoX + iconimgW && y >= xlMotoY && y < xlMotoY + iconimgH && !exitAlert && switchToExitScreen) 
							{
								Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.racegame&hl=en");
								Intent	iMoto = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(iMoto);
							}
							else if (x >= ezMotoX && x < ezMotoX + iconimgW && y >= ezMotoY && y < ezMotoY + iconimgH && !exitAlert && switchToExitScreen) 
							{
								Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.bikegame");
								Intent	iMoto = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(iMoto);
							}
							else if (x >= bravoX && x < bravoX + iconimgW && y >= bravoY && y < bravoY + iconimgH && !exitAlert && switchToExitScreen) 
							{
								Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.cargame&hl=en");
								Intent iBravo = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(iBravo);
							}
							else if (x >= metroX && x < metroX + iconimgW && y >= metroY && y < metroY + iconimgH && !exitAlert && switchToExitScreen) 
							{
								Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.traingame&hl=en");
								Intent	iMetro = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(iMetro);
							}
						} 
						else 
						{
							// Every hover and pressed frame is cleared before the release is acted
							// on, so a drag off a button leaves nothing highlighted.
							if(PlayButton.getHoverState())
							{
								PlayButton.ShowHover(false);	
							}
							if(SoundButton.getHoverState())
							{
								SoundButton.ShowHover(false);	
							}
							if(InfoButton.getHoverState())
							{
								InfoButton.ShowHover(false);	
							}
							if(ExitButton.getHoverState())
							{
								ExitButton.ShowHover(false);	
							}
							
							if (fbSprite.getCurrentFrame() == 1)
							{
								fbSprite.setCurrentFrame(0);
							}
							if (moregameSprite.getCurrentFrame() == 1) 
							{
								moregameSprite.setCurrentFrame(0);
							}
							if (twitterSprite.getCurrentFrame() == 1) 
							{
								twitterSprite.setCurrentFrame(0);
							}
							
							if(x >= playBtnX && x < playBtnX + playBtnW && y >= playBtnY&& y < playBtnY + playBtnH&& !exitAlert) 
							{
								buttonpressed = true;
								// This activity is finished before the transition screen starts.
								// The screen size, the sound flag and the version flag travel to
								// it as extras.
								finishActivity();
								Intent i=new Intent(BubblyBoyRun.this,SwitchingProgressBar.class);
					    		Bundle extra=new Bundle();
					    		extra.putInt("screenWidth", screenwidth);
					    		extra.putInt("screenHeight", screenheight);
					    		extra.putInt("FromId", fromId);
								extra.putBoolean("soundEnable", soundEnable);
					    		extra.putBoolean("freeVersion", freeVersion);
					    		i.putExtras(extra);
					    		startActivity(i);
					    		buttonpressed = false;
							}
							else if (x >= soundBtnX && x < soundBtnX + soundBtnW&& y >= soundBtnY && y < soundBtnY + soundBtnH&& !exitAlert) 
							{
								setSoundStatus();
							}
							else if (x >= helpBtnX && x < helpBtnX + helpBtnW && y >= helpBtnY&& y < helpBtnY + helpBtnH&& !exitAlert) 
							{
							buttonpressed = true;
							
							if(freeVersion)
							{
								// In the free version, opening help also requests a new banner ad.
								banneradView.loadAd(new AdRequest.Builder().build());
							}
							
							try 
							{
					    		Intent i=new Intent(BubblyBoyRun.this,HelpScreen.class);
					    		Bundle extra=new Bundle();
					    		extra.putInt("screenWidth", screenwidth);
					    		extra.putInt("screenHeight", screenheight);
					    		i.putExtras(extra);
					    		startActivity(i);
					    		buttonpressed = false;
							} 
							catch (Exception e) {
							}
							}
						else if (x >= closeBtnX && x < closeBtnX + closeBtnW+25 && y >= closeBtnY&& y < closeBtnY + closeBtnH+25&& !exitAlert) {
							// The exit screen appears on the next paint.
							switchToExitScreen = true;
						} else if (x > fbX && x < fbX + fbW && y > fbY && y < fbY + fbH && !exitAlert) {
							FBurl();
						} else if (x > mGameX && x < mGameX + mGameW && y > mGameY && y < mGameY + mGameH && !exitAlert) {
							moreGameUrl();
						} else if (x > twitterX && x < twitterX + twitterW && y > twitterY && y < twitterY + twitterH && !exitAlert) 
						{
							twitterUrl();
						}
					}
				}
			}
		}
		/**
		 * Drops references to the menu bitmaps, and releases the sprites and buttons that have
		 * nullObjects before dropping them.
		 */
		public void nullobjects()
		{
			if(BgImage != null){
				BgImage = null;
			}
			if(soundoffImage != null){
				soundoffImage = null;
			}
			if(fbSprite != null)
			{
				fbSprite.nullObjects();
				fbSprite = null;
			}
			
				rightmarkSprite.nullObjects();
			if(rightmarkSprite != null)
			{
				rightmarkSprite = null;
			}
			
				XmarkSprite.nullObjects();
			if(XmarkSprite != null)
			{
				XmarkSprite = null;
			}
			if(exitScreenImg != null)
			{
				exitScreenImg =null;
			}
			if(ezMotoslotImg != null)
			{
				ezMotoslotImg =null;
			}
			if(bravoImg != null)
			{
				bravoImg =null;
			}
			if(metroImg != null)
			{
				metroImg =null;
			}
			if(xlMotoImg != null)
			{
				xlMotoImg =null;
			}
			if(moregameSprite != null)
			{
				moregameSprite.nullObjects();
				moregameSprite = null;
			}
			
			if(PlayButton != null)
			{
				PlayButton.nullObjects();
				PlayButton = null;
			}
			if(InfoButton != null)
			{
				InfoButton.nullObjects();
				InfoButton = null;
			}
			if(SoundButton != null)
			{
				SoundButton.nullObjects();
				SoundButton = null;
			}
			if(ExitButton != null)
			{
				ExitButton.nullObjects();
				ExitButton = null;
			}
		}
	}
	
	/**
	 * Finishing always stops the canvas from painting first. The free version finishes and opens
	 * InterstitialAdActivity, whose extras use the lowercase keys screenwidth and screenheight.
	 * The paid version finishes and then ends the process.
	 */
	public void Activityfinish() {

		mcanvas.yespressed = true;
		if(freeVersion)
		{
			super.finish();
			Intent ad = new Intent(BubblyBoyRun.this, InterstitialAdActivity.class);
			Bundle extra = new Bundle();
			extra.putInt("screenwidth", screenwidth);
			extra.putInt("screenheight", screenheight);
			extra.putInt("FromId", fromId);
			ad.putExtras(extra);		
			startActivity(ad);
		}	
		else
		{
			super.finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
			getParent().finish();	
		}
	}

	public void finishActivity() {
		// Finishes this activity without opening an ad or ending the process.
		super.finish();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the back key never closes the menu directly; it only opens the
		// exit screen.
		switchToExitScreen = true;
	}
	@Override
	public void onDestroy()
	{
		// The canvas is null while the splash is still loading.
		if (mcanvas != null)
			mcanvas.exit();
        // The banner ad is destroyed before the base class tears the activity down.
        nullObjects();
        super.onDestroy();
		System.gc();
        GlobalClass globalVariable = (GlobalClass) getApplicationContext();
		// Records in the application object that the menu has ended; this happens after
		// super.onDestroy.
		globalVariable.setMenuEnd(true);
	}
	private void nullObjects()
    {
		if(bannerlayout != null)
		{
			bannerlayout = null;
		}
		if(freeVersion)
		{
			// The AdView exists only when freeVersion was set at creation, so only that case
			// destroys it.
			if(banneradView != null)
			{
				banneradView.destroy();
			}
		}
		if(paint != null)
		{
			// paint is dropped last; the canvas draws with it, so drawing must stop before this
			// runs.
			paint=null;
		}
    }
}
