package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;

/**
 * A sliding frame with two two-frame buttons. State sets the slide direction, and doMovement moves
 * the frame by speed each call.
 */
public class PopUp {

    private spriteanimated FrameSprite;
    private spriteanimated button1Sprite, button2Sprite;

    private boolean upActivate, Activate2, downActivate;

    private int startX, startY, endX, endY, FrameX, speed, FrameY;
    private int State = 0, alertBoxW, alertBoxH;
    private int button1X, button1Y, button2X, button2Y, headerX, headerY;
    final int Up = 0, down = 1;
    private int bgColor, txtColor;

    private String headerTxt, bodyTxt;
    private int alertX, alertY;
    private String optTxt1, optTxt2;
    private int opt1X, opt1Y, opt2X, opt2Y;

    private boolean manualAlert;

    Paint paint = new Paint();

    public PopUp(int startX, int startY, int endX, int endY, int speed, Bitmap FrameImage, Bitmap button1Image, Bitmap button2Image) {

        FrameSprite = new spriteanimated(FrameImage, startX, startY, FrameImage.getWidth(), FrameImage.getHeight());
        // The button images are two-frame strips, so each frame is half the image width. Frame 0
        // is normal and frame 1 is hover.
        button1Sprite = new spriteanimated(button1Image, startX, startY, button1Image.getWidth() / 2, button1Image.getHeight());
        button2Sprite = new spriteanimated(button2Image, startX, startY, button2Image.getWidth() / 2, button2Image.getHeight());
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.speed = speed;

        //the Y values of the frameSprite
        this.FrameY = startY;
        this.FrameX = startX;
        //x is calculated by dividing frame width /2 and places button1 to left of center and button2 to right of center	
        int halfFrameW = FrameSprite.getSpriteWidth() / 2;
        //Y places the buttons 10 pixels above the bottom of the frame
        button1X = (halfFrameW - button1Sprite.getSpriteWidth()) / 2;
        button2X = ((halfFrameW - button2Sprite.getSpriteWidth()) / 2) + halfFrameW;
        // This uses the full image height, which equals the sprite height, and leaves a 10 px
        // margin above the frame bottom.
        button1Y = (FrameSprite.getSpriteHeight() - button1Image.getHeight()) - 10;
        button2Y = (FrameSprite.getSpriteHeight() - button2Image.getHeight()) - 10;

    }

    /**
     * PopUp Constructor will initialize the ingame Popup
     *
     * @param startX
     * @param startY
     * @param endX
     * @param endY
     * @param alertBoxW
     * @param alertBoxH
     * @param bgColor
     * @param txtColor
     * @param speed
     * @param headerImage
     * @param buttonImage
     * @param HeaderTxt
     * @param alertTxt
     * @param optTxt1
     * @param optTxt2
     */
    public PopUp(int startX, int startY, int endX, int endY, int alertBoxW, int alertBoxH, int bgColor, int txtColor, int speed, Bitmap headerImage, Bitmap buttonImage, String HeaderTxt, String alertTxt, String optTxt1, String optTxt2) {

        FrameSprite = new spriteanimated(headerImage, startX, startY, headerImage.getWidth(), headerImage.getHeight());
        button1Sprite = new spriteanimated(buttonImage, startX, startY, buttonImage.getWidth() / 2, buttonImage.getHeight());
        button2Sprite = new spriteanimated(buttonImage, startX, startY, buttonImage.getWidth() / 2, buttonImage.getHeight());
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.speed = speed;
        this.bgColor = bgColor;
        this.txtColor = txtColor;
        this.alertBoxW = alertBoxW;
        this.alertBoxH = alertBoxH;
        this.headerTxt = HeaderTxt;
        this.bodyTxt = alertTxt;
        this.optTxt1 = optTxt1;
        this.optTxt2 = optTxt2;
        this.manualAlert = true;

        this.headerX = headerImage.getWidth() / 2;
        // The header text is centred horizontally on the header image and vertically by the
        // default paint text size.
        headerY = (headerImage.getHeight() - (int) paint.getTextSize()) / 2;
        this.alertX = 10;
        alertY = alertBoxH / 3;


        //the Y values of the frameSprite
        this.FrameY = startY;
        this.FrameX = startX;
        //x is calculated by dividing frame width /2 and places button1 to left of center and button2 to right of center	
        int halfFrameW = FrameSprite.getSpriteWidth() / 2;
        //Y places the buttons at the bottom of the alert box
        button1X = (halfFrameW - button1Sprite.getSpriteWidth()) / 2;
        button2X = ((halfFrameW - button2Sprite.getSpriteWidth()) / 2) + halfFrameW;
        // The buttons sit on the bottom edge of the alert box, measured from the frame top.
        button1Y = alertBoxH - buttonImage.getHeight();
        button2Y = alertBoxH - buttonImage.getHeight();

        // The option text is placed at the button centre, which centres it only if the paint
        // alignment is CENTER.
        opt1X = button1X + button1Sprite.getSpriteWidth() / 2;
        opt1Y = button1Y + (button1Sprite.getSpriteHeight() - (int) paint.getTextSize()) / 2;
        opt2X = button2X + button2Sprite.getSpriteWidth() / 2;
        opt2Y = button2Y + (button2Sprite.getSpriteHeight() - (int) paint.getTextSize()) / 2;
    }

