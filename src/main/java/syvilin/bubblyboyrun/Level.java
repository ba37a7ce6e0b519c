/*
 * A level-select screen made of twelve level buttons, each paired with a star button, plus a
 * background bitmap and an exit sprite. Before domovement or doPaint runs, callers must assign the
 * level buttons, exit sprite, background, coordinates and star counts, because those methods use
 * them without null checks. initStarBut then builds each star button below its level button. Each
 * frame, domovement moves every button and runs HandleLevel to show the one-time hover for
 * activated buttons. doPaint draws everything in layers, and nullObjects releases it all, after
 * which the screen must be rebuilt before it can be used again.
 */
package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Level {
	
	int screenWidth,screenHeight;  
	 /**
	  * No method in this class creates these twelve buttons. domovement, doPaint and
	  * LevelreActivate call them without null checks, so every one must be assigned before those
	  * methods run.
	  */
	 Buttons level1Button=null;
	Buttons level2Button=null;
	Buttons level3Button=null;
	Buttons level4Button=null;
	Buttons level5Button=null;
	Buttons level6Button=null;
	Buttons level7Button=null;
	Buttons level8Button=null;
	Buttons level9Button=null;
	Buttons level10Button=null;
	Buttons level11Button=null;
	Buttons level12Button=null;
	
	/**
	 * Created only by initStarBut and set back to null by nullObjects. Calling domovement or
	 * doPaint after nullObjects, without running initStarBut again, dereferences null.
	 */
	Buttons level1StarBtn=null;
	Buttons level2StarBtn=null;
	Buttons level3StarBtn=null;
	Buttons level4StarBtn=null;
	Buttons level5StarBtn=null;
	Buttons level6StarBtn=null;
	Buttons level7StarBtn=null;
	Buttons level8StarBtn=null;
	Buttons level9StarBtn=null;
	Buttons level10StarBtn=null;
	Buttons level11StarBtn=null;
	Buttons level12StarBtn=null;
	
	spriteanimated exitSprite=null;
 
	/**
	 * Placement for each level button, read by initStarBut. Each star button starts at ButtonX and
	 * ButtonY plus levelButtonH and ends at ButtonEndX and ButtonEndY plus starButtonOff. For
	 * example, ButtonY 100 with levelButtonH 80 gives a start y of 180, and ButtonEndY 300 with
	 * starButtonOff 90 gives an end y of 390.
	 */
	int closeBtnX,closeBtnY,closeBtnW,closeBtnH;
	int  level1ButtonX,level1ButtonY,level1ButtonEndX,level1ButtonEndY;
	int  level2ButtonX,level2ButtonY,level2ButtonEndX,level2ButtonEndY;
	int  level3ButtonX ,level3ButtonY,level3ButtonEndX,level3ButtonEndY;
	int  level4ButtonX,level4ButtonY,level4ButtonEndX,level4ButtonEndY;
	int level5ButtonX,level5ButtonY,level5ButtonEndX,level5ButtonEndY;
	int level6ButtonX,level6ButtonY,level6ButtonEndX,level6ButtonEndY;
	int  level7ButtonX,level7ButtonY,level7ButtonEndX,level7ButtonEndY;
	int level8ButtonX,level8ButtonY,level8ButtonEndX,level8ButtonEndY;
	int level9ButtonX,level9ButtonY,level9ButtonEndX,level9ButtonEndY;
	int level10ButtonX,level10ButtonY,level10ButtonEndX,level10ButtonEndY;
	int level11ButtonX,level11ButtonY,level11ButtonEndX,level11ButtonEndY;
	int level12ButtonX,level12ButtonY,level12ButtonEndX,level12ButtonEndY;
	
	/**
	 * levelButtonH pushes each star's start below its level button, and starButtonOff sets how far
	 * below the end position the star's end sits.
	 */
	int levelButtonW, levelButtonH;
	int starButtonW, starButtonH, starButtonOff;
	Bitmap levelBgImage = null;
	
	/**
	 * When true, doPaint outlines the area set by setRectCoord in red.
	 */
	boolean drawRect = false; 
	int rectX, rectY, rectW, rectH;
	
	//Hover status for buttons 2..12
	int button2HoverShown = 0, button3HoverShown = 0,button4HoverShown = 0,button5HoverShown = 0,button6HoverShown = 0, button7HoverShown = 0,button8HoverShown = 0,button9HoverShown = 0, button10HoverShown = 0, button11HoverShown = 0, button12HoverShown = 0;
	int levelsCompleted = 0;
	
	/**
	 * Read only by HandleLevel. Level 1 has no flag, so its button never gets the hover frame from
	 * this class.
	 */
	boolean Button2Activate = false, Button3Activate = false,Button4Activate = false,Button5Activate = false,Button6Activate = false,Button9Activate = false                                                                       ,Button7Activate = false, Button8Activate = false, Button10Activate = false, Button11Activate = false, Button12Activate = false;	
	
	int level1HighScore = 0,level2HighScore = 0,level3HighScore = 0, level4HighScore = 0,level5HighScore = 0,level6HighScore = 0,level7HighScore = 0,level8HighScore = 0,level9HighScore = 0, level10HighScore = 0, level11HighScore = 0, level12HighScore = 0;
	/**
	 * Star counts used as frame indexes for the star buttons. doPaint passes them to setFrame
	 * every frame, so a changed count shows on the next paint without rebuilding the star buttons.
	 */
	int level1Star = 0,level2Star = 0,level3Star = 0,level4Star = 0,level5Star = 0,level6Star = 0,level7Star = 0,level8Star = 0,level9Star = 0, level10Star = 0, level11Star = 0, level12Star = 0;
		
	/**
	 * A single Paint serves the background bitmap and the outline. The outline code sets its color
	 * and style and never resets them.
	 */
	private Paint paint;
	
	public Level() {

		
		paint = new Paint();
	}
	
	
	/**
	 * Run this only after the level coordinates, levelButtonH, starButtonOff, the star sizes and
	 * the star counts are set, because each star button copies their values when it is created.
	 * All twelve stars share the same image. Running it again replaces the star buttons with new
	 * ones at the current coordinates.
	 */
	public void initStarBut(Bitmap img){

		level1StarBtn = new Buttons(img, level1ButtonX, level1ButtonY + levelButtonH, level1ButtonEndX, level1ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.L2RState,false); 
		level1StarBtn.setFrame(level1Star);
		level2StarBtn = new Buttons(img, level2ButtonX, level2ButtonY + levelButtonH, level2ButtonEndX, level2ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.L2RState,false);
		level2StarBtn.setFrame(level2Star);
		level3StarBtn = new Buttons(img, level3ButtonX, level3ButtonY + levelButtonH, level3ButtonEndX, level3ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.L2RState,false); 
		level3StarBtn.setFrame(level3Star);
		level4StarBtn = new Buttons(img, level4ButtonX, level4ButtonY + levelButtonH, level4ButtonEndX, level4ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.L2RState,false); 
		level4StarBtn.setFrame(level4Star);
		// Levels 5 to 8 slide right to left; the other levels slide left to right.
		level5StarBtn = new Buttons(img, level5ButtonX, level5ButtonY + levelButtonH, level5ButtonEndX, level5ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.R2LState,false); 
		level5StarBtn.setFrame(level5Star);
		level6StarBtn = new Buttons(img, level6ButtonX, level6ButtonY + levelButtonH, level6ButtonEndX, level6ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.R2LState,false); 
		level6StarBtn.setFrame(level6Star);
		level7StarBtn = new Buttons(img, level7ButtonX, level7ButtonY + levelButtonH, level7ButtonEndX, level7ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.R2LState,false); 
		level7StarBtn.setFrame(level7Star);
		level8StarBtn = new Buttons(img, level8ButtonX, level8ButtonY + levelButtonH, level8ButtonEndX, level8ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.R2LState,false); 
		level8StarBtn.setFrame(level8Star);
		level9StarBtn = new Buttons(img, level9ButtonX, level9ButtonY + levelButtonH, level9ButtonEndX, level9ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.L2RState,false); 
		level9StarBtn.setFrame(level9Star);
		level10StarBtn = new Buttons(img, level10ButtonX, level10ButtonY + levelButtonH, level10ButtonEndX, level10ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.L2RState,false); 
		level10StarBtn.setFrame(level10Star);
		level11StarBtn = new Buttons(img, level11ButtonX, level11ButtonY + levelButtonH, level11ButtonEndX, level11ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.L2RState,false); 
		level11StarBtn.setFrame(level11Star);
		level12StarBtn = new Buttons(img, level12ButtonX, level12ButtonY + levelButtonH, level12ButtonEndX, level12ButtonEndY + starButtonOff , starButtonW , starButtonH, "", 0,0 , 0.5f, 30,Buttons.L2RState,false); 
		level12StarBtn.setFrame(level12Star);

	}
	
	public void initscreenSize(int screenW, int screenH)
	{
		screenWidth = screenW;
		screenHeight = screenH;			
	}
	
    	
	/**
	 * Each level button moves before its star, pair by pair. HandleLevel runs after all movement,
	 * so any hover it triggers applies to buttons that have already moved this frame.
	 */
	public void domovement() {
		
		
		level1Button.doMovement();
		level1StarBtn.doMovement();
		
		level2Button.doMovement();
		level2StarBtn.doMovement();
		
		level3Button.doMovement();
		level3StarBtn.doMovement();
		
		level4Button.doMovement();
		level4StarBtn.doMovement();
		
		level5Button.doMovement();
		level5StarBtn.doMovement();
		
		level6Button.doMovement();
		level6StarBtn.doMovement();
		
		level7Button.doMovement();
		level7StarBtn.doMovement();
		
		level8Button.doMovement();
		level8StarBtn.doMovement();
		
		level9Button.doMovement();
		level9StarBtn.doMovement();
		
		level10Button.doMovement();
		level10StarBtn.doMovement();
		
		level11Button.doMovement();
		level11StarBtn.doMovement();

		level12Button.doMovement();
		level12StarBtn.doMovement();
		
		HandleLevel();
		
	}

	/**
	 * Each activated button shows its hover frame once. Its HoverShown flag is set to 1 on the
	 * first pass and is never cleared here, so later passes skip it. Button 1 has no flag.
	 */
	public void HandleLevel() {
		
		//Button2
		if(Button2Activate == true ){
			// Set this back to 0 to let the hover show again. Nothing in this class resets it, so
			// each button shows its hover at most once for the life of this object.
			if(button2HoverShown == 0){
				button2HoverShown = 1;
				level2Button.ShowHover3frame(1);
			}
		}

		//Button3
		if(Button3Activate == true ){
			if(button3HoverShown == 0){
				button3HoverShown = 1;
				level3Button.ShowHover3frame(1);	
			}
		}	

		//Button4
		if(Button4Activate == true ){
			if(button4HoverShown == 0){
				button4HoverShown = 1;
				level4Button.ShowHover3frame(1);	
			}
		}	

		//Button5
		if(Button5Activate == true ){
			if(button5HoverShown == 0){
				button5HoverShown = 1;
				level5Button.ShowHover3frame(1);	
			}
		}	

		//Button6
		if(Button6Activate == true ){
			if(button6HoverShown == 0){
				button6HoverShown = 1;
				level6Button.ShowHover3frame(1);	
			}
		}	

		//Button7
		if(Button7Activate == true ){
			if(button7HoverShown == 0){
				button7HoverShown = 1;
				level7Button.ShowHover3frame(1);	
			}
		}	

		//Button8
		if(Button8Activate == true ){
			if(button8HoverShown == 0){
				button8HoverShown = 1;
				level8Button.ShowHover3frame(1);	
			}
		}	

		//Button9
		if(Button9Activate == true ){
			if(button9HoverShown == 0){
				button9HoverShown = 1;
				level9Button.ShowHover3frame(1);	
			}
		}	

		//Button10
		if(Button10Activate == true ){
			if(button10HoverShown == 0){
				button10HoverShown = 1;
				level10Button.ShowHover3frame(1);	
			}
		}	

		//Button11
		if(Button11Activate == true ){
			if(button11HoverShown == 0){
				button11HoverShown = 1;
				level11Button.ShowHover3frame(1);	
			}
		}	

		//Button12
		if(Button12Activate == true ){
			if(button12HoverShown == 0){
				button12HoverShown = 1;
				level12Button.ShowHover3frame(1);	
			}
		}	
	}
    
	/**
	 * doPaint passes w and h to Canvas.drawRect as the right and bottom edges, so they are
	 * coordinates, not a width and height. For example, (10, 20, 110, 70) outlines a 100 by 50
	 * area.
	 */
	public void setRectCoord(int x, int y, int w, int h) {
		rectX = x;
		rectY = y;
		rectW = w;
		rectH = h;
	}
    
	/**
	 * Layers are drawn back to front: the background, then each star under its level button so the
	 * button covers any overlap, then the exit sprite, then the outline on top. levelBgImage and
	 * exitSprite must not be null.
	 */
	public void doPaint(Canvas g)

	{
		// Drawn at the origin with no scaling, so the bitmap needs to be sized to the screen to
		// fill it.
		g.drawBitmap(levelBgImage, 0, 0, paint);
		
		// Refreshing the frame every paint keeps the star display in step with level1Star even if
		// the count changed after initStarBut.
		level1StarBtn.setFrame(level1Star);
		level1StarBtn.doPaint(g);
		level1Button.doPaint(g);
		
		level2StarBtn.setFrame(level2Star);
		level2StarBtn.doPaint(g);
		level2Button.doPaint(g);
		level3StarBtn.setFrame(level3Star);
		level3StarBtn.doPaint(g);
		level3Button.doPaint(g);
		
		level4StarBtn.setFrame(level4Star);
		level4StarBtn.doPaint(g);
		level4Button.doPaint(g);
		level5StarBtn.setFrame(level5Star);
		level5StarBtn.doPaint(g);
		level5Button.doPaint(g);
		
		level6StarBtn.setFrame(level6Star);
		level6StarBtn.doPaint(g);
		level6Button.doPaint(g);
		level7StarBtn.setFrame(level7Star);
		level7StarBtn.doPaint(g);
		level7Button.doPaint(g);
		
		level8StarBtn.setFrame(level8Star);
		level8StarBtn.doPaint(g);
		level8Button.doPaint(g);
		level9StarBtn.setFrame(level9Star);
		level9StarBtn.doPaint(g);
		level9Button.doPaint(g);
		
		level10StarBtn.setFrame(level10Star);
		level10StarBtn.doPaint(g);
		level10Button.doPaint(g);
		level11StarBtn.setFrame(level11Star);
		level11StarBtn.doPaint(g);
		level11Button.doPaint(g);
		
		level12StarBtn.setFrame(level12Star);
		level12StarBtn.doPaint(g);
		level12Button.doPaint(g);
		
		// Drawn after all the buttons so it stays visible above them.
		exitSprite.draw(g);
		
		// Four rectangles, each one pixel further out, make a border four pixels thick. With rectX
		// 50 and rectW 150, the left edges fall at 50, 49, 48 and 47 and the right edges at 150,
		// 151, 152 and 153.
		if(drawRect){
			paint.setColor(0xFFFF0000);
			paint.setStyle(Paint.Style.STROKE);
			g.drawRect(rectX, rectY, rectW, rectH, paint);
			g.drawRect(rectX - 1, rectY - 1, rectW + 1, rectH + 1, paint);
			g.drawRect(rectX - 2, rectY - 2, rectW + 2, rectH + 2, paint);
			g.drawRect(rectX - 3, rectY - 3, rectW + 3, rectH + 3, paint);
		}
		
				
	}
	
	/**
	 * Calls ReActivate(true) on all twenty-four level and star buttons but not on the exit sprite.
	 * Every button must be non-null, so this cannot run after nullObjects until the buttons are
	 * rebuilt.
	 */
	public void LevelreActivate()
	{
		level1Button.ReActivate(true);
		level1StarBtn.ReActivate(true);
		level2StarBtn.ReActivate(true);
		level2Button.ReActivate(true);
		level3StarBtn.ReActivate(true);
		level3Button.ReActivate(true);
		level4StarBtn.ReActivate(true);
		level4Button.ReActivate(true);		
		level5StarBtn.ReActivate(true);
		level5Button.ReActivate(true);
		level6StarBtn.ReActivate(true);
		level6Button.ReActivate(true);
		level7StarBtn.ReActivate(true);
		level7Button.ReActivate(true);
		level8StarBtn.ReActivate(true);
		level8Button.ReActivate(true);
		level9StarBtn.ReActivate(true);
		level9Button.ReActivate(true);
		level10StarBtn.ReActivate(true);
		level10Button.ReActivate(true);
		level11StarBtn.ReActivate(true);
		level11Button.ReActivate(true);
		level12StarBtn.ReActivate(true);
		level12Button.ReActivate(true);
	}	
	

	/**
	 * Each button and the exit sprite releases its own resources before its field is cleared. Each
	 * field is set to null right after release, so a later check on the same field finds null and
	 * skips it. This also means a second call to nullObjects does nothing.
	 */
	public void nullObjects() {
		
		if(level1Button != null){
			level1Button.nullObjects();
			level1Button = null;
		}
		
		if(level1StarBtn != null){
			level1StarBtn.nullObjects();
			level1StarBtn = null;
		}
		if(level2Button != null){
			level2Button.nullObjects();
			level2Button = null;
		}
		if(level3Button != null){
			level3Button.nullObjects();
			level3Button = null;
		}
		if(level4Button != null){
			level4Button.nullObjects();
			level4Button = null;
		}
		if(level5Button != null){
			level5Button.nullObjects();
			level5Button = null;
		}
		if(level6Button != null){
			level6Button.nullObjects();
			level6Button = null;
		}
		if(level7Button != null){
			level7Button.nullObjects();
			level7Button = null;
		}
		if(level8Button != null){
			level8Button.nullObjects();
			level8Button = null;
		}
		if(level9Button != null){
			level9Button.nullObjects();
			level9Button = null;
		}
		if(level10Button != null){
			level10Button.nullObjects();
			level10Button = null;
		}
		if(level11Button != null){
			level11Button.nullObjects();
			level11Button = null;
		}
		if(level12Button != null){
			level12Button.nullObjects();
			level12Button = null;
		}
		
		if(level1StarBtn != null){
			level1StarBtn.nullObjects();
			level1StarBtn = null;
		}
		if(level2StarBtn != null){
			level2StarBtn.nullObjects();
			level2StarBtn = null;
		}
		
		if(level2StarBtn != null){
			level2StarBtn.nullObjects();
			level2StarBtn = null;
		}
		
		if(level3StarBtn != null){
			level3StarBtn.nullObjects();
			level3StarBtn = null;
		}
		if(level4StarBtn != null){
			level4StarBtn.nullObjects();
			level4StarBtn = null;
		}
		if(level5StarBtn != null){
			level5StarBtn.nullObjects();
			level5StarBtn = null;
		}
		if(level6StarBtn != null){
			level6StarBtn.nullObjects();
			level6StarBtn = null;
		}
		if(level7StarBtn != null){
			level7StarBtn.nullObjects();
			level7StarBtn = null;
		}
		if(level8StarBtn != null){
			level8StarBtn.nullObjects();
			level8StarBtn = null;
		}
		if(level9StarBtn != null){
			level9StarBtn.nullObjects();
			level9StarBtn = null;
		}
		if(level10StarBtn != null){
			level10StarBtn.nullObjects();
			level10StarBtn = null;
		}
		if(level11StarBtn != null){
			level11StarBtn.nullObjects();
			level11StarBtn = null;
		}
		if(level12StarBtn != null){
			level12StarBtn.nullObjects();
			level12StarBtn = null;
		}
		
		if(exitSprite != null){
			exitSprite.nullObjects();
			exitSprite = null;
		}
		
		// Only the reference is dropped. Bitmap.recycle is not called here, so the pixels are
		// freed once no other reference holds the bitmap.
		if(levelBgImage != null){
			levelBgImage = null;
		}
		
	}
	
	
}
