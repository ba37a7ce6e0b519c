package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A sprite cut from one image strip of equal frames laid side by side. Frame n is the part of the
 * strip that starts at n*frameWidth.
 */
public class spriteanimated 
{
	private Bitmap image=null;
	private int X,Y;
	private int frameWidth,frameHeight;
	private int frameCount;
	private int currentFrame=0;
	private boolean visible=true;
	/**
	 * Both rectangles are reused on every draw rather than allocated.
	 */
	private Rect src=new Rect();
	private Rect dst=new Rect();
	
	/**
	 * The number of frames is the strip width divided by frameWidth, and never less than one.
	 */
	public spriteanimated(Bitmap image,int x,int y,int frameWidth,int frameHeight)
	{
		this.image=image;
		this.X=x;
		this.Y=y;
		this.frameWidth=frameWidth;
		this.frameHeight=frameHeight;
		// Example: a 200-wide strip with frameWidth 50 has 4 frames; a 30-wide strip, a null image
		// or frameWidth 0 gives 1.
		frameCount=1;
		if(image!=null && frameWidth>0)
			frameCount=Math.max(1,image.getWidth()/frameWidth);
	}
	
	public void setPosition(int x,int y)
	{
		X=x;
		Y=y;
	}
	
	public int getX()
	{
		return X;
	}
	
	public int getY()
	{
		return Y;
	}
	
	public int getSpriteWidth()
	{
		return frameWidth;
	}
	
	public int getSpriteHeight()
	{
		return frameHeight;
	}
	
	public void setCurrentFrame(int frame)
	{
		// Not range-checked here; callers keep it within 0..getFrameCount()-1, since draw cuts
		// from frame*frameWidth.
		currentFrame=frame;
	}
	
	public int getCurrentFrame()
	{
		return currentFrame;
	}
	
	/**
	 * Number of frames in the strip; the last frame is getFrameCount()-1.
	 */
	public int getFrameCount()
	{
		return frameCount;
	}
	
	/**
	 * Steps to the next frame, going round to 0 after the last one.
	 */
	public void nextframe()
	{
		currentFrame++;
		if(currentFrame>=frameCount)
			currentFrame=0;
	}
	
	public void setVisible(boolean v)
	{
		visible=v;
	}
	
	public boolean isVisible()
	{
		return visible;
	}
	
	/**
	 * Draws the current frame at the position; an invisible sprite draws nothing.
	 */
	public void draw(Canvas g)
	{
		if(!visible || image==null)
			return;
		// Example: frame 2 at width 50 takes x 100 to 150 of the strip's top row.
		int sx=currentFrame*frameWidth;
		src.set(sx,0,sx+frameWidth,frameHeight);
		dst.set(X,Y,X+frameWidth,Y+frameHeight);
		// Source and destination are the same size, so the frame is drawn unscaled.
		g.drawBitmap(image,src,dst,null);
	}
	
	/**
	 * Tells whether the current frames' rectangles of the two sprites overlap. Visibility is not
	 * tested here (callers test isVisible themselves), and type makes no difference.
	 */
	public boolean collidesWith(spriteanimated other,int type)
	{
		if(other==null)
			return false;
		// Strict comparisons: rectangles that only share an edge do not collide, e.g. X 0 width 10
		// against other.X 10.
		return X<other.X+other.frameWidth && other.X<X+frameWidth
				&& Y<other.Y+other.frameHeight && other.Y<Y+frameHeight;
	}
	
	/**
	 * Drops the image without recycling it, since several sprites may share one bitmap; the
	 * sprite draws nothing after this.
	 */
	public void nullObjects()
	{
		if(image!=null)
			image=null;
	}
}
