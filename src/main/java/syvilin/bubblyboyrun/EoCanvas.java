package syvilin.bubblyboyrun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base canvas running the game loop on its own thread.
 */
public class EoCanvas extends View {
	/**
	 * Flags are read by the loop thread and set by the UI thread. isPlay and isRunning are
	 * volatile, so exit() sees the loop end; the others have no volatile or locking, so a change
	 * may be seen late.
	 */
	private volatile boolean isPlay = false;
	public boolean isPaused = false;
	public boolean isExit = false;
	public final int SHOW = 0;
	public final int HIDE = 1;
	private volatile boolean isRunning = false;
	private boolean firstPaint = false;
	private boolean soundEnable = false;
	
	public CompPosition cp = null;
	public UserEvent event = null;
	public AudioPlayer dashingSound=null;
	public AudioPlayer digfallingSound=null;
	public AudioPlayer gameBgSound=null;
	public AudioPlayer CrunchingSound=null;
	public AudioPlayer lickSound=null;
	
	String CanvasName = "";
	public int notifyStatus;
	Context context;
	/**
	 * constructor for EoCanvas.
	 */
	public EoCanvas(Context ct) {
		super(ct);
		context = ct;
		// A field is always null inside the constructor, so this check never fires.
		if(event != null){
			event = null;
		}
		event = new UserEvent();
	}
	
	public void setCanvasName(String name){
		CanvasName = name;
	}
	/**
	 * Sounds are created here only, so this must run before any of them is played; ecnullObjects
	 * releases them.
	 */
	public void initSoundPlayers(){
		dashingSound = new AudioPlayer("falling2", AudioPlayer.SINGLE,
				"android.resource://syvilin.bubblyboyrun/raw/hit2",R.raw.hit2);
		dashingSound.runAudioAction(AudioPlayer.CREATE,context);
		
		digfallingSound = new AudioPlayer("digfallingSound", AudioPlayer.SINGLE,
				"android.resource://syvilin.bubblyboyrun/raw/digfalling",R.raw.digfalling);
		digfallingSound.runAudioAction(AudioPlayer.CREATE,context);
		
		gameBgSound=new AudioPlayer("bg", 1,
				"android.resource://syvilin.bubblyboyrun/raw/bg2",R.raw.bg2);
		gameBgSound.runAudioAction(AudioPlayer.CREATE,context);
		
		CrunchingSound=new AudioPlayer("crunching", AudioPlayer.SINGLE,
				"android.resource://syvilin.bubblyboyrun/raw/crunching",R.raw.crunching);
		CrunchingSound.runAudioAction(AudioPlayer.CREATE,context);
		
		lickSound = new AudioPlayer("lickSound", AudioPlayer.SINGLE,
				"android.resource://syvilin.bubblyboyrun/raw/lick",R.raw.lick);
		lickSound.runAudioAction(AudioPlayer.CREATE,context);
	}
	/**
	 * set Sound enable or disable.
	 */
	public void setSoundEnable(boolean soundStatus){
		soundEnable = soundStatus;
	}
	/**
	 * must call this method before using CompPosition.
	 */
	public void initScreenSize(int screenW,int screenH){
		cp = new CompPosition(screenW,screenH);
	}
		
