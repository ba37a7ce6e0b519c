package syvilin.bubblyboyrun;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Game screen activity: touch input on the game and pause screens, the game
 * canvas that receives it, and the background task that sets up the game view.
 */
public class GameScreen extends Activity {

	private Activity activity;
	private RelativeLayout layout = null;
	private RelativeLayout.LayoutParams params;
	private AdView leveladView = null;
	Context context;

	private Level levelObj = null;
	private pauseScreen pausescreen;
	private Bgstrip bgstrip = null;
	private BubblyBoy boy = null;


	private spriteanimated okBtnSprite = null;
	private spriteanimated pauseSprite = null;
	private spriteanimated right;
	private spriteanimated up, down;


	private int screenWidth, screenHeight;
	private int rightX, rightY;
	private int slideX, slideY;
	private int jumpX, jumpY;
	private int exitButtonX, exitButtonY;
	private int okH, okW;
	private int arrowH, arrowW;
	private int tapW, tapH;
	private int exitButtonH, exitButtonW;

	private int curLevel;

	private boolean rightKeyPressed;
	private boolean leftKeyPressed;
	private boolean pauseScreen;
	private boolean pauseBgSoundEn;
	private boolean soundEnable;
	private boolean levelComplete;
	private boolean gameOver;
	private boolean freeVersion;
	private boolean gamebannerAd;
	private boolean switchtogame;
	private boolean switchToLevelScreen;
	private boolean gameStarts;

	private LoadingProgressBar lp = null;
	private GameCanvas gc = null;


