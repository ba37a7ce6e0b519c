/*
 * Turns screen-relative or absolute values into pixel positions and sizes, and scales bitmaps.
 * Each calc method stores into its own field, which the matching getter then returns. One instance
 * reused for several items must therefore have each result read before the next calc call
 * overwrites it.
 */
package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class CompPosition {
	private int screenW;
	private int screenH;
	
	private int x;
	private int y;
	private int w;
	private int h;
	
	public CompPosition(int screenwidth,int screenheight){
		setScreen(screenwidth,screenheight);
	}
	
	private void setScreen(int screenW, int screenH){
		this.screenW = screenW;
		this.screenH = screenH;
	}
	
	/**
	 * With "PER" the value is a percentage of screenW, truncated: 8 on an 800-pixel screen gives
	 * 64; "ABS" takes the value as pixels, and any other type leaves x unchanged.
	 */
	public void calcX(float xPer,String type){
		if(type.equals("PER")){
			x = (int)(screenW*xPer/100f);
		}	
		else if(type.equals("ABS")){
			x = (int)xPer;
		}
	}
	
	/**
	 * Y and H take screenH as their percentage base, while X and W use screenW.
	 */
	public void calcY(float yPer,String type){
		if(type.equals("PER")){
			y = (int)(screenH*yPer/100f);
		}	
		else if(type.equals("ABS")){
			y = (int)yPer;
		}
		
	}
	
	public void calcW(float wPer,String type){
		if(type.equals("PER")){
			w = (int)(screenW*wPer/100f);
		}	
		else if(type.equals("ABS")){
			w = (int)wPer;
		}
		
	}
	
	public void calcH(float hPer,String type){
		if(type.equals("PER")){
			h = (int)(screenH*hPer/100f);
		}	
		else if(type.equals("ABS")){
			h = (int)hPer;
		}	
	}
	
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	
	public int getW(){
		return w;
	}
	
	public int getH(){
		return h;
	}
	
	/**
	 * Scales the whole source bitmap to exactly newWidth by newHeight with filtering, ignoring its
	 * aspect ratio.
	 */
	public Bitmap resize(Bitmap img, int newWidth, int newHeight) { 
		int width = img.getWidth();
		int height = img.getHeight();
		
		// calculate the scale
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		
		// createa matrix for the manipulation
		Matrix matrix = new Matrix();
		   
		// resize the bit map
		matrix.postScale(scaleWidth, scaleHeight);
		   
		//recreate the new Bitmap
		
		return Bitmap.createBitmap(img, 0, 0,
		                   width, height, matrix, true);
	}
	
}
