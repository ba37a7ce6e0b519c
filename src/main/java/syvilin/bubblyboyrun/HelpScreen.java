/*
 * Shows a full-screen help pager. onCreate reads the screen size from the intent extras before
 * building HelpCanvas, whose constructor sizes everything from those fields. The canvas scales
 * four page images to the screen and draws previous and next arrows except where there is no page
 * to go to. A release over an arrow turns the page, and a release anywhere else finishes the
 * activity. onDestroy drops the bitmaps and sprites.
 */
package syvilin.bubblyboyrun;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class HelpScreen extends Activity{
	
	HelpCanvas hcanvas = null;
	private int screenWidth = 0;
	private int screenHeight = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		Bundle extra = getIntent().getExtras();
		// Bundle.getInt returns 0 for a missing key, and that zero size then feeds every
		// calculation in the canvas.
		screenWidth = extra.getInt("screenWidth");
		screenHeight = extra.getInt("screenHeight");
		
		if(hcanvas != null)
			hcanvas = null;
		hcanvas = new HelpCanvas(HelpScreen.this);
		setContentView(hcanvas);
		
	}
	@Override
	public void onBackPressed() {
		super.finish();
		
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		hcanvas.nullobjects();
		
	}

	public class HelpCanvas extends View
	{
		private int buttonX;
		private Bitmap[] Infoscreen = null;
		private spriteanimated previousbutton=null,nextbutton=null;
		private CompPosition cp=null;
		private Paint paint=new Paint();
		/**
		 * Sizes the page array and bounds currentPage to 0 through TotalScreenCnt-1.
		 */
		int TotalScreenCnt = 4;
		
		private int buttonW;
		private int buttonH;
		
		private int buttonY;
		
		int nxtX,nxtY;
		int prevX,prevY;
		int currentPage;
		public HelpCanvas(Context context) 
		{
			super(context);
			if(cp != null)
				cp = null;
			cp = new CompPosition(screenWidth,screenHeight);
			
			// Example on 800 by 480: buttons are 64 by 48, the previous arrow sits at 0,192, and
			// the next arrow sits at 736,192, flush with the right edge.
			cp.calcW(8,"PER");
			buttonW = cp.getW();
			
			cp.calcH(10,"PER");
			buttonH = cp.getH();
			
			cp.calcX(0,"PER");
			prevX = cp.getX();
			
			cp.calcY(40,"PER");
			prevY = cp.getY();
				
			cp.calcX(5, "PER");
			nxtX = screenWidth - buttonW;
			
			cp.calcY(40, "PER");
			nxtY = cp.getY();
			
			// buttonX and buttonY are only starting positions for the sprites; paintSprite sets
			// the real position before each draw.
			cp.calcY(2, "PER");
			buttonY = cp.getY();
			readAllImages();
			currentPage=0;
		}
		private void readAllImages(){
			// Any exception ends loading and leaves the remaining entries null.
			try
			{
			Infoscreen=new Bitmap[TotalScreenCnt];
			Bitmap bmp1;
				
			Infoscreen[0]=BitmapFactory.decodeResource(getResources(), R.drawable.infoscreen1);
			Infoscreen[0] = resizeImage("Infoscreen1",Infoscreen[0],screenWidth,screenHeight);
			Infoscreen[1]=BitmapFactory.decodeResource(getResources(), R.drawable.infoscreen2);
			Infoscreen[1] = resizeImage("Infoscreen2",Infoscreen[1],screenWidth,screenHeight);
			Infoscreen[2]=BitmapFactory.decodeResource(getResources(), R.drawable.infoscreen3);
			Infoscreen[2] = resizeImage("Infoscreen3",Infoscreen[2],screenWidth,screenHeight);
			Infoscreen[3]=BitmapFactory.decodeResource(getResources(), R.drawable.about12);
			Infoscreen[3] = resizeImage("Infoscreen4",Infoscreen[3],screenWidth,screenHeight);
			
			
			bmp1 = BitmapFactory.decodeResource(getResources(), R.drawable.backward);
			// The arrow image is scaled to two button widths while the sprite is given one button
			// width.
			bmp1 = resizeImage("previousbutton",bmp1,buttonW*2,buttonH);
			previousbutton = new spriteanimated(bmp1,buttonX,buttonY,buttonW,buttonH);
			bmp1 = BitmapFactory.decodeResource(getResources(), R.drawable.forward);
			bmp1 = resizeImage("nextbutton",bmp1,buttonW*2,buttonH);
			nextbutton = new spriteanimated(bmp1,buttonX,buttonY,buttonW,buttonH);

			}
			catch (Exception e) {
			}
		
		}
		private Bitmap resizeImage(String name,Bitmap srcImage,int dstW,int dstH){
			return cp.resize(srcImage, dstW, dstH);
		}
		
		@Override
		public void onDraw(Canvas g)
		{
			
			g.drawBitmap(Infoscreen[currentPage],0,0,paint);
			// The arrows are hidden on the first and last page, but the touch handler still tests
			// their areas.
			if (currentPage != 0) {
				paintSprite(g, previousbutton,prevX, prevY);
			} 
			if (currentPage != TotalScreenCnt-1) {
				paintSprite(g, nextbutton ,nxtX,nxtY);
			}
		}
		
		/* Method to draw sprite on particular position */
		private void paintSprite(Canvas g,spriteanimated sprite,int x,int y){
			sprite.setPosition(x, y);
			sprite.draw(g);
		}
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			
			int action = event.getAction();
			float x = event.getX();
			float y = event.getY();
			switch (action){
			case MotionEvent.ACTION_DOWN:
				
				// Hit areas are half-open: x runs from prevX up to but not including prevX +
				// buttonW, and the same holds for y.
				if (x >= prevX && x < prevX + buttonW && y >= prevY && y < prevY + buttonH) 
				{
					previousbutton.setCurrentFrame(1);
				}
				else if (x >= nxtX && x < nxtX + buttonW && y >= nxtY && y < nxtY + buttonH) 
				{
					nextbutton.setCurrentFrame(1);
				}
				invalidate();
			
			break;
			// Both pressed frames are cleared, then the release point decides. Over an arrow it
			// turns the page, clamped to the range, so a release over the hidden previous area on
			// page 0 neither turns the page nor closes the screen. Anywhere else it finishes the
			// activity.
			case MotionEvent.ACTION_UP:
				previousbutton.setCurrentFrame(0);
				nextbutton.setCurrentFrame(0);
				if (x >= prevX && x < prevX + buttonW && y >= prevY && y < prevY + buttonH) 
				{
					if(currentPage>0){
						currentPage--;
					}
				}
				else if (x >= nxtX && x < nxtX + buttonW && y >= nxtY && y < nxtY + buttonH) 
				{
					if(currentPage<TotalScreenCnt-1){
						currentPage++;
					}
				}
				else{
					HelpScreen.this.finish();
				}
				invalidate();
			
			break;
			}
			return true;
		
		}
		
		/**
		 * Drops the sprites, page bitmaps and helpers, and also clears the activity's hcanvas
		 * field; nothing on this canvas should be drawn or touched afterwards.
		 */
		public void nullobjects(){
			
			if(previousbutton != null)
			{
				previousbutton.nullObjects();
				previousbutton = null;
			}
			if(nextbutton != null)
			{
				nextbutton.nullObjects();
				nextbutton = null;
			}
			for(int i=0;i<TotalScreenCnt;i++)
				Infoscreen[i] = null;
			
			if(cp != null)
				cp = null;
			if(paint != null)
				paint = null;
			
			if(HelpScreen.this.hcanvas != null)
				HelpScreen.this.hcanvas = null;
		}
	}
}
