/*
 * Scrolls a side-scrolling level made of fixed-width strips, moves the ground up and down for
 * jumps, and draws each strip's hurdles and collectible points. An initLevelNStrip method fills
 * StripObj with (strip, hurdle, point, offset, patch) codes. domovements then turns the player's x
 * into a negative scroll offset x and, each time a whole strip width has passed, changeStrip loads
 * the current and next strip codes and sets the ground height for jumps. doPaint draws the current
 * strip and the one after it from x and y through drawStrip, then the pickup blast. Point flags,
 * collision flags, sprite positions and the shared ballCnt counter are fields that these methods
 * and outside callers share.
 */
package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/*
 * background strip class 
 * contains strip and collision sprites
 */
public class Bgstrip
{
	/**
	 * Per-level geometry and sprite fields are left at their defaults here, so they must be set on
	 * this object before init, reset or any drawing reads them.
	 */
	int BeamCollisionYOff;
	spriteanimated[] CakeSprite;
	spriteanimated[] ChipsSprite;
	int CollisionXoff,CollisionYoff;
	spriteanimated DigstripSprite;
	int H;
	/**
	 * Upper limit for y during JUMPUP: y rises by ystepinc each tick until it reaches this value,
	 * and then the jump turns into JUMPDOWN.
	 */
	int JumpEndY;
	int Level1Points,Level2Points,Level3Points,Level4Points,Level5Points,Level6Points;
	int Level7Points,Level8Points,Level9Points,Level10Points,Level11Points,Level12Points;
	spriteanimated LinearstripSprite;
	int STATE;
	/**
	 * Level layout, one Strip per scroll width, indexed by -x/stripW. It is rebuilt by every
	 * initLevelNStrip call and read by reset and changeStrip.
	 */
	Strip[] StripObj;
	int W;
	int Xarc;
	int Xoff;
	/**
	 * Vertical offsets subtracted from a strip's base y: Y1 places hurdles and the low row of
	 * points, Y2 the high row, and Y4 the upper of two stacked circles.
	 */
	int Y1,Y2,Y3,Y4;
	int Yarc;
	int Yoff;
	int Yoff2;
	boolean[] appleFlag;
	spriteanimated[] appleSprite;
	int bXoff,bYoff;
	/**
	 * Frame divider shared by all animated hurdles: it counts up on each draw and advances the
	 * animation when it passes 3. Both drawStrip calls in one paint step it, so two animated
	 * strips on screen speed each other up.
	 */
	int ballCnt;
	int ballH,ballW;
	int ballX;
	int ballXoff;
	int ballY;
	int ballYoff;
	boolean[] bananaFlag;
	spriteanimated[] bananaSprite;
	boolean beam;
	int beamCnt;
	int beamH,beamW;
	int bg1H,bg2H;
	int bgX,bgY;
	int bh;
	spriteanimated bikeCollSprite;
	spriteanimated bikeSprite;
	int blinkH,blinkW,blinkX,blinkY;
	int bonusH,bonusW;
	/**
	 * Player position as last handed to domovements. changeXY scrolls by the difference between
	 * bubblyBoyX and previousX.
	 */
	float bubblyBoyX,bubblyBoyY;
	boolean[] burgarFlag;
	spriteanimated[] burgarSprite;
	spriteanimated busCollSprite;
	spriteanimated busSprite;
	Bitmap bush;
	spriteanimated bushSprite;
	int bushesYoff;
	int bw;
	int bx,by;
	boolean[] cakeFlag;
	boolean[] candyFlag;
	spriteanimated[] candySprite;
	int carH,carW;
	int carXoff,carYoff;
	spriteanimated cargreenCollSprite;
	spriteanimated cargreenSprite;
	boolean[] chipsFlag;
	int cirW;
	int cirXoff;
	int cirYoff;
	int cirYoff1;
	int circleDw;
	int circleH,circleW;
	int circleYoff1;
	int cpX,cpY;
	int curHurdleStyle;
	int curPointStyle;
	int curStripStyle;
	spriteanimated digCollisionSprite;
	int digrandPts;
	Bitmap endPoint;
	int endPointH,endPointW;
	int endPointX,endPointY;
	private int frameCnt;
	int h1;
	int h2;
	int hurdXoff,hurdYoff;
	int hurdlesRand;
	boolean[] iceFlag;
	spriteanimated[] iceSprite;
	/**
	 * Jump height added to maxMinY to get JumpEndY whenever changeStrip enters a LINEAR, STEP1 or
	 * STEP2 strip.
	 */
	int jumpHeightY;
	int levelEH,levelEW,levelEX,levelEY;
	int levelbarH;
	Bitmap levelbarImage;
	int levelbarW;
	int levelbarX,levelbarY;
	/**
	 * Progress bar fill. levelfillW grows as curStripIdx*xper and is clamped to levelEW, and
	 * runStripState sets it to levelEW once the scroll reaches maxX.
	 */
	float levelfillH,levelfillW,levelfillX,levelfillY;
	/**
	 * Most negative scroll offset. Once x is at or below it, runStripState stops scrolling and
	 * shows a full progress bar.
	 */
	int maxX;
	int meter;//how many pixels = 1 meter
	int nYoff;
	Bitmap nail;
	int nailH,nailW;
	int nailX,nailY;
	int nxtHurdleStyle;
	int nxtPointStyle;
	int nxtStripStyle;
	Bitmap patch1Bg2,patch1Bg3,patch2Bg2,patch2Bg3;
	int patch2H,patch2W;
	int patch3H,patch3W;
	/**
	 * This field is not the value changeStrip computes: that method declares its own local per.
	 */
	int per;
	int plantH,plantW;
	int plantX,plantY;
	int pointsRand;
	int pointsXoff;
	/**
	 * Vertical adjustment added to every point sprite's y in drawStrip, after the Y1 or Y2 row
	 * offset.
	 */
	public int pointsYoff;
	private int prevHurdleStyle;
	private int prevPointStyle;
	int prevStripStyle;
	int ptsXoff;//points x-offset
	int randVal;
	spriteanimated redVanCollSprite;
	spriteanimated redVanSprite;
	int refY;
	int screenHeight,screenWidth;
	int smallWayH,smallWayW;
	int smallWayXOff,smallWayYoff;
	int spclH,spclW;
	int sprite1H,sprite2H,sprite3H,sprite4H;
	int spriteW;
	int starH,starW;
	int starX,starY;
	spriteanimated step1CollisionSprite;
	spriteanimated step1stripSprite;
	int step1stripYoff;
	spriteanimated step2CollisionSprite;
	spriteanimated step2stripSprite;
	int step2stripYoff;
	int stepCollH,stepCollW;
	int stepCollX,stepCollY;
	int stoneH,stoneW;
	int stoneX,stoneY;
	int stripRand;
	int stripXoff,stripYoff;
	int style1rand,style2rand,style3rand,style4rand,style5rand;
	int traH1,traH2;
	int traW1,traW2;
	int traXoff;
	int traYoff1,traYoff2;
	int transH,transW;
	int transYoff;
	int trophyH,trophyW;
	int trophyX,trophyY;
	spriteanimated truckCollSprite;
	spriteanimated truckSprite;
	int w1,w2;
	int wX,wY;
	int waterH;
	spriteanimated waterMovement;
	int waterW;
	int waterX,waterY;
	int windMillH,windMillW;
	int windMillX,windMillY;
	int woodCnt;
	Bitmap woodCollideImage;
	spriteanimated woodCollideSprite;
	/**
	 * Always zero or negative while scrolling, because changeXY subtracts forward movement.
	 * -x/stripW gives the strip index and x%stripW the on-screen offset of the current strip.
	 */
	int x;// x co-ord of strip 
	int x5;
	int xoffDig;
	/**
	 * Per-frame shift added to a collided hurdle's last drawn x, so a struck vehicle or ball
	 * drifts from where it was hit instead of staying on its slot.
	 */
	int xoffval;
	/**
	 * Progress bar width per strip: levelEW/(noOfStrip-3) in integer division. For example,
	 * levelEW 294 and noOfStrip 150 give 294/147 = 2.
	 */
	int xper;
	/**
	 * Base y that both visible strips are drawn from. Jumps raise and lower it, so the whole strip
	 * moves on screen while the player sprite is drawn elsewhere.
	 */
	int y;// y co-ord of strip 
	spriteanimated yellowVanCollSprite;
	spriteanimated yellowVanSprite;
	int yoffDig;
	int yofff;
	/**
	 * Per-frame upward shift for collided balls: the ball's previous y minus yoffval gives its
	 * next y, so it rises one step per draw.
	 */
	int yoffval,yoffval1;
	spriteanimated[] circle=null;
	spriteanimated[] cirC=null;
	spriteanimated blastEffectSprite=null;
	spriteanimated[] ball1Sprite=null;
	spriteanimated[] ball2Sprite=null;
	spriteanimated[] ball3Sprite=null;
	spriteanimated[] ball1CollSprite=null;
	spriteanimated[] ball2CollSprite=null;
	spriteanimated[] ball3CollSprite=null;
	spriteanimated bonusSprite=null;
	spriteanimated specialSprite=null;
	/**
	 * Used only for the ENDPOINT bitmap, which drawStrip draws straight onto the Canvas.
	 */
	Paint paint=new Paint();
	int cirH=0;
	/**
	 * Array sizes expected by setPointsVisible and drawStrip. The drawing code uses circle indices
	 * up to 16, cirC up to 11, ball arrays up to 5 and point indices up to 10, so the arrays must
	 * be at least that long.
	 */
	int numOfCircle=20;
	int numofBalls=10;
	int numofPoints=11;
	int yoff=0;
	int xoff=0;
	/**
	 * Number of Strip slots per level. Slots the level methods leave unset keep the Strip
	 * defaults: linear, no hurdle, no points.
	 */
	int noOfStrip=150;
	/**
	 * Latch used by doPaint: 1 after the first paint that sees a DIG strip coming up, and back to
	 * 0 once a DIG strip is the previous one.
	 */
	int fx=0;
	/**
	 * Horizontal slots, in pixels from a strip's left edge, where drawStrip places hurdles and
	 * points. x5 is a separate field set outside these methods.
	 */
	int x1=105,x2=315,x3=535,x4=227;
	int highY=0;
	int startX0=0,startY0=0;
	int cpW=150,cpH=125;
	/**
	 * Per-ball hit flags. When a flag is true, drawStrip draws that ball moving from its last
	 * position instead of at its slot. setPointsVisible clears all of them.
	 */
	boolean[] ball1collision=new boolean[numofBalls];
	boolean[] ball2collision=new boolean[numofBalls];
	boolean[] ball3collision=new boolean[numofBalls];
	/**
	 * Set by changeStrip when stepping down from STEP1 to LINEAR, or from STEP2 to STEP1.
	 * changeJumpXY then starts a fall at the faster ystepinc1 and clears the flag on landing.
	 */
	boolean Step1JumpDown=false;
	boolean Step2JumpDown=false;
	boolean upKey=false,notUpKey=false;
	boolean downKey=false;
	boolean slopeDownFlag=false;
	boolean slopeUpFlag=false;
	boolean beamCollide=false,woodCollide=false;
	boolean patch1bg2enable=false,patch2bg2enable=false;
	boolean patch1bg3enable=false,patch2bg3enable=false;
	boolean special=false,bonus=false;
	boolean frame=true;
	boolean blastEffect=false;
	boolean firstTimeTunnelMessage=false;
	boolean firstTimeDigMessage=false;
	boolean firstTimeDashMessage=false;
	boolean digMessageShow=false;
	boolean dashMessageshow=false;
	boolean blink=true;
	boolean tunnel=true;
	boolean stone=true;
	boolean beamR=true,WoodR=true;
	boolean dig=true;
	boolean stones=false;
	boolean stone1=false;
	boolean cargreenCollision=false,bikeCollision=false,truckCollision=false;
	boolean yellowVanCollision=false,busCollision=false,redVanCollision=false;
	int count=0;
	int refX=0;
	int maxMinY=0;//ref y reduced by jump height
	int slopeDownRefY=0;
	int ref=0;
	/**
	 * previousY is set from y during field initialisation, when y still holds its default 0.
	 */
	int previousX=0,previousY=y;
	/**
	 * Strip state codes. STATE is declared next to them, but none of these methods read or write
	 * it.
	 */
	public final int STRIP_IDLE=0;
	public final int STRIP_TRANS=1;
	int screenSize=83840;
	int strip=131;
	int ystepinc=2;
	int ystepinc1=2;
	/**
	 * StripIdx is the index computed from x on each tick. curStripIdx is the one changeStrip last
	 * loaded, and a mismatch triggers changeStrip.
	 */
	int StripIdx=0,curStripIdx=0;
	/**
	 * Vertical shift for the current strip's drawing. Step strips use it to cancel their raised
	 * ground height.
	 */
	int curStripXoff=0,curStripYoff=0;
	/**
	 * Offsets of the next strip, computed in changeStrip and copied into curStripXoff/curStripYoff
	 * at the next strip change, so a strip keeps the offsets it was drawn with while it was
	 * upcoming.
	 */
	int nxtStripXoff=0,nxtStripYoff=0;
	int curoffset=0,nxtoffset=0,prevoffset=0;
	int curPatch=0,nxtPatch=0,prevPatch=0;
	/**
	 * Strip width in pixels. init sets it to the screen width, and it is the divisor for strip
	 * index and scroll wrap, so it must be non-zero before runStripState or paintBGStrip run.
	 */
	private int stripW=0;
	int stripH=150;
	int carCollXOff=0,carCollYOff=0;
	int endPointXOff=0,endPointYOff=0;
	int score=0;
	int collisionCnt=0;
	/**
	 * Strip style codes, the first argument of Strip.setStyle and the cases in drawStrip's strip
	 * switch.
	 */
	public final int LINEAR=0;
	public final int STEP1=1;
	public final int STEP2=2;
	public final int DIG=3;
	/**
	 * Hurdle codes, the second setStyle argument. drawStrip draws STYLE1 to STYLE24 and ENDPOINT.
	 * CHECKPOINT and STYLE25 have no case there, so they draw nothing.
	 */
	public final int NOHURDLE=0;
	public final int STYLE1=1;
	public final int STYLE2=2;
	public final int STYLE3=3;
	public final int STYLE4=4;
	public final int STYLE5=5;
	public final int STYLE6=6;
	public final int STYLE7=7;
	public final int STYLE8=8;
	public final int STYLE9=9;
	public final int STYLE10=10;
	public final int STYLE11=11;
	public final int STYLE12=12;
	public final int STYLE13=13;
	public final int STYLE14=14;
	public final int STYLE15=15;
	public final int STYLE16=16;
	public final int STYLE17=17;
	public final int STYLE18=18;
	public final int STYLE19=19;
	public final int STYLE20=20;
	public final int STYLE21=21;
	public final int STYLE22=22;
	public final int STYLE23=23;
	public final int STYLE24=24;
	public final int STYLE25=25;
	public final int CHECKPOINT=26;
	public final int ENDPOINT=27;
	/**
	 * Offset codes, the fourth setStyle argument. changeStrip stores them in prevoffset, curoffset
	 * and nxtoffset.
	 */
	public final int NOOFFSET=0;
	public final int STEP1OFFSET=1;
	public final int STEP2OFFSET=2;
	/**
	 * Patch codes, the fifth setStyle argument. changeStrip stores them in prevPatch, curPatch and
	 * nxtPatch.
	 */
	public final int NOPATCH=0;
	public final int PATCH1BG2=1;
	public final int PATCH2BG2=2;
	public final int PATCH1BG3=3;
	public final int PATCH2BG3=4;
	/**
	 * Point codes, the third setStyle argument. Each food has five layouts that use sprite indices
	 * 0-2, 3-5, 6, 7 and 8-10 of its array.
	 */
	public final int NOPOINTS=0;
	public final int CAKELINEAR3=1;
	public final int CAKELINEARJUMP3=2;
	public final int CAKESINGLELOW=3;
	public final int CAKESINGLEHIGH=4;
	public final int CAKELINEARHIGH3=5;
	public final int BURGARLINEAR3=6;
	public final int BURGARLINEARJUMP3=7;
	public final int BURGARSINGLELOW=8;
	public final int BURGARSINGLEHIGH=9;
	public final int BURGARLINEARHIGH3=10;
	public final int ICELINEAR3=11;
	public final int ICELINEARJUMP3=12;
	public final int ICESINGLELOW=13;
	public final int ICESINGLEHIGH=14;
	public final int ICELINEARHIGH3=15;
	public final int CANDYLINEAR3=16;
	public final int CANDYLINEARJUMP3=17;
	public final int CANDYSINGLELOW=18;
	public final int CANDYSINGLEHIGH=19;
	public final int CANDYLINEARHIGH3=20;
	public final int APPLELINEAR3=21;
	public final int APPLELINEARJUMP3=22;
	public final int APPLESINGLELOW=23;
	public final int APPLESINGLEHIGH=24;
	public final int APPLELINEARHIGH3=25;
	public final int CHIPSLINEAR3=26;
	public final int CHIPSLINEARJUMP3=27;
	public final int CHIPSSINGLELOW=28;
	public final int CHIPSSINGLEHIGH=29;
	public final int CHIPSLINEARHIGH3=30;
	public final int BANANALINEAR3=31;
	public final int BANANALINEARJUMP3=32;
	public final int BANANASINGLELOW=33;
	public final int BANANASINGLEHIGH=34;
	public final int BANANALINEARHIGH3=35;
	/**
	 * States of the jump machine in changeJumpXY. JumpState starts at and returns to JUMPIDLE.
	 */
	public final int JUMPIDLE=0;
	public final int JUMPUP=1;
	public final int JUMPDOWN=2;
	int JumpState=JUMPIDLE;
	/**
	 * Set true by doPaint around DIG strips. None of these methods read it.
	 */
	private boolean randValCheck=true;
	int per1=0;
	private int prevIdx=0;
	int noOfPointsCaptured=0;