    /**
     * @param State For performing the Movement of the Frame
     */
    public void setState(int State) {
        this.State = State;

    }

    /**
     * @param Hovering1 true to show button1 in its hover frame
     */
    public void showButton1Hover(boolean Hovering1) {
        if (Hovering1) {

            this.button1Sprite.setCurrentFrame(1);
        } else {
            this.button1Sprite.setCurrentFrame(0);
        }

    }

    public boolean getButton1HoverState() {
        return button1Sprite.getCurrentFrame() == 1;
    }

    public boolean getButton2HoverState() {
        return button2Sprite.getCurrentFrame() == 1;
    }

    /**
     * getButton1W use to get the Button1 Width
     *
     * @return button1 Width
     */
    public int getButton1W() {
        return button1Sprite.getSpriteWidth();

    }

    /**
     * getButton1H use to get the Button1 Height
     *
     * @return button1 Height
     */
    public int getButton1H() {
        return button1Sprite.getSpriteHeight();
    }

    /**
     * getButton1X use to get the Button1 X location.
     *
     * @return Button1 X.
     */
    public int getButton1X() {
        // This returns the drawn position, which stays at the start position until doPaint has run
        // once.
        return button1Sprite.getX();
    }

    /**
     * getButton1Y use to get the Button1 Y location.
     *
     * @return Button1 Y.
     */
    public int getButton1Y() {
        // Y is recomputed from FrameY, so it follows the slide even before the next paint.
        return (FrameY + button1Y);
    }

    /**
     * getButton2W use to get the Button2 Width
     *
     * @return button2 Width
     */
    public int getButton2W() {
        return button2Sprite.getSpriteWidth();

    }

    /**
     * getButton2H use to get the Button2 Height
     *
     * @return button2 Height
     */
    public int getButton2H() {
        return button2Sprite.getSpriteHeight();

    }

    /**
     * getButton2X use to get the Button2 X location.
     *
     * @return Button2 X.
     */
    public int getButton2X() {
        return button2Sprite.getX();

    }

    /**
     * getButton2Y use to get the Button2 Y location.
     *
     * @return Button2 Y
     */
    public int getButton2Y() {
        return (FrameY + button2Y);

    }

    /**
     * Passing true snaps the frame back to startY.
     */
    public void RepeatMoveActivate(boolean repeat) {

        if (repeat) {
            FrameY = startY;

        }
    }

    public void setActivate(boolean UpActivate) {
        this.upActivate = UpActivate;
    }

    public boolean getUpKeyActivate() {
        return upActivate;
    }

    public void setDownActivate(boolean ADownActivate) {
        this.downActivate = ADownActivate;
    }

    public boolean getDownKeyActivate() {
        return downActivate;
    }

    public void showButton2Hover(boolean Hovering2) {
        this.Activate2 = Hovering2;
        if (Activate2) {
            button2Sprite.setCurrentFrame(1);
        } else {
            button2Sprite.setCurrentFrame(0);
        }
    }

    /**
     * Up moves toward endY and down moves toward startY. The frame can overshoot by up to speed -
     * 1 before the flag is set. When moving down, reaching startY also snaps FrameY back to
     * startY.
     */
    public void doMovement() {

        switch (State) {

            case Up:
                // The check is >=, so at exactly endY the frame still moves one more step.
                if (FrameY >= endY) {
                    FrameY -= speed;
                }
                if (FrameY <= endY) {
                    setActivate(true);
                }
                break;

            case down:
                if (FrameY <= startY) {
                    FrameY += speed;
                }
                if (FrameY >= startY) {
                    setDownActivate(true);
                    RepeatMoveActivate(true);
                }
                break;

        }
    }

    public void doPaint(Canvas g) {

        if (manualAlert) {
            paint.setColor(bgColor);
            paint.setStyle(Style.FILL);
            // drawRect takes right and bottom coordinates, so the box's width and height are
            // added to its left and top edges and the box follows the sliding frame.
            g.drawRect(startX, FrameY, startX + alertBoxW, FrameY + alertBoxH, paint);
        }

        FrameSprite.setPosition(FrameX, FrameY);
        FrameSprite.draw(g);

        // Button X and Y values are measured from the frame, so the buttons follow FrameX and
        // the sliding FrameY.
        button1Sprite.setPosition(FrameX + button1X, FrameY + button1Y);
        button1Sprite.draw(g);
        button2Sprite.setPosition(FrameX + button2X, FrameY + button2Y);
        button2Sprite.draw(g);

        if (manualAlert) {
            paint.setColor(txtColor);
            g.drawText(headerTxt, FrameX + headerX, FrameY + headerY, paint);
            g.drawText(bodyTxt, FrameX + alertX, FrameY + alertY, paint);
            g.drawText(optTxt1, FrameX + opt1X, FrameY + opt1Y, paint);
            g.drawText(optTxt2, FrameX + opt2X, FrameY + opt2Y, paint);
        }
    }

    /**
     * Each nullObjects call runs before its null check, so calling this method twice throws.
     */
    public void nullObjects() {
        FrameSprite.nullObjects();
        if (FrameSprite != null) {
            FrameSprite = null;
        }
        button1Sprite.nullObjects();
        if (button1Sprite != null) {
            button1Sprite = null;
        }
        button2Sprite.nullObjects();
        if (button2Sprite != null) {
            button2Sprite = null;
        }
        if (paint != null) {
            paint = null;
        }
    }
}