	public Bitmap resizeImage(String name,Bitmap srcImage,int dstW,int dstH){
		return cp.resize(srcImage, dstW, dstH);
	}
	/**
	 * initialise the variables.
	 * and call the resume method.
	 */
	public void initGame(){
		isExit = false;
		isPlay = false;
		isPaused = false;
		resume();
	}
	/**
	 * This is for new Thread and calling run method.
	 */
	private void resume(){
		// When the loop thread is already running, only unpause and wake it; otherwise start the
		// single loop thread.
		if (isPlay) {
			isPaused = false;
			synchronized (this) {
				notifyAll();
			}
		} else {
			isPlay = true;
			Thread t = new Thread() {
				@Override
				public void run() {
					try{
						isRunning = true;
						gameMainRun();//run the game.
						isRunning = false;
					}
					catch(Exception ex){
						isPaused = false;
						isPlay = false;
						isRunning = false;
					}
				}
			};
			t.start();
		}
	}
	/**
	 * This is for game main loop process. .
	 */
	private void gameMainRun(){
		while (isPlay) {
			// The wait has no loop around it, so any notify resumes the loop even if still paused.
			// The flag is checked under the lock, so a resume between check and wait is not lost.
			synchronized(this){
				if (isPaused) {
					try {
						wait();
					} catch (InterruptedException e) {
					}
				}
			}
			// Truncating milliseconds to int still gives the right difference for short spans,
			// since the subtraction wraps.
			int eventDelay = (int) System.currentTimeMillis();
			doMovements(); //do animation movements
			postInvalidate(); //update paint
			eventDelay = (int)System.currentTimeMillis() - eventDelay;
			// Aims at about 30 frames per second: a step taking 10 ms sleeps the remaining 23 ms;
			// a step over 33 ms does not sleep.
			eventDelay = 33 - eventDelay;
			if (eventDelay > 0){
				try {
					Thread.sleep(eventDelay);
				} catch (InterruptedException e) {
				}
			}				
		}
	}
	
	/**
	 * do movements before post invalidate.
	 */
	public void doMovements(){}
	/**
	 * Screen size and sound setting hook for subclasses.
	 */
	public void setScreenSize(int screenW,int screenH,boolean soundStatus){}
	/**
	 * Method to pause the game.
	 */
	public void pauseGame(){
		isPaused = true;
	}
	/**
	 * method to resume the game.
	 */
	public void resumeGame(){
		resume();
	}
	/**
	 * Drawing hook for subclasses.
	 */
	public void dodraw(Canvas g){
		
	}
	
	/**
	 * Method for paint        
	 */
	@Override
	public void onDraw(Canvas g) {
		dodraw(g);
		// The loop starts only after the first draw, so the view has been laid out before movement
		// begins.
		if(!firstPaint){
			firstPaint = true;
			initGame();
		}
	}
	public void doPaint(){
		invalidate();
	}
	public void handleUserEvents(UserEvent event){
	}
	/**
	 * Handle all User Interaction events.
	 * and call handleUserEvents. 
	 */
	@Override
	public boolean onTouchEvent(MotionEvent mevent) {
		int action = mevent.getAction();
		float x = mevent.getX();
		float y = mevent.getY();
		switch (action){
		case MotionEvent.ACTION_DOWN:
			event.setX((int)x);
			event.setY((int)y);
			event.setAction(MotionEvent.ACTION_DOWN);
			handleUserEvents(event);
			break;
		case MotionEvent.ACTION_UP:
			event.setX((int)x);
			event.setY((int)y);
			event.setAction(MotionEvent.ACTION_UP);
			handleUserEvents(event);
			break;
		case MotionEvent.ACTION_MOVE:
			event.setX((int)x);
			event.setY((int)y);
			event.setAction(MotionEvent.ACTION_MOVE);
			handleUserEvents(event);
			break;
		}
		return true;
	}
	/**
	 * nullify the objects
	 */
	private void ecnullObjects(){
		if(cp != null)
			cp = null;
		if(event != null)
			event = null;
		if(dashingSound != null)
		{
			dashingSound.nullObjects();
			dashingSound = null;
		}	
		if(digfallingSound!= null)
		{
			digfallingSound.nullObjects();
			digfallingSound = null;
		}
		if(gameBgSound!= null)
		{
			gameBgSound.nullObjects();
			gameBgSound = null;
		}
		if(CrunchingSound!= null)
			{
			CrunchingSound.nullObjects();
			CrunchingSound = null;
		}
		if(lickSound!= null)
		{
			lickSound.nullObjects();
			lickSound = null;
		}
	}
	/**
	 * must call this method before exit.
	 */
	public void exit(){
		// Objects are released before the loop stops, so a step still running may see null sound
		// fields.
		isExit = true;
		isPaused = false;
		isPlay = false;
		ecnullObjects();
		synchronized(this){
			notifyAll();
		}
		// Blocks the caller until the loop thread has left gameMainRun.
		while (isRunning){
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {				
			}
		}
	}
}
