package syvilin.bubblyboyrun;

import android.app.Activity;

public class GameScreen extends Activity {

	private Score score = null;
	private Level levelObj = null;

	private MessageScreen ms = null;

	private int sx, sy, sw, sh;

	private String PER = "PER",ABS = "ABS";

	private int ScoreboardX, ScoreboardY, ScoreboardH, ScoreboardW,
			heartX, heartY, heartW, heartH;

	private int okX, okY, okH, okW;

	private int upW, upH, curX, curX1, curY, nxtX, nxtX1, nxtY;

	private int collisionH;

	private int collisionW;

	private int rightX, rightY;

	private int slideX, slideY;

	private int jumpX, jumpY;

	private int arrowH, arrowW;

	private int speed = 0;

	private int mode = 0;

	private int curLevel;

	private int pauseX, pauseY, pauseH, pauseW;

	private int exitButtonH;

	private int exitButtonX;

	private int exitButtonY;

	private int screenHeight;

	private int screenWidth;

	private int exitButtonW;

	private int movePix;

	private int tapX, tapY, tapW, tapH;

	public class GameCanvas extends EoCanvas {

		private int mode;

		/**
		 * Calculates the speed mode from the current level and sets the
		 * speed and move pixels according to that mode.
		 * */
		public void speedMode() {
			// check for value of level.
			if (curLevel == 1) {
				// for level==1
				mode = 0;
			} else if (curLevel == 2) {
				// for level==2
				mode = 0;
			} else if (curLevel == 3) {
				// for level==3
				mode = 0;
			} else if (curLevel == 4) {
				// for level==4
				mode = 1;
			} else if (curLevel == 5) {
				// for level==5
				mode = 1;
			} else if (curLevel == 6) {
				// for level==6
				mode = 1;
			} else if (curLevel == 7) {
				// for level==7
				mode = 2;
			} else if (curLevel == 8) {
				// for level==8
				mode = 2;
			} else if (curLevel == 9) {
				// for level==9
				mode = 2;
			} else {
				// default level
				mode = 2;
			}
			// check the value of mode
			if (mode == 0) {
				// if mode==0
				speed = screenWidth / 55;
				movePix = screenWidth / 75;
			} else if (mode == 1) {
				// if mode==1
				speed = screenWidth / 60;
				movePix = screenWidth / 80;

			} else if (mode == 2) {
				speed = screenWidth / 65;
				movePix = screenWidth / 85;

			}
		}

		/**
		 * to initialize the messageScreen variables which will be used to draw
		 * the messageScreen component.
		 */
		public void initMessageScreen() {
			// ////// initialize the popup layout height & width with
			// percentage to Absolute pixel value ///////////////////////
			cp.calcH(60, "PER");
			ms.popH = cp.getH();
			cp.calcW(60, "PER");
			ms.popW = cp.getW();

			// ////// initialize the popup layout x & y position with
			// percentage to Absolute pixel value ///////////////////////
			cp.calcX((screenWidth / 2) - (ms.popW / 2), "ABS");
			ms.popX = cp.getX();
			cp.calcY((screenHeight / 2) - (ms.popH / 2), "ABS");
			ms.popY = cp.getY();

			// ////// initialize the width & height of current level in
			// popup ///////////////////
			cp.calcX(3, "PER");
			ms.levelCX = cp.getX();
			cp.calcY(4, "PER");
			ms.levelCY = cp.getY();
			cp.calcH(7, "PER");
			ms.levelCH = cp.getH();
			cp.calcW(30, "PER");
			ms.levelCW = cp.getW();

			// ////// initialize the height,width,x & y position of high
			// score popup layout with percentage to Absolute pixel value
			// /////////////////////
			cp.calcW(20, "PER");
			ms.HscoreW = cp.getW();
			cp.calcX(34, "PER");
			ms.HscoreX = cp.getX();
			cp.calcY(2, "PER");
			ms.HscoreY = cp.getY();
			cp.calcH(5, "PER");
			ms.HscoreH = cp.getH();

			// ////// initialize the height, width & x,y position of current
			// score popup
			// layout with percentage to Absolute pixel value
			// /////////////////////
			cp.calcX(3, "PER");
			ms.scoreX = cp.getX();
			cp.calcY(29, "PER");
			ms.scoreY = cp.getY();
			cp.calcH(5, "PER");
			ms.scoreH = cp.getH();
			cp.calcW(15, "PER");
			ms.scoreW = cp.getW();

			// ///// initialize the number layout which will printed in
			// popup //////////////////
			cp.calcH(4, "PER");
			ms.scoreNumH = cp.getH();
			cp.calcW(4, "PER");
			ms.scoreNumW = cp.getW();

			// ////// initialize the distance layout popup value which
			// includes x,y,h,w /////////////////
			cp.calcX(3, "PER");
			ms.distX = cp.getX();
			cp.calcY(37, "PER");
			ms.distY = cp.getY();
			cp.calcH(5, "PER");
			ms.distH = cp.getH();
			cp.calcW(15, "PER");
			ms.distW = cp.getW();

			// ////// initialize the cup and thumb layout x & y position
			// /////////////////////////
			cp.calcX(43, "PER");
			ms.thumbX = cp.getX();
			cp.calcY(27, "PER");
			ms.thumbY = cp.getY();
			cp.calcY(33, "PER");
			ms.cupY = cp.getY();
			// ////// initialize the thumb layout width and height
			cp.calcW(15, "PER");
			ms.thumbW = cp.getW();
			// The thumb is kept square: thumbH copies thumbW, and the calcH result is not read.
			cp.calcH(ms.thumbW, "ABS");
			ms.thumbH = ms.thumbW;

			// ///// initialize the number value layout in popup
			// /////////////////
			cp.calcX(25, "PER");
			ms.scoreNumX = cp.getX();
			cp.calcY(41, "PER");
			ms.scoreNumY = cp.getY();
			cp.calcX(3, "PER");
			// The high score number lines up with the HscoreX label, and the distance number with
			// scoreNumX, not with the calcX results just before them.
			ms.HscoreNumX = ms.HscoreX;
			cp.calcY(16, "PER");
			ms.HscoreNumY = cp.getY();
			cp.calcX(7, "PER");
			ms.distNumX = ms.scoreNumX;

			cp.calcY(31, "PER");
			ms.distNumY = cp.getY();

		}

