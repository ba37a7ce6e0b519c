/*
 * Models the running character with two state machines. STATE moves the position through native
 * getGenginePos calls, and BOYSTATE chooses and steps the sprite animation. setForce(int,int) must
 * run before setForce(int) and before any movement, because it creates the CompPosition and Random
 * objects the other methods use. On each tick checkInputs stores the keys, doMovements runs
 * runBoyState and then BoyStyleState, and doPaint draws at x,y. The flags gameOver,
 * levelCompleted, boydigfalling, slidePressed and step1down/step2down are set from outside this
 * class and steer both machines.
 */
package syvilin.bubblyboyrun;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class BubblyBoy {

	// //////////////////////////////////////////////////////
	spriteanimated BoySprite, BoyNormalSprite, BoyDashSprite, BoyCollisionSprite, NormalSlideSprite,
			backSlideSprite, frontSlideSprite, BoyonplaceJumpingSprite,
			BoyrotatingJumpingSprite, BoyrotatingJumpingSprite1, BoyWinningSprite1, BoyWinningSprite2;
	/**
	 * px and py mirror the native position read back after each getGenginePos call; x and y are
	 * the paint coordinates, reset from BoyrefX/BoyrefY.
	 */
	float px, py, vx, vy, temp;
	int h, w, x, y, startY, collisionW, collisionH, SlideW, SlideH, slideRand, Yoff, Cxoff, Cyoff,
			jumpRand, DashW, DashH, JumpW, JumpH, boyYOff = 0, normalboyYOff = 0, winningboyYOff = 0,
			SlideW1, SlideH1, Yoff1, Cxoff1, Cyoff1, fallingCnt, BoyrefX, BoyrefY, screenW, screenH, winW,
			winH, maxLives = 3, runW, runH;
	/**
	 * force ramps from IdleForce toward MaxForce in steps of forceStep and is passed to the native
	 * engine on every move.
	 */
	float MaxForce, MinForce, MedForce, force, IdleForce = 0;
	private float forceStep;
	private float dt;

	int STATE, slideCnt, winningCnt;

	/**
	 * Movement states for runBoyState; they are separate from the BOYSTATE animation values.
	 */
	public final int IDLE = 0, ACCEL = 1, DECEL = 2, STEADY = 3;
	private boolean leftKey = false, rightKey = false, upKey = false,
			downKey = false;
	private int boyCnt = 0, jumpingCnt = 0, downboyCnt = 0, upboyCnt = 0,
			fallingboyCnt = 0, endCnt = 0;
	private float AOD = 0, AOD90=90;

	boolean gameOver=false, levelCompleted=false, slidePressed=false,step1down=false,step2down=false;
	boolean boydigfalling=false, livesCompleted=false;

	public BubblyBoy() {
		STATE = IDLE;
		 dt = 0.033f;
		 BoySprite= BoyNormalSprite;

	}

	private CompPosition cp=null;

	public void setForce(int Width, int Height) {
		screenW = Width;
		screenH = Height;
		IdleForce = 0;

        if(cp!=null){
        	cp=null;
        }
        // Replaces any earlier CompPosition; setForce(int) reuses this instance, so this overload
        // has to run first.
        cp= new CompPosition(screenW, screenH);
		cp.calcW(65, "PER");
		MinForce =  cp.getW();

		cp.calcW(65, "PER");
		MedForce = cp.getW();

		cp.calcW(75, "PER");
		MaxForce =  cp.getW();

		// With IdleForce 0, forceStep is MaxForce/20; for example, a MaxForce of 600 gives a step
		// of 30.
		forceStep =  (MaxForce - IdleForce) / 20;

		cp.calcX(5, "PER");
		stepSizeX= cp.getX();
		cp.calcX(8, "PER");
		stepSizeX1= cp.getX();
		cp.calcY(2, "PER");
		stepSizeY= cp.getY();

		cp.calcX(80, "PER");
		endX = cp.getX();

		force = IdleForce;

		// BoyStyleState draws from these to choose slide and jump variants, so slides and jumps
		// need this call first.
		slideRandom= new Random();
		jumpRandom= new Random();
	}
	
	/**
	 * Raises the force limits for levels 1 to 3; other levels keep the values from
	 * setForce(int,int), and forceStep is not recomputed here.
	 */
	public void setForce(int GameLevel ) {
		
		if(GameLevel==1){
			cp.calcW(80, "PER");
			MinForce =  cp.getW();
	
			cp.calcW(80, "PER");
			MedForce = cp.getW();
	
			cp.calcW(90, "PER");
			MaxForce =  cp.getW();
		}
		else if(GameLevel==2){
			cp.calcW(85, "PER");
			MinForce =  cp.getW();
	
			cp.calcW(85, "PER");
			MedForce = cp.getW();
	
			cp.calcW(95, "PER");
			MaxForce =  cp.getW();
		}
		else if(GameLevel==3){
			cp.calcW(90, "PER");
			MinForce =  cp.getW();
	
			cp.calcW(90, "PER");
			MedForce = cp.getW();
	
			cp.calcW(100, "PER");
			MaxForce =  cp.getW();
		}
		

	}
	public void initBoy() {
		x = BoyrefX;
		y = BoyrefY;
		force = IdleForce;
		
	}
	
	/**
	 * Needs BoyNormalSprite already assigned. Zeroes both the Java and the native position, then
	 * puts x,y back at the reference point.
	 */
	public void reset(){
		BOYSTATE=BOYIDLE;
		STATE = IDLE;
		force = IdleForce;
		BoySprite= BoyNormalSprite;
		BoySprite.setCurrentFrame(0);
		gameOver=false;
		levelCompleted=false;
		slidePressed=false; rightKey=false;
		step1down=false;step2down=false;
		boydigfalling=false; livesCompleted=false;
		setpx(0);	setpy(0);
		initBoy();
	}
	public void setcycleNextFrame(){
		BoySprite.nextframe();
	}
	
	public void setCycleFrame(int id){
		BoySprite.setCurrentFrame(id);
	}
	
	public void setAOD(int aod) {
		AOD = aod;
	}

	/**
	 * Writes the Java copy and the native value together, so that the next getPx read agrees with
	 * it.
	 */
	public void setpx(int val) {
		px=val;
		setPx(val);
	}
	
	public void setpy(int val) {
		py=val;
		setPy(val);
	}

	public void checkInputs(boolean left, boolean right, boolean up,
			boolean down) {
		rightKey = right;
		leftKey = left;
		upKey = up;
		downKey = down;
	}

	/**
	 * Tests BoyCollisionSprite, not the visible sprite, and passes type through unchanged.
	 */
	public boolean checkCollision(spriteanimated scom, int type) {
		 
		 return BoyCollisionSprite.collidesWith(scom, type);
	}

	/**
	 * Order matters. When BOYIDLE sees the right key, runBoyState first moves IDLE to ACCEL, and
	 * BoyStyleState then sets force to MedForce, so the next tick accelerates from MedForce.
	 */
	public void doMovements() {
		
		runBoyState();
		BoyStyleState();
		

	}

	private void runBoyState() {
		switch (STATE) {
		case IDLE:
			// Leaving IDLE does not move the character; the first move happens on the next tick,
			// in ACCEL.
			if (rightKey) {
				STATE = ACCEL;
			} else {
				STATE = IDLE;
			}
			break;
		case ACCEL:

			if (gameOver||levelCompleted ||boydigfalling) {
				STATE = IDLE;
				force = IdleForce;
			} else {
				if (!rightKey) {
					STATE = DECEL;
				} else {

					// The comparison truncates force, so force can overshoot by under one step
					// before the clamp. For example, with MaxForce 600 and step 30, force goes
					// 520, 550, 580, 610, and then 600 on the next tick.
					int tmpForce = (int) force;

					if (tmpForce < MaxForce) {

						force = force + forceStep;

						getGenginePos(ACCEL, force, AOD, 1);
						STATE = ACCEL;
						px = getPx();
						py = getPy();
					} else {
						force = MaxForce;
						getGenginePos(ACCEL, force, AOD, 1);
						STATE = ACCEL;
						px = getPx();
						py = getPy();
					}

				}
			}

			// Vertical moves use a fixed 90-degree angle (DIRUP, DIRDOWN), applied after and
			// apart from the horizontal move.
			if (upKey) {
				getGenginePos(1,force,AOD90,DIRUP);
				px=getPx();
				py=getPy();
			} else if (downKey) {
				getGenginePos(1,force,AOD90,DIRDOWN);
				px=getPx();
				py=getPy();
			}

			break;
		case DECEL:
			if (gameOver||levelCompleted || boydigfalling ) {
				STATE = IDLE;
				force = IdleForce;
			} else {
				if (rightKey) // re_increase the speed
				{
					STATE = ACCEL;
				} else {
					// Force falls by one step per tick until it is at or below MinForce; STEADY
					// then keeps it.
					if (force > MinForce) {
						force = force - forceStep;

							getGenginePos(DECEL,force,AOD,1);
							
							STATE = DECEL;
							px = getPx();
							py = getPy();

					} else {
						STATE = STEADY; // force is holded
					}
				}
			}

			if (upKey) {
				getGenginePos(1,force,AOD90,DIRUP);
				px=getPx();
				py=getPy();
			} else if (downKey) {
				getGenginePos(1,force,AOD90,DIRDOWN);
				px=getPx();
				py=getPy();
			}
			break;
		case STEADY:
			// STEADY moves at the held force before checking the flags, so the last tick before
			// IDLE still moves.
			getGenginePos(STEADY,force,AOD,1);
			px=getPx();
			py=getPy();
			if (gameOver || levelCompleted || boydigfalling) {
				STATE = IDLE;
				force = IdleForce;
			} else {

				if (rightKey && force < MaxForce) { // re_increase the speed
					STATE = ACCEL;
				} else if (!rightKey && force > MinForce) {
					STATE = ACCEL;
				} else {
					STATE = STEADY;
				}
			}
			if (upKey) {
				getGenginePos(1,force,AOD90,DIRUP);
				px=getPx();
				py=getPy();
			} else if (downKey) {
				getGenginePos(1,force,AOD90,DIRDOWN);
				px=getPx();
				py=getPy();
			}
			break;
		}
	}

	int digfallingCnt = 0;

	public void doPaint(Canvas g) {
		
		// Slide variant 0 draws the visible sprite raised to Cyoff minus 10; falling draws only
		// the visible sprite, shifted back by Cxoff1/Cyoff1.
		if (BOYSTATE == BOYSLIDE && slideRand != 0) {
			paintSprite(g, BoyCollisionSprite, x + Cxoff, y + Cyoff);
			paintSprite(g, BoySprite, x, y);
		} else if (BOYSTATE == BOYSLIDE && slideRand == 0) {
			paintSprite(g, BoyCollisionSprite, x + Cxoff, y + Cyoff);
			paintSprite(g, BoySprite, x, (y + Cyoff) - 10);
		} else if (BOYSTATE == BOYFALLING) {
			paintSprite(g, BoySprite, x - Cxoff1, y - Cyoff1);
		}
		else {
			paintSprite(g, BoyCollisionSprite, x + Cxoff, y);
			paintSprite(g, BoySprite, x, y);
		}

	}

	/**
	 * BOYEND1 to BOYEND3 play the winning sequence in order; BOYFALLING and BOYDIGFALLING end in
	 * BOYIDLE.
	 */
	public final int BOYIDLE = 0, BOYMOVE = 1, BOYJUMP = 2, BOYSLIDE = 3,
			BOYDOWN = 4, BOYFALLING = 5, BOYDIGFALLING=6, BOYEND1= 7, BOYEND2= 8, BOYEND3=9;
	int BOYSTATE = BOYIDLE;
	
	public final int DIRLEFT=1, DIRRIGHT=2, DIRUP=3, DIRDOWN=4;
	private int boyDir= DIRRIGHT;
	
	/**
	 * The MOVE, JUMP, SLIDE and DOWN states give the flags the same priority: levelCompleted
	 * first, then boydigfalling, then gameOver.
	 */
	private void BoyStyleState() {
		
		switch (BOYSTATE) {
		

		case BOYIDLE: //0
			if (rightKey) {
				BOYSTATE = BOYMOVE;
				force = MedForce;
				gameOver=false; boydigfalling=false;
				BoySprite= BoyNormalSprite;
				BoySprite.setCurrentFrame(0);
			} else {
				BOYSTATE = BOYIDLE;
			}
			break;

		case BOYMOVE: //1
			// Counts ticks between run frames: the frame advances every 3 ticks below MedForce and
			// every 2 ticks at or above it.
			boyCnt++;
			if(levelCompleted){
				BOYSTATE=BOYEND1;
				BoySprite= BoyNormalSprite;
				BoySprite.setCurrentFrame(0);
				winningCnt=0;
			}
			else if(boydigfalling){
				BOYSTATE=BOYDIGFALLING;
			}
			else if (gameOver) {
				
				BOYSTATE = BOYFALLING;
				BoySprite= BoyDashSprite;
				BoySprite.setCurrentFrame(0);
				
				fallingCnt=0;
			} else if (slidePressed) {
				// Picks 0, 1 or 2; frontSlideSprite (2) starts at frame 3 and is never stepped,
				// because of the slideRand != 2 check in BOYSLIDE.
				slideRand = slideRandom.nextInt(3);
				if (slideRand == 0) {
					BoySprite= NormalSlideSprite;
				} else if (slideRand == 1) {
					BoySprite= backSlideSprite;
					BoySprite.setCurrentFrame(0);
				} else if (slideRand == 2) {
					BoySprite= frontSlideSprite;
					BoySprite.setCurrentFrame(3);
				}
				BOYSTATE = BOYSLIDE;

			} else {
				if (force < MedForce) {
					if (boyCnt>=3) {
						boyCnt = 0;
						BoySprite.nextframe();
					}
				} else {
					if (boyCnt>=2) {
						boyCnt = 0;
						BoySprite.nextframe();
					}
				}

			}
			
			// Checked after the branch above, so a jump or step-down replaces any slide chosen
			// this tick, though not end, falling or dig falling.
			if (upKey && !gameOver && !levelCompleted && !boydigfalling) {
				jumpingCnt = 0;
				BOYSTATE = BOYJUMP;
				jumpRand= jumpRandom.nextInt(3);
				if(jumpRand==0){
				BoySprite = BoyonplaceJumpingSprite;
				}
				else if(jumpRand==1){
					BoySprite = BoyrotatingJumpingSprite;
				}
				else if(jumpRand==2){
					BoySprite = BoyrotatingJumpingSprite1;
				}
				BoySprite.setCurrentFrame(0);
			}
			else if ((step1down || step2down) && !downKey && !gameOver && !levelCompleted && !boydigfalling) {
				jumpingCnt= 0;
				BOYSTATE= BOYDOWN;
				BoySprite= BoyonplaceJumpingSprite;
				BoySprite.setCurrentFrame(3);
			}
			
			break;

		case BOYJUMP: //2
			if(levelCompleted){
				BOYSTATE=BOYEND1;
				BoySprite= BoyNormalSprite;
				BoySprite.setCurrentFrame(0);
				winningCnt=0;
			}
			else if(boydigfalling){
				BOYSTATE=BOYDIGFALLING;
			}
			else if (gameOver) {
				BOYSTATE = BOYFALLING;
				BoySprite= BoyDashSprite;
				BoySprite.setCurrentFrame(0);
				fallingCnt=0;
			} else {
				jumpingCnt++;
				// The animation is finished when the current frame is the last index, getFrameCount() -
				// 1.
				if (BoySprite.getCurrentFrame() == (BoySprite.getFrameCount()-1) ){
					BoySprite= BoyNormalSprite;
					BoySprite.setCurrentFrame(0);
					jumpingCnt = 0;
					BOYSTATE = BOYMOVE;
				} else {

					// The counter has to exceed 3, so a frame advances on every 4th tick.
					if (jumpingCnt > 3) {
						BoySprite.nextframe();
						jumpingCnt = 0;
					}

				}
			}
			break;

		case BOYSLIDE://3
			if(levelCompleted){
				BOYSTATE=BOYEND1;
				BoySprite= BoyNormalSprite;
				BoySprite.setCurrentFrame(0);
				winningCnt=0;
			}
			else if(boydigfalling){
				BOYSTATE=BOYDIGFALLING;
			}
			else if (gameOver) {
				BOYSTATE = BOYFALLING;
				BoySprite= BoyDashSprite;
				BoySprite.setCurrentFrame(0);
				fallingCnt=0;
			} else {
				if (!slidePressed) {
					BOYSTATE = BOYMOVE;
					BoySprite= BoyNormalSprite;
					BoySprite.setCurrentFrame(0);
				} else {
					// The back slide holds at frame 5 for as long as the slide stays pressed.
					if (slideRand == 1 && BoySprite.getCurrentFrame()== 5) {
						BoySprite.setCurrentFrame(5);
					} else {
						slideCnt++;
						if (slideCnt >= 2 && slideRand != 2) {
							BoySprite.nextframe();
							slideCnt = 0;
						}
					}

				}
			}

			break;

		case BOYDOWN: //4
			if(levelCompleted){
				BOYSTATE=BOYEND1;
				BoySprite= BoyNormalSprite;
				BoySprite.setCurrentFrame(0);
				winningCnt=0;
			}else
			if(boydigfalling){
				BOYSTATE=BOYDIGFALLING;
			}
			else if (gameOver) {
				BOYSTATE = BOYFALLING;
				BoySprite= BoyDashSprite;
				BoySprite.setCurrentFrame(0);
				fallingCnt=0;
			} else {
				jumpingCnt++;
				if (BoySprite.getCurrentFrame()== (BoySprite.getFrameCount()-1)) {
					BoySprite= BoyNormalSprite;
					BoySprite.setCurrentFrame(0);
					jumpingCnt = 0;
					BOYSTATE = BOYMOVE;
				} else {

					if (jumpingCnt > 3) {
						BoySprite.nextframe();
						jumpingCnt = 0;
					}

				}
			}
			break;

		case BOYFALLING://5
			
			fallingCnt++;
			if (BoySprite.getCurrentFrame()== (BoySprite.getFrameCount()-1)) {
				BoySprite= BoyNormalSprite;
				BoySprite.setCurrentFrame(0);
				BOYSTATE = BOYIDLE;
				fallingCnt = 0;
			} else {
				// Falling steps one frame every 11 ticks, and after the last frame goes back to
				// idle with the normal sprite.
				if (fallingCnt > 10) {
					BoySprite.nextframe();
					fallingCnt = 0;
					BOYSTATE = BOYFALLING;
				}

			}
			break;
			
		case BOYDIGFALLING:	//6
			// Moves down by stepSizeY each tick until y passes the screen height; x,y stay
			// off-screen until initBoy or reset.
			y+=stepSizeY;
			if(y>screenH){
				BoySprite= BoyNormalSprite;
				BoySprite.setCurrentFrame(0);
				BOYSTATE = BOYIDLE;
			}
			break;
			
		case BOYEND1: //7
			// Advances a frame every 6 ticks and moves x by stepSizeX, then hands over to BOYEND2
			// on the last frame.
			winningCnt++;
			if (BoySprite.getCurrentFrame()== (BoySprite.getFrameCount()-1)) {
				BoySprite= BoyWinningSprite1;
				BoySprite.setCurrentFrame(0);
				BOYSTATE = BOYEND2;
				winningCnt = 0;
			} else {
				if (winningCnt > 5) {
					x+=stepSizeX;
					BoySprite.nextframe();
					winningCnt = 0;
				}

			}
			break;
			
		case BOYEND2://8
			
			winningCnt++;
			// After its last frame, BOYEND2 places x at endX before the final sprite starts.
			if (BoySprite.getCurrentFrame()== (BoySprite.getFrameCount()-1)) {
				BoySprite= BoyWinningSprite2;
				BoySprite.setCurrentFrame(0);
				BOYSTATE = BOYEND3;
				x=endX;
				winningCnt = 0;
			} else {
				if (winningCnt > 10) {
					x+=stepSizeX1;
					BoySprite.nextframe();
					winningCnt = 0;
				}

			}
			break;
		
		case BOYEND3://9
			
			winningCnt++;
			// BOYEND3 has no exit; it keeps stepping the second winning sprite every 6 ticks.
			if (winningCnt > 5) {
				BoySprite.nextframe();
				winningCnt = 0;
			}
			break;
		}

	}
	
	/**
	 * Set by setForce(int,int) from CompPosition; endX is the x at which the winning sequence
	 * finishes.
	 */
	int stepSizeX=0, stepSizeX1=0, stepSizeY=0, endX=0;

	private void paintSprite(Canvas g, spriteanimated s, int x, int y) {
		s.setPosition(x, y);
		s.draw(g);

	}

	Paint paint = new Paint();

	/**
	 * Drops every sprite after calling its nullObjects, so the object must not be moved or painted
	 * afterwards.
	 */
	public void nullObjects() {
		if (BoyNormalSprite != null) {
			BoyNormalSprite.nullObjects();
			BoyNormalSprite = null;
		}
		if (BoyDashSprite != null) {
			BoyDashSprite.nullObjects();
			BoyDashSprite = null;
		}

		if (BoyCollisionSprite != null) {
			BoyCollisionSprite.nullObjects();
			BoyCollisionSprite = null;
		}
		if (NormalSlideSprite != null) {
			NormalSlideSprite.nullObjects();
			NormalSlideSprite = null;
		}

		if (backSlideSprite != null) {
			backSlideSprite.nullObjects();
			backSlideSprite = null;
		}

		if (frontSlideSprite != null) {
			frontSlideSprite.nullObjects();
			frontSlideSprite = null;
		}

		if (BoyonplaceJumpingSprite != null) {
			BoyonplaceJumpingSprite.nullObjects();
			BoyonplaceJumpingSprite = null;
		}

		if (BoyrotatingJumpingSprite != null) {
			BoyrotatingJumpingSprite.nullObjects();
			BoyrotatingJumpingSprite = null;
		}
		

		if (BoyrotatingJumpingSprite1 != null) {
			BoyrotatingJumpingSprite1.nullObjects();
			BoyrotatingJumpingSprite1 = null;
		}
		
		if (BoyWinningSprite1 != null) {
			BoyWinningSprite1.nullObjects();
			BoyWinningSprite1 = null;
		}
		
		if (BoyWinningSprite2 != null) {
			BoyWinningSprite2.nullObjects();
			BoyWinningSprite2 = null;
		}
		
		if (paint != null) {
			paint = null;
		}
		if (slideRandom != null) {
			slideRandom = null;
		}

		if (jumpRandom != null) {
			jumpRandom = null;
		}
		
		if(cp!=null){
			cp=null;
		}
		
	}

	Random slideRandom, jumpRandom;

	/**
	 * Native methods from the library loaded in the static block; getGenginePos updates the
	 * position that getPx and getPy then return.
	 */
	public native float getPx();
	public native float getPy();
	public native void setPx(float val);
	public native void setPy(float val);
	public native void getGenginePos(int MODE,float force, float AOD,int dir);
	
	static{
		// Runs when the class is initialised; if the library cannot be found, loadLibrary throws
		// UnsatisfiedLinkError.
		System.loadLibrary("getGengine");
	}
}
