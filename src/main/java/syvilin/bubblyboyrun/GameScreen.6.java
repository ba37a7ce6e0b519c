package syvilin.bubblyboyrun;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class GameScreen extends Activity {
	
	private int collisionW;
	private int collisionH;
	
	private Bgstrip bgstrip = null;

	public class GameCanvas extends EoCanvas {

		// Loads, scales and places the sprites for the background strip, cars, food, balls and collision areas.
		private void readBgstripImages(){
			// Each invisible circle gets its own sprite, but every sprite draws from the one
			// scaled bitmap decoded here, so numOfCircle sizes both this array and circle below.
			bgstrip.cirC =  new spriteanimated[bgstrip.numOfCircle];
			Bitmap bmp;
			bmp =BitmapFactory.decodeResource(getResources(),R.drawable.transimage);
			bmp=resizeImage("",bmp, bgstrip.cirW, bgstrip.cirH);
			for(int i=0;i<bgstrip.numOfCircle;i++)  {
				bgstrip.cirC[i] =  new spriteanimated(bmp,0,0, bgstrip.cirW, bgstrip.cirH);
				// Placing sprites at negative coordinates keeps them off screen until the game
				// moves them into view.
				bgstrip.cirC[i].setPosition(-200,-200);
			}
			bgstrip.circle=new spriteanimated[bgstrip.numOfCircle];
			bmp = BitmapFactory.decodeResource(getResources(),R.drawable.lights);	
			// The lights sheet is scaled to five frames side by side, and each sprite shows one
			// circleW-wide frame of it, e.g. circleW 40 gives a 200-pixel-wide sheet.
			bmp=resizeImage("exitImagetonImage",bmp,bgstrip.circleW*5, bgstrip.circleH);
			for(int i=0;i<bgstrip.numOfCircle;i++)  {
				bgstrip.circle[i] =  new spriteanimated(bmp,0,0, bgstrip.circleW, bgstrip.circleH);
				// Unlike the transparent circles, these start at y 200, so only the negative x
				// keeps them off screen.
				bgstrip.circle[i].setPosition(-200,200);
			}
			bgstrip.levelbarImage=BitmapFactory.decodeResource(getResources(),R.drawable.level);
			bgstrip.levelbarImage=resizeImage("end",bgstrip.levelbarImage,bgstrip.levelbarW, bgstrip.levelbarH);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
			// The star sheet is nine bw-wide frames in a row for the blast effect; each sprite
			// cuts one bw by bh frame out of it.
			bmp=resizeImage("BgImage",bmp,bgstrip.bw*9, bgstrip.bh);
			bgstrip.blastEffectSprite=new spriteanimated(bmp,0,0, bgstrip.bw, bgstrip.bh);
			bgstrip.endPoint=BitmapFactory.decodeResource(getResources(),R.drawable.endpoint);
			bgstrip.endPoint=resizeImage("end",bgstrip.endPoint,bgstrip.cpW, bgstrip.cpH);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.cargreen);
			bmp=resizeImage("cargreenSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.cargreenSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			// Every vehicle starts left of the screen at x -200; a game step is expected to set
			// the real position before it is shown.
			bgstrip.cargreenSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.bike);
			bmp=resizeImage("bikeSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.bikeSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.bikeSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.bus);
			bmp=resizeImage("busSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.busSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.busSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.truck);
			bmp=resizeImage("truckSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.truckSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.truckSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.yellowvan);
			bmp=resizeImage("yellowVanSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.yellowVanSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.yellowVanSprite.setPosition(-200, 0);
			bmp=BitmapFactory.decodeResource(getResources(),R.drawable.redvan);
			bmp=resizeImage("redVanSprite",bmp,bgstrip.carW, bgstrip.carH);
			bgstrip.redVanSprite=new spriteanimated(bmp,0,0, bgstrip.carW, bgstrip.carH);
			bgstrip.redVanSprite.setPosition(-200, 0);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.transimage);
			// The collision boxes reuse the transparent image so they take part in hit tests
			// without drawing anything visible; all six vehicle boxes share this one bitmap and
			// the collisionW by collisionH size.
			bmp=resizeImage("transimagecar",bmp,collisionW, collisionH);
			bgstrip.cargreenCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.bikeCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.busCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.truckCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.yellowVanCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			bgstrip.redVanCollSprite=new spriteanimated(bmp,0,0, collisionW, collisionH);
			// All seven food arrays share numofPoints as their length, so every loop below must
			// use the same bound to fill each slot without leaving nulls.
			bgstrip.CakeSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.burgarSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.iceSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.candySprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.appleSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.ChipsSprite=new spriteanimated[bgstrip.numofPoints];
			bgstrip.bananaSprite=new spriteanimated[bgstrip.numofPoints];
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.cake);
			bmp=resizeImage("cake",bmp,bgstrip.W, bgstrip.H);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				// The constructor position is overwritten by the setPosition call just after it,
				// so only the -200, 0 start matters.
				bgstrip.CakeSprite[i]=new spriteanimated(bmp, -200, -200, bgstrip.W, bgstrip.H);
				bgstrip.CakeSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.burgar);
			bmp=resizeImage("burgar",bmp,bgstrip.W, bgstrip.H);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.burgarSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.W, bgstrip.H);
				bgstrip.burgarSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.chip);
			bmp=resizeImage("chip",bmp,bgstrip.W, bgstrip.H);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.ChipsSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.W, bgstrip.H);
				bgstrip.ChipsSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.apple);
			bmp=resizeImage("apple",bmp,bgstrip.W, bgstrip.H);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.appleSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.W, bgstrip.H);
				bgstrip.appleSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.banana);
			// Bananas use the w1 by h1 size, while ice and candy use w2 by h2, unlike the W by H
			// size of the other foods; the sprite size passed in must match the scaled bitmap.
			bmp=resizeImage("banana",bmp,bgstrip.w1, bgstrip.h1);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.bananaSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.w1, bgstrip.h1);
				bgstrip.bananaSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.ice);
			bmp=resizeImage("ice",bmp,bgstrip.w2, bgstrip.h2);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.iceSprite[i]=new spriteanimated(bmp, 0,0, bgstrip.w2, bgstrip.h2);
				bgstrip.iceSprite[i].setPosition(-200, 0);
			}
			bmp=BitmapFactory.decodeResource(getResources(), R.drawable.candy);
			bmp=resizeImage("candy",bmp,bgstrip.w2, bgstrip.h2);
			for(int i=0;i<bgstrip.numofPoints;i++) {
				bgstrip.candySprite[i]=new spriteanimated(bmp, 0,0, bgstrip.w2, bgstrip.h2);
				bgstrip.candySprite[i].setPosition(-200, 0);
			}
	 		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.dig1);
			// The dig strip and the linear strip share the sprite1H height, while the two step
			// strips use sprite2H and sprite3H.
			bmp=resizeImage("s5",bmp,bgstrip.spriteW,bgstrip.sprite1H);
			bgstrip.DigstripSprite=new spriteanimated(bmp,0,0, bgstrip.spriteW, bgstrip.sprite1H);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.stripbg1);
			bmp=resizeImage("s1",bmp,bgstrip.spriteW,bgstrip.sprite1H);
			bgstrip.LinearstripSprite=new spriteanimated(bmp,0,0, bgstrip.spriteW, bgstrip.sprite1H);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.stripbg2);
			bmp=resizeImage("s1",bmp,bgstrip.spriteW,bgstrip.sprite2H);
			bgstrip.step1stripSprite=new spriteanimated(bmp,0,0, bgstrip.spriteW, bgstrip.sprite2H);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.stripbg3);
			bmp=resizeImage("s1",bmp,bgstrip.spriteW,bgstrip.sprite3H);
			bgstrip.step2stripSprite=new spriteanimated(bmp,0,0, bgstrip.spriteW, bgstrip.sprite3H);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.transimage);
			bmp=resizeImage(" ",bmp,collisionW, collisionH);
			// The dig collision box uses the same collisionW by collisionH size as the vehicle
			// boxes.
			bgstrip.digCollisionSprite=new spriteanimated(bmp,-200,0, collisionW, collisionH);
			bgstrip.digCollisionSprite.setPosition(-200, 0);
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.transimage);
			bmp=resizeImage("bmp",bmp,bgstrip.stepCollW,bgstrip.stepCollH);
			// Both step collision boxes share one transparent bitmap sized stepCollW by stepCollH.
			bgstrip.step1CollisionSprite=new spriteanimated(bmp,-200,0, bgstrip.stepCollW, bgstrip.stepCollH);
			bgstrip.step2CollisionSprite=new spriteanimated(bmp,-200,0, bgstrip.stepCollW, bgstrip.stepCollH);
			bgstrip.ball1Sprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball2Sprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball3Sprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball1CollSprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball2CollSprite=new spriteanimated[bgstrip.numofBalls];
			bgstrip.ball3CollSprite=new spriteanimated[bgstrip.numofBalls];
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ball1);
			// Ball sheets hold three frames across, so the width is ballW*3 while each sprite is
			// built with the single-frame size ballW.
			bmp=resizeImage("ball1",bmp,bgstrip.ballW*3, bgstrip.ballH);
			for(int i=0;i<bgstrip.numofBalls;i++) {
				// Every ball starts at the shared ballX, ballY position.
				bgstrip.ball1Sprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.ballW, bgstrip.ballH);
			}
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.transimage);
			// All three ball collision arrays share the cirW by cirH transparent bitmap, the same
			// size as the cirC circles, not the ballW by ballH ball size.
			bmp=resizeImage("ball1Coll",bmp,bgstrip.cirW, bgstrip.cirH);
			for(int i=0;i<bgstrip.numofBalls;i++) {
				bgstrip.ball1CollSprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.cirW, bgstrip.cirH);
				bgstrip.ball2CollSprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.cirW, bgstrip.cirH);
				bgstrip.ball3CollSprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.cirW, bgstrip.cirH);
			}
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ball2);
			bmp=resizeImage("ball2",bmp,bgstrip.ballW*3, bgstrip.ballH);
			for(int i=0;i<bgstrip.numofBalls;i++) {
				bgstrip.ball2Sprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.ballW, bgstrip.ballH);
			}
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ball3);
			bmp=resizeImage("ball3",bmp,bgstrip.ballW*3, bgstrip.ballH);
			for(int i=0;i<bgstrip.numofBalls;i++) {
				bgstrip.ball3Sprite[i]=new spriteanimated(bmp,bgstrip.ballX,bgstrip.ballY, bgstrip.ballW, bgstrip.ballH);
			}
		}


	}

}