		/**
		 * Initialize all components positions with height, width, X and Y 
		 */
		private void initCompPosition() {
			// ////// call to initMessageScreen() method
			// //////////////////////////////
			initMessageScreen();
			// ////// creates an instance of the class
			// CompPosition(screenWidth,screenHeight) to work with absolute and
			// Percentage converter ///////
			cp = new CompPosition(screenWidth, screenHeight);
			// ////// initialize the x and y position of the width and
			// height of the strip with the percentage to absolute
			// /////////////
			cp.calcX(0, PER);
			sx = cp.getX();
			cp.calcY(75, PER);
			sy = cp.getY();

			cp.calcW(100, PER);
			sw = cp.getW();
			cp.calcH(25, PER);
			sh = cp.getH();

			// ////// initialize the width and height of the tap layout with
			// percentage to absolute ///////////////////
			cp.calcW(30, PER);
			tapW = cp.getW();
			cp.calcH(15, PER);
			tapH = cp.getH();

			// ////// initialize the x and y position of the tap layout,
			// centered on the screen /////////////
			cp.calcX((screenWidth / 2) - (tapW / 2), ABS);
			tapX = cp.getX();
			cp.calcY((screenHeight / 2) - (tapH / 2), ABS);
			tapY = cp.getY();

			// ////// initialize the current and next x and y positions
			// ///////////
			cp.calcX(0, "PER");
			// The current strip copies start at the origin and the next copies start one full
			// strip width (100 percent) to the right, so the two sit edge to edge.
			curX = 0;
			curX1 = 0;
			cp.calcY(0, "PER");
			curY = 0;
			nxtY = 0;
			cp.calcW(100, "PER");
			nxtX = cp.getW();
			nxtX1 = cp.getW();

			// ////// initialize the x,y,w and h position of the exit button
			// to be displayed to the page with percentage to absolute
			// /////////
			cp.calcW(7, "PER");
			exitButtonW = cp.getW();
			cp.calcH(5, "PER");
			// The exit button is square, with height equal to its width.
			exitButtonH = exitButtonW;
			cp.calcX(90, "PER");
			// The exit button sits 5 pixels in from the right edge, whatever the width. With
			// screenWidth 800 and exitButtonW 56, exitButtonX is 739.
			exitButtonX = screenWidth - exitButtonW - 5;
			cp.calcY(5, "PER");
			exitButtonY = cp.getY();

			// ////// initialize the x,y,w and h position of the Scoreboard
			// with percentage to absolute
			// /////////////////////////////////////
			cp.calcH(8, "PER");
			ScoreboardH = cp.getH();
			cp.calcW(30, "PER");
			ScoreboardW = cp.getW();
			cp.calcX(1, "PER");
			ScoreboardX = cp.getX();
			cp.calcY(1, "PER");
			ScoreboardY = cp.getY();
			// ////// initialize the x,y,w and h position of the heart
			// below the Scoreboard with percentage to absolute
			// /////////////////////////////////////
			cp.calcH(5, "PER");
			heartH = cp.getH();
			cp.calcW(5, "PER");
			heartW = cp.getW();
			cp.calcX(8, "PER");
			heartX = cp.getX();
			cp.calcY(1, "PER");
			// The heart sits 1 pixel below the bottom of the scoreboard, so the scoreboard values
			// must be assigned before this line.
			heartY = ScoreboardY + ScoreboardH + 1;
			// ////// initialize the plus,minus text x and y position with
			// percentage to absolute ///////////
			cp.calcX(20, "PER");
			score.PlusStartX = cp.getX();
			cp.calcY(43, "PER");
			score.PlusStartY = cp.getY();
			// The moving score text starts at the plus text's Y position.
			score.y = score.PlusStartY;
			cp.calcX(25, "PER");
			score.MinusStartX = cp.getX();
			cp.calcY(43, "PER");
			score.MinusStartY = cp.getY();
			// ////// initialize the current score number in
			// Scoreboard ////////////////
			cp.calcX(2, "PER");
			score.ScoreX = cp.getX();
			cp.calcY(2, "PER");
			score.ScoreY = cp.getY();
			cp.calcW(6, "PER");
			score.ScoreW = cp.getW();
			cp.calcH(7, "PER");
			score.ScoreH = cp.getH();

			// ////// initialize the game over x,y,w and h with percentage
			// to absolute ////////////////////
			cp.calcX(40, "PER");
			score.GameOverX = cp.getX();
			cp.calcY(20, "PER");
			score.GameOverY = cp.getY();
			cp.calcW(20, "PER");
			score.GameOverW = cp.getW();
			cp.calcH(10, "PER");
			score.GameOverH = cp.getH();

			// ////////////// initialize the game over cup's x,y,w and h
			// with percentage to absolute ////////////////
			cp.calcX(35, "PER");
			score.CupX = cp.getX();
			cp.calcY(20, "PER");
			// The cup is stacked directly under the game over image, and lcY is stacked under the
			// cup. Moving or resizing one of them shifts everything below it.
			score.CupY = score.GameOverY + score.GameOverH;
			cp.calcW(30, "PER");
			score.CupW = cp.getW();
			cp.calcH(40, "PER");
			score.CupH = cp.getH();

			// ////////////// initialize upW, upH and the x,y position
			// below the cup ////////////////
			cp.calcW(10, "PER");
			upW = cp.getW();
			cp.calcH(10, "PER");
			upH = cp.getH();
			cp.calcX(40, "PER");
			score.lcX = cp.getX();
			cp.calcY(30, "PER");
			// lcY depends on CupY and CupH, so it must stay after the cup block.
			score.lcY = score.CupY + score.CupH;

			// /////////////////////// initializing the Level
			// component //////////////////////
			cp.calcX(-35, "PER");
			// //////// Levels button
			// dimensions////////////////////////////////////////////////
			cp.calcW(9, "PER");
			levelObj.levelButtonW = cp.getW();
			// Level buttons are square.
			levelObj.levelButtonH = levelObj.levelButtonW;

			// ////////////////////////// star button width
			// ////////////////////////////////////////////
			cp.calcW(9, "PER");
			levelObj.starButtonW = cp.getW();

			// ///////////////////////////// star button height and off height
			// initialize /////////////////////
			cp.calcH(5, "PER");
			levelObj.starButtonH = cp.getH();
			cp.calcH(5, "PER");
			levelObj.starButtonOff = cp.getH();

			// /////////////////////////////////// level buttons position initialize
			// ///////////////////////////////////////
			// /// level 1
			cp.calcX(-78, "PER");
			levelObj.level1ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level1ButtonY = cp.getY();
			cp.calcX(25, "PER");
			levelObj.level1ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level1ButtonEndY = cp.getY();
			// /// level 2
			cp.calcX(-56, "PER");
			levelObj.level2ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level2ButtonY = cp.getY();
			cp.calcX(38, "PER");
			levelObj.level2ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level2ButtonEndY = cp.getY();
			// /// level 3
			cp.calcX(-34, "PER");
			levelObj.level3ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level3ButtonY = cp.getY();
			cp.calcX(51, "PER");
			levelObj.level3ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level3ButtonEndY = cp.getY();

			// /// level 4
			cp.calcX(-12, "PER");
			levelObj.level4ButtonX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level4ButtonY = cp.getY();
			cp.calcX(63, "PER");
			levelObj.level4ButtonEndX = cp.getX();
			cp.calcY(12, "PER");
			levelObj.level4ButtonEndY = cp.getY();

			// /// level 5
			cp.calcX(112, "PER");
			levelObj.level5ButtonX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level5ButtonY = cp.getY();
			cp.calcX(25, "PER");
			levelObj.level5ButtonEndX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level5ButtonEndY = cp.getY();

			// /// level 6
			cp.calcX(134, "PER");
			levelObj.level6ButtonX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level6ButtonY = cp.getY();
			cp.calcX(38, "PER");
			levelObj.level6ButtonEndX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level6ButtonEndY = cp.getY();

			// /// level 7
			cp.calcX(156, "PER");
			levelObj.level7ButtonX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level7ButtonY = cp.getY();
			cp.calcX(51, "PER");
			levelObj.level7ButtonEndX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level7ButtonEndY = cp.getY();
			// /// level 8
			cp.calcX(178, "PER");
			levelObj.level8ButtonX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level8ButtonY = cp.getY();
			cp.calcX(63, "PER");
			levelObj.level8ButtonEndX = cp.getX();
			cp.calcY(34, "PER");
			levelObj.level8ButtonEndY = cp.getY();
			// /// level 9
			cp.calcX(-78, "PER");
			levelObj.level9ButtonX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level9ButtonY = cp.getY();
			cp.calcX(25, "PER");
			levelObj.level9ButtonEndX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level9ButtonEndY = cp.getY();
			// /// level 10
			cp.calcX(-56, "PER");
			levelObj.level10ButtonX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level10ButtonY = cp.getY();
			cp.calcX(38, "PER");
			levelObj.level10ButtonEndX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level10ButtonEndY = cp.getY();
			// /// level 11
			cp.calcX(-34, "PER");
			levelObj.level11ButtonX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level11ButtonY = cp.getY();
			cp.calcX(51, "PER");
			levelObj.level11ButtonEndX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level11ButtonEndY = cp.getY();
			// /// level 12
			cp.calcX(-12, "PER");
			levelObj.level12ButtonX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level12ButtonY = cp.getY();
			cp.calcX(63, "PER");
			levelObj.level12ButtonEndX = cp.getX();
			cp.calcY(56, "PER");
			levelObj.level12ButtonEndY = cp.getY();

			// /// Level close button
			cp.calcX(89, "PER");
			levelObj.closeBtnX = cp.getX();
			cp.calcY(1, "PER");
			levelObj.closeBtnY = cp.getY();
			cp.calcW(10, "PER");
			levelObj.closeBtnW = cp.getW();
			cp.calcH(10, "PER");
			// The close button is square, with height equal to its width.
			levelObj.closeBtnH = levelObj.closeBtnW;

			// /**************** Collision height and width
			// initialize **************************************//
			cp.calcW(7, "PER");
			collisionW = cp.getW();
			cp.calcH(5, PER);
			collisionH = cp.getH();

			// *************** Jump puzzle img
			// position********************************************//
			cp.calcW(10, "PER");
			arrowW = cp.getW();
			cp.calcH(15, "PER");
			// The arrows are square. arrowH copies arrowW, so the 15 percent height is not used.
			arrowH = arrowW;
			cp.calcX(10, "PER");
			slideX = cp.getX();
			cp.calcY(80, "PER");
			slideY = cp.getY();
			cp.calcX(80, "PER");
			jumpX = cp.getX();
			cp.calcY(80, "PER");
			jumpY = cp.getY();

			cp.calcX(35, "PER");
			rightX = cp.getX();
			cp.calcY(40, "PER");
			rightY = cp.getY();

			cp.calcX(40, "PER");
			okX = cp.getX();
			cp.calcY(70, "PER");
			okY = cp.getY();
			cp.calcW(20, "PER");
			okW = cp.getW();
			cp.calcH(15, "PER");
			okH = cp.getH();

			cp.calcX(45, "PER");
			pauseX = cp.getX();
			cp.calcY(94, "PER");
			pauseY = cp.getY();
			cp.calcW(10, "PER");
			pauseW = cp.getW();
			cp.calcH(6, "PER");
			// The pause button is square, with height equal to its width.
			pauseH = pauseW;

			// These helpers run last, after every position field above has been assigned.
			initBGStirp();
			initBoy();
			initPauseScreenPos();
		}
	}
}
