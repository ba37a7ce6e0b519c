/*
 * Draws a result panel over the game: a popup background and thumb sprite chosen by the game-over
 * or level-complete flag, then the score, distance and high score as rows of digit sprite frames.
 * Every position is an offset added to popX and popY, so moving the panel only needs those two
 * values. No field is assigned in this class, so the bitmaps, sprites and offsets must be set
 * before doDraw runs.
 */
package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class MessageScreen {
    int popX, popY, popW, popH;
    int cupY, levelCY, levelCW, levelCH, levelCX;
    int scoreY, scoreX, scoreW, scoreH, HscoreY, HscoreX, HscoreW, HscoreH;
    int scoreNumX, scoreNumY, scoreNumH, scoreNumW, HscoreNumX, HscoreNumY;
    int distX, distY, distW, distH, distNumX, distNumY;
    int thumbX, thumbY, thumbW, thumbH;

    int score = 0;
    int Hscore = 0;
    int distance = 0;

    Bitmap popUpImage;
    Bitmap popUpImage1;
    Bitmap levelComplete;
    Bitmap gameOver;
    Bitmap cup;

    Bitmap scoreImage;
    Bitmap distImage;
    Bitmap HscoreImage;
    Bitmap mtsImage;

    Paint paint = new Paint();


    spriteanimated hscoreDigits, distDigits, scoreDigits;
    spriteanimated thumbUpImage;
    spriteanimated thumbDownImage;

    /**
     * Game over takes precedence when both flags are true. When both are false, no popup or thumb
     * is drawn, but the three number rows still are.
     */
    public void doDraw(Canvas g, boolean gameover, boolean levelC) {

        if (gameover) {
            g.drawBitmap(popUpImage, popX, popY, paint);
            thumbDownImage.setPosition(popX + thumbX, popY + thumbY);
            thumbDownImage.draw(g);
        } else if (levelC) {
            g.drawBitmap(popUpImage1, popX, popY, paint);
            thumbUpImage.setPosition(popX + thumbX, popY + thumbY);
            thumbUpImage.draw(g);
        }
        score(g);

        distance(g);
        Hscore(g);

    }


    /**
     * Each decimal digit is drawn as the frame of the same index, so scoreDigits needs frames 0
     * to 9. A negative score would fail in parseInt on the '-' character.
     */
    public void score(Canvas g) {
        String val = score + "";
        int x = scoreNumX + popX;
        for (int i = 0; i < val.length(); i++) {
            scoreDigits.setCurrentFrame(Integer.parseInt(val.substring(i, i + 1)));
            scoreDigits.setPosition(x, scoreNumY + popY);
            scoreDigits.draw(g);
            // All three number rows step by scoreNumW per digit. The other width fields are not
            // used here.
            x += scoreNumW;
        }
    }

    public void distance(Canvas g) {
        String val = distance + "";
        int distLen = val.length();
        int x = distNumX + popX;
        // Each digit's value is used as the frame index, so distDigits needs frames 0 to 9.
        for (int i = 0; i < distLen; i++) {
            distDigits.setCurrentFrame(Integer.parseInt(val.substring(i, i + 1)));
            distDigits.setPosition(x, distNumY + popY);
            distDigits.draw(g);
            x += scoreNumW;
        }
        // After the loop, x is just past the last digit, so the units image follows the number.
        // For example, distance 42 with scoreNumW 20 puts it at distNumX + popX + 40.
        g.drawBitmap(mtsImage, x, distNumY + popY, paint);
    }

    public void Hscore(Canvas g) {
        String val = Hscore + "";
        int hscoreLen = val.length();
        int x = HscoreNumX + popX;
        // Each digit is drawn the same way as in score, using hscoreDigits at the HscoreNum
        // offsets.
        for (int i = 0; i < hscoreLen; i++) {
            hscoreDigits.setCurrentFrame(Integer.parseInt(val.substring(i, i + 1)));
            hscoreDigits.setPosition(x, HscoreNumY + popY);
            hscoreDigits.draw(g);
            x += scoreNumW;
        }
    }

    public void nullObjects() {

    }
}
