package syvilin.bubblyboyrun;

import android.app.Activity;

public class GameScreen extends Activity {

	private pauseScreen pausescreen;
	private int heartH,heartY;

	private Bgstrip bgstrip=null;
	private String PER="PER";
	private String ABS="ABS";
	
	public class GameCanvas extends EoCanvas{

		

		/**
		 * Each element gets a start and an end position. Start and end Y match for every button
		 * except pause, so those buttons differ only in X between the two positions.
		 */
		private void initPauseScreenPos() {
			
			// Every calcX/calcY/calcW/calcH call must be read by its matching getter before the
			// next calc call. Reordering the pairs would store the wrong value.
			cp.calcX(-32f,"PER"); 
			pausescreen.bgStartX=cp.getX();
			cp.calcY(0f,"PER");
			pausescreen.bgStartY=cp.getY();
			
			cp.calcX(0f,"PER");
			pausescreen.bgEndX=cp.getX();
			cp.calcY(0f,"PER");
			pausescreen.bgEndY=cp.getY();
			
			cp.calcW(100f,"PER");
			pausescreen.bgW=cp.getW();
			cp.calcH(100f,"PER");
			pausescreen.bgH=cp.getH();
			
			
			cp.calcX(-20f,"PER");
			pausescreen.pauseBtnStartX=cp.getX();
			cp.calcY(48f,"PER");
			pausescreen.pauseBtnStartY=cp.getY();	
			
			cp.calcX(25f,"PER");
			pausescreen.pauseBtnEndX=cp.getX();
			cp.calcY(50f,"PER");
			pausescreen.pauseBtnEndY=cp.getY();
			
			cp.calcW(12f,"PER");
			pausescreen.pauseBtnW=cp.getW();
			cp.calcH(10f,"PER");
			// The height is copied from the width, so the button stays square whatever the screen
			// aspect ratio. The same applies to the other buttons below.
			pausescreen.pauseBtnH=pausescreen.pauseBtnW;
			
			
			
			
			cp.calcX(-30f,"PER");
			pausescreen.homeBtnStartX=cp.getX();
			cp.calcY(80f,"PER");
			pausescreen.homeBtnStartY=cp.getY();
			
			cp.calcX(10f,"PER");
			pausescreen.homeBtnEndX=cp.getX();
			cp.calcY(80f,"PER");
			pausescreen.homeBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.homeBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.homeBtnH=pausescreen.homeBtnW;
			
			
			cp.calcX(-30f,"PER");
			pausescreen.levelBtnStartX=cp.getX();
			cp.calcY(58f,"PER");
			pausescreen.levelBtnStartY=cp.getY();
			
			cp.calcX(10f,"PER");
			pausescreen.levelBtnEndX=cp.getX();
			cp.calcY(58f,"PER");
			pausescreen.levelBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.levelBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.levelBtnH=pausescreen.levelBtnW;
			
			
			cp.calcX(-30f,"PER");
			pausescreen.replayBtnStartX=cp.getX();
			cp.calcY(40f,"PER");
			pausescreen.replayBtnStartY=cp.getY();
			
			cp.calcX(10f,"PER");
			pausescreen.replayBtnEndX=cp.getX();
			cp.calcY(40f,"PER");
			pausescreen.replayBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.replayBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.replayBtnH=pausescreen.replayBtnW;
			
			
			cp.calcX(-30f,"PER");
			pausescreen.soundBtnStartX=cp.getX();
			cp.calcY(20f,"PER");
			pausescreen.soundBtnStartY=cp.getY();
			
			cp.calcX(10f,"PER");
			pausescreen.soundBtnEndX=cp.getX();
			cp.calcY(20f,"PER");
			pausescreen.soundBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.soundBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.soundBtnH=pausescreen.soundBtnW;
			
			
			cp.calcX(-20f,"PER");
			pausescreen.musicBtnStartX=cp.getX();
			cp.calcY(20f,"PER");
			pausescreen.musicBtnStartY=cp.getY();
			
			cp.calcX(25f,"PER");
			pausescreen.musicBtnEndX=cp.getX();
			cp.calcY(20f,"PER");
			pausescreen.musicBtnEndY=cp.getY();
			
			cp.calcW(10f,"PER");
			pausescreen.musicBtnW=cp.getW();
			cp.calcH(10f,"PER");
			pausescreen.musicBtnH=pausescreen.musicBtnW;
		}
		
		
		
		
		/**
		 * This writes into bgstrip, which starts as null, so bgstrip must be assigned before this
		 * runs. heartY and heartH must also be set first, because the level bar is placed from
		 * them.
		 */
		public void initBGStirp(){
			cp.calcW(7f, "PER"); bgstrip.spclW=cp.getW();
			// A width already computed in PER mode is passed back in ABS mode. This makes the
			// height follow the width rather than the screen height.
			cp.calcH(bgstrip.spclW, ABS);bgstrip.spclH=cp.getH();
	    	cp.calcW(15f, "PER"); bgstrip.bonusW=cp.getW();
			cp.calcH(bgstrip.bonusW, ABS);bgstrip.bonusH=cp.getH();
			cp.calcW(1f, "PER"); bgstrip.per1=cp.getW();
			cp.calcW(10, PER); bgstrip.traW1=cp.getW();
			cp.calcH(10, PER); bgstrip.traH1=cp.getH();
	    	cp.calcW(10, PER); bgstrip.traW2=cp.getW();
			cp.calcH(10, PER);bgstrip.traH2=cp.getH();
			cp.calcX(5, "PER"); bgstrip.traXoff=cp.getX();
			cp.calcY(5f, "PER");bgstrip.traYoff1=cp.getY();
			cp.calcY(15f, "PER");bgstrip.traYoff2=cp.getY();
			cp.calcW(5, PER);bgstrip.cirW=cp.getW();
			cp.calcH(5, PER);bgstrip.cirH=cp.getH();
			cp.calcW(20,PER);bgstrip.transW=cp.getW();
			cp.calcH(40, PER);bgstrip.transH=cp.getH();
			cp.calcW(10,PER);bgstrip.circleW=cp.getW();
			cp.calcH(bgstrip.circleW, ABS);bgstrip.circleH=cp.getH();
			cp.calcY(30f, "PER");bgstrip.transYoff=cp.getY();
			cp.calcY(10f, "PER");bgstrip.circleDw=cp.getY();
			cp.calcY(23, "PER");bgstrip.cirYoff=cp.getY();
			cp.calcY(15, "PER");bgstrip.cirYoff1=cp.getY();
			cp.calcX(3f, "PER");bgstrip.cirXoff=cp.getX();
			
			cp.calcX(5f, PER);bgstrip.x1=cp.getX();
			cp.calcX(25f, PER);bgstrip.x2=cp.getX();
			cp.calcX(50f, PER);bgstrip.x3=cp.getX();
			cp.calcX(75f, PER);bgstrip.x4=cp.getX();
			cp.calcX(90f, PER);bgstrip.x5=cp.getX();
			
			cp.calcY(15f, PER);bgstrip.Y1=cp.getY();
			cp.calcY(35f, PER);bgstrip.Y2=cp.getY();
			cp.calcY(32f, PER);bgstrip.Y3=cp.getY();
			cp.calcY(29f, PER);bgstrip.Y4=cp.getY();
			
			cp.calcH(5,"PER");  bgstrip.levelEH=cp.getH();
			cp.calcY(7, "PER"); bgstrip.yoff=cp.getY();
			cp.calcW(31.5f, "PER");bgstrip.levelEW=cp.getW();
			cp.calcX(1.5f, "PER"); bgstrip.levelEX=cp.getX();
			// The level bar sits directly below the heart row. For example, heartY=20 and
			// heartH=30 give levelEY=50.
			cp.calcY(1, "PER"); bgstrip.levelEY= heartY+heartH;
		    cp.calcH(5, "PER"); bgstrip.levelfillH=cp.getH();
		    // The fill starts empty at width 0. The calcW result here is not stored.
		    cp.calcW(31.5f	, "PER");bgstrip.levelfillW=0;
		    cp.calcX(1.5f, "PER");bgstrip.levelfillX=cp.getX();
		    // The fill shares levelEY so it overlays the empty bar exactly.
		    cp.calcY(2, "PER");bgstrip.levelfillY=bgstrip.levelEY;
		    cp.calcH(6, "PER");bgstrip.levelbarH=cp.getH();
			cp.calcW(31f	, "PER");bgstrip.levelbarW=cp.getW();
			cp.calcX(1, "PER");bgstrip.levelbarX=cp.getX();
			// The outer bar is 2 units above the empty bar and taller (6% vs 5%), so it frames
			// both the empty bar and the fill.
			cp.calcY(1, "PER");bgstrip.levelbarY=bgstrip.levelEY-2;
			
			
			
			
			cp.calcY(2, PER); bgstrip.yofff=cp.getY();
			cp.calcX(0, PER); bgstrip.x=cp.getX();
			cp.calcY(70, PER);bgstrip.y=cp.getY();
			// refY is kept 4 units below y. With y=700, refY=704.
			bgstrip.refY=bgstrip.y+4;
			// previousY starts equal to y, so the first comparison between the two sees no
			// vertical movement.
			bgstrip.previousY=bgstrip.y;
			
			cp.calcY(15, PER);bgstrip.jumpHegY=cp.getY();
	 		cp.calcY(-30, PER);bgstrip.bushesYoff=cp.getY();
	 		cp.calcW(100f,PER);bgstrip.spriteW=cp.getW();
	 		cp.calcH(50f,PER);bgstrip.sprite1H=cp.getH();
	 		cp.calcH(60f,PER);bgstrip.sprite2H=cp.getH();
	 		cp.calcH(70f,PER);bgstrip.sprite3H=cp.getH();
	 		cp.calcY(15f,"PER");bgstrip.step1stripYoff=cp.getY();
	 		cp.calcY(30f,"PER");bgstrip.step2stripYoff=cp.getY();
	 		cp.calcW(30f,"PER");bgstrip.patch2W=cp.getW();
	 		cp.calcH(65f,"PER");bgstrip.patch2H=cp.getH();
	 		cp.calcW(30f,"PER");bgstrip.patch3W=cp.getW();
	 		cp.calcH(75f,"PER");bgstrip.patch3H=cp.getH();
	 		cp.calcH(47,PER); bgstrip.slopeDownRefY=cp.getH();
	 		cp.calcH(60,PER);bgstrip.sprite4H=cp.getH();
	    	cp.calcH(12, PER); bgstrip.stripH=cp.getH();
	   		cp.calcW(15, PER); bgstrip.plantW=cp.getW();
			cp.calcH(40, PER); bgstrip.plantH=cp.getH();
			cp.calcW(10, PER); bgstrip.endPointW=cp.getW();
			cp.calcH(12, PER); bgstrip.endPointH=cp.getH();
			cp.calcW(15, PER); bgstrip.starW=cp.getW();
			// The star is square, with height taken from its width.
			bgstrip.starH=bgstrip.starW;
			cp.calcH(40, PER); bgstrip.trophyH=cp.getH();
			// The trophy is square, with width taken from its height.
			bgstrip.trophyW=bgstrip.trophyH;
			cp.calcW(20, PER); bgstrip.windMillW=cp.getW();
			cp.calcH(55, PER);bgstrip.windMillH=cp.getH();
			cp.calcY(5, PER); bgstrip.pointsYoff=cp.getY();
			cp.calcY(20, PER); bgstrip.pointsXoff=cp.getX();
			
			cp.calcW(10,PER);bgstrip.w1=cp.getW();
	    	cp.calcH(10,PER);bgstrip.h1=cp.getH();
			cp.calcW(7f, PER); bgstrip.W=cp.getW();
			// H is derived from W the same way as spclH, giving a width-driven height.
			cp.calcH(bgstrip.W, ABS);bgstrip.H=cp.getH();
	    	cp.calcW(8, PER); bgstrip.w2=cp.getW();
			cp.calcH(13, PER); bgstrip.h2=cp.getH();
			cp.calcX(2, PER); bgstrip.Xoff=cp.getX();
			cp.calcY(6, PER);bgstrip.Yoff=cp.getY();
			cp.calcY(3, PER);bgstrip.nYoff=cp.getY();
			cp.calcY(2, PER);bgstrip.bgY=cp.getY();
			cp.calcY(15, PER);bgstrip.BeamColiisionYOff=cp.getY();
			cp.calcH(20, PER);bgstrip.bg1H=cp.getH();
			cp.calcH(8, PER);bgstrip.highY=cp.getH();
			cp.calcX(10f, PER);bgstrip.cpX=cp.getX();
			cp.calcY(5, "PER");bgstrip.ptsXoff=cp.getX();
			cp.calcX(40f, PER);bgstrip.cpW=cp.getX();
			cp.calcY(30f, PER);bgstrip.cpH=cp.getY();
			// cpH is fed back in ABS mode to produce cpY, so cpY depends on cpH being computed on
			// the line above.
			cp.calcY(bgstrip.cpH, ABS);bgstrip.cpY=cp.getY();
			cp.calcX(48, PER); bgstrip.xoffDiq=cp.getX();
			cp.calcY(8, PER);bgstrip.yoffDiq=cp.getY();
			cp.calcW(40, PER);bgstrip.beamW=cp.getW();
			cp.calcH(15, PER);bgstrip.beamH=cp.getH();
			
			cp.calcW(17, PER); bgstrip.carW=cp.getW();
	    	cp.calcH(17, "PER"); bgstrip.carH=cp.getH();
	    	cp.calcX(35, PER);bgstrip.waterX=cp.getX();
	    	cp.calcY(2, PER);bgstrip.waterY=cp.getY();
	    	cp.calcW(50, PER); bgstrip.waterW=cp.getW();
	    	cp.calcH(50, PER); bgstrip.waterH=cp.getH();
			cp.calcH(20f,PER);bgstrip.nailH=cp.getH();
			cp.calcY(28f,PER);bgstrip.nailY=cp.getY();
			cp.calcY(8, PER); bgstrip.yoffval1=cp.getY();
			cp.calcX(30,PER);bgstrip.blinkX=cp.getX();
			cp.calcY(14,PER);bgstrip.blinkY=cp.getY();
			cp.calcW(49,PER);bgstrip.blinkW=cp.getW();
			cp.calcH(16,PER);bgstrip.blinkH=cp.getH();
			
			cp.calcY(7, PER);bgstrip.Yoff2=cp.getY();
			
			cp.calcX(2, PER);bgstrip.Xarc=cp.getX();
			cp.calcY(2, PER);bgstrip.Yarc=cp.getY();
			
			cp.calcX(1, PER);bgstrip.bXoff=cp.getX();
			cp.calcY(1, PER);bgstrip.bYoff=cp.getY();
			
			cp.calcW(20, PER);bgstrip.bw=cp.getW();
			cp.calcH(bgstrip.bw, ABS);bgstrip.bh=cp.getH();
			
			// The ball is square, with height copied from width.
			cp.calcW(10,"PER");bgstrip.ballW=cp.getW(); bgstrip.ballH=bgstrip.ballW;
			
			
			cp.calcX(2, "PER"); bgstrip.xoffval=cp.getX();
			cp.calcY(2, "PER");bgstrip.yoffval=cp.getY();
			
			cp.calcW(8f, "PER");bgstrip.stepCollW=cp.getW();
			// The step collision box is square. Its height is copied from the width, not from the
			// calcH on this line.
			cp.calcH(8f, "PER");bgstrip.stepCollH=bgstrip.stepCollW;
			cp.calcX(2, "PER");bgstrip.stepCollX=cp.getX();
			cp.calcY(3, "PER");bgstrip.stepCollY=cp.getY();
			cp.calcY(1, "PER");bgstrip.carYoff=cp.getY();
			cp.calcY(5, "PER");bgstrip.carCollYOff=cp.getY();
			
			
		}
		
	}

}
