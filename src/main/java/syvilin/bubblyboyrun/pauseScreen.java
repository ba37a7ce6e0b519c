package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The pause panel: a background and six buttons that slide in from their start to their end
 * positions. GameCanvas sets every position, size and image from outside, then calls initBut.
 */
public class pauseScreen 
{
	int bgStartX,bgStartY,bgEndX,bgEndY,bgW,bgH;
	int pauseBtnStartX,pauseBtnStartY,pauseBtnEndX,pauseBtnEndY,pauseBtnW,pauseBtnH;
	int homeBtnStartX,homeBtnStartY,homeBtnEndX,homeBtnEndY,homeBtnW,homeBtnH;
	int replayBtnStartX,replayBtnStartY,replayBtnEndX,replayBtnEndY,replayBtnW,replayBtnH;
	int levelBtnStartX,levelBtnStartY,levelBtnEndX,levelBtnEndY,levelBtnW,levelBtnH;
	int soundBtnStartX,soundBtnStartY,soundBtnEndX,soundBtnEndY,soundBtnW,soundBtnH;
	int musicBtnStartX,musicBtnStartY,musicBtnEndX,musicBtnEndY,musicBtnW,musicBtnH;
	
	Bitmap bgImage,pauseImage,homeImage,replayImage,levelImage,soundImage,musicImage;
	
	Buttons pauseBtn,homeBtn,replayBtn,levelBtn,soundBtn,musicBtn;
	/**
	 * The six buttons stay package-visible because callers read their positions and frames; the
	 * background is only moved and drawn.
	 */
	private Buttons bgBtn;
	
	/** Slide time in seconds and frames per second, as the other screens use. */
	private static final float TIMING=0.5f;
	/**
	 * 0.5 s at 30 a second: a slide spans 15 doMovement calls.
	 */
	private static final int FPS=30;
	
	/**
	 * Builds the background and the buttons from the images and the Start/End/W/H fields, so those
	 * must be set first. Every element slides left to right.
	 */
	public void initBut()
	{
		bgBtn=new Buttons(bgImage,bgStartX,bgStartY,bgEndX,bgEndY,bgW,bgH,"",0,0,
				TIMING,FPS,Buttons.L2RState,false);
		pauseBtn=new Buttons(pauseImage,pauseBtnStartX,pauseBtnStartY,pauseBtnEndX,pauseBtnEndY,
				pauseBtnW,pauseBtnH,"",0,0,TIMING,FPS,Buttons.L2RState,false);
		homeBtn=new Buttons(homeImage,homeBtnStartX,homeBtnStartY,homeBtnEndX,homeBtnEndY,
				homeBtnW,homeBtnH,"",0,0,TIMING,FPS,Buttons.L2RState,false);
		replayBtn=new Buttons(replayImage,replayBtnStartX,replayBtnStartY,replayBtnEndX,replayBtnEndY,
				replayBtnW,replayBtnH,"",0,0,TIMING,FPS,Buttons.L2RState,false);
		levelBtn=new Buttons(levelImage,levelBtnStartX,levelBtnStartY,levelBtnEndX,levelBtnEndY,
				levelBtnW,levelBtnH,"",0,0,TIMING,FPS,Buttons.L2RState,false);
		soundBtn=new Buttons(soundImage,soundBtnStartX,soundBtnStartY,soundBtnEndX,soundBtnEndY,
				soundBtnW,soundBtnH,"",0,0,TIMING,FPS,Buttons.L2RState,false);
		musicBtn=new Buttons(musicImage,musicBtnStartX,musicBtnStartY,musicBtnEndX,musicBtnEndY,
				musicBtnW,musicBtnH,"",0,0,TIMING,FPS,Buttons.L2RState,false);
	}
	
	/**
	 * One slide step for every element; each stops at its end position.
	 */
	public void doMovement()
	{
		// Needs initBut first, and fails after nullImage, since the buttons are then null.
		bgBtn.doMovement();
		pauseBtn.doMovement();
		homeBtn.doMovement();
		replayBtn.doMovement();
		levelBtn.doMovement();
		soundBtn.doMovement();
		musicBtn.doMovement();
	}
	
	/**
	 * The background is drawn first, so the buttons sit on top of it.
	 */
	public void doPaint(Canvas g)
	{
		bgBtn.doPaint(g);
		pauseBtn.doPaint(g);
		homeBtn.doPaint(g);
		replayBtn.doPaint(g);
		levelBtn.doPaint(g);
		soundBtn.doPaint(g);
		musicBtn.doPaint(g);
	}
	
	/**
	 * Puts every element back at its start, so the panel slides in again the next time it shows.
	 */
	public void reActivate()
	{
		bgBtn.ReActivate(true);
		pauseBtn.ReActivate(true);
		homeBtn.ReActivate(true);
		replayBtn.ReActivate(true);
		levelBtn.ReActivate(true);
		soundBtn.ReActivate(true);
		musicBtn.ReActivate(true);
	}
	
	/**
	 * Releases the buttons and drops the images; the panel cannot be painted after this.
	 */
	public void nullImage()
	{
		// Each check lets nullImage run before initBut or a second time.
		if(bgBtn!=null)
		{
			bgBtn.nullObjects();
			bgBtn=null;
		}
		if(pauseBtn!=null)
		{
			pauseBtn.nullObjects();
			pauseBtn=null;
		}
		if(homeBtn!=null)
		{
			homeBtn.nullObjects();
			homeBtn=null;
		}
		if(replayBtn!=null)
		{
			replayBtn.nullObjects();
			replayBtn=null;
		}
		if(levelBtn!=null)
		{
			levelBtn.nullObjects();
			levelBtn=null;
		}
		if(soundBtn!=null)
		{
			soundBtn.nullObjects();
			soundBtn=null;
		}
		if(musicBtn!=null)
		{
			musicBtn.nullObjects();
			musicBtn=null;
		}
		// Only the references are cleared here; no bitmap is recycled by this method.
		bgImage=null;
		pauseImage=null;
		homeImage=null;
		replayImage=null;
		levelImage=null;
		soundImage=null;
		musicImage=null;
	}
}
