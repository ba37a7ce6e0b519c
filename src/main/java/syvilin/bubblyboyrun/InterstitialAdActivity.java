/*
 * Shows a full-screen interstitial ad behind a black "Fetching Data" waiting screen, then leaves
 * by ending the app or opening SwitchingProgressBar. onCreate reads the screen size and origin
 * from the intent extras, starts the ad load and installs the inner ProgressBar view. That view's
 * background thread repaints every 100 ms after the first draw, and each draw counts a frame.
 * Leaving goes through endfinish, which is reached on a failed load, on the ad closing, or once
 * the frame limit passes.
 */
package syvilin.bubblyboyrun;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdActivity extends Activity {
	private InterstitialAd interstitialAd;
	int screenwidth,screenheight;
	Paint paint=new Paint();
	private ProgressBar pb=null;
	boolean adReceived=false;
	private final String LOG_TAG = "InterstitialSample";
	final int MENUSCREEN = 0;
	final int GAMESCREEN = 1;
	int fromId=MENUSCREEN;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Bundle extra=getIntent().getExtras();
		screenwidth=(extra.getInt("screenwidth"));
		screenheight=(extra.getInt("screenheight"));
		// getInt returns 0 for a missing key, so an absent FromId acts as MENUSCREEN.
		fromId = (extra.getInt("FromId"));
		interstitialAd= new InterstitialAd (this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
		interstitialAd.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		    	// Show only once the ad reports loaded, and only while this screen has not already
		    	// left on its timeout. Setting adReceived lets the progress view stop repainting.
		    	if (interstitialAd.isLoaded() && !isFinishing()) {
		    		adReceived=true;
		    		interstitialAd.show();}
		    }
		    @Override
		    public void onAdFailedToLoad(int errorCode) {endfinish();  }
		    @Override
		    public void onAdClosed() {   endfinish(); }
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		if (pb != null) pb=null;
		 pb=new ProgressBar(this);
		 pb.pbstart();
		 setContentView(pb);
	}
	private void endfinish(){
		// Leaving ends the waiting screen's repaint thread.
		if (pb != null) pb.logoIsRunning = false;
		super.finish();
		// Coming from the menu, leaving the ad ends the whole app process instead of returning.
		if(fromId==MENUSCREEN){
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0); 
			getParent().finish();
		}else if(fromId == GAMESCREEN)
		{
			// Coming from the game, the next screen gets the screen size and origin again.
			Intent i = new Intent(InterstitialAdActivity.this,  SwitchingProgressBar.class);
			Bundle extra=new Bundle();
			extra.putInt("screenWidth", screenwidth);
			extra.putInt("screenHeight", screenheight);
			extra.putInt("FromId",fromId);
			i.putExtras(extra);		
			startActivity(i);
		}
	}
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch(errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}
	
	public class ProgressBar extends View {
		int proX,proY,proW,proH,textX,textY;
		private int minCnt,cnt;
		int progCnt = 0;
		boolean drawProgressTheme = false,drawProgressStrTheme = false;
		// Shared by the UI thread and the repaint thread, so volatile.
		volatile boolean logoIsRunning=false,strIsRunning=false,pbfirstPaint=false,
				logoThreadRunning=false,strThreadCompleted=false;
		/**
		 * With one repaint per 100 ms sleep, 75 frames gives the ad roughly 7.5 seconds to show.
		 */
		private int maxCnt=75;
		public ProgressBar(Context context) {
			super(context);
			drawProgressTheme = true;
			drawProgressStrTheme = true;
		}
		public void pbstart()
		{ logoIsRunning=true;logoProgressBarThread(); }
		/**
		 * Blocks the caller until the repaint thread leaves its loop, which takes at most about
		 * one 100 ms sleep. It returns at once if that thread has not yet passed the first paint.
		 */
		public void pbstop() {
			logoIsRunning=false;drawProgressTheme=false;
			while(logoThreadRunning) {try {Thread.sleep(10);} catch (InterruptedException e) {}}
		}
		@SuppressLint("DrawAllocation")
		public void onDraw(Canvas canvas) {
			if(pbfirstPaint==false)
			{
				pbfirstPaint=true;
				// Text starts at 35% of the width, e.g. 378 px on a 1080 px screen.
				textX=35*screenwidth/100;
				textY=screenheight/2-25;
				paint.setColor(Color.BLACK);
				paint.setStyle(Paint.Style.FILL);
				canvas.drawRect(0, 0, screenwidth, screenheight, paint);
			}
			// Give up waiting for the ad after maxCnt frames
			minCnt++;
			if(minCnt>=maxCnt){
				minCnt=0;
				endfinish();
			}else{
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(0, 0, screenwidth, screenheight, paint);
			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.STROKE);
			// Text size is 5% of the width, e.g. 54 px on a 1080 px screen.
			int sizeval=5*screenwidth/100;
			paint.setTextSize(sizeval);
			// The dots cycle by frame count: 0–14 gives one dot, 15–29 two and 30 up three. At 45
			// the count resets, so each step lasts about 1.5 seconds.
			if(cnt>=0 && cnt<=14)
				canvas.drawText("Fetching Data,.", textX, screenheight/2, paint);
			else if(cnt>=15 && cnt<=29)
				canvas.drawText("Fetching Data,..", textX, screenheight/2, paint);
			else if(cnt >= 30)
			{
				canvas.drawText("Fetching Data,...", textX, screenheight/2, paint);
				if(cnt >= 45) cnt=0;
			}
			cnt++;
			// Once the ad has shown, the repaint loop is stopped so no more frames are counted
			// toward the timeout.
			if(adReceived)
			{
				pbstop();
				nullobject();
				if (pb != null) pb=null;
			}
			}
		}
		public int getScreenW() { return screenwidth; }
		public int getScreenH() { return screenheight; }
		public void logoProgressBarThread() {
			Thread progressBarthread = new Thread() { public void run() { progress();  } };
			progressBarthread.start();
		}
		public void progress() {
			// The first paint sets textX and textY, so repainting starts only after it has
			// happened.
			while(!pbfirstPaint)try{Thread.sleep(10);}catch(InterruptedException ex){ex.printStackTrace();}
			// Set only after the first paint, which pbstop relies on to know whether to wait.
			logoThreadRunning=true;
			while(logoIsRunning)
			{
				drawProgressTheme = true;
				postInvalidate();
				try {Thread.sleep(100);} catch (InterruptedException e) {e.printStackTrace();}
			}
			logoThreadRunning=false;
		}
		public void drawLogoProgress(Canvas canvas){}
		private void nullobject() {}
	}
}