	/**
	 * Must run before init, which derives strip width and jump steps from these values.
	 */
	public void setScreenSize(int screenW,int screenH)
	{
		screenWidth=screenW;
		screenHeight=screenH;
	}
	/**
	 * Derives scroll geometry from the screen size, then loads the first strip codes. StripObj and
	 * the point flag arrays must already exist, because changeStrip reads StripObj and resets
	 * points through setPointsVisible.
	 */
	public void init()
	{
		stripW=screenWidth;
		stripH=sprite1H;
		// Default level length of 72 screen widths. The initLevelNStrip methods later overwrite
		// screenSize and maxX using stripW.
		screenSize=screenWidth*72;
		// With an 800-pixel screen, screenSize is 57600 and maxX is 800-57600 = -56800, the scroll
		// offset where the level stops.
		maxX=stripW-screenSize;
		hurdXoff=stripW/2;
		hurdYoff=0;
		pointsXoff=stripW/3;
		maxMinY=refY;//reference Y		
		endPointXOff=endPoint.getWidth();
		endPointYOff=endPointH;
		// The operands here are int, so the division happens before the float assignment. A
		// 480-pixel screen gives a normal step of 480/100 = 4 and a step-down fall step of
		// 1920/100 = 19.
		ref=Yoff*15;
		ballYoff=ballH;
		float fy,fy1;
		fy=screenHeight*1/100;
		ystepinc=(int)fy;
		fy1=screenHeight*4/100;
		ystepinc1=(int)fy1;
		
		// Integer ratio. Any fraction is dropped, so a sprite narrower than sprite1H gives 0.
		meter=spriteW/sprite1H;
		
		changeStrip();	
	}
	
