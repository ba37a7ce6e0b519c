package syvilin.bubblyboyrun;

import android.app.Activity;

/**
 * 
 *         Game Screen . Manages the game sections like the Game Screen and the
 *         level Select screen. Implemented using the game canvas.
 * 
 */

public class GameScreen extends Activity {

	// +1UP position
	private int upStartY;
	private int upY;

	// score for the Level
	private Score score = null;
	private Bgstrip bgstrip = null;
	private Level levelObj = null;
	// bubblyboy message screen
	private MessageScreen ms = null;
	// bubblyboy class
	private BubblyBoy boy = null;

	private int flyCnt = 0;
	private int currentScore = 0;

	// cur SCreen Flag
	private int curScreen;

	private int curLevel;
	private boolean oneUpActivate;// 1up
	private boolean levelComplete, gameOver;
	private int movePix;

	public class GameCanvas extends EoCanvas {

		/**
		 * Copies the live score and distance into the message screen. At the end of a level it
		 * also updates the stored high score, then the star rating.
		 */
		private void checkscore() {

			// get the current Score
			currentScore = score.Score;
			ms.score = currentScore;
			// Distance shown on the message screen is the strip index times a fixed 10 per strip,
			// e.g. strip 7 gives 70.
			int pathlen = 10;
			int noofmt = bgstrip.curStripIdx;
			ms.distance = noofmt * pathlen;

			// The high score is only compared and stored once the run has ended, by completing the
			// level or by game over. During play ms.Hscore keeps whatever value it had before.
			if (levelComplete || gameOver) {

				if (curLevel == 1) {
					// A strictly greater score replaces the stored best, so a tie keeps the old
					// one. Either way the message screen shows the best score for this level. A
					// curLevel outside 1 to 12 changes no high score.
					if (currentScore > levelObj.level1HighScore) {
						// replace the new score to level high Score
						levelObj.level1HighScore = currentScore;
						ms.Hscore = levelObj.level1HighScore;
					} else {
						ms.Hscore = levelObj.level1HighScore;

					}
				} else if (curLevel == 2) {
					if (currentScore > levelObj.level2HighScore) {
						levelObj.level2HighScore = currentScore;
						ms.Hscore = levelObj.level2HighScore;

					} else {
						ms.Hscore = levelObj.level2HighScore;

					}
				} else if (curLevel == 3) {
					if (currentScore > levelObj.level3HighScore) {
						levelObj.level3HighScore = currentScore;
						ms.Hscore = levelObj.level3HighScore;
					} else {
						ms.Hscore = levelObj.level3HighScore;

					}
				} else if (curLevel == 4) {
					if (currentScore > levelObj.level4HighScore) {
						levelObj.level4HighScore = currentScore;
						ms.Hscore = levelObj.level4HighScore;
					} else {
						ms.Hscore = levelObj.level4HighScore;
					}
				} else if (curLevel == 5) {
					if (currentScore > levelObj.level5HighScore) {
						levelObj.level5HighScore = currentScore;
						ms.Hscore = levelObj.level5HighScore;
					} else {
						ms.Hscore = levelObj.level5HighScore;

					}
				} else if (curLevel == 6) {
					if (currentScore > levelObj.level6HighScore) {
						levelObj.level6HighScore = currentScore;
						ms.Hscore = levelObj.level6HighScore;
					} else {
						ms.Hscore = levelObj.level6HighScore;

					}
				} else if (curLevel == 7) {
					if (currentScore > levelObj.level7HighScore) {
						levelObj.level7HighScore = currentScore;
						ms.Hscore = levelObj.level7HighScore;
					} else {
						ms.Hscore = levelObj.level7HighScore;

					}
				} else if (curLevel == 8) {
					if (currentScore > levelObj.level8HighScore) {
						levelObj.level8HighScore = currentScore;
						ms.Hscore = levelObj.level8HighScore;
					} else {
						ms.Hscore = levelObj.level8HighScore;

					}
				} else if (curLevel == 9) {
					if (currentScore > levelObj.level9HighScore) {
						levelObj.level9HighScore = currentScore;
						ms.Hscore = levelObj.level9HighScore;
					} else {
						ms.Hscore = levelObj.level9HighScore;

					}
				} else if (curLevel == 10) {
					if (currentScore > levelObj.level10HighScore) {
						levelObj.level10HighScore = currentScore;
						ms.Hscore = levelObj.level10HighScore;
					} else {
						ms.Hscore = levelObj.level10HighScore;

					}
				} else if (curLevel == 11) {
					if (currentScore > levelObj.level11HighScore) {
						levelObj.level11HighScore = currentScore;
						ms.Hscore = levelObj.level11HighScore;
					} else {
						ms.Hscore = levelObj.level11HighScore;

					}
				} else if (curLevel == 12) {
					if (currentScore > levelObj.level12HighScore) {
						levelObj.level12HighScore = currentScore;
						ms.Hscore = levelObj.level12HighScore;
					} else {
						ms.Hscore = levelObj.level12HighScore;

					}
				}
			}

			// The star rating runs on every call, not only at the end of a level. createXml then
			// runs after both updates, so it sees the newest high score and star values.
			checkStarRating();
			createXml();

		}

