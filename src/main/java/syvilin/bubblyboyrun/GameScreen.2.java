package syvilin.bubblyboyrun;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class GameScreen extends Activity
{
	private LoadingProgressBar lp=null;
	private GameCanvas gc=null;
	private Score score=null;
	private AdView leveladView=null;

	private Bgstrip bgstrip=null;
	private Level levelObj=null;
	private MessageScreen ms=null;
	private BubblyBoy boy=null;
	private Paint paint=new Paint();
	
	Context context;
	
	private int screenWidth;
	private int screenHeight;
	private pauseScreen pausescreen;
	private spriteanimated exitSprite=null;
	private spriteanimated okBtnSprite=null;
	
	private spriteanimated mainbgSprite=null;
	private spriteanimated mainbgSprite1=null;
	
	private spriteanimated up;
	private spriteanimated down;
	private spriteanimated right;
	private spriteanimated bg1;
	private spriteanimated bg11;
	private spriteanimated pauseSprite=null;

	private Bitmap tapImage=null;
	private Bitmap upImage;
	private Bitmap ScoreHeaderImage=null;
	private Bitmap heartImage=null;
	private Bitmap levelCompleteImage;
	private Bitmap gameover;
	private Bitmap cup;

	private int curLevel;
	private boolean soundEnable;
	private boolean pauseScreen;
	private boolean pauseBgSoundEn;
	
	private ParseXml px;
	
	/**
	 * Loads saved progress from BubblyBoy.xml in the app's files directory into levelObj. levelObj
	 * must already exist, so this has to run after createObjects. When the file is missing,
	 * nothing is changed.
	 */
	private void parsingXml() 
	{
		px=new ParseXml();
	 	File myFile = new File(this.getFilesDir() +"/BubblyBoy.xml" );
	    if(myFile.exists())
	    {
	    	  try {
				// Parse failures are swallowed here, so px keeps whatever values the handler had
				// already collected before the failure.
				parseXml("BubblyBoy.xml");
			} catch (ParserConfigurationException | SAXException e) {
				
			}
	              
	              // Only a non-empty first field is read, so a save with an empty level value
	              // leaves every level locked and all high scores and stars at their defaults. Any
	              // other slot that is empty or not a number makes Integer.parseInt throw
	              // NumberFormatException, which nothing here catches.
	              if(!px.fieldValue[0].equals(""))
	        	  {
		              // Level numbers from 2 to 12 unlock buttons 2 through that number and set
		              // levelsCompleted to match; for example a stored 4 unlocks buttons 2, 3 and
		              // 4. A value of 1, or anything above 12, unlocks nothing here, but the
		              // scores and stars below are still read.
		              int levelval=Integer.parseInt(px.fieldValue[0]);
		              System.out.println("levelval="+levelval);
		              if(levelval==2)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.levelsCompleted=2;
		              }else if(levelval==3)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.levelsCompleted=3;
		              }else if(levelval==4)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.levelsCompleted=4;
		              }else if(levelval==5)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.levelsCompleted=5;
		              }else if(levelval==6)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.levelsCompleted=6;
		              }else if(levelval==7)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.levelsCompleted=7;
		              }else if(levelval==8)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.levelsCompleted=8;
		              }else if(levelval==9)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.Button9Activate=true;
		            	  levelObj.levelsCompleted=9;
		              }else if(levelval==10)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.Button9Activate=true;
		            	  levelObj.Button10Activate=true;
		            	  levelObj.levelsCompleted=10;
		              }else if(levelval==11)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.Button9Activate=true;
		            	  levelObj.Button10Activate=true;
		            	  levelObj.Button11Activate=true;
		            	  levelObj.levelsCompleted=11;
		              }else if(levelval==12)
		              {
		            	  levelObj.Button2Activate=true;
		            	  levelObj.Button3Activate=true;
		            	  levelObj.Button4Activate=true;
		            	  levelObj.Button5Activate=true;
		            	  levelObj.Button6Activate=true;
		            	  levelObj.Button7Activate=true;
		            	  levelObj.Button8Activate=true;
		            	  levelObj.Button9Activate=true;
		            	  levelObj.Button10Activate=true;
		            	  levelObj.Button11Activate=true;
		            	  levelObj.Button12Activate=true;
		            	  levelObj.levelsCompleted=12;
		              }
		              // The stored fields follow a fixed layout. Slot 0 holds the level, slots 1
		              // to 12 hold the high scores for levels 1 to 12, and slots 13 to 24 hold the
		              // stars for the same levels. A save must supply all 25 slots.
		              levelObj.level1HighScore=Integer.parseInt(px.fieldValue[1]);
		              levelObj.level2HighScore=Integer.parseInt(px.fieldValue[2]) ;
		              levelObj.level3HighScore=Integer.parseInt(px.fieldValue[3]) ;
		              levelObj.level4HighScore=Integer.parseInt(px.fieldValue[4]) ;
		              levelObj.level5HighScore=Integer.parseInt(px.fieldValue[5]) ;
		              levelObj.level6HighScore=Integer.parseInt(px.fieldValue[6]) ;
		              levelObj.level7HighScore=Integer.parseInt(px.fieldValue[7]) ;
		              levelObj.level8HighScore=Integer.parseInt(px.fieldValue[8]) ;
		              levelObj.level9HighScore=Integer.parseInt(px.fieldValue[9]) ;
		              levelObj.level10HighScore=Integer.parseInt(px.fieldValue[10]) ;
		              levelObj.level11HighScore=Integer.parseInt(px.fieldValue[11]) ;
		              levelObj.level12HighScore=Integer.parseInt(px.fieldValue[12]);
		              
		              levelObj.level1Star=Integer.parseInt(px.fieldValue[13]);
		              levelObj.level2Star=Integer.parseInt(px.fieldValue[14]);
		              levelObj.level3Star=Integer.parseInt(px.fieldValue[15]);
		              levelObj.level4Star=Integer.parseInt(px.fieldValue[16]);
		              levelObj.level5Star=Integer.parseInt(px.fieldValue[17]);
		              levelObj.level6Star=Integer.parseInt(px.fieldValue[18]);
		              levelObj.level7Star=Integer.parseInt(px.fieldValue[19]);
		              levelObj.level8Star=Integer.parseInt(px.fieldValue[20]);
		              levelObj.level9Star=Integer.parseInt(px.fieldValue[21]);
		              levelObj.level10Star=Integer.parseInt(px.fieldValue[22]);
		              levelObj.level11Star=Integer.parseInt(px.fieldValue[23]);
		              levelObj.level12Star=Integer.parseInt(px.fieldValue[24]);
		             
	        	  }
	             
	    }
		 
	}
	
	/**
	 * Runs a SAX parse of the named file from the app's files directory, using px as the content
	 * handler. px must be set before this is called. A missing file or a read error is ignored,
	 * and the input stream is never closed here.
	 */
	public  void parseXml(String fileName) throws ParserConfigurationException, SAXException 
    {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        SAXParser sp = spf.newSAXParser();
        XMLReader xr = sp.getXMLReader();
                
        File myFile = new File(this.getFilesDir() +"/" +fileName);
        FileInputStream fis = null;
                
        try {
        	fis = new FileInputStream(myFile);
            xr.setContentHandler(px);
            xr.parse(new InputSource(fis)); 
      
            } catch (FileNotFoundException e) {
                    
            }catch (IOException e) {
                    
            }
    }
	 
	
	/**
	 * Releases every owned object so the activity keeps no references after it is torn down. Each
	 * object gets a null check first, so calling this twice, or before the objects were ever
	 * created, is harmless. After this call, any use of these fields throws NullPointerException
	 * until createObjects runs again.
	 */
	public  void nullobjects()
	{
		if(lp!=null)
		{
		lp.lpnullObjects();
		lp=null;
		}
		if(score!=null)
		{
		score.nullObjects();
		score=null;
		}
		if(leveladView!=null)
		{
		// The ad view is destroyed, not only dropped, so it stops its own loading and releases its
		// resources.
		leveladView.destroy();
		leveladView=null;
		}
		if(pausescreen!=null)
		{
			pausescreen.nullImage();
			pausescreen=null;
		}
		
		if(bgstrip!=null)
		{
			bgstrip.nullObjects();
			bgstrip=null;
		}
		if(levelObj!=null)
		{
			levelObj.nullObjects();
			levelObj=null;
		}
		if(ms!=null)
		{
			ms.nullObjects();
			ms=null;
		}
		
		if(boy!=null)
		{
		boy.nullObjects();	
		boy=null;
		}
		if(paint!=null)
		paint=null;
		
		if(up!=null)
		{
		up.nullObjects();
	    up=null;
		}
		if(down!=null)
		{
		down.nullObjects();
		down=null;
		}
		if(right!=null)
		{
		right.nullObjects();
		right=null;
		}
		if(bg1!=null)
		{
		bg1.nullObjects();
		bg1=null;
		}
		if(bg11!=null)
		{
		bg11.nullObjects();
		bg11=null;
		}
		if(exitSprite!=null)
		{
			exitSprite.nullObjects();
			exitSprite=null;
		}
		if(okBtnSprite!=null)
		{
			okBtnSprite.nullObjects();
			okBtnSprite=null;
		}
		if(mainbgSprite!=null)
		{
			mainbgSprite.nullObjects();
			mainbgSprite=null;
		}
		if(mainbgSprite1!=null)
		{
			mainbgSprite1.nullObjects();
			mainbgSprite1=null;
		}
		if(pauseSprite!=null)
		{
			pauseSprite.nullObjects();
			pauseSprite=null;
		}
		if(tapImage!=null)
		{
		tapImage=null;
		}
		if(upImage!=null)
		{
		upImage=null;
		}
		if(ScoreHeaderImage!=null)
		{
		ScoreHeaderImage=null;
		}
		if(heartImage!=null)
		{
		heartImage=null;
		}
		if(levelCompleteImage!=null)
		{
		levelCompleteImage=null;
		}
		if(gameover!=null)
		{
		gameover=null;
		}
		
		if(cup!=null)
		{
		cup=null;	
		}
		if(px!=null)
		px=null;
		
		if(gc!=null)
		gc=null;
		
	}
	
	
	/**
	 * The game's drawing surface, set up as an inner class so it can share the activity's game
	 * objects and flags.
	 */
	public class GameCanvas extends EoCanvas
	{
	
		
		private int mode;
		boolean backpressed=false;
		
		
		public GameCanvas(Context ct)
		{
			super(ct);
			
		}
		
		
		@Override
		public void setScreenSize(int screenW, int screenH,boolean staus)
		{
			this.initScreenSize(screenW,screenH);
			
		   this.setSoundEnable(staus);
		   // pauseBgSoundEn gets the same starting value as the sound flag, but it controls only
		   // the background music.
		   pauseBgSoundEn=staus;
			
		}
		 /**
		  * The order matters. The objects must exist before positions are set, images are read and
		  * objects are initialised. Every later step dereferences the fields that createObjects
		  * fills in.
		  */
		 public void initScreen()
			{
				
		    	createObjects();
		    	initCompPosition();
		    	readallImages();
		    	initObjects();
		       initSoundPlayer1();	
			}
		
		 public void playdigFallingsound() 
		 {
		      if(soundEnable)
		   {
		   digfallingSound.runAudioAction(1, context);
	       }
		 }

		public void playdashingSound() 
		{
			 if(soundEnable)
			   {
		        dashingSound.runAudioAction(1, context);
			   }
		}
		
		public void playGameBgsound()
		{
			// The music only starts or stops when pauseBgSoundEn is set. Action 1 is used to play,
			// and action 4 is used to stop.
			if(pauseBgSoundEn)
			   {
			  gameBgSound.runAudioAction(1, context);
		       }
		}
		
		public void stopGameBgsound() 
		{
			 if(pauseBgSoundEn)
			   {
			 gameBgSound.runAudioAction(4, context);
			   }
		}
		
		public void playcrunchingSound() 
		{
			 
		      if(soundEnable)
		   {
		   CrunchingSound.runAudioAction(1, context);
	       }
		}
		
		public void playlickSound() 
		{
			 if(soundEnable)
			   {
		   lickSound.runAudioAction(1, context);
	       
		  }
		}
		
		/**
		 * Builds fresh game objects on every call. The objects it replaces are dropped without
		 * their nullObjects cleanup. levelObj and bgstrip depend on screenWidth and screenHeight,
		 * so those must be set beforehand.
		 */
		private void createObjects()
		{
			if(levelObj!=null)
				levelObj=null;
		    levelObj=new Level();
		    levelObj.initscreenSize(screenWidth, screenHeight);
		    if(score!=null)
				score=null;
		    score=new Score();
		    if(ms!=null)
		    	ms=null;
		    ms=new MessageScreen();
		    if(bgstrip!=null)
		    	bgstrip=null;
		    bgstrip=new Bgstrip();
		    bgstrip.setScreenSize(screenWidth, screenHeight);
		
		    if(boy!=null)
		    	boy=null;
		    boy=new BubblyBoy();
		    boy.setForce(screenWidth,screenHeight);
		    if(pausescreen!=null)
		    	pausescreen=null;
		    pausescreen=new pauseScreen();
		    
	   }
		
		private void initObjects()
		{
			boy.initBoy();
			pausescreen.initBut();
			bgstrip.initStripStyle ();
			bgstrip.noOfStrip=20;
			bgstrip.initLevel1Strip();
		    bgstrip.init();
		    // The speed scales with screen height, so movement takes about the same number of
		    // frames on any screen; for example, a height of 1400 gives a speed of 20.
		    score.Speed=screenHeight / 70;
		}
		
		/**
		 * Resets the run for a level from 1 to 12. Each level gets 3 lives, a score of 0 and the
		 * shared backgrounds bg1 and bg11. The strip count is 20 for level 1 and rises by 5 per
		 * level, so level 12 has 75. Any other value changes nothing except clearing
		 * noOfPointsCaptured.
		 */
		public void setLevel(int level)
		{
			 bgstrip.noOfPointsCaptured=0;
			 if(level==1)
			 {
				 curLevel=1;
				 boy.maxLives=3;
				score.Score=0;
				mainbgSprite=null;
				mainbgSprite1=null;
				// The active background sprites point at bg1 and bg11, so those must be loaded
				// before setLevel is called, or the backgrounds will be null.
				mainbgSprite=bg1;
				mainbgSprite1=bg11;
				 bgstrip.noOfStrip=20;
				 boy.setForce(1);
				 bgstrip.initLevel1Strip();
				levelReactive();
			 }else if(level==2)
			 {
				 curLevel=2;
					mainbgSprite=null;
					mainbgSprite1=null;
					mainbgSprite=bg1;
					mainbgSprite1=bg11;
				
				 boy.maxLives=3;
				score.Score=0;
			     bgstrip.noOfStrip=25;
			     boy.setForce(1);
			     bgstrip.initLevel2Strip();
			     levelReactive();
			 }else if(level==3)
			 {
				 curLevel=3;
					mainbgSprite=null;
					mainbgSprite1=null;
					mainbgSprite=bg1;
					mainbgSprite1=bg11;
					
				 boy.maxLives=3;
					score.Score=0;
				     bgstrip.noOfStrip=30;
				     boy.setForce(1);
				     bgstrip.initLevel3Strip();
				     levelReactive();
			 }else if(level==4)
			 {
				 curLevel=4;
				 boy.maxLives=3;
				 
					mainbgSprite=null;
					mainbgSprite1=null;
					mainbgSprite=bg1;
					mainbgSprite1=bg11;
					
					score.Score=0;
				     bgstrip.noOfStrip=35;
				     boy.setForce(1);
				     bgstrip.initLevel4Strip();
				     levelReactive();
			 }else if(level==5)
			 {
				 curLevel=5;
				 boy.maxLives=3;
					mainbgSprite=null;
					mainbgSprite1=null;
					mainbgSprite=bg1;
					mainbgSprite1=bg11;
					
					score.Score=0;
				     bgstrip.noOfStrip=40;
				     boy.setForce(1);
				     bgstrip.initLevel5Strip();
				     levelReactive();
			 }else if(level==6)
			 {
				 curLevel=6;
					 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=45;
					 boy.setForce(1);
					 bgstrip.initLevel6Strip();
					levelReactive();
			 }else if(level==7)
			 {
				 curLevel=level;
					 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=50;
					 boy.setForce(1);
					 bgstrip.initLevel7Strip();
					levelReactive();
			 }else if(level==8)
			 {
				 curLevel=level;
				 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=55;
					 boy.setForce(1);
					 bgstrip.initLevel8Strip();
					levelReactive();
			 }else if(level==9)
			 {
				 curLevel=level;
					 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=60;
					 boy.setForce(1);
					 bgstrip.initLevel9Strip();
					levelReactive();
			 }
			 else if(level==10)
			 {
				 curLevel=level;
				 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=65;
					 boy.setForce(1);
					 bgstrip.initLevel10Strip();
					levelReactive();
			 }else if(level==11)
			 {
				 curLevel=level;
				 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=70;
					 boy.setForce(1);
					 bgstrip.initLevel11Strip();
					levelReactive();
			 }else if(level==12)
			 {
				 curLevel=level;
					 boy.maxLives=3;
					score.Score=0;
						mainbgSprite=null;
						mainbgSprite1=null;
						mainbgSprite=bg1;
						mainbgSprite1=bg11;
						
					 bgstrip.noOfStrip=75;
					 boy.setForce(1);
					 bgstrip.initLevel12Strip();
					levelReactive();
			 }
			 
		}
	
	}
	
}