	/**
	 * Allocates the seven point flag arrays and sets the per-level point counts. It ends with
	 * setPointsVisible, so every point and hurdle sprite array must already be loaded.
	 */
	public void initStripStyle()
	{
		cakeFlag=new boolean[numofPoints];
		bananaFlag=new boolean[numofPoints];
		burgarFlag=new boolean[numofPoints];
		iceFlag=new boolean[numofPoints];
		candyFlag=new boolean[numofPoints];
		appleFlag=new boolean[numofPoints];
		chipsFlag=new boolean[numofPoints];
		// New Java boolean arrays already start false. This loop only restates that, and cakeFlag
		// is left to that default.
		for(int i=0;i<numofPoints;i++)
		{
			//points flag initilized
			cakeFlag[i]=false;
			burgarFlag[i]=false;
			iceFlag[i]=false;
			candyFlag[i]=false;
			appleFlag[i]=false;
			chipsFlag[i]=false;
			bananaFlag[i]=false;
		}
		// points per level initialized
		Level1Points=19;
		Level2Points=30;
		Level3Points=39;
		Level4Points=42;
		Level5Points=57;
		Level6Points=58;
		Level7Points=69;
		Level8Points=82;
		Level9Points=94;
		Level10Points=101;
		Level11Points=102;
		Level12Points=104;
		
		setPointsVisible();
	}
	/**
	 * Each initLevelNStrip rebuilds all noOfStrip Strip slots and writes that level's layout into
	 * the first 20+5(N-1) of them. The rest stay linear and empty.
	 */
	public void initLevel1Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		// The progress and length values depend on stripW and levelEW, so running this before init
		// gives maxX = 0 - 0 = 0 when stripW is still 0.
		xper=levelEW/(noOfStrip-3);
		// For a 800-pixel strip: screenSize = 800*149 = 119200 and maxX = 800-119200 = -118400.
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,24,0,0);
		StripObj[1].setStyle(0,1,2,0,0);
		StripObj[2].setStyle(0,0,0,0,0);
		StripObj[3].setStyle(1,8,6,1,1);
		StripObj[4].setStyle(1,0,23,1,0);
		// STEP2 strip with no hurdle or points, STEP2OFFSET and PATCH1BG3. It is the only level
		// entry that sets patch 3.
		StripObj[5].setStyle(2,0,0,2,3);
		StripObj[6].setStyle(2,6,13,2,0);
		StripObj[7].setStyle(1,0,0,1,0);
		StripObj[8].setStyle(1,8,26,1,2);
		StripObj[9].setStyle(0,0,0,0,0);
		StripObj[10].setStyle(0,9,7,0,0);
		StripObj[11].setStyle(0,0,0,0,0);
		StripObj[12].setStyle(0,0,0,0,0);
		StripObj[13].setStyle(0,3,0,0,0);
		StripObj[14].setStyle(0,0,0,0,0);
		// Style 3 is DIG. Because strip 15 is DIG, changeStrip sets dig when strip 14 becomes
		// current.
		StripObj[15].setStyle(3,0,34,0,0);
		StripObj[16].setStyle(0,0,0,0,0);
		StripObj[17].setStyle(0,0,6,0,0);
		// Hurdle 27 is ENDPOINT, so drawStrip draws the endPoint bitmap on strip 18. One linear
		// strip follows, as in every level.
		StripObj[18].setStyle(0,27,0,0,0);
		StripObj[19].setStyle(0,0,0,0,0);
	}
	public void initLevel2Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,0,0,0);
		StripObj[1].setStyle(0,7,2,0,0);
		StripObj[2].setStyle(0,6,8,0,0);
		StripObj[3].setStyle(0,0,21,0,0);
		StripObj[4].setStyle(3,0,19,0,0);
		StripObj[5].setStyle(0,0,0,0,0);
		StripObj[6].setStyle(1,0,27,1,0);
		StripObj[7].setStyle(1,5,22,1,0);
		StripObj[8].setStyle(1,8,0,1,0);
		StripObj[9].setStyle(1,6,0,1,0);
		StripObj[10].setStyle(1,0,0,1,0);
		StripObj[11].setStyle(1,9,2,1,0);
		StripObj[12].setStyle(0,0,0,0,0);
		StripObj[13].setStyle(0,6,26,0,0);
		StripObj[14].setStyle(3,0,22,0,0);
		StripObj[15].setStyle(0,6,0,0,0);
		StripObj[16].setStyle(0,0,0,0,0);
		StripObj[17].setStyle(1,8,31,1,0);
		StripObj[18].setStyle(1,9,17,1,0);
		StripObj[19].setStyle(1,0,0,1,0);
		StripObj[20].setStyle(2,0,13,2,0);
		StripObj[21].setStyle(2,1,0,2,0);
		StripObj[22].setStyle(1,0,0,1,0);
		StripObj[23].setStyle(0,27,0,0,0);
		StripObj[24].setStyle(0,0,0,0,0);
	}
	public void initLevel3Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,0,0,0);
		StripObj[1].setStyle(0,1,12,0,0);
		StripObj[2].setStyle(3,0,0,0,0);
		StripObj[3].setStyle(0,0,0,0,0);
		StripObj[4].setStyle(3,0,17,0,0);
		StripObj[5].setStyle(0,0,25,0,0);
		StripObj[6].setStyle(1,0,0,1,0);
		StripObj[7].setStyle(1,5,32,1,0);
		StripObj[8].setStyle(1,0,0,1,0);
		StripObj[9].setStyle(0,0,0,0,0);
		StripObj[10].setStyle(0,7,2,0,0);
		StripObj[11].setStyle(0,0,0,0,0);
		StripObj[12].setStyle(1,0,0,1,0);
		StripObj[13].setStyle(1,6,5,1,0);
		StripObj[14].setStyle(1,0,0,1,0);
		StripObj[15].setStyle(2,0,0,2,0);
		StripObj[16].setStyle(2,8,30,2,0);
		StripObj[17].setStyle(1,0,0,1,0);
		StripObj[18].setStyle(0,0,21,0,0);
		StripObj[19].setStyle(0,0,1,0,0);
		StripObj[20].setStyle(1,0,0,1,0);
		StripObj[21].setStyle(1,8,15,1,0);
		StripObj[22].setStyle(1,0,0,1,0);
		StripObj[23].setStyle(2,0,2,2,0);
		StripObj[24].setStyle(2,7,0,2,0);
		StripObj[25].setStyle(2,5,7,2,0);
		StripObj[26].setStyle(1,0,0,1,0);
		StripObj[27].setStyle(0,0,17,0,0);
		StripObj[28].setStyle(0,27,0,0,0);
		StripObj[29].setStyle(0,0,0,0,0);
	}
	public void initLevel4Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,21,0,0);
		StripObj[1].setStyle(3,0,34,0,0);
		StripObj[2].setStyle(0,0,1,0,0);
		StripObj[3].setStyle(0,2,0,0,0);
		StripObj[4].setStyle(3,0,0,0,0);
		StripObj[5].setStyle(0,0,16,0,0);
		StripObj[6].setStyle(1,0,12,1,0);
		StripObj[7].setStyle(1,5,0,1,0);
		// The strip is STEP1, but its offset code is STEP2OFFSET (2).
		StripObj[8].setStyle(1,0,6,2,0);
		StripObj[9].setStyle(1,0,0,1,0);
		StripObj[10].setStyle(2,0,0,2,0);
		StripObj[11].setStyle(2,6,18,2,0);
		StripObj[12].setStyle(2,7,22,2,0);
		StripObj[13].setStyle(1,0,0,1,0);
		StripObj[14].setStyle(0,0,0,0,0);
		StripObj[15].setStyle(0,4,12,0,0);
		StripObj[16].setStyle(3,0,29,0,0);
		StripObj[17].setStyle(0,0,0,0,0);
		StripObj[18].setStyle(0,9,34,0,0);
		StripObj[19].setStyle(0,8,0,0,0);
		StripObj[20].setStyle(0,0,20,0,0);
		StripObj[21].setStyle(1,0,0,1,0);
		StripObj[22].setStyle(1,7,27,1,0);
		StripObj[23].setStyle(1,0,0,1,0);
		StripObj[24].setStyle(2,0,0,2,0);
		StripObj[25].setStyle(2,1,4,2,0);
		StripObj[26].setStyle(2,0,0,2,0);
		StripObj[27].setStyle(1,0,0,1,0);
		StripObj[28].setStyle(1,6,13,1,0);
		StripObj[29].setStyle(1,0,0,1,0);
		StripObj[30].setStyle(0,0,26,0,0);
		StripObj[31].setStyle(3,0,32,0,0);
		StripObj[32].setStyle(0,0,30,0,0);
		StripObj[33].setStyle(0,27,0,0,0);
		StripObj[34].setStyle(0,0,0,0,0);
	}
	public void initLevel5Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,1,0,0);
		StripObj[1].setStyle(3,0,7,0,0);
		StripObj[2].setStyle(0,0,0,0,0);
		StripObj[3].setStyle(0,1,17,0,0);
		StripObj[4].setStyle(3,0,0,0,0);
		StripObj[5].setStyle(0,0,11,0,0);
		StripObj[6].setStyle(1,0,22,1,0);
		StripObj[7].setStyle(1,3,32,1,0);
		StripObj[8].setStyle(1,4,0,1,0);
		StripObj[9].setStyle(0,0,34,0,0);
		StripObj[10].setStyle(0,10,23,0,0);
		StripObj[11].setStyle(0,0,0,0,0);
		StripObj[12].setStyle(0,14,0,0,0);
		StripObj[13].setStyle(0,0,1,0,0);
		StripObj[14].setStyle(0,15,18,0,0);
		StripObj[15].setStyle(0,0,0,0,0);
		StripObj[16].setStyle(0,8,11,0,0);
		StripObj[17].setStyle(3,0,14,0,0);
		StripObj[18].setStyle(0,0,0,0,0);
		StripObj[19].setStyle(3,0,27,0,0);
		StripObj[20].setStyle(0,0,0,0,0);
		StripObj[21].setStyle(0,0,31,0,0);
		StripObj[22].setStyle(1,0,0,1,0);
		StripObj[23].setStyle(2,0,16,2,0);
		StripObj[24].setStyle(2,6,0,2,0);
		StripObj[25].setStyle(1,0,9,1,0);
		StripObj[26].setStyle(1,0,3,1,0);
		StripObj[27].setStyle(2,0,2,2,0);
		StripObj[28].setStyle(1,0,0,1,0);
		StripObj[29].setStyle(0,0,8,0,0);
		StripObj[30].setStyle(0,12,35,0,0);
		StripObj[31].setStyle(0,0,9,0,0);
		StripObj[32].setStyle(0,13,0,0,0);
		StripObj[33].setStyle(3,0,27,0,0);
		StripObj[34].setStyle(0,0,0,0,0);
		StripObj[35].setStyle(1,0,35,1,0);
		StripObj[36].setStyle(1,5,32,1,0);
		StripObj[37].setStyle(0,0,18,1,0);
		StripObj[38].setStyle(0,27,0,0,0);
		StripObj[39].setStyle(1,0,0,1,0);
	}
	public void initLevel6Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,0,0,0);
		StripObj[1].setStyle(0,17,3,0,0);
		StripObj[2].setStyle(0,0,0,1,0);
		StripObj[3].setStyle(0,4,7,1,0);
		StripObj[4].setStyle(3,0,17,0,0);
		StripObj[5].setStyle(0,0,0,0,0);
		StripObj[6].setStyle(1,0,21,1,0);
		StripObj[7].setStyle(1,13,0,1,0);
		StripObj[8].setStyle(1,0,35,1,0);
		StripObj[9].setStyle(2,0,26,2,0);
		StripObj[10].setStyle(2,2,12,2,0);
		StripObj[11].setStyle(1,0,0,1,0);
		StripObj[12].setStyle(1,14,0,1,0);
		StripObj[13].setStyle(1,0,8,1,0);
		StripObj[14].setStyle(0,0,33,0,0);
		StripObj[15].setStyle(0,11,4,0,0);
		StripObj[16].setStyle(0,0,6,0,0);
		StripObj[17].setStyle(1,0,0,1,0);
		StripObj[18].setStyle(1,13,0,1,0);
		StripObj[19].setStyle(1,0,1,1,0);
		StripObj[20].setStyle(0,0,0,0,0);
		StripObj[21].setStyle(0,18,24,0,0);
		StripObj[22].setStyle(0,0,0,0,0);
		StripObj[23].setStyle(0,0,10,0,0);
		StripObj[24].setStyle(3,0,32,0,0);
		StripObj[25].setStyle(3,0,2,0,0);
		StripObj[26].setStyle(0,0,0,0,0);
		StripObj[27].setStyle(0,19,4,0,0);
		StripObj[28].setStyle(0,0,0,0,0);
		StripObj[29].setStyle(0,12,14,0,0);
		StripObj[30].setStyle(0,0,0,0,0);
		StripObj[31].setStyle(1,0,12,1,0);
		StripObj[32].setStyle(1,9,0,1,0);
		StripObj[33].setStyle(1,0,0,1,0);
		StripObj[34].setStyle(2,0,26,2,0);
		StripObj[35].setStyle(2,8,31,2,0);
		StripObj[36].setStyle(1,0,3,1,0);
		StripObj[37].setStyle(1,14,0,1,0);
		StripObj[38].setStyle(0,0,8,0,0);
		StripObj[39].setStyle(0,16,29,0,0);
		StripObj[40].setStyle(0,0,0,0,0);
		StripObj[41].setStyle(0,0,25,0,0);
		StripObj[42].setStyle(3,0,2,0,0);
		StripObj[43].setStyle(0,27,0,0,0);
		StripObj[44].setStyle(0,0,0,0,0);
	}
	public void initLevel7Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,0,0,0);
		StripObj[1].setStyle(0,20,3,0,0);
		StripObj[2].setStyle(0,0,11,0,0);
		StripObj[3].setStyle(0,4,27,0,0);
		StripObj[4].setStyle(3,0,2,0,0);
		StripObj[5].setStyle(0,0,0,0,0);
		StripObj[6].setStyle(0,19,18,0,0);
		StripObj[7].setStyle(0,0,0,0,0);
		StripObj[8].setStyle(1,0,28,1,0);
		StripObj[9].setStyle(1,5,7,1,0);
		StripObj[10].setStyle(1,0,22,1,0);
		StripObj[11].setStyle(1,1,0,1,0);
		StripObj[12].setStyle(1,0,34,1,0);
		StripObj[13].setStyle(1,0,0,1,0);
		StripObj[14].setStyle(0,0,13,0,0);
		StripObj[15].setStyle(0,13,0,0,0);
		StripObj[16].setStyle(0,0,20,0,0);
		StripObj[17].setStyle(0,18,4,0,0);
		StripObj[18].setStyle(0,0,20,0,0);
		StripObj[19].setStyle(0,2,0,0,0);
		StripObj[20].setStyle(3,0,32,0,0);
		StripObj[21].setStyle(0,7,2,0,0);
		StripObj[22].setStyle(0,0,29,0,0);
		StripObj[23].setStyle(1,0,35,1,0);
		StripObj[24].setStyle(1,5,0,1,0);
		StripObj[25].setStyle(1,0,6,1,0);
		StripObj[26].setStyle(2,0,0,2,0);
		StripObj[27].setStyle(2,19,18,2,0);
		StripObj[28].setStyle(2,0,0,2,0);
		StripObj[29].setStyle(1,0,4,1,0);
		StripObj[30].setStyle(1,10,13,1,0);
		StripObj[31].setStyle(1,0,0,1,0);
		StripObj[32].setStyle(0,0,3,0,0);
		StripObj[33].setStyle(3,0,12,0,0);
		StripObj[34].setStyle(0,2,0,0,0);
		StripObj[35].setStyle(0,0,34,0,0);
		StripObj[36].setStyle(1,0,0,1,0);
		StripObj[37].setStyle(1,9,29,1,0);
		StripObj[38].setStyle(1,6,23,1,0);
		StripObj[39].setStyle(1,0,25,1,0);
		StripObj[40].setStyle(0,0,4,0,0);
		StripObj[41].setStyle(0,3,0,0,0);
		StripObj[42].setStyle(3,0,27,0,0);
		StripObj[43].setStyle(0,0,30,0,0);
		StripObj[44].setStyle(0,1,0,0,0);
		StripObj[45].setStyle(0,2,22,0,0);
		StripObj[46].setStyle(0,0,31,0,0);
		StripObj[47].setStyle(0,4,12,0,0);
		StripObj[48].setStyle(0,27,0,0,0);
		StripObj[49].setStyle(3,0,0,0,0);
	}
	public void initLevel8Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,5,0,0);
		StripObj[1].setStyle(0,18,9,1,0);
		StripObj[2].setStyle(0,0,21,1,0);
		StripObj[3].setStyle(0,1,27,0,0);
		StripObj[4].setStyle(3,0,32,0,0);
		StripObj[5].setStyle(0,0,1,0,0);
		StripObj[6].setStyle(0,5,17,0,0);
		StripObj[7].setStyle(0,6,15,0,0);
		StripObj[8].setStyle(3,0,0,0,0);
		StripObj[9].setStyle(0,0,23,0,0);
		StripObj[10].setStyle(1,0,29,1,0);
		StripObj[11].setStyle(1,4,0,1,0);
		StripObj[12].setStyle(1,0,20,1,0);
		StripObj[13].setStyle(2,0,0,2,0);
		StripObj[14].setStyle(1,0,15,1,0);
		StripObj[15].setStyle(1,8,20,1,0);
		StripObj[16].setStyle(1,3,0,1,0);
		StripObj[17].setStyle(0,0,33,0,0);
		StripObj[18].setStyle(0,0,1,0,0);
		StripObj[19].setStyle(0,16,19,0,0);
		StripObj[20].setStyle(0,0,2,0,0);
		StripObj[21].setStyle(0,0,6,0,0);
		StripObj[22].setStyle(1,0,22,1,0);
		StripObj[23].setStyle(1,2,0,1,0);
		StripObj[24].setStyle(1,0,26,1,0);
		StripObj[25].setStyle(2,0,0,2,0);
		StripObj[26].setStyle(2,13,0,2,0);
		StripObj[27].setStyle(2,0,35,2,0);
		StripObj[28].setStyle(1,0,0,1,0);
		StripObj[29].setStyle(1,17,29,1,0);
		StripObj[30].setStyle(1,0,20,1,0);
		StripObj[31].setStyle(0,0,13,0,0);
		StripObj[32].setStyle(0,0,0,0,0);
		StripObj[33].setStyle(3,0,29,0,0);
		StripObj[34].setStyle(0,0,16,0,0);
		StripObj[35].setStyle(0,14,0,0,0);
		StripObj[36].setStyle(0,0,0,0,0);
		StripObj[37].setStyle(1,0,5,1,0);
		StripObj[38].setStyle(1,8,0,1,0);
		StripObj[39].setStyle(1,0,35,1,0);
		StripObj[40].setStyle(1,0,32,1,0);
		StripObj[41].setStyle(1,18,13,1,0);
		StripObj[42].setStyle(1,0,21,1,0);
		StripObj[43].setStyle(0,0,0,0,0);
		StripObj[44].setStyle(0,12,34,0,0);
		StripObj[45].setStyle(0,0,0,0,0);
		StripObj[46].setStyle(0,1,14,0,0);
		StripObj[47].setStyle(3,0,0,0,0);
		StripObj[48].setStyle(0,5,7,0,0);
		StripObj[49].setStyle(3,0,24,0,0);
		StripObj[50].setStyle(0,8,0,0,0);
		StripObj[51].setStyle(3,0,0,0,0);
		StripObj[52].setStyle(0,6,33,0,0);
		StripObj[53].setStyle(0,27,0,0,0);
		StripObj[54].setStyle(0,0,0,0,0);
	}
	public void initLevel9Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,21,0,0);
		StripObj[1].setStyle(0,21,28,0,0);
		StripObj[2].setStyle(0,0,31,0,0);
		StripObj[3].setStyle(1,0,5,1,0);
		StripObj[4].setStyle(2,0,0,2,0);
		StripObj[5].setStyle(2,20,14,2,0);
		StripObj[6].setStyle(2,0,0,2,0);
		StripObj[7].setStyle(1,0,18,1,0);
		StripObj[8].setStyle(0,0,4,0,0);
		StripObj[9].setStyle(0,7,12,0,0);
		StripObj[10].setStyle(0,6,26,0,0);
		StripObj[11].setStyle(0,0,0,0,0);
		StripObj[12].setStyle(3,0,22,0,0);
		StripObj[13].setStyle(0,0,0,0,0);
		StripObj[14].setStyle(0,4,17,0,0);
		StripObj[15].setStyle(3,0,0,0,0);
		StripObj[16].setStyle(0,0,26,0,0);
		StripObj[17].setStyle(0,2,32,0,0);
		StripObj[18].setStyle(3,0,0,0,0);
		StripObj[19].setStyle(0,0,11,0,0);
		StripObj[20].setStyle(3,0,17,0,0);
		StripObj[21].setStyle(0,0,0,0,0);
		StripObj[22].setStyle(0,1,4,0,0);
		StripObj[23].setStyle(3,0,0,0,0);
		StripObj[24].setStyle(0,0,6,0,0);
		StripObj[25].setStyle(3,0,27,0,0);
		StripObj[26].setStyle(0,0,0,0,0);
		StripObj[27].setStyle(0,15,33,0,0);
		StripObj[28].setStyle(0,0,0,0,0);
		StripObj[29].setStyle(1,0,11,1,0);
		StripObj[30].setStyle(1,4,27,1,0);
		StripObj[31].setStyle(1,0,0,1,0);
		StripObj[32].setStyle(1,16,24,1,0);
		StripObj[33].setStyle(1,0,0,1,0);
		StripObj[34].setStyle(1,0,23,1,0);
		StripObj[35].setStyle(1,17,28,1,0);
		StripObj[36].setStyle(1,0,0,1,0);
		StripObj[37].setStyle(0,0,4,0,0);
		StripObj[38].setStyle(0,22,19,0,0);
		StripObj[39].setStyle(0,0,0,0,0);
		StripObj[40].setStyle(0,23,21,0,0);
		StripObj[41].setStyle(0,0,0,0,0);
		StripObj[42].setStyle(0,24,11,0,0);
		StripObj[43].setStyle(0,0,6,0,0);
		StripObj[44].setStyle(0,13,0,0,0);
		StripObj[45].setStyle(0,0,6,0,0);
		StripObj[46].setStyle(0,0,20,0,0);
		StripObj[47].setStyle(0,9,2,0,0);
		StripObj[48].setStyle(0,2,19,0,0);
		StripObj[49].setStyle(3,0,32,0,0);
		StripObj[50].setStyle(0,8,30,0,0);
		StripObj[51].setStyle(0,9,0,0,0);
		StripObj[52].setStyle(0,0,15,0,0);
		StripObj[53].setStyle(3,0,0,0,0);
		StripObj[54].setStyle(0,0,25,0,0);
		StripObj[55].setStyle(0,12,19,0,0);
		StripObj[56].setStyle(0,0,11,0,0);
		StripObj[57].setStyle(3,0,2,0,0);
		StripObj[58].setStyle(0,27,0,0,0);
		StripObj[59].setStyle(0,0,0,0,0);
	}
	public void initLevel10Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,11,0,0);
		StripObj[1].setStyle(0,0,5,0,0);
		StripObj[2].setStyle(1,0,16,1,0);
		StripObj[3].setStyle(1,10,23,1,0);
		StripObj[4].setStyle(1,0,19,1,0);
		StripObj[5].setStyle(0,0,23,0,0);
		StripObj[6].setStyle(0,16,28,0,0);
		StripObj[7].setStyle(0,0,0,0,0);
		StripObj[8].setStyle(0,8,35,0,0);
		StripObj[9].setStyle(0,0,0,0,0);
		StripObj[10].setStyle(3,0,2,0,0);
		StripObj[11].setStyle(0,0,6,0,0);
		StripObj[12].setStyle(0,19,18,0,0);
		StripObj[13].setStyle(0,0,1,0,0);
		StripObj[14].setStyle(0,0,25,0,0);
		StripObj[15].setStyle(3,0,0,0,0);
		StripObj[16].setStyle(0,0,10,0,0);
		StripObj[17].setStyle(0,24,16,0,0);
		StripObj[18].setStyle(0,0,0,0,0);
		StripObj[19].setStyle(0,0,15,0,0);
		StripObj[20].setStyle(3,0,32,0,0);
		StripObj[21].setStyle(0,0,0,0,0);
		StripObj[22].setStyle(0,23,13,0,0);
		StripObj[23].setStyle(0,0,0,0,0);
		StripObj[24].setStyle(0,0,5,0,0);
		StripObj[25].setStyle(0,0,0,0,0);
		StripObj[26].setStyle(1,0,30,1,0);
		StripObj[27].setStyle(1,9,32,1,0);
		StripObj[28].setStyle(1,0,15,1,0);
		StripObj[29].setStyle(2,13,0,2,0);
		StripObj[30].setStyle(2,0,26,2,0);
		StripObj[31].setStyle(1,0,0,1,0);
		StripObj[32].setStyle(1,0,22,1,0);
		StripObj[33].setStyle(0,0,0,0,0);
		StripObj[34].setStyle(0,22,19,0,0);
		StripObj[35].setStyle(0,0,0,0,0);
		StripObj[36].setStyle(0,0,10,0,0);
		StripObj[37].setStyle(1,0,11,1,0);
		StripObj[38].setStyle(1,14,0,1,0);
		StripObj[39].setStyle(1,0,18,1,0);
		StripObj[40].setStyle(1,0,24,1,0);
		StripObj[41].setStyle(0,0,0,0,0);
		StripObj[42].setStyle(0,7,7,0,0);
		StripObj[43].setStyle(3,0,17,0,0);
		StripObj[44].setStyle(0,0,0,0,0);
		StripObj[45].setStyle(0,12,29,0,0);
		StripObj[46].setStyle(0,0,15,0,0);
		StripObj[47].setStyle(1,0,34,1,0);
		StripObj[48].setStyle(1,1,0,1,0);
		StripObj[49].setStyle(1,0,30,1,0);
		StripObj[50].setStyle(1,18,19,1,0);
		StripObj[51].setStyle(1,0,0,1,0);
		StripObj[52].setStyle(1,8,5,1,0);
		StripObj[53].setStyle(1,0,0,1,0);
		StripObj[54].setStyle(0,0,14,0,0);
		StripObj[55].setStyle(0,13,0,0,0);
		StripObj[56].setStyle(0,0,16,0,0);
		StripObj[57].setStyle(3,0,0,0,0);
		StripObj[58].setStyle(0,0,30,0,0);
		StripObj[59].setStyle(0,15,23,0,0);
		StripObj[60].setStyle(0,0,0,0,0);
		StripObj[61].setStyle(0,0,10,0,0);
		StripObj[62].setStyle(0,9,2,0,0);
		StripObj[63].setStyle(0,27,0,0,0);
		StripObj[64].setStyle(0,0,0,0,0);
	}
	public void initLevel11Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,31,0,0);
		StripObj[1].setStyle(0,20,23,0,0);
		StripObj[2].setStyle(0,0,10,0,0);
		StripObj[3].setStyle(0,23,11,0,0);
		StripObj[4].setStyle(0,0,0,0,0);
		StripObj[5].setStyle(0,0,26,0,0);
		StripObj[6].setStyle(1,0,18,1,0);
		StripObj[7].setStyle(1,1,2,1,0);
		StripObj[8].setStyle(1,6,20,1,0);
		StripObj[9].setStyle(1,0,0,1,0);
		StripObj[10].setStyle(2,0,27,2,0);
		StripObj[11].setStyle(2,2,0,2,0);
		StripObj[12].setStyle(2,0,14,2,0);
		StripObj[13].setStyle(2,8,35,2,0);
		StripObj[14].setStyle(2,0,0,2,0);
		StripObj[15].setStyle(1,0,21,1,0);
		StripObj[16].setStyle(0,0,14,0,0);
		StripObj[17].setStyle(0,11,8,0,0);
		StripObj[18].setStyle(0,0,0,0,0);
		StripObj[19].setStyle(0,0,1,0,0);
		StripObj[20].setStyle(3,0,27,0,0);
		StripObj[21].setStyle(0,0,0,0,0);
		StripObj[22].setStyle(0,21,33,0,0);
		StripObj[23].setStyle(0,0,0,0,0);
		StripObj[24].setStyle(0,0,30,0,0);
		StripObj[25].setStyle(3,0,0,0,0);
		StripObj[26].setStyle(0,0,20,0,0);
		StripObj[27].setStyle(1,0,0,1,0);
		StripObj[28].setStyle(1,12,9,1,0);
		StripObj[29].setStyle(1,0,0,1,0);
		StripObj[30].setStyle(0,0,4,0,0);
		StripObj[31].setStyle(0,20,33,0,0);
		StripObj[32].setStyle(0,0,0,0,0);
		StripObj[33].setStyle(0,0,15,0,0);
		StripObj[34].setStyle(0,17,0,0,0);
		StripObj[35].setStyle(0,0,1,0,0);
		StripObj[36].setStyle(1,0,25,1,0);
		StripObj[37].setStyle(1,9,22,1,0);
		StripObj[38].setStyle(1,0,0,1,0);
		StripObj[39].setStyle(2,0,14,2,0);
		StripObj[40].setStyle(2,5,32,2,0);
		StripObj[41].setStyle(2,0,0,2,0);
		StripObj[42].setStyle(1,0,5,1,0);
		StripObj[43].setStyle(0,0,0,0,0);
		StripObj[44].setStyle(0,16,18,0,0);
		StripObj[45].setStyle(0,0,0,0,0);
		StripObj[46].setStyle(0,0,1,0,0);
		StripObj[47].setStyle(3,0,12,0,0);
		StripObj[48].setStyle(0,0,0,0,0);
		StripObj[49].setStyle(0,14,0,0,0);
		StripObj[50].setStyle(0,0,20,0,0);
		StripObj[51].setStyle(1,0,0,1,0);
		StripObj[52].setStyle(1,12,9,1,0);
		StripObj[53].setStyle(1,0,0,1,0);
		StripObj[54].setStyle(1,0,5,1,0);
		StripObj[55].setStyle(0,0,0,0,0);
		StripObj[56].setStyle(0,24,8,0,0);
		StripObj[57].setStyle(0,0,0,0,0);
		StripObj[58].setStyle(0,0,11,0,0);
		StripObj[59].setStyle(0,20,18,0,0);
		StripObj[60].setStyle(0,0,0,0,0);
		StripObj[61].setStyle(0,0,26,0,0);
		StripObj[62].setStyle(3,0,0,0,0);
		StripObj[63].setStyle(0,0,35,0,0);
		StripObj[64].setStyle(0,3,17,0,0);
		StripObj[65].setStyle(0,0,12,0,0);
		StripObj[66].setStyle(3,0,2,0,0);
		StripObj[67].setStyle(0,1,24,0,0);
		StripObj[68].setStyle(0,27,0,0,0);
		StripObj[69].setStyle(0,0,0,0,0);
	}
	public void initLevel12Strip()
	{
		StripObj=new Strip[noOfStrip];
		for(int i=0;i<noOfStrip;i++)
		{
			StripObj[i]=new Strip();
		}
		
		xper=levelEW/(noOfStrip-3);
		screenSize=stripW*(noOfStrip-1);
		maxX=stripW-screenSize;
		
		// setting strip style and corresponding hurdle style and point style
		StripObj[0].setStyle(0,0,5,0,0);
		StripObj[1].setStyle(0,21,14,0,0);
		StripObj[2].setStyle(0,1,0,0,0);
		StripObj[3].setStyle(0,0,17,0,0);
		StripObj[4].setStyle(1,0,25,1,0);
		StripObj[5].setStyle(2,0,0,2,0);
		StripObj[6].setStyle(2,22,9,2,0);
		StripObj[7].setStyle(2,0,19,2,0);
		StripObj[8].setStyle(1,0,0,1,0);
		StripObj[9].setStyle(1,8,5,1,0);
		StripObj[10].setStyle(1,0,20,1,0);
		StripObj[11].setStyle(0,0,9,0,0);
		StripObj[12].setStyle(0,20,28,0,0);
		StripObj[13].setStyle(0,0,17,0,0);
		StripObj[14].setStyle(0,0,5,0,0);
		StripObj[15].setStyle(3,0,12,0,0);
		StripObj[16].setStyle(0,4,22,0,0);
		StripObj[17].setStyle(0,0,34,0,0);
		StripObj[18].setStyle(1,0,0,1,0);
		StripObj[19].setStyle(1,22,19,1,0);
		StripObj[20].setStyle(1,0,0,1,0);
		StripObj[21].setStyle(1,0,15,1,0);
		StripObj[22].setStyle(0,0,0,0,0);
		StripObj[23].setStyle(0,22,33,0,0);
		StripObj[24].setStyle(0,0,30,0,0);
		StripObj[25].setStyle(3,0,0,0,0);
		StripObj[26].setStyle(0,0,21,0,0);
		StripObj[27].setStyle(0,24,3,0,0);
		StripObj[28].setStyle(0,0,0,0,0);
		StripObj[29].setStyle(0,20,14,0,0);
		StripObj[30].setStyle(0,0,0,0,0);
		StripObj[31].setStyle(0,21,18,0,0);
		StripObj[32].setStyle(0,0,0,0,0);
		StripObj[33].setStyle(0,10,24,0,0);
		StripObj[34].setStyle(0,0,0,0,0);
		StripObj[35].setStyle(0,11,8,0,0);
		StripObj[36].setStyle(0,0,0,0,0);
		StripObj[37].setStyle(3,0,2,0,0);
		StripObj[38].setStyle(0,0,0,0,0);
		StripObj[39].setStyle(0,23,28,0,0);
		StripObj[40].setStyle(0,0,0,0,0);
		StripObj[41].setStyle(0,0,35,0,0);
		// These two STEP1 strips carry NOOFFSET (0). changeStrip still raises the ground for them
		// from the strip style alone.
		StripObj[42].setStyle(1,4,17,0,0);
		StripObj[43].setStyle(1,0,6,0,0);
		StripObj[44].setStyle(0,0,0,0,0);
		StripObj[45].setStyle(0,16,14,0,0);
		StripObj[46].setStyle(0,0,25,0,0);
		StripObj[47].setStyle(3,0,0,0,0);
		StripObj[48].setStyle(0,0,30,0,0);
		StripObj[49].setStyle(3,0,32,0,0);
		StripObj[50].setStyle(0,0,0,0,0);
		StripObj[51].setStyle(0,15,3,0,0);
		StripObj[52].setStyle(0,0,0,0,0);
		StripObj[53].setStyle(0,1,9,0,0);
		StripObj[54].setStyle(0,0,4,0,0);
		StripObj[55].setStyle(1,0,0,1,0);
		StripObj[56].setStyle(1,14,19,1,0);
		StripObj[57].setStyle(1,0,0,1,0);
		StripObj[58].setStyle(2,0,28,2,0);
		StripObj[59].setStyle(2,13,8,2,0);
		StripObj[60].setStyle(2,0,1,2,0);
		StripObj[61].setStyle(1,0,30,1,0);
		StripObj[62].setStyle(1,11,33,1,0);
		StripObj[63].setStyle(1,0,20,1,0);
		StripObj[64].setStyle(0,0,4,0,0);
		StripObj[65].setStyle(0,0,6,0,0);
		StripObj[66].setStyle(3,0,0,0,0);
		StripObj[67].setStyle(0,6,11,0,0);
		StripObj[68].setStyle(0,0,17,0,0);
		StripObj[69].setStyle(1,0,0,0,0);
		StripObj[70].setStyle(1,2,7,0,0);
		StripObj[71].setStyle(0,0,0,0,0);
		StripObj[72].setStyle(0,1,22,0,0);
		StripObj[73].setStyle(0,27,0,0,0);
		StripObj[74].setStyle(0,0,0,0,0);
	}
	/**
	 * Plays the pickup blast at (bx, by), one frame per call. Frames 0 to 7 are drawn, and when
	 * the sprite reports frame 8 the effect ends and rewinds to frame 0 for the next pickup.
	 */
	public void blast(Canvas g) {
		if(blastEffect)
		{
			if(blastEffectSprite.getCurrentFrame()==8)
			{
				blastEffect=false;
				blastEffectSprite.setCurrentFrame(0);
			}
			else
			{
				blastEffectSprite.setPosition(bx, by);
				blastEffectSprite.draw(g);
				blastEffectSprite.nextframe();
			}
		}
	}
	/**
	 * Sends the level back to its first strip with the player on the ground and no jump or
	 * collisions. StripObj needs at least two entries, and the step collision sprites must exist.
	 */
	public void reset()
	{
		x=0;
		curStripIdx=0;
		curStripStyle=StripObj[0].getStripStyle();
		nxtStripStyle=StripObj[1].getStripStyle();
		curHurdleStyle=StripObj[0].getHurdleStyle();
		nxtHurdleStyle=StripObj[1].getHurdleStyle();
		curPointStyle=StripObj[0].getPointStyle();
		nxtPointStyle=StripObj[1].getPointStyle();
		// The offsets are zeroed instead of recomputed, so if strip 0 or 1 is a step strip it is
		// drawn at base height until the next changeStrip.
		curStripXoff=0;curStripYoff=0;nxtStripXoff=0;nxtStripYoff=0;
		y=refY;//y is sprite position, refY is ref point position to maxY
		maxMinY=refY;
		bubblyBoyX=0;
		previousX=0;
		levelfillW=0;
		JumpState=JUMPIDLE;
		upKey=false;downKey=false;
		cargreenCollision=false;
		bikeCollision=false;
		truckCollision=false;
		yellowVanCollision=false;
		busCollision=false;
		redVanCollision=false;
		// -200,-200 is the off-screen parking spot used throughout this class for sprites that are
		// not in play.
		step1CollisionSprite.setPosition(-200,-200);step2CollisionSprite.setPosition(-200,-200);
		setPointsVisible();
	}
	/**
	 * Parks every point, vehicle, ball and circle sprite off-screen and clears their hit flags.
	 * Points are made visible again, so they can be collected on the next strip. Vehicles and
	 * balls are hidden until drawStrip shows them. It runs on every strip change, so any sprite
	 * still on screen from the last strip is cleared.
	 */
	private void setPointsVisible()
	{
		int i;
		for(i=0;i<numofPoints;i++)
		{
			CakeSprite[i].setVisible(true);
			CakeSprite[i].setPosition(-200,-200);cakeFlag[i]=false;
			appleSprite[i].setVisible(true);
			appleSprite[i].setPosition(-200,-200);appleFlag[i]=false;
			iceSprite[i].setVisible(true);
			iceSprite[i].setPosition(-200, -200);iceFlag[i]=false;
			burgarSprite[i].setVisible(true);
			burgarSprite[i].setPosition(-200, -200);burgarFlag[i]=false;
			bananaSprite[i].setVisible(true);
			bananaSprite[i].setPosition(-200, -200);bananaFlag[i]=false;
			ChipsSprite[i].setVisible(true);
			ChipsSprite[i].setPosition(-200, -200);chipsFlag[i]=false;	
			candySprite[i].setVisible(true);
			candySprite[i].setPosition(-200, -200);candyFlag[i]=false;
		}
		cargreenSprite.setPosition(-200,-200);cargreenSprite.setVisible(false);
		cargreenCollSprite.setPosition(-200,-200);cargreenCollSprite.setVisible(false);
		bikeSprite.setPosition(-200,-200);bikeSprite.setVisible(false);
		bikeCollSprite.setPosition(-200,-200);bikeCollSprite.setVisible(false);
		busSprite.setPosition(-200,-200);busSprite.setVisible(false);
		busCollSprite.setPosition(-200,-200);busCollSprite.setVisible(false);
		truckSprite.setPosition(-200,-200);truckSprite.setVisible(false);
		truckCollSprite.setPosition(-200,-200);truckCollSprite.setVisible(false);
		yellowVanSprite.setPosition(-200,-200);yellowVanSprite.setVisible(false);
		yellowVanCollSprite.setPosition(-200,-200);yellowVanCollSprite.setVisible(false);
		redVanSprite.setPosition(-200,-200);redVanSprite.setVisible(false);
		redVanCollSprite.setPosition(-200,-200);redVanCollSprite.setVisible(false);
		for(i=0;i<numofBalls;i++)
		{
			ball1Sprite[i].setPosition(-200, -200);ball1Sprite[i].setVisible(false);
			ball2Sprite[i].setPosition(-200, -200);ball2Sprite[i].setVisible(false);
			ball3Sprite[i].setPosition(-200, -200);ball3Sprite[i].setVisible(false);
			
			ball1CollSprite[i].setPosition(-200, -200);ball1CollSprite[i].setVisible(false);
			ball2CollSprite[i].setPosition(-200, -200);ball2CollSprite[i].setVisible(false);
			ball3CollSprite[i].setPosition(-200, -200);ball3CollSprite[i].setVisible(false);
			ball1collision[i]=false;ball2collision[i]=false;ball3collision[i]=false;
		}
		// Circles are only moved here and keep their visibility.
		for(i=0;i<numOfCircle;i++)
		{
			cirC[i].setPosition(-200, -200);
			circle[i].setPosition(-200, -200);
		}
	}
	
	/**
	 * Stores the key state for changeJumpXY, which acts on it during the next domovements call.
	 */
	public void checkInputs(boolean up1,boolean down1)
	{
		this.upKey=up1;
		this.downKey=down1;
	}
	
	/**
	 * One game tick: it stores the player position, advances the jump and scroll, and then clears
	 * any collected points. It is meant to run before doPaint so the drawing uses this tick's x
	 * and y.
	 */
	public void domovements(float bubblyBoyX1,float bubblyBoyY1)
	{
		System.out.println("bubblyBoyX="+bubblyBoyX1);
		this.bubblyBoyX=bubblyBoyX1;
		this.bubblyBoyY=bubblyBoyY1;
		runStripState();
		handlePoints();
	}
	
	public int getScore()
	{
		return score;
	}
	/**
	 * The jump step runs on every tick, even after the level has stopped scrolling at maxX.
	 */
	private void runStripState()
	 {	 
	 	changeJumpXY();
	 	if(x<=maxX){// if strip reached End just stop
	 		levelfillW=levelEW;
	 	}
	 	else	 	
	 	{				 	
	 		changeXY();
	 		// x is negative, so -x/stripW counts whole strips passed. For example, x = -1700 with
	 		// stripW 800 gives strip 2.
	 		StripIdx=-x/stripW;
	 		if(curStripIdx!=StripIdx)// control  goes here when one strip is fully draws
	 			changeStrip();
	 	}
	 }
	/**
	 * Advances the current strip to StripIdx. It carries the previous next-offsets over to the
	 * current strip, reads prev, current and next codes from StripObj, sets the ground and jump
	 * ceiling for the current strip style, and computes offsets for the new next strip. It ends by
	 * resetting all point and hurdle sprites.
	 */
	public void changeStrip()
	{
		/*update strip position to current,next & prev*/
		curStripIdx=StripIdx;
		// The progress bar grows per strip, for example strip 10 with xper 2 gives 20, and is
		// capped at levelEW below.
		float per=(curStripIdx)*xper;		
		levelfillW=(per);	
        if(levelfillW>levelEW) levelfillW=levelEW;
        curStripXoff=nxtStripXoff;
	 	curStripYoff=nxtStripYoff;	 	
			
		// The bounds checks keep the prev and next lookups inside StripObj at the first and last
		// strip. When a check fails, the old values stay.
		if(curStripIdx>=1)
		{
			prevStripStyle=StripObj[curStripIdx-1].getStripStyle();
			prevHurdleStyle=StripObj[curStripIdx-1].getHurdleStyle();
			prevPointStyle=StripObj[curStripIdx-1].getPointStyle();
			prevoffset=StripObj[curStripIdx-1].getoffset();
			prevPatch=StripObj[curStripIdx-1].getPatch();
		}
		if(curStripIdx<=noOfStrip-1)
		{
			curStripStyle=StripObj[curStripIdx].getStripStyle();
			curHurdleStyle=StripObj[curStripIdx].getHurdleStyle();
			curPointStyle=StripObj[curStripIdx].getPointStyle();			
			curoffset=StripObj[curStripIdx].getoffset();
			curPatch=StripObj[curStripIdx].getPatch();
		}		
		if(curStripIdx<(noOfStrip-1))
		{
			nxtStripStyle=StripObj[curStripIdx+1].getStripStyle();
			nxtHurdleStyle=StripObj[curStripIdx+1].getHurdleStyle();
			nxtPointStyle=StripObj[curStripIdx+1].getPointStyle();			
			 nxtoffset=StripObj[curStripIdx+1].getoffset();
			 nxtPatch=StripObj[curStripIdx+1].getPatch();
		}
		notUpKey=false;
		// dig is only ever set to true here. It decides whether drawStrip paints the dig collision sprite.
		if(nxtStripStyle==DIG)
		{
			dig=true;
		}
		
		switch(curStripStyle)
		{
		
		case LINEAR:
			// The jump ceiling is always jumpHeightY above the ground of the current strip.
			maxMinY=refY;JumpEndY=maxMinY+jumpHeightY;
			curStripYoff=0;
			//coming down from step 1 to idle
			if(prevStripStyle==STEP1)
			{
				Step1JumpDown=true;Step2JumpDown=false;
			}
			break;
		case STEP1:
			// A step strip raises the ground by its height while curStripYoff subtracts the same
			// amount, so the strip appears at its normal screen y when the player stands on it.
			// With refY 100 and step1stripYoff 40, maxMinY is 140 and the draw y is 140-40 = 100.
			this.maxMinY=refY+step1stripYoff;
			JumpEndY=maxMinY+jumpHeightY;
			curStripYoff=-step1stripYoff;
			//coming down from step 2 to step 1,set down jump flag
			if(prevStripStyle==STEP2)
			{
				Step2JumpDown=true;Step1JumpDown=false;
			}
			break;
		case STEP2:
			this.maxMinY=refY+step2stripYoff;
			JumpEndY=maxMinY+jumpHeightY;
			curStripYoff=-step2stripYoff;
			Step2JumpDown=false;
			break;
		// DIG strips keep the previous maxMinY and JumpEndY.
		default:
			break;
		}
		
		// DIG and other codes leave the previous next-offsets unchanged.
		switch(nxtStripStyle)
		{
		case LINEAR:
			nxtStripXoff=0;nxtStripYoff=0;		
			break;
		case STEP1:
			nxtStripXoff=0;
			nxtStripYoff=-step1stripYoff;
			break;
		case STEP2:
			nxtStripXoff=0;
			nxtStripYoff=-step2stripYoff;
			break;
		default:
			break;
		}
		
		setPointsVisible();
	}
		
	/**
	 * Jump state machine, one step per tick. y moves by ystepinc up to JumpEndY while rising, and
	 * back down to maxMinY while falling. A step-down uses the larger ystepinc1 so the drop to a
	 * lower strip is quick. Landing snaps y to maxMinY and clears all key and step flags.
	 */
	private void changeJumpXY()
	{
		switch(JumpState)
		{
		case JUMPIDLE:
			 // Up has priority, so a tick with both keys set starts a rise.
			 if(upKey==true)
			 {
				 JumpState=JUMPUP;				 
			 }
			else if(downKey==true || Step1JumpDown==true|| Step2JumpDown==true)//Down key pressed or step down
			{
				 JumpState=JUMPDOWN;
				 upKey=false;
			}
			break;			
	
		case JUMPUP://initiated jump up
			if(y >= JumpEndY)
			{
				// Reaching the ceiling forces a fall by setting downKey. If y is already at or
				// above JumpEndY when JUMPUP starts, the jump turns around at once.
				upKey=false;
				downKey = true;
				JumpState = JUMPDOWN;//initiate jump down
			}
			else
				y += ystepinc;
			break;
			
		case JUMPDOWN://initiated jump down
			if(y>maxMinY)
			{
				if(!Step1JumpDown && !Step2JumpDown)
					y-=ystepinc;
				else
					y-=ystepinc1;
			}				
			else{
				JumpState=JUMPIDLE;
				downKey=false;
				upKey=false;
				Step1JumpDown=false;
				Step2JumpDown=false;
				y=maxMinY;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Converts the player's forward movement into scroll: x decreases by the distance moved since
	 * the last tick.
	 */
	private void changeXY() 
	{
		// move the bg by the distance the player moved
		// For example, with the player at 120.7, previousX=100 and x=-500, x becomes -520.
		x=(int) (x-(bubblyBoyX-previousX));
		// previousX stores the truncated position. A fractional part left over here shows up in
		// the next tick's difference instead of being lost.
		previousX=(int)bubblyBoyX;
	}

	/**
	 * Private and not called by any method in this class.
	 */
	private void updatebubblyBoyX(int i) {
		bubblyBoyX=i;
	}

	public int getbubblyBoyX() {
		return (int)bubblyBoyX;
	}
	
	/**
	 * The strip is drawn first and the blast on top of it. fx makes randValCheck get set only once
	 * while a DIG strip is coming up, and it resets after the DIG strip has passed.
	 */
	public void doPaint(Canvas g) {
		// The blast is drawn after both strips so it sits on top of them.
		paintBGStrip(g);
		blast(g);	
		if(nxtStripStyle==DIG)
		{
			if(fx==0){
				fx=1;
				randValCheck=true;
			}
		}
		else if(prevStripStyle==DIG)
		{
			fx=0;
			randValCheck=true;
		}
	}
	/**
	 * Any point flag found true is cleared: its sprite is hidden and parked, and the blast is
	 * started. Several pickups in one tick restart one shared blast at the single (bx, by)
	 * position.
	 */
	public void handlePoints()
	{
		for( int i=0;i<numofPoints;i++)
		{
			if(cakeFlag[i]==true){
				cakeFlag[i]=false;CakeSprite[i].setVisible(false);CakeSprite[i].setPosition(-200,-200);
				blastEffect=true;
			}
			if(burgarFlag[i]==true){
				burgarFlag[i]=false;burgarSprite[i].setPosition(-200,-200);burgarSprite[i].setVisible(false);
				blastEffect=true;
			}
			if(iceFlag[i]==true){
				iceFlag[i]=false;iceSprite[i].setPosition(-200,-200);iceSprite[i].setVisible(false);
				blastEffect=true;
			}
			if(appleFlag[i]==true){
				appleFlag[i]=false;appleSprite[i].setPosition(-200,-200);appleSprite[i].setVisible(false);
				blastEffect=true;
			}
			if(candyFlag[i]==true){
				candyFlag[i]=false;candySprite[i].setPosition(-200,-200);candySprite[i].setVisible(false);
				blastEffect=true;
			}
			if(chipsFlag[i]==true){
				chipsFlag[i]=false;ChipsSprite[i].setPosition(-200,-200);ChipsSprite[i].setVisible(false);
				blastEffect=true;
			}
			if(bananaFlag[i]==true){
				bananaFlag[i]=false;bananaSprite[i].setPosition(-200,-200);bananaSprite[i].setVisible(false);
				blastEffect=true;
			}
		}//for loop ends
	}//handle points ends

	/**
	 * Sets where the next blast frame is drawn. It is read on every blast call, so changing it
	 * mid-effect moves the animation.
	 */
	public void setBXY(int blastX,int blastY) {
		bx=blastX;
		by=blastY;
	}
	/**
	 * Draws the current strip and the next strip to its right, so the screen is always covered
	 * while scrolling.
	 */
	public void paintBGStrip(Canvas g){
		// Java % keeps the sign of x, so ox is between -stripW+1 and 0. For example, x = -1700
		// with stripW 800 gives ox = -100, and the next strip then starts at 700.
		int ox=(x+curStripXoff)%stripW;int oy=y+curStripYoff;
		drawStrip(g,curStripStyle,curHurdleStyle,curPointStyle,ox,oy);//draw current strip
		
		ox=stripW+ox+nxtStripXoff;oy=y+nxtStripYoff;//to draw next strip in bg
		drawStrip(g,nxtStripStyle,nxtHurdleStyle,nxtPointStyle,ox,oy);//draw next strip
	}//paintBGstrip ends
	
	/**
	 * Draws one strip at (x, y) in three passes: ground sprite, hurdle and points, each placed
	 * relative to that origin. The x and y parameters hide the scroll fields of the same names.
	 * Every sprite is positioned by paintSprite, so a later getX or getY returns where it was last
	 * drawn.
	 */
	public void drawStrip(Canvas g,int strip,int hurdle,int points,int x,int y)
	{
		int nx=x,ny=y;
		int sx=nx,sy=ny;
	//strip
	switch(strip)
	{
	case LINEAR:
		paintSprite(g,LinearstripSprite,sx,sy);
		break;
	case STEP1:
		// The step collision sprites are made visible here and sit at stepCollX/stepCollY inside
		// the strip. reset parks them off-screen, and this draw brings them back.
		step1CollisionSprite.setVisible(true);
		paintSprite(g,step1stripSprite,sx,sy);
		paintSprite(g,step1CollisionSprite,stepCollX+sx,stepCollY+sy);
		break;
	case STEP2:
		step2CollisionSprite.setVisible(true);
		paintSprite(g,step2stripSprite,sx,sy);
		paintSprite(g,step2CollisionSprite,stepCollX+sx,stepCollY+sy);
		break;
	case DIG:
		paintSprite(g,DigstripSprite,sx,sy);
		// The dig collision overlay is drawn only while dig is true. changeStrip sets it when a
		// DIG strip is next.
		if(dig)
		{
			paintSprite(g,digCollisionSprite,xoffDig+sx,sy-yoffDig);
		}
		break;
	default:
		break;
	}

	//hurdles
	int hx=nx,hy=ny;
	switch(hurdle)
	{
	case STYLE1:
		cargreenSprite.setVisible(true);
		cargreenCollSprite.setVisible(true);
		// Once hit, the vehicle is drawn from its last position shifted by xoffval, and its y uses
		// -carYoff instead of +carYoff. Its collision box keeps drawing at the slot.
		if(cargreenCollision)
		{
			paintSprite(g,cargreenSprite,cargreenSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else
		{
			paintSprite(g,cargreenSprite,x3+hx,hy-Y1+carYoff);
		}
		paintSprite(g,cargreenCollSprite,x3+hx,hy-Y1+carCollYOff);
		break;
	case STYLE2:
		bikeSprite.setVisible(true);
		bikeCollSprite.setVisible(true);
		if(bikeCollision)
		{
			paintSprite(g,bikeSprite,bikeSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else
		{
			paintSprite(g,bikeSprite,x3+hx,hy-Y1+carYoff);
		}
		paintSprite(g,bikeCollSprite,x3+hx,hy-Y1+carCollYOff);
		break;
	case STYLE3:
		busSprite.setVisible(true);
		busCollSprite.setVisible(true);
		if(busCollision)
		{
			paintSprite(g,busSprite,busSprite.getX()+xoffval,hy-Y1-carYoff);
		}else{
			paintSprite(g,busSprite,x3+hx,hy-Y1+carYoff);
		}
		paintSprite(g,busCollSprite,x3+hx,hy-Y1+carCollYOff);
		break;
	case STYLE4:
		truckSprite.setVisible(true);
		truckCollSprite.setVisible(true);
		if(truckCollision)
		{
			paintSprite(g,truckSprite,truckSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,truckSprite,x3+hx,hy-Y1+carYoff);
		}
		paintSprite(g,truckCollSprite,x3+hx,hy-Y1+carCollYOff);
		break;
	case STYLE5:
		yellowVanSprite.setVisible(true);
		yellowVanCollSprite.setVisible(true);
		if(yellowVanCollision)
		{
			paintSprite(g,yellowVanSprite,yellowVanSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,yellowVanSprite,x3+hx,hy-Y1+carYoff);
		}
		paintSprite(g,yellowVanCollSprite,x3+hx,hy-Y1+carCollYOff);
		break;
	case STYLE6:
		ball1Sprite[0].setVisible(true);
		ball1CollSprite[0].setVisible(true);
		// When this ball is hit, both ball and collision box move from their last positions by
		// xoffval and up by yoffval each frame, instead of returning to their slot.
		if(ball1collision[0]==false){
			paintSprite(g,ball1Sprite[0],x3+hx,hy-Y1-cirYoff);
			paintSprite(g,ball1CollSprite[0],x3+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball1Sprite[0],ball1Sprite[0].getX()+xoffval,ball1Sprite[0].getY()-yoffval);
			paintSprite(g,ball1CollSprite[0],ball1CollSprite[0].getX()+xoffval,ball1CollSprite[0].getY()-yoffval);
		}
		// Shared divider: ballCnt counts 0 to 4, and the frame advances on the call where it is 4,
		// so it moves once every five draws.
		if(ballCnt>3)
		{
			ballCnt=0;
			ball1Sprite[0].nextframe();
		}
		else
		ballCnt++;
		break;
	case STYLE7:
		redVanSprite.setVisible(true);
		redVanCollSprite.setVisible(true);
		if(redVanCollision)
		{
			paintSprite(g,redVanSprite,redVanSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,redVanSprite,x3+hx,hy-Y1+carYoff);
		}
		paintSprite(g,redVanCollSprite,x3+hx,hy-Y1+carCollYOff);
		break;
	case STYLE8:
		circle[0].setVisible(true);
		cirC[0].setVisible(true);
		// Circle hurdles have no hit flag here and are always drawn at their slot, with the cirC
		// part offset by cirXoff and positioned at cirYoff1 minus a quarter of itself.
		paintSprite(g,circle[0],x3+hx,hy-Y1-cirYoff);
		paintSprite(g,cirC[0],cirXoff+hx+x3,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		if(ballCnt>3)
		{
			circle[0].nextframe();
			ballCnt=0;
		}
		else
		ballCnt++;
		break;
	case STYLE9:
		circle[1].setVisible(true); cirC[1].setVisible(true);
		// This circle is placed from hy with circleDw and without Y1, unlike the STYLE8 circle.
		paintSprite(g,circle[1],x3+hx,hy-cirYoff+circleDw);
		paintSprite(g,cirC[1],cirXoff+hx+x3,hy-cirYoff+cirYoff1-cirYoff1/4);
		if(ballCnt>3)
		{
			circle[1].nextframe();
			ballCnt=0;
		}
		else
		ballCnt++;
		break;
	case STYLE10:
		// Paired hurdle: one vehicle at slot x1 and another at x5, each with its own hit flag.
		cargreenSprite.setVisible(true);bikeSprite.setVisible(true);
		cargreenCollSprite.setVisible(true);bikeCollSprite.setVisible(true);
		if(cargreenCollision)
		{
			paintSprite(g,cargreenSprite,cargreenSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else
		{
			paintSprite(g,cargreenSprite,x1+hx,hy-Y1+carYoff);
		}
		paintSprite(g,cargreenCollSprite,x1+hx,hy-Y1+carCollYOff);
		if(bikeCollision)
		{
			paintSprite(g,bikeSprite,bikeSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else
		{
			paintSprite(g,bikeSprite,x5+hx,hy-Y1+carYoff);
		}
		paintSprite(g,bikeCollSprite,x5+hx,hy-Y1+carCollYOff);
		break;
	case STYLE11:
		busSprite.setVisible(true);yellowVanSprite.setVisible(true);
		busCollSprite.setVisible(true);yellowVanCollSprite.setVisible(true);
		if(busCollision)
		{
			paintSprite(g,busSprite,busSprite.getX()+xoffval,hy-(Y1)-carYoff);
		}
		else{
			paintSprite(g,busSprite,x1+hx,hy-Y1+carYoff);
		}
		paintSprite(g,busCollSprite,x1+hx,hy-Y1+carCollYOff);
		if(yellowVanCollision)
		{
			paintSprite(g,yellowVanSprite,yellowVanSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,yellowVanSprite,x5+hx,hy-Y1+carYoff);
		}
		paintSprite(g,yellowVanCollSprite,x5+hx,hy-Y1+carCollYOff);
		break;
	case STYLE12:
		truckSprite.setVisible(true);redVanSprite.setVisible(true);
		truckCollSprite.setVisible(true);redVanCollSprite.setVisible(true);
		if(truckCollision)
		{
			paintSprite(g,truckSprite,truckSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,truckSprite,x1+hx,hy-Y1+carYoff);
		}
		paintSprite(g,truckCollSprite,x1+hx,hy-Y1+carCollYOff);
		if(redVanCollision)
		{
			paintSprite(g,redVanSprite,redVanSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,redVanSprite,x5+hx,hy-Y1+carYoff);
		}
		paintSprite(g,redVanCollSprite,x5+hx,hy-Y1+carCollYOff);
		break;
	case STYLE13:
		ball2Sprite[0].setVisible(true);
		ball3Sprite[0].setVisible(true);
		ball2CollSprite[0].setVisible(true);
		ball3CollSprite[0].setVisible(true);
		if(ball2collision[0]==false)
		{
			paintSprite(g,ball2Sprite[0],x4+hx,hy-Y1-cirYoff);
			paintSprite(g,ball2CollSprite[0],x4+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball2Sprite[0],ball2Sprite[0].getX()+xoffval,ball2Sprite[0].getY()-yoffval);
			paintSprite(g,ball2CollSprite[0],ball2CollSprite[0].getX()+xoffval,ball2CollSprite[0].getY()-yoffval);
		}
		if(ball3collision[0]==false)
		{
			paintSprite(g,ball3Sprite[0],x5+hx,hy-Y1-cirYoff);
			paintSprite(g,ball3CollSprite[0],x5+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball3Sprite[0],ball3Sprite[0].getX()+xoffval,ball3Sprite[0].getY()-yoffval);
			paintSprite(g,ball3CollSprite[0],ball3CollSprite[0].getX()+xoffval,ball3CollSprite[0].getY()-yoffval);
		}
		if(ballCnt>3)
		{
			ballCnt=0;
			ball2Sprite[0].nextframe();
			ball3Sprite[0].nextframe();
		}
		else
		ballCnt++;
		break;
	case STYLE14:
		circle[2].setVisible(true);circle[3].setVisible(true);
		cirC[2].setVisible(true);
		// Two circles stacked at slot x2: one shifted down by circleDw, the other raised by Y4,
		// with one cirC part.
		paintSprite(g,circle[2],x2+hx,hy-cirYoff+circleDw);
		paintSprite(g,circle[3],x2+hx,hy-cirYoff-Y4);
		paintSprite(g,cirC[2],cirXoff+hx+x2,hy-cirYoff+cirYoff1-cirYoff1/4);
		if(ballCnt>3)
		{
			circle[2].nextframe();
			circle[3].nextframe();
			ballCnt=0;
		}
		else
		ballCnt++;
		break;
	case STYLE15:
		yellowVanSprite.setVisible(true);
		yellowVanCollSprite.setVisible(true);
		ball1Sprite[1].setVisible(true);
		ball1CollSprite[1].setVisible(true);
		if(yellowVanCollision)
		{
			paintSprite(g,yellowVanSprite,yellowVanSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,yellowVanSprite,x1+hx,hy-Y1+carYoff);
		}
		paintSprite(g,yellowVanCollSprite,x1+hx,hy-Y1+carCollYOff);
		if(ball1collision[1]==false){
			paintSprite(g,ball1Sprite[1],x5+hx,hy-Y1-cirYoff);
			paintSprite(g,ball1CollSprite[1],x5+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball1Sprite[1],ball1Sprite[1].getX()+xoffval,ball1Sprite[1].getY()-yoffval);
			paintSprite(g,ball1CollSprite[1],ball1CollSprite[1].getX()+xoffval,ball1CollSprite[1].getY()-yoffval);
		}
		if(ballCnt>3)
		{
			ballCnt=0;
			ball1Sprite[1].nextframe();
		}
		else
		ballCnt++;
		break;
	case STYLE16:
		truckSprite.setVisible(true);
		truckCollSprite.setVisible(true);
		if(truckCollision)
		{
			paintSprite(g,truckSprite,truckSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,truckSprite,x1+hx,hy-Y1+carYoff);
		}
		paintSprite(g,truckCollSprite,x1+hx,hy-Y1+carCollYOff);
		circle[4].setVisible(true);
		cirC[3].setVisible(true);
		paintSprite(g,circle[4],x5+hx,hy-cirYoff+circleDw);
		paintSprite(g,cirC[3],cirXoff+hx+x5,hy-cirYoff+cirYoff1-cirYoff1/4);
		if(ballCnt>3)
		{
			circle[4].nextframe();
			ballCnt=0;
		}
		else
		ballCnt++;
		break;
	case STYLE17:
		busSprite.setVisible(true);
		busCollSprite.setVisible(true);
		ball2Sprite[1].setVisible(true);
		ball3Sprite[1].setVisible(true);
		ball2CollSprite[1].setVisible(true);
		ball3CollSprite[1].setVisible(true);
		if(busCollision)
		{
			paintSprite(g,busSprite,busSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,busSprite,x1+hx,hy-Y1+carYoff);
		}
		paintSprite(g,busCollSprite,x1+hx,hy-Y1+carCollYOff);
		if(ball2collision[1]==false)
		{
			paintSprite(g,ball2Sprite[1],x5+hx,hy-Y1-cirYoff);
			paintSprite(g,ball2CollSprite[1],x5+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball2Sprite[1],ball2Sprite[1].getX()+xoffval,ball2Sprite[1].getY()-yoffval);
			paintSprite(g,ball2CollSprite[1],ball2CollSprite[1].getX()+xoffval,ball2CollSprite[1].getY()-yoffval);
		}
		if(ball3collision[1]==false)
		{
			paintSprite(g,ball3Sprite[1],x5+hx,hy-Y1-cirYoff);
			paintSprite(g,ball3CollSprite[1],x5+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball3Sprite[1],ball3Sprite[1].getX()+xoffval,ball3Sprite[1].getY()-yoffval);
			paintSprite(g,ball3CollSprite[1],ball3CollSprite[1].getX()+xoffval,ball3CollSprite[1].getY()-yoffval);
		}
		if(ballCnt>3)
		{
			ballCnt=0;
			ball2Sprite[1].nextframe();
			ball3Sprite[1].nextframe();
		}
		else
		ballCnt++;
		break;
	case STYLE18:
		bikeSprite.setVisible(true);
		bikeCollSprite.setVisible(true);
		if(bikeCollision)
		{
			paintSprite(g,bikeSprite,bikeSprite.getX()+xoffval,hy-Y1-carYoff);
		}
		else{
			paintSprite(g,bikeSprite,x1+hx,hy-Y1+carYoff);
		}
		paintSprite(g,bikeCollSprite,x1+hx,hy-Y1+carCollYOff);
		circle[5].setVisible(true);circle[6].setVisible(true);
		cirC[4].setVisible(true);
		paintSprite(g,circle[5],x5+hx,hy-cirYoff+circleDw);
		paintSprite(g,circle[6],x5+hx,hy-cirYoff-Y4);
		paintSprite(g,cirC[4],cirXoff+hx+x5,hy-cirYoff+cirYoff1-cirYoff1/4);
		if(ballCnt>3)
		{
			circle[5].nextframe();circle[6].nextframe();
			ballCnt=0;
		}
		else
		ballCnt++;
		break;
	case STYLE19:
		ball1Sprite[2].setVisible(true);ball1CollSprite[2].setVisible(true);
		if(ball1collision[2]==false)
		{
			paintSprite(g,ball1Sprite[2],x1+hx,hy-Y1-cirYoff);
			paintSprite(g,ball1CollSprite[2],x1+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}else
		{
			paintSprite(g,ball1Sprite[2],ball1Sprite[2].getX()+xoffval,ball1Sprite[2].getY()-yoffval);
			paintSprite(g,ball1CollSprite[2],ball1CollSprite[2].getX()+xoffval,ball1CollSprite[2].getY()-yoffval);
		}
		circle[7].setVisible(true);
		cirC[5].setVisible(true);
		paintSprite(g,circle[7],x5+hx,hy-cirYoff+circleDw);
		paintSprite(g,cirC[5],cirXoff+hx+x5,hy-cirYoff+cirYoff1-cirYoff1/4);
		if(ballCnt>3)
		{
			ballCnt=0;
			ball1Sprite[2].nextframe();
			circle[7].nextframe();
		}
		else
		ballCnt++;
		break;
	case STYLE20:
		ball2Sprite[2].setVisible(true);ball3Sprite[2].setVisible(true);
		ball2CollSprite[2].setVisible(true);ball3CollSprite[2].setVisible(true);
		if(ball2collision[2]==false)
		{
			paintSprite(g,ball2Sprite[2],x1+hx,hy-Y1-cirYoff);
			paintSprite(g,ball2CollSprite[2],x1+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}else
		{
			paintSprite(g,ball2Sprite[2],ball2Sprite[2].getX()+xoffval,ball2Sprite[2].getY()-yoffval);
			paintSprite(g,ball2CollSprite[2],ball2CollSprite[2].getX()+xoffval,ball2CollSprite[2].getY()-yoffval);
		}
		if(ball3collision[2]==false)
		{
			paintSprite(g,ball3Sprite[2],x2+hx,hy-Y1-cirYoff);
			paintSprite(g,ball3CollSprite[2],x2+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball3Sprite[2],ball3Sprite[2].getX()+xoffval,ball3Sprite[2].getY()-yoffval);
			paintSprite(g,ball3CollSprite[2],ball3CollSprite[2].getX()+xoffval,ball3CollSprite[2].getY()-yoffval);
		}
		circle[8].setVisible(true);circle[9].setVisible(true);
		cirC[6].setVisible(true);
		paintSprite(g,circle[8],x5+hx,hy-cirYoff+circleDw);
		paintSprite(g,circle[9],x5+hx,hy-cirYoff-Y4);
		paintSprite(g,cirC[6],cirXoff+hx+x5,hy-cirYoff+cirYoff1-cirYoff1/4);
		if(ballCnt>3)
		{
			ballCnt=0;
			ball2Sprite[2].nextframe();
			ball3Sprite[2].nextframe();
			circle[8].nextframe();
			circle[9].nextframe();
		}
		else
		{
			ballCnt++;
		}
		break;
	case STYLE21:
		ball1Sprite[3].setVisible(true);ball2Sprite[3].setVisible(true);ball3Sprite[3].setVisible(true);
		ball1Sprite[4].setVisible(true);
		ball1CollSprite[3].setVisible(true);ball2CollSprite[3].setVisible(true);ball3CollSprite[3].setVisible(true);
		ball1CollSprite[4].setVisible(true);
		if(ball1collision[3]==false)
		{
			paintSprite(g,ball1Sprite[3],x1+hx,hy-Y1-cirYoff);
			paintSprite(g,ball1CollSprite[3],x1+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball1Sprite[3],ball1Sprite[3].getX()+xoffval,ball1Sprite[3].getY()-yoffval);
			paintSprite(g,ball1CollSprite[3],ball1CollSprite[3].getX()+xoffval,ball1CollSprite[3].getY()-yoffval);
		}
		if(ball2collision[3]==false)
		{
			// The second ball in each pair is placed one ball width to the right, using
			// ball1Sprite[4]'s width as the spacing.
			paintSprite(g,ball2Sprite[3],x1+hx+ball1Sprite[4].getSpriteWidth(),hy-Y1-cirYoff);
			paintSprite(g,ball2CollSprite[3],x1+hx+ball1Sprite[4].getSpriteWidth(),hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball2Sprite[3],ball2Sprite[3].getX()+xoffval,ball2Sprite[3].getY()-yoffval);
			paintSprite(g,ball2CollSprite[3],ball2CollSprite[3].getX()+xoffval,ball2CollSprite[3].getY()-yoffval);
		}
		if(ball1collision[4]==false)
		{
			paintSprite(g,ball1Sprite[4],x4+hx,hy-Y1-cirYoff);
			paintSprite(g,ball1CollSprite[4],x4+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball1Sprite[4],ball1Sprite[4].getX()+xoffval,ball1Sprite[4].getY()-yoffval);
			paintSprite(g,ball1CollSprite[4],ball1CollSprite[4].getX()+xoffval,ball1CollSprite[4].getY()-yoffval);
		}
		if(ball3collision[3]==false)
		{
			paintSprite(g,ball3Sprite[3],x4+hx+ball1Sprite[4].getSpriteWidth(),hy-Y1-cirYoff);
			paintSprite(g,ball3CollSprite[3],x4+hx+ball1Sprite[4].getSpriteWidth(),hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball3Sprite[3],ball3Sprite[3].getX()+xoffval,ball3Sprite[3].getY()-yoffval);
			paintSprite(g,ball3CollSprite[3],ball3CollSprite[3].getX()+xoffval,ball3CollSprite[3].getY()-yoffval);
		}
		if(ballCnt>3)
		{
			ballCnt=0;
			ball1Sprite[3].nextframe();
			ball2Sprite[3].nextframe();
			ball1Sprite[4].nextframe();
			ball3Sprite[3].nextframe();
		}
		else
		ballCnt++;
		break;
	case STYLE22:
		// Two stacked circle pairs at slots x1 and x5. This case draws without calling setVisible,
		// so visibility stays as set elsewhere.
		paintSprite(g,circle[10],x1+hx,hy-cirYoff+circleDw);
		paintSprite(g,circle[11],x1+hx,hy-cirYoff-Y4);
		paintSprite(g,cirC[7],cirXoff+hx+x1,hy-cirYoff+cirYoff1-cirYoff1/4);
		paintSprite(g,circle[12],x5+hx,hy-cirYoff+circleDw);
		paintSprite(g,circle[13],x5+hx,hy-cirYoff-Y4);
		paintSprite(g,cirC[8],cirXoff+hx+x5,hy-cirYoff+cirYoff1-cirYoff1/4);
		if(ballCnt>3)
		{
			circle[10].nextframe();circle[11].nextframe();
			circle[12].nextframe();circle[13].nextframe();
			ballCnt=0;
		}
		else
		ballCnt++;
		break;
	case STYLE23:
		ball2Sprite[4].setVisible(true);
		ball3Sprite[4].setVisible(true);
		ball1Sprite[5].setVisible(true);
		ball2CollSprite[4].setVisible(true);
		ball3CollSprite[4].setVisible(true);
		ball1CollSprite[5].setVisible(true);
		if(ball2collision[4]==false)
		{
			paintSprite(g,ball2Sprite[4],x3+hx,hy-Y1-cirYoff);
			paintSprite(g,ball2CollSprite[4],x3+hx,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball2Sprite[4],ball2Sprite[4].getX()+xoffval,ball2Sprite[4].getY()-yoffval);
			paintSprite(g,ball2CollSprite[4],ball2CollSprite[4].getX()+xoffval,ball2CollSprite[4].getY()-yoffval);
		}
		if(ball3collision[4]==false)
		{
			paintSprite(g,ball3Sprite[4],x3+hx+ball2Sprite[4].getSpriteWidth(),hy-Y1-cirYoff);
			paintSprite(g,ball3CollSprite[4],x3+hx+ball2Sprite[4].getSpriteWidth(),hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball3Sprite[4],ball3Sprite[4].getX()+xoffval,ball3Sprite[4].getY()-yoffval);
			paintSprite(g,ball3CollSprite[4],ball3CollSprite[4].getX()+xoffval,ball3CollSprite[4].getY()-yoffval);
		}
		if(ball1collision[5]==false)
		{
			// Three balls in a row from slot x3, each one more ball2Sprite[4] width to the right.
			paintSprite(g,ball1Sprite[5],x3+hx+ball2Sprite[4].getSpriteWidth()*2,hy-Y1-cirYoff);
			paintSprite(g,ball1CollSprite[5],x3+hx+ball2Sprite[4].getSpriteWidth()*2,hy-Y1-cirYoff+cirYoff1-cirYoff1/4);
		}
		else
		{
			paintSprite(g,ball1Sprite[5],ball1Sprite[5].getX()+xoffval,ball1Sprite[5].getY()-yoffval);
			paintSprite(g,ball1CollSprite[5],ball1CollSprite[5].getX()+xoffval,ball1CollSprite[5].getY()-yoffval);
		}
		if(ballCnt>3)
		{
			ballCnt=0;
			ball2Sprite[4].nextframe();
			ball3Sprite[4].nextframe();
			ball1Sprite[5].nextframe();
		}
		else
		ballCnt++;
		break;
	case STYLE24:
		circle[14].setVisible(true);cirC[9].setVisible(true);
		circle[15].setVisible(true);cirC[10].setVisible(true);
		circle[16].setVisible(true);cirC[11].setVisible(true);
		paintSprite(g,circle[14],x3+hx,hy-Y1-cirYoff);
		// Each cirC part is placed from its circle's x as just set by paintSprite, so its x must
		// come after that circle's draw.
		paintSprite(g,cirC[9],circle[14].getX()+cirXoff,hy-Y1-cirYoff+circleDw);
		
		paintSprite(g,circle[15],x3+hx+circle[14].getSpriteWidth(),hy-Y1-cirYoff);
		paintSprite(g,cirC[10],circle[15].getX()+cirXoff,hy-Y1-cirYoff+circleDw);
		
		paintSprite(g,circle[16],x3+hx+circle[14].getSpriteWidth()*2,hy-Y1-cirYoff);
		paintSprite(g,cirC[11],circle[16].getX()+cirXoff,hy-Y1-cirYoff+circleDw);
		if(ballCnt>3)
		{
			circle[14].nextframe();
			circle[15].nextframe();
			circle[16].nextframe();
			ballCnt=0;
		}
		else
		ballCnt++;
		break;
	case ENDPOINT:
		//end point
		g.drawBitmap(endPoint,cpX+hx,hy-cpY,paint);
		break;
	default:
		break;
	}
	
	//points
	int stx=nx, sty=ny;
		// Point layouts: LINEAR3 puts three on the low row Y1, LINEARJUMP3 raises the middle one
		// to Y2, SINGLELOW and SINGLEHIGH put one at x3, and LINEARHIGH3 raises the outer two.
		// Each layout uses its own sprite indices, so collected ones are tracked separately per
		// layout.
		switch(points)
		{
		case CAKELINEAR3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,CakeSprite[0],startX0,startY0+pointsYoff);
		
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,CakeSprite[1],startX0,startY0+pointsYoff);
		
			startX0=x4+stx;startY0=sty-Y1;
			paintSprite(g,CakeSprite[2],startX0,startY0+pointsYoff);
			break;
		
		case CAKELINEARJUMP3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,CakeSprite[3],startX0,startY0+pointsYoff);
		
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,CakeSprite[4],startX0,startY0+pointsYoff);
		
			startX0=x5+stx;startY0=sty-Y1;
			paintSprite(g,CakeSprite[5],startX0,startY0+pointsYoff);
			break;
		
		case CAKESINGLELOW:
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,CakeSprite[6],startX0,startY0+pointsYoff);
			break;
		case CAKESINGLEHIGH:
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,CakeSprite[7],startX0,startY0+pointsYoff);
			break;
		
		case CAKELINEARHIGH3:
			startX0=x2+stx;startY0=sty-Y2;
			paintSprite(g,CakeSprite[8],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,CakeSprite[9],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y2;
			paintSprite(g,CakeSprite[10],startX0,startY0+pointsYoff);
			break;
	
		case BURGARLINEAR3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,burgarSprite[0],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,burgarSprite[1],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y1;
			paintSprite(g,burgarSprite[2],startX0,startY0+pointsYoff);
			break;
	
		case BURGARLINEARJUMP3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,burgarSprite[3],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,burgarSprite[4],startX0,startY0+pointsYoff);
			
			startX0=x5+stx;startY0=sty-Y1;
			paintSprite(g,burgarSprite[5],startX0,startY0+pointsYoff);
			break;
		
		case BURGARSINGLELOW:
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,burgarSprite[6],startX0,startY0+pointsYoff);
			break;
		case BURGARSINGLEHIGH:
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,burgarSprite[7],startX0,startY0+pointsYoff);
			break;
	
		case BURGARLINEARHIGH3:
			startX0=x2+stx;startY0=sty-Y2;
			paintSprite(g,burgarSprite[8],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,burgarSprite[9],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y2;
			paintSprite(g,burgarSprite[10],startX0,startY0+pointsYoff);
			break;
	
		case ICELINEAR3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,iceSprite[0],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,iceSprite[1],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y1;
			paintSprite(g,iceSprite[2],startX0,startY0+pointsYoff);
			break;
	
		case ICELINEARJUMP3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,iceSprite[3],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,iceSprite[4],startX0,startY0+pointsYoff);
			
			startX0=x5+stx;startY0=sty-Y1;
			paintSprite(g,iceSprite[5],startX0,startY0+pointsYoff);
			break;
		
		case ICESINGLELOW:
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,iceSprite[6],startX0,startY0+pointsYoff);
			break;
		case ICESINGLEHIGH:
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,iceSprite[7],startX0,startY0+pointsYoff);
			break;
	
		case ICELINEARHIGH3:
			startX0=x2+stx;startY0=sty-Y2;
			paintSprite(g,iceSprite[8],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,iceSprite[9],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y2;
			paintSprite(g,iceSprite[10],startX0,startY0+pointsYoff);
			break;
	
		//candy
		case CANDYLINEAR3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,candySprite[0],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,candySprite[1],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y1;
			paintSprite(g,candySprite[2],startX0,startY0+pointsYoff);
			break;
	
		case CANDYLINEARJUMP3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,candySprite[3],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,candySprite[4],startX0,startY0+pointsYoff);
			
			startX0=x5+stx;startY0=sty-Y1;
			paintSprite(g,candySprite[5],startX0,startY0+pointsYoff);
			break;
		
		case CANDYSINGLELOW:
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,candySprite[6],startX0,startY0+pointsYoff);
			break;
		case CANDYSINGLEHIGH:
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,candySprite[7],startX0,startY0+pointsYoff);
			break;
	
		case CANDYLINEARHIGH3:
			startX0=x2+stx;startY0=sty-Y2;
			paintSprite(g,candySprite[8],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,candySprite[9],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y2;
			paintSprite(g,candySprite[10],startX0,startY0+pointsYoff);
			break;
	
		//apple
		case APPLELINEAR3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,appleSprite[0],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,appleSprite[1],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y1;
			paintSprite(g,appleSprite[2],startX0,startY0+pointsYoff);
			break;
	
		case APPLELINEARJUMP3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,appleSprite[3],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,appleSprite[4],startX0,startY0+pointsYoff);
			
			startX0=x5+stx;startY0=sty-Y1;
			paintSprite(g,appleSprite[5],startX0,startY0+pointsYoff);
			break;
		
		case APPLESINGLELOW:
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,appleSprite[6],startX0,startY0+pointsYoff);
			break;
		case APPLESINGLEHIGH:
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,appleSprite[7],startX0,startY0+pointsYoff);
			break;
	
		case APPLELINEARHIGH3:
			startX0=x2+stx;startY0=sty-Y2;
			paintSprite(g,appleSprite[8],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,appleSprite[9],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y2;
			paintSprite(g,appleSprite[10],startX0,startY0+pointsYoff);
			break;
	
		//chips
		case CHIPSLINEAR3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,ChipsSprite[0],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,ChipsSprite[1],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y1;
			paintSprite(g,ChipsSprite[2],startX0,startY0+pointsYoff);
			break;
	
		case CHIPSLINEARJUMP3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,ChipsSprite[3],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,ChipsSprite[4],startX0,startY0+pointsYoff);
			
			startX0=x5+stx;startY0=sty-Y1;
			paintSprite(g,ChipsSprite[5],startX0,startY0+pointsYoff);
			break;
		
		case CHIPSSINGLELOW:
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,ChipsSprite[6],startX0,startY0+pointsYoff);
			break;
		case CHIPSSINGLEHIGH:
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,ChipsSprite[7],startX0,startY0+pointsYoff);
			break;
	
		case CHIPSLINEARHIGH3:
			startX0=x2+stx;startY0=sty-Y2;
			paintSprite(g,ChipsSprite[8],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,ChipsSprite[9],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y2;
			paintSprite(g,ChipsSprite[10],startX0,startY0+pointsYoff);
			break;
	
		//banana
		case BANANALINEAR3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,bananaSprite[0],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,bananaSprite[1],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y1;
			paintSprite(g,bananaSprite[2],startX0,startY0+pointsYoff);
			break;
	
		case BANANALINEARJUMP3:
			startX0=x2+stx;startY0=sty-Y1;
			paintSprite(g,bananaSprite[3],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,bananaSprite[4],startX0,startY0+pointsYoff);
			
			startX0=x5+stx;startY0=sty-Y1;
			paintSprite(g,bananaSprite[5],startX0,startY0+pointsYoff);
			break;
		
		case BANANASINGLELOW:
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,bananaSprite[6],startX0,startY0+pointsYoff);
			break;
		case BANANASINGLEHIGH:
			startX0=x3+stx;startY0=sty-Y2;
			paintSprite(g,bananaSprite[7],startX0,startY0+pointsYoff);
			break;
	
		case BANANALINEARHIGH3:
			startX0=x2+stx;startY0=sty-Y2;
			paintSprite(g,bananaSprite[8],startX0,startY0+pointsYoff);
			
			startX0=x3+stx;startY0=sty-Y1;
			paintSprite(g,bananaSprite[9],startX0,startY0+pointsYoff);
			
			startX0=x4+stx;startY0=sty-Y2;
			paintSprite(g,bananaSprite[10],startX0,startY0+pointsYoff);
			break;
		default:
			break;
		}
}
 
	/**
	 * Positions a sprite and draws it. The stored position is what collision branches later read
	 * back through getX and getY.
	 */
	private void paintSprite(Canvas g, spriteanimated sprite, int x, int y) {
		sprite.setPosition(x, y);
		sprite.draw(g);
	}
	 /**
	  * Current base y of the strip drawing, which the jump code moves between maxMinY and
	  * JumpEndY.
	  */
	 public int getY()
	 {
	 	return y;
	 }
	 
	/**
	 * Drops every sprite, bitmap, layout and paint reference held here, and calls nullObjects
	 * first on the single sprites that get it. After this the object cannot draw, reset or change
	 * strips, since those methods dereference these fields.
	 */
	public void nullObjects() {
		if(circle!=null){			
			circle=null;	}
		if(  cirC!=null){
			cirC=null;	}
		if(  blastEffectSprite!=null){
			blastEffectSprite.nullObjects();
			blastEffectSprite=null;	}
		if(  ball1Sprite!=null){
			ball1Sprite=null;	}
		if(  ball2Sprite!=null){
			ball2Sprite=null;	}
		if(  ball3Sprite!=null){
			ball3Sprite=null;	}
		if(  LinearstripSprite!=null){
			LinearstripSprite.nullObjects();
			LinearstripSprite=null;	}
		if(  DigstripSprite!=null){
			DigstripSprite.nullObjects();
			DigstripSprite=null;	}
		if(  step1stripSprite!=null){
			step1stripSprite.nullObjects();
			step1stripSprite=null;	}
		if(  step2stripSprite!=null){
			step2stripSprite.nullObjects();
			step2stripSprite=null;	}
		if(  digCollisionSprite!=null){
			digCollisionSprite.nullObjects();
			digCollisionSprite=null;	}
		if(  step1CollisionSprite!=null){
			step1CollisionSprite.nullObjects();
			step1CollisionSprite=null;	}
		if(  step2CollisionSprite!=null){
			step2CollisionSprite.nullObjects();
			step2CollisionSprite=null;	}
		if(  waterMovement!=null){
			waterMovement.nullObjects();
			waterMovement=null;	}
		if(  bushSprite!=null){
			bushSprite.nullObjects();
			bushSprite=null;	}
		if(  woodCollideSprite!=null){
			woodCollideSprite.nullObjects();
			woodCollideSprite=null;	}
		if(  burgarSprite!=null){
			burgarSprite=null;	}
		if(  ChipsSprite!=null){
			ChipsSprite=null;	}
		if(  appleSprite!=null){
			appleSprite=null;	}
		if(  bananaSprite!=null){
			bananaSprite=null;	}
		if(  CakeSprite!=null){
			CakeSprite=null;	}
		if(  iceSprite!=null){
			iceSprite=null;	}
		if(  candySprite!=null){
			candySprite=null;	}
		if(  bonusSprite!=null){
			bonusSprite=null;	}
		if(  specialSprite!=null){
			specialSprite=null;	}
		if(  cargreenSprite!=null){
			cargreenSprite=null;	}
		if(  cargreenCollSprite!=null){
			cargreenCollSprite=null;	}
		if(  bikeSprite!=null){
			bikeSprite=null;	}
		if(  bikeCollSprite!=null){
			bikeCollSprite=null;	}
		if(  busSprite!=null){
			busSprite=null;	}
		if(  busCollSprite!=null){
			busCollSprite=null;	}
		if(  truckSprite!=null){
			truckSprite=null;	}
		if(  truckCollSprite!=null){
			truckCollSprite=null;	}
		if(  yellowVanSprite!=null){
			yellowVanSprite=null;	}
		if(  yellowVanCollSprite!=null){
			yellowVanCollSprite=null;	}
		if(  redVanSprite!=null){
			redVanSprite=null;	}
		if(  redVanCollSprite!=null){
			redVanCollSprite=null;	}
		if(  endPoint!=null){
			endPoint=null;	}
		if(  levelbarImage!=null){
			levelbarImage=null;	}
		if(  nail!=null){
			nail=null;	}
		if(  bush!=null){
			bush=null;	}
		if(  woodCollideImage!=null){
			woodCollideImage=null;}
		if(  patch1Bg2!=null){
			patch1Bg2=null;}
		if(  patch2Bg2!=null){
			patch2Bg2=null;}
		if(  patch1Bg3!=null){
			patch1Bg3=null;}
		if(  patch2Bg3!=null){
			patch2Bg3=null;}
		
		if(  StripObj!=null){
			StripObj=null;}
		if(  paint!=null){
			paint=null;}
	}
	
