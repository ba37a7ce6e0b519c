package syvilin.bubblyboyrun;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameScreen extends Activity {

	private  Score score = null;
	private  Bgstrip bgstrip = null;
	private  Level levelObj = null;
	private  pauseScreen pausescreen;
	private  BubblyBoy boy = null;
	private  Paint paint = new Paint();

	private int curX, curY;
	private int nxtX, nxtY;
	private int movePix;

	private spriteanimated mainbgSprite=null;
	private spriteanimated mainbgSprite1=null;

	private Bitmap ScoreHeaderImage = null;
	private int ScoreboardX;
	private int ScoreboardY;
	private Bitmap heartImage = null;
	private int heartX, heartY, heartW;

	private int SCREENSTATE;
	private int curScreen;
	private int screenWidth;
	private boolean rightKeyPressed;
	private boolean leftKeyPressed;
	private boolean switchToLevelScreen;
	private boolean switchToGameScreen;
	private boolean levelComplete; 
	private boolean gametoAd;
	private boolean gameOver;
	private boolean pauseScreen;
	private boolean exitPressed;
	private boolean gameStarts;
	private boolean press;
	private ParseXml px;
	
	

	public class GameCanvas extends EoCanvas { 
		boolean backpressed=false;
		private void paintBackGround(Canvas g) { 
			
			// Picks the scroll speed from the boy's force. The ranges share their end points, so
			// the first matching branch wins. A force above MaxForce matches no branch, and
			// movePix keeps its last value.
			if (boy.force <= boy.MinForce) {
				movePix = 2;
			} else if (boy.force >= boy.MinForce && boy.force <= boy.MedForce) {
				movePix = 3;
			} else if (boy.force >= boy.MedForce && boy.force <= boy.MaxForce) {
				movePix = 4;
			}
			// scroll the two background tiles while the boy is not in state 0
			if (boy.STATE != 0 && pauseScreen == false) {
				curX = curX - movePix;
				nxtX = nxtX - movePix;
				// A tile that has gone fully off the left edge is placed one screen width after
				// the other tile. With screenWidth 480, curX = -484 and nxtX = -4, curX becomes
				// 476, so the two tiles stay seamless.
				if (curX < -screenWidth) {
					curX = nxtX + screenWidth;
				} else if (nxtX < -screenWidth) {
					nxtX = curX + screenWidth;
				}
			}
	
			mainbgSprite.setPosition(curX, curY);
			mainbgSprite.draw(g);
			mainbgSprite1.setPosition(nxtX, nxtY);
			mainbgSprite1.draw(g);
			} 

		public void paintScore(Canvas g) {
		
			g.drawBitmap(ScoreHeaderImage, ScoreboardX, ScoreboardY, paint);
			int x = heartX;
			// One heart is drawn per remaining life, each heartW to the right of the last. The row
			// shrinks as handle() lowers maxLives.
			for (int i = 0; i < boy.maxLives; i++) {
				
				g.drawBitmap(heartImage, x, heartY, paint);
				x += heartW;
				
			}
		
			score.dopaint(g);
		}
		
		private void paintStrip(Canvas g){
			
				
			bgstrip.doPaint(g);
		}
		private void paintSprite(Canvas g, spriteanimated sprite, int x, int y) {
			sprite.setPosition(x, y);
			sprite.draw(g);
		}
		@Override
		public void doMovements() {
			
			if(exitPressed)
				return;
			// The state machine runs first, so a screen switch requested last frame takes effect
			// before any game logic runs this frame.
			runScreenStateMachine();
			if (curScreen == 1) {
				if (switchToLevelScreen == false && pauseScreen == false) {
					if(backpressed==false)
					{
						// The order matters. Input is copied into the boy before he moves, and the
						// strip scrolls to the boy's new position. handle() then reads flags that
						// checkCollisions set on the previous frame, so a hit is acted on one
						// frame later.
						CheckInputs();
						moveBoy();
						moveBgStrip();
						handle();
						checkCollisions();
						flying1Up();

						// gametoAd is only ever set to true here, never cleared, so it latches on
						// the first frame the level ends.
						if (!gametoAd && (levelComplete || gameOver)) {
							gametoAd = true;
						}
					}
					
				} else if (pauseScreen== true) {
					pausescreen.doMovement();
				}
			}else if (curScreen == 0) {
				levelObj.domovement();
			}
		}
		

	
		private void CheckInputs() {
				// The strip's step jump-down flags are passed to the boy before checkInputs, which
				// may depend on them.
				boy.step1down=bgstrip.Step1JumpDown;
				boy.step2down=bgstrip.Step2JumpDown;
				boy.checkInputs(leftKeyPressed, rightKeyPressed,bgstrip.upKey,bgstrip.downKey);		
		}
		
		private void moveBoy() {
			boy.doMovements();
		}
		private void moveBgStrip() {
			bgstrip.domovements(boy.px, boy.py);
		}

		private void handle() {
			// The strip's x falls as it scrolls, so reaching maxX or below marks the end of the
			// level. The levelComplete guard keeps this from firing more than once.
			if ((bgstrip.x <= bgstrip.maxX )&&( levelComplete == false)) {
		
					levelComplete =true;
					boy.levelCompleted=true;
				stopGameBgsound();
				
			}
		if(boy.gameOver||boy.boydigfalling){
				// A life is only taken once the boy is back in BOYSTATE 0. This lets a death or
				// fall animation finish first, and one death costs one life.
				if(boy.BOYSTATE == 0){
				
						boy.maxLives--;
						// While lives remain, the strip, the boy and the score restart, and held
						// keys are cleared so the new run does not start moving. At zero lives the
						// game ends instead, and nothing is reset.
						if (boy.maxLives > 0) {
							stopGameBgsound();
							gameStarts=false;
							bgstrip.reset();
							boy.reset();
							score.Score=0;
							bgstrip.upKey=false;
							bgstrip.downKey=false;
							rightKeyPressed=false;
						}else{
							stopGameBgsound();
							gameOver =true;
							boy.livesCompleted=true;
							bgstrip.upKey=false;
							bgstrip.downKey=false;
							rightKeyPressed=false;
							
						} 
				}
				}
		}

		// 0 = level select screen, 1 = game screen
		public void runScreenStateMachine() {

			// Each switch flag is cleared as soon as it is read, so one request changes the screen
			// exactly once. Without a request, the current screen is kept.
			switch (SCREENSTATE) {

			case 0:
				if (switchToGameScreen) {
					switchToGameScreen = false;
					
				
					
					SCREENSTATE = 1;
					curScreen = 1;

				} else {
					SCREENSTATE = 0;
					curScreen = 0;

				}
				break;

			case 1:
				if (switchToLevelScreen) {
					switchToLevelScreen = false;
					SCREENSTATE = 0;
					curScreen = 0;
				} else {
					
					SCREENSTATE = 1;
					curScreen = 1;
				}
				break;
		
				
				
		}
		}
		private void levelReactive() { 
			// This clears every per-level flag along with the objects, so a replayed level starts
			// with no leftover completion, game-over or key state.
			score.reset();
			boy.reset();
			bgstrip.reset();
			bgstrip.upKey=false;
			bgstrip.downKey=false;
			rightKeyPressed=false;
			levelComplete = false;
			gameOver = false;
			press=false;
			gameStarts=false;
			
			
			
			
		
			} 
	
		private void checkCollisions() { 

			  // Collisions are skipped entirely while the boy is in state 0, 5 or 6.
			  if(boy.STATE != 0 && boy.STATE != 5 && boy.STATE != 6){

					
					for(int i=0;i<bgstrip.numofPoints;i++){
						// Because of the else-if chain, at most one food item per index is
						// collected each frame, and the first in order wins. The isVisible check
						// keeps an already-eaten item from scoring again.
						if(boy.checkCollision(bgstrip.CakeSprite[i],0)&&bgstrip.CakeSprite[i].isVisible()){ 
						       
		                     bgstrip.cakeFlag[i]=true;
							// Places the blast effect a third of the way into the boy's width, and
							// half the blast's height above the item's y.
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.CakeSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
						
							
							
							// Each item is worth 20. PlusNum holds the number shown by the flying
							// score text.
							score.setScore(20);
							score.PlusNum = 20;
							
							score.FlyingPlusScore(boy.BoySprite.getY());
							
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
							
							playlickSound();
							
						}else if(boy.checkCollision(bgstrip.burgarSprite[i],0)&&bgstrip.burgarSprite[i].isVisible()){ 
	           
							bgstrip.burgarFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.burgarSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
					
							score.PlusNum = 20;
							score.setScore(20);
							score.FlyingPlusScore(boy.BoySprite.getY());
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
					
							playlickSound();
            
							}else if(boy.checkCollision(bgstrip.appleSprite[i],0)&&bgstrip.appleSprite[i].isVisible()){ 
	            
	         				bgstrip.appleFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.appleSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
				 
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
				
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
					
							playcrunchingSound();
            
							}else if(boy.checkCollision(bgstrip.ChipsSprite[i],0)&&bgstrip.ChipsSprite[i].isVisible()){ 
	            
	         				bgstrip.chipsFlag[i]=true;
						bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.ChipsSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
				 
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
				
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
				
							playcrunchingSound();
            
										}else if(boy.checkCollision(bgstrip.bananaSprite[i],0)&&bgstrip.bananaSprite[i].isVisible()){ 
	            
	         				bgstrip.bananaFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.bananaSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
					
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
				
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
							
							playlickSound();
            
										}else if(boy.checkCollision(bgstrip.candySprite[i],0)&&bgstrip.candySprite[i].isVisible()){ 
	            
	         				bgstrip.candyFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.candySprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
				 
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
					
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
					
							playcrunchingSound();
            
					}else if(boy.checkCollision(bgstrip.iceSprite[i],0)&&bgstrip.iceSprite[i].isVisible()){ 
	            
	         				bgstrip.iceFlag[i]=true;
							bgstrip.setBXY(((boy.BoySprite.getX() + (boy.BoySprite.getSpriteWidth()/3))), bgstrip.iceSprite[i].getY() - (bgstrip.blastEffectSprite.getSpriteHeight()/2));
				 
							score.setScore(20);
							score.PlusNum = 20;
					score.FlyingPlusScore(boy.BoySprite.getY());
				
							bgstrip.noOfPointsCaptured=bgstrip.noOfPointsCaptured+1;
				 
							playlickSound();
						}

					}
					
					// Each vehicle counts only once: its flag blocks a repeat, and the sprite is
					// moved to (-200, -200) so it cannot overlap the boy again.
					if(boy.checkCollision(bgstrip.cargreenCollSprite,0)){
						if(bgstrip.cargreenCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.cargreenCollision =true;	
						bgstrip.cargreenCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.bikeCollSprite,0)){
						if(bgstrip.bikeCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.bikeCollision =true;
						bgstrip.bikeCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.busCollSprite,0)){
						if(bgstrip.busCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.busCollision =true;
						bgstrip.busCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.truckCollSprite,0)){
						if(bgstrip.truckCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.truckCollision =true;
						bgstrip.truckCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.yellowVanCollSprite,0)){
						if(bgstrip.yellowVanCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.yellowVanCollision =true;
						bgstrip.yellowVanCollSprite.setPosition(-200, -200);
						}
					}
					if(boy.checkCollision(bgstrip.redVanCollSprite,0)){
						if(bgstrip.redVanCollision==false){
						playdashingSound();
						boy.gameOver=true;
						bgstrip.redVanCollision=true;
						bgstrip.redVanCollSprite.setPosition(-200, -200);
						}
					}
					
					for(int i=0;i<bgstrip.numofBalls;i++){
						
						// Balls have no flag check. Moving the sprite off screen is the only thing
						// that stops the same hit from repeating.
						if(boy.checkCollision(bgstrip.ball1CollSprite[i], 0)){

								playdashingSound();
								bgstrip.ball1collision[i] = true;
								boy.gameOver =true;
								bgstrip.ball1CollSprite[i].setPosition(-200, -200);
							
							
							}
						if(boy.checkCollision(bgstrip.ball2CollSprite[i], 0)){

								playdashingSound();
								bgstrip.ball2collision[i] = true;
								boy.gameOver =true;
								bgstrip.ball2CollSprite[i].setPosition(-200, -200);
							
							
							}
						if(boy.checkCollision(bgstrip.ball3CollSprite[i], 0)){

								playdashingSound();
								bgstrip.ball3collision[i] = true;
								boy.gameOver =true;
								bgstrip.ball3CollSprite[i].setPosition(-200, -200);
							
							
							}
									
										
					}
					
					for(int i=0;i<bgstrip.numOfCircle;i++){
						
						if(boy.checkCollision(bgstrip.cirC[i], 0)){

								bgstrip.frame=false;
								boy.gameOver=true;
								playdashingSound();
								
								bgstrip.cirC[i].setPosition(-200, -200);
									
										}
									} 
					// The dig sets boydigfalling rather than gameOver. handle() treats both flags
					// the same way when taking a life.
					if(boy.checkCollision(bgstrip.digCollisionSprite,0)){
						bgstrip.digCollisionSprite.setPosition(-200, -200);
						boy.boydigfalling=true;
						bgstrip.diq=false;
						
						playdigFallingsound();
						
					}
					
					// The steps are tested with mode 1, unlike the other objects, which all use
					// mode 0.
					if(boy.checkCollision(bgstrip.step1CollisionSprite,1)){
						playdashingSound();
						bgstrip.step1CollisionSprite.setPosition(-200, -200);
						boy.gameOver=true;
						
							 
					}
					
					if(boy.checkCollision(bgstrip.step2CollisionSprite,1)){
						playdashingSound();
						bgstrip.step2CollisionSprite.setPosition(-200, -200);
						boy.gameOver=true;
						
							 
					}
					

			 }
				
			
	
		
		}
		
	
		
	}
}