		private void checkStarRating() {

			// get the current level and check with the level star value. If
			// lower then add the current star to level

			int percentage;

			if (curLevel == 1) {

				// Integer percentage of this level's points captured. The float casts keep the
				// division from truncating to 0, e.g. 41 of 50 points gives 82. If Level1Points is
				// 0 the float result is Infinity or NaN, so the cast gives Integer.MAX_VALUE or 0
				// and no exception is thrown.
				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level1Points) * 100);
				// The tiers are tried from highest to lowest, so the first match wins. The "<="
				// guard on the stored star keeps a better earlier rating from being lowered by a
				// worse run. Three stars needs at least 80 percent and maxLives equal to 3.
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level1Star <= 3) {
					levelObj.level1Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level1Star <= 2) {
					levelObj.level1Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level1Star <= 1) {
					levelObj.level1Star = 1;
				}

			} else if (curLevel == 2) {

				// The same rule as level 1, using this level's own points total and star field.
				// Each level branch below repeats it.
				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level2Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level2Star <= 3) {
					levelObj.level2Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level2Star <= 2) {
					levelObj.level2Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level2Star <= 1) {
					levelObj.level2Star = 1;
				}

			} else if (curLevel == 3) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level3Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level3Star <= 3) {
					levelObj.level3Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level3Star <= 2) {
					levelObj.level3Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level3Star <= 1) {
					levelObj.level3Star = 1;
				}

			} else if (curLevel == 4) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level4Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level4Star <= 3) {
					levelObj.level4Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level4Star <= 2) {
					levelObj.level4Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level4Star <= 1) {
					levelObj.level4Star = 1;
				}

			} else if (curLevel == 5) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level5Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level5Star <= 3) {
					levelObj.level5Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level5Star <= 2) {
					levelObj.level5Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level5Star <= 1) {
					levelObj.level5Star = 1;
				}

			} else if (curLevel == 6) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level6Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level6Star <= 3) {
					levelObj.level6Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level6Star <= 2) {
					levelObj.level6Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level6Star <= 1) {
					levelObj.level6Star = 1;
				}

			} else if (curLevel == 7) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level7Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level7Star <= 3) {
					levelObj.level7Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level7Star <= 2) {
					levelObj.level7Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level7Star <= 1) {
					levelObj.level7Star = 1;
				}

			} else if (curLevel == 8) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level8Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level8Star <= 3) {
					levelObj.level8Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level8Star <= 2) {
					levelObj.level8Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level8Star <= 1) {
					levelObj.level8Star = 1;
				}

			} else if (curLevel == 9) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level9Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level9Star <= 3) {
					levelObj.level9Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level9Star <= 2) {
					levelObj.level9Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level9Star <= 1) {
					levelObj.level9Star = 1;
				}

			} else if (curLevel == 10) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level10Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level10Star <= 3) {
					levelObj.level10Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level10Star <= 2) {
					levelObj.level10Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level10Star <= 1) {
					levelObj.level10Star = 1;
				}

			} else if (curLevel == 11) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level11Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level11Star <= 3) {
					levelObj.level11Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level11Star <= 2) {
					levelObj.level11Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level11Star <= 1) {
					levelObj.level11Star = 1;
				}

			} else if (curLevel == 12) {

				percentage = (int) (((float) bgstrip.noOfPointsCaptured / (float) bgstrip.Level12Points) * 100);
				if (percentage >= 80 && boy.maxLives == 3
						&& levelObj.level12Star <= 3) {
					levelObj.level12Star = 3;

				} else if (percentage >= 50 && boy.maxLives >= 2
						&& levelObj.level12Star <= 2) {
					levelObj.level12Star = 2;

				} else if (boy.maxLives >= 1 && levelObj.level12Star <= 1) {
					levelObj.level12Star = 1;
				}

			}
		}

		// +1UP
		public void flying1Up() {
			// The +1UP label climbs for 29 frames, moving up by half of movePix each frame. On the
			// 30th call it resets to upStartY and switches itself off, so it can be shown again
			// later.
			if (oneUpActivate) {
				flyCnt++;
				if (flyCnt < 30) {
					// Integer division, so a movePix of 1 or 0 leaves the label where it is.
					upY -= movePix / 2;
				} else {
					flyCnt = 0;
					oneUpActivate = false;
					upY = upStartY;
				}

			}
		}

		/**
		 * Any curScreen value other than 0 is sent to the game screen handler.
		 */
		@Override
		public void handleUserEvents(UserEvent ue) {

			// screen 0 is the level select screen
			if (curScreen == 0)
				handleLevelScreenEvents(ue);
			else
				handleGameScreenEvents(ue);
		}

		public void lcExit() {
			exit();
		}

	}
}
