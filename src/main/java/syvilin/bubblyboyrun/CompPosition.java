package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Converts layout values into pixels, either as a percentage of the screen ("PER") or as absolute
 * pixels ("ABS").
 */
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
	
	public void calcX(float xPer,String type){
		// Any type other than "PER" or "ABS" leaves the stored value unchanged; a null type
		// throws.
		if(type.equals("PER")){
			// Example: a 1280 wide screen with xPer 8 gives 102.4, stored as 102.
			float fx = (float)(((float)screenW*xPer)/(float)100.0);
			x = (int)fx;
		}	
		else if(type.equals("ABS")){
			x = (int)xPer;
		}
	}
	
	public void calcY(float yPer,String type){
		if(type.equals("PER")){
			float fy = (float)(((float)screenH*yPer)/(float)100.0);
			y = (int)fy;
		}	
		else if(type.equals("ABS")){
			y = (int)yPer;
		}
		
	}
	
	public void calcW(float wPer,String type){
		if(type.equals("PER")){
			float fw = (float)(((float)screenW*wPer)/(float)100.0);
			w = (int)fw;
		}	
		else if(type.equals("ABS")){
			w = (int)wPer;
		}
		
	}
	
	public void calcH(float hPer,String type){
		if(type.equals("PER")){
			float fh = (float)(((float)screenH*hPer)/(float)100.0);
			h = (int)fh;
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
	 * Scales the whole source bitmap to exactly Width by Height with filtering, ignoring its
	 * aspect ratio.
	 */
	public Bitmap resize(Bitmap img, int Width, int Height) { 
		int width = img.getWidth();
		int height = img.getHeight();
		int newWidth = Width;
		int newHeight = Height;
		
		// calculate the scale
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		
		// createa matrix for the manipulation
		Matrix matrix = new Matrix();
		   
		// resize the bit map
		matrix.postScale(scaleWidth, scaleHeight);
		   
		//recreate the new Bitmap
		
		Bitmap resizedBitmap = Bitmap.createBitmap(img, 0, 0,
		                   width, height, matrix, true);
		return resizedBitmap;
	}
	
}