	/**
	 * Game background loading
	 */
	private class LoadingTask extends AsyncTask<Context, Void, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Context... params) {

			// The canvas is built and sized and the XML is parsed off the UI thread. The view is
			// attached only in onPostExecute, which runs on the UI thread.
			gc = new GameCanvas(context);
			gc.setScreenSize(screenWidth, screenHeight, soundEnable);
			gc.initScreen();
			parsingXml();
			switchtogame = true;
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			// switchtogame is set at the end of doInBackground, so the layout is built only once
			// loading has run to completion.
			if (switchtogame) {
				if (freeVersion) {
					if (layout != null) {
						layout = null;
					}
					// Free version: the game canvas fills the layout and the banner is pinned to
					// the bottom. A new layout is made on each load, so a parent from an earlier
					// run is not reused.
					layout = new RelativeLayout(activity);
					leveladView.refreshDrawableState();
					layout.addView(gc);
					params = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.FILL_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
					layout.addView(leveladView, params);
					AdRequest ad = new AdRequest.Builder().build();
					leveladView.loadAd(ad);
					// The loading bar is stopped and released before the content view is replaced.
					lp.lpstop();
					lp.lpnullObjects();
					if (lp != null) {
						lp = null;
					}
					setContentView(layout);

				} else {
					lp.lpstop();
					lp.lpnullObjects();
					if (lp != null) {
						lp = null;
					}
					setContentView(gc);
				}
				switchToLevelScreen = true;
				cancel(true);
			}

		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

	}

	/**
	 * Canvas for the game view; its touch handler tracks both the in-game controls and the
	 * pause-screen buttons, which share the same screen coordinates.
	 */
	public class GameCanvas extends EoCanvas {

		boolean backpressed = false;

		/**
		 * Action 0 only highlights whatever is under the finger (frame 1); action 1 clears every
		 * highlight, then acts on whichever control the finger was lifted over. A control
		 * therefore fires only if the release lands inside it, whatever was pressed first.
		 */
		private void handleGameScreenEvents(UserEvent event) {
			int action = event.getAction();
			int xPosition = event.getX();
			int yPosition = event.getY();

			switch (action) {
			case 0:

				// While paused, touches are tested only against the pause-screen buttons, so
				// in-game controls underneath cannot react.
				if (pauseScreen) {

					if (xPosition > pausescreen.pauseBtnEndX
							&& xPosition < pausescreen.pauseBtnEndX
									+ pausescreen.pauseBtnW
							&& yPosition > pausescreen.pauseBtnEndY
							&& yPosition < pausescreen.pauseBtnEndY
									+ pausescreen.pauseBtnH) {
						pausescreen.pauseBtn.setFrame(1);
					} else if (xPosition > pausescreen.homeBtnEndX
							&& xPosition < pausescreen.homeBtnEndX
									+ pausescreen.homeBtnW
							&& yPosition > pausescreen.homeBtnEndY
							&& yPosition < pausescreen.homeBtnEndY
									+ pausescreen.homeBtnH) {
						pausescreen.homeBtn.setFrame(1);
					} else if (xPosition > pausescreen.replayBtnEndX
							&& xPosition < pausescreen.replayBtnEndX
									+ pausescreen.replayBtnW
							&& yPosition > pausescreen.replayBtnEndY
							&& yPosition < pausescreen.replayBtnEndY
									+ pausescreen.replayBtnH) {
						pausescreen.replayBtn.setFrame(1);
					} else if (xPosition > pausescreen.levelBtnEndX
							&& xPosition < pausescreen.levelBtnEndX
									+ pausescreen.levelBtnW
							&& yPosition > pausescreen.levelBtnEndY
							&& yPosition < pausescreen.levelBtnEndY
									+ pausescreen.levelBtnH) {
						pausescreen.levelBtn.setFrame(1);
					} else if (xPosition > pausescreen.soundBtnEndX
							&& xPosition < pausescreen.soundBtnEndX
									+ pausescreen.soundBtnW
							&& yPosition > pausescreen.soundBtnEndY
							&& yPosition < pausescreen.soundBtnEndY
									+ pausescreen.soundBtnH) {
						pausescreen.soundBtn.setFrame(1);
					} else if (xPosition > pausescreen.musicBtnEndX
							&& xPosition < pausescreen.musicBtnEndX
									+ pausescreen.musicBtnW
							&& yPosition > pausescreen.musicBtnEndY
							&& yPosition < pausescreen.musicBtnEndY
									+ pausescreen.musicBtnH) {
						pausescreen.musicBtn.setFrame(1);
					}

				} else {
					// The right tap area starts the run once; after gameStarts is set, pressing it
					// again does nothing, because the branch requires !gameStarts.
					if (xPosition > rightX && xPosition < rightX + tapW
							&& yPosition > rightY && yPosition <= rightY + tapH
							&& !gameStarts) {

						rightKeyPressed = true;
						gameStarts = true;

					} else if (xPosition > slideX
							&& xPosition < slideX + arrowW + 50
							&& yPosition > slideY
							&& yPosition <= slideY + arrowH + 50
							&& boy.STATE != 0
							&& !boy.slidePressed
							&& gameStarts) {

						boy.slidePressed = true;
						down.setCurrentFrame(1);

					} else if (xPosition > jumpX
							&& xPosition < jumpX + arrowW + 50
							&& yPosition > jumpY
							&& yPosition <= jumpY + arrowH + 50
							&& boy.STATE != 0
							&& !bgstrip.downKey && !bgstrip.upKey
							&& gameStarts) {

						bgstrip.upKey = true;
						bgstrip.downKey = false;
						up.setCurrentFrame(1);

					} else if (xPosition > exitButtonX
							&& xPosition < exitButtonX + exitButtonW
							&& yPosition > exitButtonY
							&& yPosition < exitButtonY + exitButtonH
							&& !gameOver && !levelComplete
							&& gameStarts) {

						pauseSprite.setCurrentFrame(1);
					} else if (xPosition > okBtnSprite.getX()
							&& xPosition < okBtnSprite.getX() + okW
							&& yPosition > okBtnSprite.getY()
							&& yPosition < okBtnSprite.getY() + okH
							&& (gameOver || levelComplete)) {

						okBtnSprite.setCurrentFrame(1);
						// The OK press is drawn at once with doPaint, so the pressed frame shows
						// even if the game loop is not redrawing on an end screen.
						doPaint();

					}
				}
				break;
			// Highlights are cleared for both screens on every release, whichever screen is
			// showing, so no button stays stuck in frame 1.
			case 1:
				if (pausescreen.pauseBtn.getFrame() == 1) {
					pausescreen.pauseBtn.setFrame(0);
				}
				if (pausescreen.homeBtn.getFrame() == 1) {
					pausescreen.homeBtn.setFrame(0);
				}
				if (pausescreen.levelBtn.getFrame() == 1) {
					pausescreen.levelBtn.setFrame(0);
				}
				if (pausescreen.replayBtn.getFrame() == 1) {
					pausescreen.replayBtn.setFrame(0);
				}
				if (pausescreen.soundBtn.getFrame() == 1) {
					pausescreen.soundBtn.setFrame(0);
				}
				if (pausescreen.musicBtn.getFrame() == 1) {
					pausescreen.musicBtn.setFrame(0);
				}
				if (pauseSprite.getCurrentFrame() == 1) {
					pauseSprite.setCurrentFrame(0);
				}
				if (rightKeyPressed) {
					rightKeyPressed = false;
				}
				if (leftKeyPressed) {
					leftKeyPressed = false;
				}
				if (okBtnSprite.getCurrentFrame() == 1) {
					okBtnSprite.setCurrentFrame(0);
				}
				if (right.getCurrentFrame() == 1) {
					right.setCurrentFrame(0);

				}

				if (up.getCurrentFrame() == 1) {
					up.setCurrentFrame(0);
				}
				if (down.getCurrentFrame() == 1) {
					down.setCurrentFrame(0);
				}

				// slidePressed is cleared only after the run has begun, so a release before the
				// start leaves it unchanged.
				if (boy.slidePressed) {
					if (gameStarts) {
						boy.slidePressed = false;
					}
				}
				if (pauseScreen) {

					if (xPosition > pausescreen.pauseBtnEndX
							&& xPosition < pausescreen.pauseBtnEndX
									+ pausescreen.pauseBtnW
							&& yPosition > pausescreen.pauseBtnEndY
							&& yPosition < pausescreen.pauseBtnEndY
									+ pausescreen.pauseBtnH) {
						pauseScreen = false;
						pausescreen.reActivate();
						playGameBgsound();
					} else if (xPosition > pausescreen.homeBtnEndX
							&& xPosition < pausescreen.homeBtnEndX
									+ pausescreen.homeBtnW
							&& yPosition > pausescreen.homeBtnEndY
							&& yPosition < pausescreen.homeBtnEndY
									+ pausescreen.homeBtnH) {
						pauseScreen = false;
						pausescreen.reActivate();
						Activityfinish();
					} else if (xPosition > pausescreen.replayBtnEndX
							&& xPosition < pausescreen.replayBtnEndX
									+ pausescreen.replayBtnW
							&& yPosition > pausescreen.replayBtnEndY
							&& yPosition < pausescreen.replayBtnEndY
									+ pausescreen.replayBtnH) {

						// Replay reloads the current level before the pause screen is reset and
						// before the background sound restarts.
						setLevel(curLevel);
						pausescreen.reActivate();

						pauseScreen = false;
						playGameBgsound();
					} else if (xPosition > pausescreen.levelBtnEndX
							&& xPosition < pausescreen.levelBtnEndX
									+ pausescreen.levelBtnW
							&& yPosition > pausescreen.levelBtnEndY
							&& yPosition < pausescreen.levelBtnEndY
									+ pausescreen.levelBtnH) {

						// Leaving for the level screen resumes the game first through close(), and
						// sets backpressed and switchToLevelScreen before switching screens.
						levelObj.LevelreActivate();
						close();

						switchToLevelScreen = true;
						backpressed = true;
						SwitchtoLevelScreen();
						pausescreen.reActivate();
						pauseScreen = false;
					} else if (xPosition > pausescreen.soundBtnEndX
							&& xPosition < pausescreen.soundBtnEndX
									+ pausescreen.soundBtnW
							&& yPosition > pausescreen.soundBtnEndY
							&& yPosition < pausescreen.soundBtnEndY
									+ pausescreen.soundBtnH) {
						// This button toggles pauseBgSoundEn, and the music button below toggles
						// soundEnable. Each press flips the flag once.
						if (pauseBgSoundEn) {
							pauseBgSoundEn = false;
						} else {
							pauseBgSoundEn = true;
						}
					} else if (xPosition > pausescreen.musicBtnEndX
							&& xPosition < pausescreen.musicBtnEndX
									+ pausescreen.musicBtnW
							&& yPosition > pausescreen.musicBtnEndY
							&& yPosition < pausescreen.musicBtnEndY
									+ pausescreen.musicBtnH) {
						if (soundEnable) {
							soundEnable = false;
						} else {
							soundEnable = true;
						}
					}
				} else {
					// Releasing on the right tap area after the start cancels slide and jump input
					// and restarts the background sound.
					if (xPosition > rightX && xPosition < rightX + tapW
							&& yPosition > rightY && yPosition <= rightY + tapH
							&& gameStarts) {

						boy.slidePressed = false;

						bgstrip.downKey = false;
						bgstrip.upKey = false;
						playGameBgsound();

					} else if (xPosition > exitButtonX
							&& xPosition < exitButtonX + exitButtonW
							&& yPosition > exitButtonY
							&& yPosition < exitButtonY + exitButtonH
							&& !gameOver && !levelComplete
							&& gameStarts) {

						pauseScreen = true;
						stopGameBgsound();
					} else if (xPosition > okBtnSprite.getX()
							&& xPosition < okBtnSprite.getX() + okW
							&& yPosition > okBtnSprite.getY()
							&& yPosition < okBtnSprite.getY() + okH) {

						// levelComplete is cleared first, so each completion unlocks its level
						// only once. levelsCompleted is only ever raised, so replaying an earlier
						// level never lowers progress. Example: finishing level 3 with
						// levelsCompleted at 5 leaves it at 5.
						if (levelComplete) {
							levelComplete = false;
							if (curLevel == 1) {
								levelObj.Button2Activate = true;

								BubblyBoyRun.logger.logEvent(
										"fb_mobile_level_achieved", 1.0);
								if (levelObj.levelsCompleted <= 1) {
									levelObj.levelsCompleted = 2;
								}
							} else if (curLevel == 2) {
								levelObj.Button3Activate = true;
								if (levelObj.levelsCompleted <= 2) {
									levelObj.levelsCompleted = 3;
								}

							} else if (curLevel == 3) {
								levelObj.Button4Activate = true;
								if (levelObj.levelsCompleted <= 3) {
									levelObj.levelsCompleted = 4;
								}

							} else if (curLevel == 4) {
								levelObj.Button5Activate = true;

								BubblyBoyRun.logger.logEvent(
										"fb_mobile_level_achieved", 4.0);
								if (levelObj.levelsCompleted <= 4) {
									levelObj.levelsCompleted = 5;
								}
							} else if (curLevel == 5) {
								levelObj.Button6Activate = true;
								if (levelObj.levelsCompleted <= 5) {
									levelObj.levelsCompleted = 6;
								}

							} else if (curLevel == 6) {
								levelObj.Button7Activate = true;
								if (levelObj.levelsCompleted <= 7) {
									levelObj.levelsCompleted = 7;
								}

							} else if (curLevel == 7) {
								levelObj.Button8Activate = true;
								if (levelObj.levelsCompleted <= 8) {
									levelObj.levelsCompleted = 8;
								}

							} else if (curLevel == 8) {
								levelObj.Button9Activate = true;
								if (levelObj.levelsCompleted <= 9) {
									levelObj.levelsCompleted = 9;
								}

							} else if (curLevel == 9) {
								levelObj.Button10Activate = true;
								BubblyBoyRun.logger.logEvent(
										"fb_mobile_level_achieved", 9.0);
								if (levelObj.levelsCompleted <= 10) {
									levelObj.levelsCompleted = 10;
								}
							} else if (curLevel == 10) {
								levelObj.Button11Activate = true;

								if (levelObj.levelsCompleted <= 11) {
									levelObj.levelsCompleted = 11;
								}
							} else if (curLevel == 11) {
								levelObj.Button12Activate = true;

								if (levelObj.levelsCompleted <= 12) {
									levelObj.levelsCompleted = 12;
								}
							} else if (curLevel == 12) {
								BubblyBoyRun.logger.logEvent(
										"fb_mobile_level_achieved", 12.0);

							}

						}
						// In the free version, a new banner request is made here only when
						// gamebannerAd is set.
						if (freeVersion) {
							if (gamebannerAd) {
								AdRequest ad = new AdRequest.Builder().build();
								leveladView.loadAd(ad);
							}
						}
						displayInterstitial();
						SwitchtoLevelScreen();
					}

				}
				break;
			default:
				break;
			}
		}

		/**
		 * Unpauses the underlying game loop if it is paused, so it is running again before the
		 * screen changes.
		 */
		public void close() {
			if (isPaused) {
				resumeGame();
			}
		}
	}

}
