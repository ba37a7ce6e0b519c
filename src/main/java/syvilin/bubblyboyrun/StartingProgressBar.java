/*
 * A full-screen View that shows either a splash screen, where a logo slides down from above and a
 * second image slides in from the right over a background, or a black loading screen with a
 * cycling sprite and "Loading,.." text. The first onDraw reads the view size, computes positions
 * through CompPosition and loads the bitmaps, then sets firstPaint. Start launches a worker thread
 * that waits for firstPaint and then, every 33 ms, calls doMovements and postInvalidate until Stop
 * clears isRunning; Stop blocks until the worker reports it has exited.
 */
package syvilin.bubblyboyrun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class StartingProgressBar extends View{
	
	int logoX,logoY,logoW,logoH,logoStartX,logoStartY,logoEndX,logoEndY,logoMovePer;
	int everSharpX,everSharpY,everSharpW,everSharpH,everSharpStartX,everSharpStartY,everSharpEndX,everSharpEndY,everSharpMovePer;
	int screenwidth,screenheight;
	int loadX,loadY,loadW,loadH;
	int bgX,bgY,bgW,bgH;
	/**
	 * These flags are written by the UI thread and the worker thread to coordinate startup and
	 * shutdown.
	 */
	boolean isRunning				= 	false;
	boolean strIsRunning			=	false;
	boolean firstPaint				= 	false;
	boolean threadCompleted			= 	false;
	Bitmap logoScreen				= 	null;
	Bitmap syvilinLogo				=	null;
	Bitmap everSharp				=	null;
	int loadingCnt					= 	0;
	CompPosition cp					=	null;
	Paint paint						= 	new Paint();
	String		dbgStr				=	"";
	boolean logoMoveCompleted		= 	false;
	boolean eversharpMoveCompleted  =	false;
	final int SPLASH				=	0;
	final int LOADING				=	1;
	/**
	 * Chosen in the constructor: LOADING (1) shows the sprite, and any other value takes the
	 * splash path.
	 */
	int MODE						=	SPLASH;
	spriteanimated loadingSprite;	
	
	public StartingProgressBar(Context context, int mode) {
		super(context);
		firstPaint				=	false;
		MODE					=	mode;
		threadCompleted			=	false;
		System.out.println("SPB CCOnstructor");
	}
	/**
	 * Must be called for Stop to return, because only the worker thread started here ever sets
	 * threadCompleted.
	 */
	public void Start(){
		isRunning = true;
		startProgressBarThread();
	}
	/**
	 * Busy-waits in 10 ms sleeps until runProgress exits; if the first paint never happens, the
	 * worker never leaves its first wait and this call never returns.
	 */
	public void Stop(){
		isRunning =	false;
		while(threadCompleted == false)
		{
			try {
				Thread.sleep(10);
			} catch (InterruptedException th) {
			}
		}
	}
	/**
	 * Computes every layout value for the current MODE from the screen size; the splash end points
	 * and step sizes set here decide when doMovements stops.
	 */
	public void comPos(int screenW, int screenH){
		cp = new CompPosition(screenW, screenH);
		if(MODE==LOADING){
			cp.calcX(20.0f,"PER");
			loadW = cp.getX();
			cp.calcY(5.0f,"PER");
			loadH = loadW;
			// Reads screenwidth and screenheight, which onDraw assigns just before calling this.
			cp.calcX((screenwidth/2-loadW/2),"ABS");
			loadX = cp.getX();
			cp.calcY((screenheight/2-loadH/2),"ABS");
			loadY = cp.getY();
		}else{
			cp.calcX(0.0f,"PER");
			bgX = cp.getX();
			cp.calcY(0.0f,"PER");
			bgY = cp.getY();
			cp.calcW(100.0f,"PER");
			bgW = cp.getW();
			cp.calcH(100.0f,"PER");
			bgH = cp.getH();
			cp.calcX(35.0f,"PER");
			logoStartX = cp.getX();
			cp.calcY(-18.0f,"PER");
			logoStartY = cp.getY();
			cp.calcX(35.0f,"PER");
			logoEndX = cp.getX();
			cp.calcY(67.0f,"PER");
			logoEndY = cp.getY();
			logoX	=	logoStartX;
			logoY	=	logoStartY;
			cp.calcW(20.0f,"PER");
			logoW = cp.getW();
			cp.calcH(15.0f,"PER");
			logoH = cp.getH();
			cp.calcH(3.0f,"PER");
			logoMovePer	=	cp.getH();
			cp.calcX(100.0f,"PER");
			everSharpStartX = cp.getX();
			cp.calcY(83.0f,"PER");
			everSharpStartY = cp.getY();
			cp.calcX(58.0f,"PER");
			everSharpEndX = cp.getX();
			cp.calcY(83.0f,"PER");
			everSharpEndY = cp.getY();
			everSharpX	=	 everSharpStartX;
			everSharpY	=	 everSharpStartY;
			cp.calcW(18.0f,"PER");
			everSharpW = cp.getW();
			cp.calcH(8.0f,"PER");
			everSharpH = cp.getH();
			cp.calcW(2.0f,"PER");
			everSharpMovePer	=	cp.getW();
		}
	}
	/**
	 * Decodes and resizes only the bitmaps the current MODE uses; any exception is swallowed, so a
	 * failed load leaves that field unset.
	 */
	public void readAllImages(){
		try{
			Bitmap im;
			if(MODE==LOADING){
				im	= BitmapFactory.decodeResource(getResources(), R.drawable.pro);
				// Scaled to eight loadW-wide cells so the sprite can step through them with
				// nextframe.
				im = cp.resize(im , loadW *8, loadH);
				loadingSprite = new spriteanimated(im,0,0,loadW,loadH);
			}else{
				logoScreen 	=	BitmapFactory.decodeResource(getResources(), R.drawable.logoscreen);
				logoScreen = cp.resize(logoScreen , bgW, bgH);
				syvilinLogo 	=	BitmapFactory.decodeResource(getResources(), R.drawable.eoxyslogo);
				syvilinLogo = cp.resize(syvilinLogo , logoW, logoH);
				everSharp 	=	BitmapFactory.decodeResource(getResources(), R.drawable.eversharp);
				everSharp = cp.resize(everSharp , everSharpW, everSharpH);
			}
		}catch (Exception e) {}
	}
	/**
	 * The first call only blanks the screen and prepares layout and images; actual content appears
	 * from the second call, after the worker's first postInvalidate.
	 */
	public void onDraw(Canvas g)
	{
		if(!firstPaint)
		{
			screenwidth = getWidth();
			screenheight = getHeight();
			paint.setColor(0xFF000000);
			paint.setStyle(Paint.Style.FILL);
			g.drawRect(0,0,screenwidth,screenheight,paint);
			comPos(screenwidth,screenheight);
			readAllImages();
			firstPaint = true;
		}
		else
	    {
			if(MODE==LOADING){
				paint.setColor(0xFF000000);
				paint.setStyle(Paint.Style.FILL);
				g.drawRect(0,0,screenwidth,screenheight,paint);
				loadingSprite.setPosition(loadX,loadY);
				loadingSprite.draw(g);
				// Advances the loading frame once per 10 draws after the first (the first advance
				// comes on draw 11), which is about every 330 ms at the worker's 33 ms rate.
				if(loadingCnt>=10){
					loadingSprite.nextframe();
					loadingCnt=0;
				}
				loadingCnt++;
				paint.setColor(0xFFFFFFFF);
				paint.setTextSize(20f);
				// Places the text 20 px below the sprite's bottom edge, horizontally offset 40 px
				// left of the screen centre.
				g.drawText("Loading,..", screenwidth/2-40, loadingSprite.getY()+loadingSprite.getSpriteHeight()+20, paint);
			}else{
				g.drawBitmap(logoScreen, bgX, bgY, paint);
				g.drawBitmap(syvilinLogo,logoX,logoY,paint);
				g.drawBitmap(everSharp,everSharpX,everSharpY,paint);
			}
	    }
	}
	public int getScreenW(){
		return screenwidth;
	}
	public int getScreenH(){
		return screenheight;
	}	
	/**
	 * Each axis steps toward its target and snaps to it once reached or passed; for example, with
	 * an end of 500 and a step of 30, the logo goes from 490 to 520, then snaps back to 500 on the
	 * next tick.
	 */
	public void doMovements() {
		if(logoY<logoEndY){
			logoY=logoY+logoMovePer;
		}else{
			logoY=logoEndY;
			logoMoveCompleted=true;
		}
		if(everSharpX>everSharpEndX){
			everSharpX=everSharpX-everSharpMovePer;
		}else{
			everSharpX=everSharpEndX;
			eversharpMoveCompleted=true;
		}
	}	
	public void startProgressBarThread() {
		Thread progressBarthread = new Thread() {
			public void run() {
				runProgress();
			}
		};
		progressBarthread.start();
	}
	
	
	/**
	 * The first loop holds off movement until onDraw has computed positions; the second loop
	 * drives the animation at about 30 ticks per second.
	 */
	public void runProgress(){
		threadCompleted=false;
		while(!firstPaint){
			try {
				Thread.sleep(33);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
		while (isRunning) {
			doMovements();
			postInvalidate();
			try {
				Thread.sleep(33);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Signals Stop that this thread has finished touching the view's fields.
		threadCompleted=true;
	}
	
	
	/**
	 * Draws only the logo at its current animated position.
	 */
	public void drawLogoProgress(Canvas g){
			g.drawBitmap(syvilinLogo, logoX, logoY,paint);
	}
	/**
	 * Releases bitmaps, layout helper, paint and sprite; call it only after Stop, because the
	 * worker and onDraw still use these fields.
	 */
	public void nullobjects(){
		if(syvilinLogo!=null)
			syvilinLogo=null;
		if(paint!=null)
			paint=null;
		if(cp!=null)
			cp=null;
		if(everSharp!=null)
			everSharp=null;
		if(logoScreen!=null)
			logoScreen=null;
		if(loadingSprite!=null){
			loadingSprite.nullObjects();
			loadingSprite=null;
		}
	}
}
