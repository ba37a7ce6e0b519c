package syvilin.bubblyboyrun;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GameScreen extends Activity
{
	public class GameCanvas extends EoCanvas
	{
		boolean backpressed = false;

		/**
		 * Each image is scaled to a whole number of button widths, while its sprite or button is
		 * given a single width. The bitmap is a horizontal strip of equal frames. For example,
		 * with levelButtonW 100, level2 becomes 300 pixels wide, holding three frames of 100.
		 */
		private void readlevelImages() {
			Bitmap backbtn = null;
			backbtn = BitmapFactory.decodeResource(getResources(),
					R.drawable.home);
			backbtn = resizeImage("PauseImage", backbtn,
					levelObj.closeBtnW * 2, levelObj.closeBtnH);
			levelObj.exitSprite = new spriteanimated(backbtn,
					levelObj.closeBtnX, levelObj.closeBtnY,
					levelObj.closeBtnW, levelObj.closeBtnH);
			// Places the sprite again at the same spot given to the constructor.
			levelObj.exitSprite.setPosition(levelObj.closeBtnX,
					levelObj.closeBtnY);

			levelObj.levelBgImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.levelbg);
			levelObj.levelBgImage = resizeImage("levelBgImage",
					levelObj.levelBgImage, screenWidth, screenHeight);
			Bitmap starbtn = null;

			starbtn = BitmapFactory.decodeResource(getResources(),
					R.drawable.starrate);
			starbtn = resizeImage("starBtnImage", starbtn,
					levelObj.starButtonW * 4, levelObj.starButtonH);
			levelObj.initStarBut(starbtn);
			
			Bitmap levelbtn1 = null;
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level1);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 2, levelObj.levelButtonH);
			levelObj.level1Button = new Buttons(levelbtn1,
					levelObj.level1ButtonX, levelObj.level1ButtonY,
					levelObj.level1ButtonEndX, levelObj.level1ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 0, false);

			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level2);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level2Button = new Buttons(levelbtn1,
					levelObj.level2ButtonX, levelObj.level2ButtonY,
					levelObj.level2ButtonEndX, levelObj.level2ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 0, false);

			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level3);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level3Button = new Buttons(levelbtn1,
					levelObj.level3ButtonX, levelObj.level3ButtonY,
					levelObj.level3ButtonEndX, levelObj.level3ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 0, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level4);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level4Button = new Buttons(levelbtn1,
					levelObj.level4ButtonX, levelObj.level4ButtonY,
					levelObj.level4ButtonEndX, levelObj.level4ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 0, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level5);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level5Button = new Buttons(levelbtn1,
					levelObj.level5ButtonX, levelObj.level5ButtonY,
					levelObj.level5ButtonEndX, levelObj.level5ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 1, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level6);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level6Button = new Buttons(levelbtn1,
					levelObj.level6ButtonX, levelObj.level6ButtonY,
					levelObj.level6ButtonEndX, levelObj.level6ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 1, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level7);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level7Button = new Buttons(levelbtn1,
					levelObj.level7ButtonX, levelObj.level7ButtonY,
					levelObj.level7ButtonEndX, levelObj.level7ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 1, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level8);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level8Button = new Buttons(levelbtn1,
					levelObj.level8ButtonX, levelObj.level8ButtonY,
					levelObj.level8ButtonEndX, levelObj.level8ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 1, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level9);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level9Button = new Buttons(levelbtn1,
					levelObj.level9ButtonX, levelObj.level9ButtonY,
					levelObj.level9ButtonEndX, levelObj.level9ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 0, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level10);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level10Button = new Buttons(levelbtn1,
					levelObj.level10ButtonX, levelObj.level10ButtonY,
					levelObj.level10ButtonEndX, levelObj.level10ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 0, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level11);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level11Button = new Buttons(levelbtn1,
					levelObj.level11ButtonX, levelObj.level11ButtonY,
					levelObj.level11ButtonEndX, levelObj.level11ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 0, false);
			levelbtn1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.level12);
			levelbtn1 = resizeImage("Level1Image", levelbtn1,
					levelObj.levelButtonW * 3, levelObj.levelButtonH);
			levelObj.level12Button = new Buttons(levelbtn1,
					levelObj.level12ButtonX, levelObj.level12ButtonY,
					levelObj.level12ButtonEndX, levelObj.level12ButtonEndY,
					levelObj.levelButtonW, levelObj.levelButtonH, "", 0, 0,
					0.5f, 30, 0, false);
		}

		/**
		 * Button images hold two frames each, except sound and music, which hold three. The third
		 * frame is the one dodraw selects with setFrame(2).
		 */
		private void readPauseImages() {
			pausescreen.bgImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.pausescreen1);
			pausescreen.bgImage = resizeImage("pausescreen.bgImage",
					pausescreen.bgImage, pausescreen.bgW, pausescreen.bgH);

			pausescreen.pauseImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pausecontinue);
			pausescreen.pauseImage = resizeImage("pausescreen.pauseImage",
					pausescreen.pauseImage, pausescreen.pauseBtnW * 2,
					pausescreen.pauseBtnH);

			pausescreen.homeImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pausehome);
			pausescreen.homeImage = resizeImage("pausescreen.homeImage",
					pausescreen.homeImage, pausescreen.homeBtnW * 2,
					pausescreen.homeBtnH);

			pausescreen.replayImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pauserestart);
			pausescreen.replayImage = resizeImage("pausescreen.replayImage",
					pausescreen.replayImage, pausescreen.replayBtnW * 2,
					pausescreen.replayBtnH);

			pausescreen.levelImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pauselevel);
			pausescreen.levelImage = resizeImage("pausescreen.levelImage",
					pausescreen.levelImage, pausescreen.levelBtnW * 2,
					pausescreen.levelBtnH);

			pausescreen.soundImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pausesound);
			pausescreen.soundImage = resizeImage("pausescreen.soundImage",
					pausescreen.soundImage, pausescreen.soundBtnW * 3,
					pausescreen.soundBtnH);

			pausescreen.musicImage = BitmapFactory.decodeResource(
					getResources(), R.drawable.pausemusic);
			pausescreen.musicImage = resizeImage("pausescreen.musicImage",
					pausescreen.musicImage, pausescreen.musicBtnW * 3,
					pausescreen.musicBtnH);
		}

		public void readMessageScreen() {
			ms.popUpImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.popup);
			ms.popUpImage = resizeImage("popUp", ms.popUpImage, ms.popW,
					ms.popH);
			ms.popUpImage1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.popup1);
			ms.popUpImage1 = resizeImage("popUp", ms.popUpImage1, ms.popW,
					ms.popH);
			Bitmap img = null;
			img = BitmapFactory.decodeResource(getResources(),
					R.drawable.thumpup);
			img = resizeImage("thumb", img, ms.thumbW, ms.thumbH);
			ms.thumbUpImage = new spriteanimated(img, 0, 0, ms.thumbW,
					ms.thumbH);

			img = BitmapFactory.decodeResource(getResources(),
					R.drawable.thumpdown);
			img = resizeImage("thumb", img, ms.thumbW, ms.thumbH);
			ms.thumbDownImage = new spriteanimated(img, 0, 0, ms.thumbW,
					ms.thumbH);

			img = BitmapFactory.decodeResource(getResources(), R.drawable.no);
			// The digit image is scaled to ten widths, one frame per digit. With scoreNumW 20 the
			// strip is 200 pixels wide. All three number sprites share this one bitmap.
			img = resizeImage("no", img, ms.scoreNumW * 10, ms.scoreNumH);
			ms.number = new spriteanimated(img, 10, 10, ms.scoreNumW,
					ms.scoreNumH);
			ms.number1 = new spriteanimated(img, 10, 10, ms.scoreNumW,
					ms.scoreNumH);
			ms.number2 = new spriteanimated(img, 10, 10, ms.scoreNumW,
					ms.scoreNumH);

			ms.mtsImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.m);
			ms.mtsImage = resizeImage("mts", ms.mtsImage, ms.scoreNumW,
					ms.scoreNumH);
		}

		/**
		 * Loads a fresh ad but keeps it hidden during play. The game-over and level-complete draws
		 * show it again.
		 */
		private void SwitchtoGameScreen() {
			switchToLevelScreen = false;
			switchToGameScreen = true;
			if (freeVersion) {
				leveladView.loadAd(new AdRequest.Builder().build());
				leveladView.setVisibility(View.INVISIBLE);
			}
		}

		/**
		 * Stops the game background sound and clears backpressed, so the game screen can draw
		 * again next time. In the free version the ad view is shown before a new ad is requested.
		 */
		private void SwitchtoLevelScreen() {
			switchToGameScreen = false;
			switchToLevelScreen = true;
			stopGameBgsound();
			backpressed = false;
			if (freeVersion) {
				leveladView.setVisibility(View.VISIBLE);
				leveladView.loadAd(new AdRequest.Builder().build());
			}
		}

		/**
		 * Draws nothing once exitPressed is set. curScreen 1 draws the running game, curScreen 0
		 * draws the level picker, and any other value draws nothing. On the game screen,
		 * backpressed also stops all drawing until SwitchtoLevelScreen clears it.
		 */
		@Override
		public void dodraw(Canvas g) {
			if (!exitPressed) {
				if (curScreen == 1) {
					if (!backpressed) {

						// Layers go from back to front: background, strip, boy, result popup,
						// score, then controls and the pause overlay. Later calls paint over
						// earlier ones.
						paintBackGround(g);
						paintStrip(g);
						boy.doPaint(g);
						// The game-over result shows at once. Unlike the level-complete branch, it
						// does not wait for the boy's state.
						if (gameOver) {
							checkscore();
							ms.doDraw(g, gameOver, levelComplete);
							paintSprite(g, okBtnSprite, okX, okY);
							if (freeVersion)
								leveladView.setVisibility(View.VISIBLE);
						} else if (levelComplete) {
							// wait for the boy's final state before showing the result
							if (boy.BOYSTATE == 9) {
								checkscore();
								ms.doDraw(g, gameOver, levelComplete);
								paintSprite(g, okBtnSprite, okX, okY);
								if (freeVersion)
									leveladView.setVisibility(View.VISIBLE);
							}

						}

						paintScore(g);
						if (!gameStarts) {
							paintSprite(g, right, rightX, rightY);
						}

						paintlevelbar(g);

						// Slide, jump and pause controls are only drawn while play is live, so
						// they are hidden under the pause overlay and the result popup.
						if (!pauseScreen && !gameOver && !levelComplete
								&& gameStarts) {
							paintSprite(g, down, slideX, slideY);
							paintSprite(g, up, jumpX, jumpY);
							paintSprite(g, pauseSprite, exitButtonX, exitButtonY);
						}
						if (pauseScreen) {
							// Frame 2 marks a disabled toggle. A button already on frame 1 is left
							// as it is, so this only changes frame 0 or 2.
							if (!pauseBgSoundEn
									&& pausescreen.soundBtn.getFrame() != 1) {
								pausescreen.soundBtn.setFrame(2);
							}

							if (!soundEnable &&
									pausescreen.musicBtn.getFrame() != 1) {
								pausescreen.musicBtn.setFrame(2);
							}
							pausescreen.doPaint(g);
						}
					}

				} else if (curScreen == 0) {
					levelObj.doPaint(g);
				}
			}
		}

		/**
		 * Draws the level progress bar in three layers: grey track, blue fill, then the bar image
		 * on top. Changing the order hides either the fill or the frame. RectF.set takes left,
		 * top, right and bottom, so levelEW and levelfillW are used as right-edge x coordinates,
		 * not widths. Only the heights are added to the top y.
		 */
		private void paintlevelbar(Canvas g) {
			RectF rect = new RectF();
			// The shared paint keeps the style and colour from earlier draws, so both are set
			// again before each fill.
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.rgb(140, 142, 143));
			rect.set(bgstrip.levelEX, bgstrip.levelEY, bgstrip.levelEW,
					bgstrip.levelEY + bgstrip.levelEH);
			g.drawRoundRect(rect, 5, 5, paint);

			paint.setColor(Color.BLUE);
			paint.setStyle(Paint.Style.FILL);
			rect.set(bgstrip.levelfillX, bgstrip.levelfillY,
					bgstrip.levelfillW, bgstrip.levelfillY
							+ bgstrip.levelfillH);
			g.drawRoundRect(rect, 5, 5, paint);

			g.drawBitmap(bgstrip.levelbarImage, bgstrip.levelbarX,
					bgstrip.levelbarY, paint);
		}

	}

	/* Declaration */
	private spriteanimated exitSprite = null;
	private spriteanimated okBtnSprite = null;
	private int okX, okY;

	private spriteanimated pauseSprite = null;
	private int exitButtonX, exitButtonY;
	private spriteanimated up, down, right;
	private Paint paint = new Paint();
	private int screenWidth, screenHeight;
	private int jumpX, jumpY;
	private int slideX, slideY;
	private int rightX, rightY;
	/* Screen Pointer */
	private int curScreen;
	/* Flag */
	private boolean switchToLevelScreen;
	private boolean switchToGameScreen;
	private boolean freeVersion;
	private boolean soundEnable;
	private boolean exitPressed;
	private boolean pauseScreen;
	private boolean pauseBgSoundEn;
	private boolean levelComplete;
	private boolean gameOver;
	private boolean gameStarts;

	/* Class Objects */
	private pauseScreen pausescreen;
	private AdView leveladView = null;
	private Bgstrip bgstrip = null;
	private Level levelObj = null;
	private MessageScreen ms = null;
	private BubblyBoy boy = null;
}
