/*
 * Moves a sprite button along one axis, chosen by State, from its start point to its end point,
 * and draws it with one or two text labels. A constructor works out the signed Distance along that
 * axis and the per-frame StepSize. The caller then calls doMovement once per frame and doPaint to
 * draw. Once the end is reached, KeyActivate returns true until ReActivate puts the button back at
 * its start, and the hover methods only pick the sprite frame index.
 */
package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Slides a sprite button from its start position to its end position over Timing seconds at FPS
 * frames per second, then marks it active.
 */
public class Buttons 
{
	private int ReturnStep=0;
	private spriteanimated ButtonImage=null; 
	private Bitmap buttonBitmap=null;
	private String ButString;
	
	private int StartX,StartY,EndX,EndY;
	private int X,Y;
	private boolean Activate;
	/**
	 * Distance is measured along the moving axis in the direction of travel, so it is positive
	 * when the end lies ahead of the start; for a State outside the four constants it stays 0.
	 */
	private int Distance;
	private double StepSize;
	private float Timing;
	private int FPS;
	private int Count=0;
	
	private  boolean First=true,end;
	private int W,H;
	private double FrameCount;
	/**
	 * Xoff and Yoff place the title string relative to X,Y; Xoff1 and Yoff1 place the body string
	 * and are set only by the two-string constructor.
	 */
	private int Xoff,Yoff,Xoff1,Yoff1;
	private String bodyString;
	private boolean Shake=false;
	
	public static final int L2RState = 0;
	public static final int R2LState = 1;
	public static final int T2BState = 2;
	public static final int B2TState = 3;
	
	private int State=0;
	private boolean twoString=false;
	private Paint paint=new Paint();
	/**************
	 * StartX = starting x position 
	 * StartY = starting y position 
	 * EndX = Ending x position
	 * EndY = Ending y position
	 * W = width of button
	 * H = height of button
	 * @ buttonString = String to drawn on button
	 *********/
	public Buttons(Bitmap sprite,int startX,int startY,int endX,int endY,int w,int h,String ButtonString,
			int XoffSet,int Yoffset,float timing,int fps,int state,boolean shake)	
	{
		/**************Single String button*********************/
		this.buttonBitmap=sprite;
		this.StartX=startX;
		this.StartY=startY;
		this.EndX=endX;
		this.EndY=endY;
		this.Timing=timing;
		this.ButString=ButtonString;
		this.FPS=fps;
		this.Yoff=Yoffset;
		this.Xoff=XoffSet;
		this.Shake=shake;
		State=state;
		this.twoString=false;
		
		W = w;
		H = h;
		X = startX;
		Y = startY;
		
		if(State==L2RState){
			Distance=EndX-StartX;
		}
		else if(State==R2LState){
			Distance=StartX-EndX;
		}
		else if(State==T2BState){
			Distance=EndY-StartY;
		}
		else if(State==B2TState){
			Distance=StartY-EndY;
		}
		// Example: timing 0.5 and fps 30 give 15 frames; a 300 pixel distance then moves 20 pixels
		// per frame.
		FrameCount=Timing*FPS;
		// Distance is promoted to double here, so a FrameCount of zero gives an infinite or NaN
		// StepSize instead of throwing.
		StepSize=Distance/FrameCount;
		ButtonImage=new spriteanimated(buttonBitmap,EndX,EndY,W,H);
	}
	
	
	public Buttons(Bitmap sprite,int startX,int startY,int endX,int endY,int w,int h,String topString,
			int XoffSet1,int Yoffset1,String BodyString,int Xoffset2,int YOffset2,float timing,int fps,int state,boolean shake)	
	{
		
		
		this.buttonBitmap=sprite;
		this.StartX=startX;
		this.StartY=startY;
		this.EndX=endX;
		this.EndY=endY;
		this.Timing=timing;
		this.ButString=topString;
		this.FPS=fps;
		this.Yoff=Yoffset1;
		this.Xoff=XoffSet1;
		this.Yoff1=YOffset2;
		this.Xoff1=Xoffset2;
		this.bodyString=BodyString;
		this.Shake=shake;
		State=state;
		this.twoString=true;
		W = w;
		H = h;
		X = StartX;
		Y = StartY;
		
		if(State==L2RState){
			Distance=EndX-StartX;
		}
		else if(State==R2LState){
			Distance=StartX-EndX;
		}
		else if(State==T2BState){
			Distance=EndY-StartY;
		}
		else if(State==B2TState){
			Distance=StartY-EndY;
		}
		FrameCount=Timing*FPS;
		StepSize=Distance/FrameCount;
		ButtonImage=new spriteanimated(buttonBitmap,EndX,EndY,W,H);
	}
	
	
	
