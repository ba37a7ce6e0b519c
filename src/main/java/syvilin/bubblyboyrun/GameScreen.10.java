package syvilin.bubblyboyrun;

import android.app.Activity;

/**
 * Activity that hosts the game canvas and, while the level screen is shown, turns touches on its
 * close button and twelve level buttons into navigation.
 */
public class GameScreen extends Activity {
    private Level levelObj = null;
    private spriteanimated exitSprite = null;
    private boolean switchToLevelScreen;
    private boolean exitPressed;

    public class GameCanvas extends EoCanvas {

        /**
         * Handles one touch on the level screen. Action 0 is a press and 1 a release; any other
         * action is ignored. Every hit test uses strict comparisons, so a touch exactly on a
         * button's left, right, top or bottom edge misses it.
         */
        private void handleLevelScreenEvents(UserEvent event) {
            int x = event.getX(), y = event.getY();

            int action = event.getAction();
            switch (action) {
            // The else-if chain means one press highlights at most one button. The close button is
            // tested first, so it wins wherever its area overlaps a level button.
            case 0: {
                // Press: highlight the touched button (only unlocked levels react)
                if (x > levelObj.closeBtnX
                        && x < levelObj.closeBtnX + levelObj.closeBtnW + 25
                        && y > levelObj.closeBtnY
                        && y < levelObj.closeBtnY + levelObj.closeBtnH + 25) {
                    // Frame 1 is the close sprite's pressed look; the release resets it to 0.
                    levelObj.exitSprite.setCurrentFrame(1);
                } else if (x > levelObj.level1Button.getX()
                        && x < levelObj.level1Button.getX()
                                + levelObj.level1Button.getW()
                        && y > levelObj.level1Button.getY()
                        && y < levelObj.level1Button.getY()
                                + levelObj.level1Button.getH()) {
                    levelObj.level1Button.setFrame(1);
                } else if (x > levelObj.level2Button.getX()	&& x < levelObj.level2Button.getX()	+ levelObj.level2Button.getW()
                                && y > levelObj.level2Button.getY()
                                && y < levelObj.level2Button.getY()
                                + levelObj.level2Button.getH()
                        && levelObj.level2Button.getFrame() == 1) {
                    levelObj.level2Button.setFrame(2);
                } else if (x > levelObj.level3Button.getX()
                        && x < levelObj.level3Button.getX()
                                + levelObj.level3Button.getW()
                        && y > levelObj.level3Button.getY()
                        && y < levelObj.level3Button.getY()
                                + levelObj.level3Button.getH()
                        && levelObj.level3Button.getFrame() == 1) {
                    levelObj.level3Button.setFrame(2);
                } else if (x > levelObj.level4Button.getX()
                        && x < levelObj.level4Button.getX()
                                + levelObj.level4Button.getW()
                        && y > levelObj.level4Button.getY()
                        && y < levelObj.level4Button.getY()
                                + levelObj.level4Button.getH()
                        && levelObj.level4Button.getFrame() == 1) {
                    levelObj.level4Button.setFrame(2);
                } else if (x > levelObj.level5Button.getX()
                        && x < levelObj.level5Button.getX()
                                + levelObj.level5Button.getW()
                        && y > levelObj.level5Button.getY()
                        && y < levelObj.level5Button.getY()
                                + levelObj.level5Button.getH()
                        && levelObj.level5Button.getFrame() == 1) {
                    levelObj.level5Button.setFrame(2);
                } else if (x > levelObj.level6Button.getX()
                        && x < levelObj.level6Button.getX()
                                + levelObj.level6Button.getW()
                        && y > levelObj.level6Button.getY()
                        && y < levelObj.level6Button.getY()
                                + levelObj.level6Button.getH()
                        && levelObj.level6Button.getFrame() == 1) {
                    levelObj.level6Button.setFrame(2);
                } else if (x > levelObj.level7Button.getX()
                        && x < levelObj.level7Button.getX()
                                + levelObj.level7Button.getW()
                        && y > levelObj.level7Button.getY()
                        && y < levelObj.level7Button.getY()
                                + levelObj.level7Button.getH()
                        && levelObj.level7Button.getFrame() == 1) {
                    levelObj.level7Button.setFrame(2);
                } else if (x > levelObj.level8Button.getX()
                        && x < levelObj.level8Button.getX()
                                + levelObj.level8Button.getW()
                        && y > levelObj.level8Button.getY()
                        && y < levelObj.level8Button.getY()
                                + levelObj.level8Button.getH()
                        && levelObj.level8Button.getFrame() == 1) {
                    levelObj.level8Button.setFrame(2);
                } else if (x > levelObj.level9Button.getX()
                        && x < levelObj.level9Button.getX()
                                + levelObj.level9Button.getW()
                        && y > levelObj.level9Button.getY()
                        && y < levelObj.level9Button.getY()
                                + levelObj.level9Button.getH()
                        && levelObj.level9Button.getFrame() == 1) {
                    levelObj.level9Button.setFrame(2);
                } else if (x > levelObj.level10Button.getX()
                        && x < levelObj.level10Button.getX()
                                + levelObj.level10Button.getW()
                        && y > levelObj.level10Button.getY()
                        && y < levelObj.level10Button.getY()
                                + levelObj.level10Button.getH()
                        && levelObj.level10Button.getFrame() == 1) {
                    levelObj.level10Button.setFrame(2);
                } else if (x > levelObj.level11Button.getX()
                        && x < levelObj.level11Button.getX()
                                + levelObj.level11Button.getW()
                        && y > levelObj.level11Button.getY()
                        && y < levelObj.level11Button.getY()
                                + levelObj.level11Button.getH()
                        && levelObj.level11Button.getFrame() == 1) {
                    levelObj.level11Button.setFrame(2);
                } else if (x > levelObj.level12Button.getX()
                        && x < levelObj.level12Button.getX()
                                + levelObj.level12Button.getW()
                        && y > levelObj.level12Button.getY()
                        && y < levelObj.level12Button.getY()
                                + levelObj.level12Button.getH()
                        && levelObj.level12Button.getFrame() == 1) {
                    levelObj.level12Button.setFrame(2);
                }
            }
                break;

            // Highlights are cleared before the hit test, and this order matters. A pressed level
            // button is on frame 2 until it is reset to 1 here, and the tests below require frame
            // 1. If the reset came after the tests, releasing on a button that was just pressed
            // would never start its level.
            case 1: {
                // Release: reset highlights, then act on the button under the finger
                if (levelObj.exitSprite.getCurrentFrame() == 1) {
                    levelObj.exitSprite.setCurrentFrame(0);
                }
                // Level 1 goes back from 1 to 0, and levels 2 to 12 go back from 2 to 1. This
                // restores each button's own resting frame.
                if (levelObj.level1Button.getFrame() == 1) {
                    levelObj.level1Button.setFrame(0);
                }
                if (levelObj.level2Button.getFrame() == 2) {
                    levelObj.level2Button.setFrame(1);
                }
                if (levelObj.level3Button.getFrame() == 2) {
                    levelObj.level3Button.setFrame(1);
                }
                if (levelObj.level4Button.getFrame() == 2) {
                    levelObj.level4Button.setFrame(1);
                }
                if (levelObj.level5Button.getFrame() == 2) {
                    levelObj.level5Button.setFrame(1);
                }
                if (levelObj.level6Button.getFrame() == 2) {
                    levelObj.level6Button.setFrame(1);
                }
                if (levelObj.level7Button.getFrame() == 2) {
                    levelObj.level7Button.setFrame(1);
                }
                if (levelObj.level8Button.getFrame() == 2) {
                    levelObj.level8Button.setFrame(1);
                }
                if (levelObj.level9Button.getFrame() == 2) {
                    levelObj.level9Button.setFrame(1);
                }
                if (levelObj.level10Button.getFrame() == 2) {
                    levelObj.level10Button.setFrame(1);
                }
                if (levelObj.level11Button.getFrame() == 2) {
                    levelObj.level11Button.setFrame(1);
                }
                if (levelObj.level12Button.getFrame() == 2) {
                    levelObj.level12Button.setFrame(1);
                }
                // The release acts on whatever is under the finger now, not on where the press
                // began. A finger that slides from one button to another starts the second one. As
                // with the press, the close button is tested first, and its area is extended 25
                // pixels right and down.
                if (x > levelObj.closeBtnX
                        && x < levelObj.closeBtnX + levelObj.closeBtnW + 25
                        && y > levelObj.closeBtnY
                        && y < levelObj.closeBtnY + levelObj.closeBtnH + 25) {
                    // Both flags are set before Activityfinish runs, so anything that reads them
                    // during finishing sees the exit and sees that no level-screen switch is
                    // pending.
                    exitPressed = true;
                    switchToLevelScreen = false;
                    Activityfinish();
                } else if (x > levelObj.level1Button.getX()
                        && x < levelObj.level1Button.getX()
                                + levelObj.level1Button.getW()
                        && y > levelObj.level1Button.getY()
                        && y < levelObj.level1Button.getY()
                                + levelObj.level1Button.getH()) {
                    // setLevel is called before SwitchtoGameScreen so the new screen starts with
                    // the chosen number. Levels 1 to 12 map directly to buttons 1 to 12.
                    setLevel(1);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level2Button.getX()
                        && x < levelObj.level2Button.getX()
                                + levelObj.level2Button.getW()
                        && y > levelObj.level2Button.getY()
                        && y < levelObj.level2Button.getY()
                                + levelObj.level2Button.getH()
                        && levelObj.level2Button.getFrame() == 1) {
                    // Like the press, this needs frame 1. That works only because the reset above
                    // has already turned frame 2 back into 1.
                    setLevel(2);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level3Button.getX()
                        && x < levelObj.level3Button.getX()
                                + levelObj.level3Button.getW()
                        && y > levelObj.level3Button.getY()
                        && y < levelObj.level3Button.getY()
                                + levelObj.level3Button.getH()
                        && levelObj.level3Button.getFrame() == 1) {
                    setLevel(3);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level4Button.getX()
                        && x < levelObj.level4Button.getX()
                                + levelObj.level4Button.getW()
                        && y > levelObj.level4Button.getY()
                        && y < levelObj.level4Button.getY()
                                + levelObj.level4Button.getH()
                        && levelObj.level4Button.getFrame() == 1) {
                    setLevel(4);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level5Button.getX()
                        && x < levelObj.level5Button.getX()
                                + levelObj.level5Button.getW()
                        && y > levelObj.level5Button.getY()
                        && y < levelObj.level5Button.getY()
                                + levelObj.level5Button.getH()
                        && levelObj.level5Button.getFrame() == 1) {
                    setLevel(5);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level6Button.getX()
                        && x < levelObj.level6Button.getX()
                                + levelObj.level6Button.getW()
                        && y > levelObj.level6Button.getY()
                        && y < levelObj.level6Button.getY()
                                + levelObj.level6Button.getH()
                        && levelObj.level6Button.getFrame() == 1) {
                    setLevel(6);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level7Button.getX()
                        && x < levelObj.level7Button.getX()
                                + levelObj.level7Button.getW()
                        && y > levelObj.level7Button.getY()
                        && y < levelObj.level7Button.getY()
                                + levelObj.level7Button.getH()
                        && levelObj.level7Button.getFrame() == 1) {
                    setLevel(7);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level8Button.getX()
                        && x < levelObj.level8Button.getX()
                                + levelObj.level8Button.getW()
                        && y > levelObj.level8Button.getY()
                        && y < levelObj.level8Button.getY()
                                + levelObj.level8Button.getH()
                        && levelObj.level8Button.getFrame() == 1) {
                    setLevel(8);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level9Button.getX()
                        && x < levelObj.level9Button.getX()
                                + levelObj.level9Button.getW()
                        && y > levelObj.level9Button.getY()
                        && y < levelObj.level9Button.getY()
                                + levelObj.level9Button.getH()
                        && levelObj.level9Button.getFrame() == 1) {
                    setLevel(9);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level10Button.getX()
                        && x < levelObj.level10Button.getX()
                                + levelObj.level10Button.getW()
                        && y > levelObj.level10Button.getY()
                        && y < levelObj.level10Button.getY()
                                + levelObj.level10Button.getH()
                        && levelObj.level10Button.getFrame() == 1) {
                    setLevel(10);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level11Button.getX()
                        && x < levelObj.level11Button.getX()
                                + levelObj.level11Button.getW()
                        && y > levelObj.level11Button.getY()
                        && y < levelObj.level11Button.getY()
                                + levelObj.level11Button.getH()
                        && levelObj.level11Button.getFrame() == 1) {
                    setLevel(11);
                    SwitchtoGameScreen();
                } else if (x > levelObj.level12Button.getX()
                        && x < levelObj.level12Button.getX()
                                + levelObj.level12Button.getW()
                        && y > levelObj.level12Button.getY()
                        && y < levelObj.level12Button.getY()
                                + levelObj.level12Button.getH()
                        && levelObj.level12Button.getFrame() == 1) {
                    setLevel(12);
                    SwitchtoGameScreen();
                }
            }
                break;
            }
        }
    }
}
