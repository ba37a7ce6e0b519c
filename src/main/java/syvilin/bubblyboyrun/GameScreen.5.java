package syvilin.bubblyboyrun;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

// The game screen: holds the screen's sprites, bitmaps and layout sizes and
// loads the images and the boy's positions.
public class GameScreen extends Activity {
    public class GameCanvas extends EoCanvas {

		public void initBoy() {
			// Each getX, getY, getW or getH call reads the result of the calc call just before it,
			// so every pair must stay together and in this order.
			cp.calcX(7,PER);
			boy.Cxoff=cp.getX();
			cp.calcY(5,PER);
			boy.Cyoff=cp.getY();			
			cp.calcY(3,PER);
			boy.Cyoff1=cp.getY();
			cp.calcX(9,PER);
			boy.Cxoff1=cp.getX();
			
			// The literal "PER" has the same value as the PER field, so these calls behave like
			// the others.
			cp.calcY(5,"PER"); 
			boy.Yoff=cp.getY();
			cp.calcY((float) 3.5,"PER");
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
			// px, BoyrefX and BoyrefY copy x and y, so the position must be set above before these
			// lines.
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
    	
    	/**
    	 * Arrow, ok, pause, score, plus and minus sizes and positions must be set before this
    	 * runs, because each bitmap is resized to them when it is loaded.
    	 */
    	private void readallImages(){
    		Bitmap image;
    		
    		image = BitmapFactory.decodeResource(getResources(),R.drawable.uparrow);
			// The arrow bitmap is scaled to two frames wide, and the sprite shows one frame of
			// arrowW.
			image = resizeImage("uparrow",image,arrowW*2,arrowH);
    		up = new spriteanimated(image, 0, 0, arrowW,arrowH);
    		image = BitmapFactory.decodeResource(getResources(),R.drawable.downarrow);
			image = resizeImage("downarrow",image,arrowW*2,arrowH);
    		down = new spriteanimated(image, 0, 0, arrowW,arrowH);
    		image = BitmapFactory.decodeResource(getResources(),R.drawable.touchme);
			// The touch image is kept at one frame, tapW by tapH, so it has a single frame.
			image = resizeImage("rightarrow",image,tapW,tapH);
    		right = new spriteanimated(image, 0, 0, tapW,tapH);
			    		
		    upImage = BitmapFactory.decodeResource(getResources(),
						R.drawable.up);		
		    upImage =resizeImage("BgImage",upImage,upW,upH);
		    
    		image = BitmapFactory.decodeResource(getResources(),R.drawable.bkgnd);
			image = resizeImage("BgImage",image,screenWidth,screenHeight);
			bg1  = new spriteanimated(image, 0, 0, screenWidth, screenHeight);
			
			image = BitmapFactory.decodeResource(getResources(),R.drawable.bkgnd11);
			image = resizeImage("BgImage",image,screenWidth,screenHeight);
			bg11  = new spriteanimated(image, 0, 0, screenWidth, screenHeight);
			
			image = BitmapFactory.decodeResource(getResources(), R.drawable.ok);	
			// The ok and pause bitmaps are also two frames wide, one frame of okW or exitButtonW
			// each.
			image = resizeImage("okBtnImage",image,okW*2,okH);
			okBtnSprite = new spriteanimated(image, okX, okY, okW, okH);	
			
			image = BitmapFactory.decodeResource(getResources(), R.drawable.pausebut);	
			image = resizeImage("pause",image,exitButtonW*2,exitButtonH);
			pauseSprite=new spriteanimated(image, exitButtonX, exitButtonY, exitButtonW, exitButtonH);
					
			ScoreHeaderImage=	BitmapFactory.decodeResource(getResources(), R.drawable.scoreheader);
			ScoreHeaderImage=	resizeImage("",ScoreHeaderImage,ScoreboardW,ScoreboardH);
			
			heartImage=	BitmapFactory.decodeResource(getResources(), R.drawable.heart);
			heartImage = resizeImage("heartImage",heartImage,heartW,heartH);
			
	    	image =  BitmapFactory.decodeResource(getResources(),R.drawable.number); 
	    	// The number strip is ten digit frames of ScoreW; the plus and minus strips below are
	    	// twelve frames each.
	    	image = resizeImage("score",image,score.ScoreW*10,score.ScoreH);	
	    	score.ScoreSprite = new spriteanimated(image, score.ScoreX,score.ScoreY, score.ScoreW,score.ScoreH);  
		    
	    	image =  BitmapFactory.decodeResource(getResources(),R.drawable.minus); 
	    	image = resizeImage("score",image,score.ScoreW*12,score.ScoreH);	
	    	score.MinusSprite = new spriteanimated(image, score.ScoreX,score.ScoreY, score.ScoreW,score.ScoreH);  
	    	
	    	image =  BitmapFactory.decodeResource(getResources(),R.drawable.plus); 
	    	image = resizeImage("score",image,score.ScoreW*12,score.ScoreH);	
	    	score.PlusSprite = new spriteanimated(image, score.ScoreX,score.ScoreY, score.ScoreW,score.ScoreH);  
	    	    	
	    	// These loaders run after the shared images above, and readBoyImages runs last.
	    	readlevelImages();
	    	readPauseImages();
	    	readMessageScreen();
	    	readBgstripImages();
	    	readBoyImages();
    	}
		/**
		 * Every size and position used here comes from initBoy, so initBoy must run before this
		 * method, or the sprites are built with whatever values the boy fields held before.
		 */
		private void readBoyImages() {
			Bitmap image;
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.run);
			// The run image is stretched to ten frames of runW across and one frame high, and the
			// sprite is given a single frame's width, so the strip is read as ten equal frames; if
			// the frame count in the drawable changes, this multiplier must change with it.
			image = resizeImage("BgImage", image, boy.runW*10, boy.runH);
			boy.BoyNormalSprite = new spriteanimated(image, boy.x, boy.y,
					boy.runW, boy.runH);	
			// The normal run sprite starts as the current sprite; BoySprite holds the same object,
			// not a copy.
			boy.BoySprite=boy.BoyNormalSprite;
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.transimage);
			// The collision sprite is exactly collisionW by collisionH, one frame, and starts at
			// 0,0 instead of the boy's position.
			image = resizeImage("", image, boy.collisionW, boy.collisionH);
			boy.BoyCollisionSprite = new spriteanimated(image, 0, 0, boy.collisionW, boy.collisionH);//collision
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.dash);
			image = resizeImage("BgImage", image, boy.DashW*5, boy.DashH);	
			boy.BoyDashSprite = new spriteanimated(image, boy.x, boy.y,boy.DashW, boy.DashH);//dash
			
			
			
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.onplacejump);
			// The on-place jump has eight frames, and both rotating jumps below have nine, all
			// sharing one JumpW by JumpH frame size.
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
			// win1 has three frames and win2 has five, both at winW by winH.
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
			// The back slide has seven frames and the front slide ten, both using the second slide
			// size, SlideW1 by SlideH1, while the normal slide above uses SlideW by SlideH.
			image = resizeImage("backslide", image, boy.SlideW1*7, boy.SlideH1);	
			boy.backSlideSprite = new spriteanimated(image, boy.x, boy.y,boy.SlideW1, boy.SlideH1); //Backslid
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.frontslide1);
			image = resizeImage("backslide", image, boy.SlideW1*10, boy.SlideH1);	
			boy.frontSlideSprite = new spriteanimated(image, boy.x, boy.y,boy.SlideW1, boy.SlideH1); //frontSlide
			
		}
    }
		private int okX,okY,okW,okH,exitButtonX,exitButtonY,exitButtonW,exitButtonH;
		private int screenWidth,screenHeight;
		private int arrowW,arrowH,tapW,tapH,ScoreboardW,ScoreboardH;	
		private int heartW,heartH,upW,upH; 
		private int collisionH,collisionW;
	
		private Score score = null;
		private BubblyBoy boy = null;

	
		private spriteanimated okBtnSprite = null;
		private spriteanimated pauseSprite = null;
	
		private spriteanimated down, up, right;
		private Bitmap ScoreHeaderImage = null;
		private Bitmap heartImage = null;
		private Bitmap upImage; 
		
	
		private spriteanimated bg1,bg11;
		private ParseXml px;
		private String PER="PER";
}