	public void setFrame(int frame)
	{
		ButtonImage.setCurrentFrame(frame);
	}
	
	public int getFrame()
	{
		return ButtonImage.getCurrentFrame();
	}
	/**
	 * Frame 1 is the hover image and frame 0 the normal one; getHoverState is true only for frame
	 * 1, so a third frame set through ShowHover3frame reads as not hovering.
	 */
	public void ShowHover(boolean hover)
	{
		if(hover)
			ButtonImage.setCurrentFrame(1);
		else 
			ButtonImage.setCurrentFrame(0);
	}
	
	public void ShowHover3frame(int frame)
	{
		ButtonImage.setCurrentFrame(frame);
	}
	public boolean getHoverState(){
		return ButtonImage.getCurrentFrame() == 1;
	}
	public int getX()
	{
		return X;
	}
	public void setX(int x)
	{
		X = x;
	}
	public void setY(int y)
	{
		Y = y;
	}
	public int getY()
	{
		return Y;
	}
	
	public int getW()
	{
		return W;
	}
	public int getH()
	{
		return H;
	}
	
	public void SetButtonActivate(boolean a)
	{
		Activate=a;
	}
	public boolean KeyActivate()
	{
		return Activate;
	}
	
	public void SetString(String a)
	{
		ButString=a;
	}
	

	/**
	 * Advances one frame in the direction of State; any other State value leaves the button where
	 * it is.
	 */
	public void doMovement()
	{
		switch (State) {
		case L2RState:
			LeftToRight();
			break;
		case R2LState:
			RightToLeft();
			break;
		case T2BState:
			TopToBottom();
			break;
		case B2TState: 
			BottomToTop();
			break;
		}
	}
	
	/**
	 * Each movement step rounds away from the start, so a StepSize below 1 still moves the button
	 * a pixel a step and it activates; the clamp to EndX keeps the final step from overshooting.
	 */
	public void LeftToRight()
	{
		// The second test runs after the move, so the step that reaches or passes EndX also snaps
		// and activates in the same call.
		if(X<=EndX){
			
			if(First){
				X=(int) Math.ceil(X+StepSize);}
		}
		if(X>=EndX)
		{
			X=EndX;
			SetButtonActivate(true);
		}
	}
	
	public void RightToLeft()
	{
		// The cast truncates toward zero: X 100 with StepSize 20.5 gives 79.5 and lands on 79, and
		// the clamp below snaps to EndX once X reaches or passes it.
		if(X>=EndX){
			X=(int) (X-StepSize);
		}
		if(X<=EndX)
		{
			X=EndX;
			SetButtonActivate(true);
		}
	}
	
	public void TopToBottom()
	{
		if(Y<=EndY){
			Y=(int) Math.ceil(Y+StepSize);
		}
		if(Y>=EndY)
		{
			Y=EndY;
			SetButtonActivate(true);
		}
	}
	
	public void BottomToTop()
	{
		if(Y>=EndY){
			Y=(int) (Y-StepSize);
		}
		if(Y<=EndY)
		{
			Y=EndY;
			SetButtonActivate(true);
		}
	}
	
	
	
	/**
	 * Canvas.drawText takes y as the text baseline, so Yoff and Yoff1 place baselines relative to
	 * the button top; the body string is drawn first and the title over it, both with the default
	 * Paint.
	 */
	public void doPaint(Canvas g)
	{
		
		ButtonImage.setPosition(X,Y);
		ButtonImage.draw(g);
		if(twoString){
			g.drawText(bodyString, X+Xoff1, Y+Yoff1, paint);
		}
		g.drawText(ButString, X+Xoff, Y+Yoff,paint);
		
		
	}
	
	/**
	 * Only the moving axis is reset, so the other coordinate keeps any value set through setX or
	 * setY; passing false does nothing.
	 */
	public void ReActivate(boolean reset) 
	{
		if(reset)	
		{
			if(State==L2RState||State==R2LState)
				setX(StartX);
			else if(State==T2BState||State==B2TState)
				setY(StartY);
			
			
			First=true;
			SetButtonActivate(false);
		}
	}
	
	/**
	 * After this the sprite is gone, so doPaint, setFrame and the hover methods would throw
	 * NullPointerException; call it only once the button is no longer used.
	 */
	public void nullObjects()
	{
		if(buttonBitmap != null)
			buttonBitmap = null;
		
		if(ButtonImage != null)
		{
			ButtonImage.nullObjects();
			ButtonImage = null;
		}
		
		if(paint != null)
			paint = null;
		
	}
}
