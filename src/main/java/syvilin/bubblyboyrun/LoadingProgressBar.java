package syvilin.bubblyboyrun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.View;

/**
 * A full-screen black view that animates an 8-frame loading strip on a background thread until
 * lpstop is called. setScreenSize must run before LoadinginitScreen, because cp is created there.
 */
public class LoadingProgressBar extends View {
    int screenWidth = 0;
    int screenHeight = 0;
    CompPosition cp;

    // Shared by the UI thread and the progress thread, so volatile.
    volatile boolean isRunning = false;
    volatile boolean firstPaint = false;
    volatile boolean progressThreadRunning = false;

    Paint p = new Paint();

    Bitmap progressBar = null;

    spriteanimated progressBarSprite = null;

    int proX ,proY;

    int proW , proH;

    public LoadingProgressBar(Context context)
    {
        super(context);
    }
    /**
     * To pass the screen Height and screen Width
     * @param w
     * @param h
     */
    public void setScreenSize(int w,int h) {
        screenWidth = w;
        screenHeight = h;
        cp = new CompPosition(screenWidth, screenHeight);
    }
    /**
     * this will initialize the loading screen and start the progress bar.
     */
    public void LoadinginitScreen() {

        // The width is a percentage of the screen and the height is set to that width, so each
        // frame is square and centred on the screen.
        cp.calcW(15, "PER");
        proW = cp.getW();
        cp.calcH(proW, "ABS");
        proH = cp.getH();

        cp.calcX((screenWidth / 2) - (proW / 2), "ABS");
        proX = cp.getX();
        cp.calcY((screenHeight / 2) - (proH / 2), "ABS");
        proY = cp.getY();

        // Order matters: the images need proW and proH, and the sprite needs the scaled bitmap and
        // its position.
        readAllImages();
        initSprite();
        lpstart();
    }
    private void lpstart(){
        // Clearing firstPaint holds the thread back until onDraw has run once, so no redraw is
        // posted before the view has painted.
        firstPaint = false;
        isRunning = true;
        progressBarThread();
    }

    public void lpstop(){
        isRunning = false;

        // wait until the progress thread has finished
        while (progressThreadRunning){
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) { }
        }
    }

    /**
     * this will read all images used by ProgressBar class
     */
    private void readAllImages(){
        try{

            // Any decode or resize failure is swallowed, which leaves progressBar null or unscaled
            // for initSprite.
            progressBar = BitmapFactory.decodeResource(getResources(), R.drawable.pro);
            progressBar = cp.resize(progressBar,proW * 8 , proH); // animation strip has 8 frames

        }catch (Exception e){

        }
    }
    /**
     * this will initialize the Sprites which are used by ProgressBar Class
     */
    private void initSprite(){
        // Each frame is proW by proH, taken from the strip scaled to 8 frames wide.
        progressBarSprite = new spriteanimated(progressBar, proX, proY,proW, proH);
    }
    @Override
    public void onDraw(Canvas g) {
        // Only the first draw sets firstPaint, which releases the waiting progress thread.
        if (!firstPaint) {

            firstPaint = true;

            p.setColor(Color.BLACK);
            p.setStyle(Style.FILL);
            g.drawRect(0, 0, screenWidth, screenHeight, p);
        }

        drawProgress(g);
    }

    //------------------------------------------------------progress bar methods start --------------------------------------------------- //
    /**
     * this will run the thread which redraws the progess bar
     */
    private void progressBarThread(){

        Thread progressBarthread = new Thread() {
            public void run() {
                progress();
            }
        };

        progressBarthread.start();
    }
    /**
     * this will draw the progressbar untill isRunning is true
     */
    private void progress(){

        // lpstop before the first paint ends the wait too.
        while (!firstPaint && isRunning) {
            try {

                Thread.sleep(10);
            } catch (InterruptedException ie) {}
        }

        // Set after the first paint, so lpstop only waits once the loop has started.
        progressThreadRunning  = true;

        while (isRunning) {

            // Each post causes one onDraw and advances one frame, so the animation runs at about
            // 10 frames per second.
            postInvalidate();

            try {

                Thread.sleep(100);

            } catch (InterruptedException ie) { }
        }



        progressThreadRunning  = false;
    }

    /**
     * The whole screen is repainted each frame, which clears the previous frame of the strip.
     */
    private void drawProgress(Canvas g){
        p.setColor(Color.BLACK);
        p.setStyle(Style.FILL);
        g.drawRect(0, 0, screenWidth, screenHeight, p);
        progressBarSprite.setPosition(proX,proY);
        progressBarSprite.draw(g);
        progressBarSprite.nextframe();

        p.setColor(Color.WHITE);
        p.setTextSize(20);
        // The text sits 20 px below the sprite, starting 40 px left of centre.
        g.drawText("Loading,..", (screenWidth / 2) - 40, (progressBarSprite.getY()) + progressBarSprite.getSpriteHeight() + 20, p);
    }

    /**
     * Once this has run, the view can no longer draw, because onDraw would dereference the null
     * sprite and paint.
     */
    public void lpnullObjects(){
        if(progressBar != null){progressBar = null;}
        if(progressBarSprite != null){progressBarSprite.nullObjects();}
        progressBarSprite = null;
        if(p != null){p = null;}
        if(cp != null){cp = null;}

    }

}