/**
 * This is one level segment. It is an inner class, so its defaults use the outer style constants.
 * Strips never given a style stay linear, with no hurdle, points, offset or patch.
 */
public class Strip{

	/**
	 * Defaults used for strip slots that a level method never sets.
	 */
	public int stripStyle=LINEAR;
	public int hurdleStyle=NOHURDLE;
	public int pointStyle=NOPOINTS;
	public int OffsetStyle=NOOFFSET;
	public int patchStyle=NOPATCH;

	/**
	 * The shorter overloads change only the leading codes and keep the other fields as they were.
	 */
	public void setStyle(int styleidx)
	{
		stripStyle=styleidx;
	}
	public void setStyle(int styleidx,int hstyle)
	{
		stripStyle=styleidx;
		hurdleStyle=hstyle;
	}
	/**
	 * Argument order matches the level tables: strip style, hurdle style, point style, offset
	 * style, patch style.
	 */
	public void setStyle(int styleidx,int hstyle,int points,int offset,int patch)
	{
		stripStyle=styleidx;
		hurdleStyle=hstyle;
		pointStyle=points;
		OffsetStyle=offset;
		patchStyle=patch;
	}
	public int getStripStyle()
	{
		return stripStyle;
	}
	public int getHurdleStyle()
	{
		return hurdleStyle;
	}
	public int getPointStyle()
	{
		return pointStyle;
	}
	/**
	 * Read by changeStrip into prevoffset, curoffset and nxtoffset.
	 */
	public int getoffset()
	{
		return OffsetStyle;
	}
	/**
	 * Read by changeStrip into prevPatch, curPatch and nxtPatch.
	 */
	public int getPatch()
	{
		return patchStyle;
	}
}
}//Bgstrip Ends
