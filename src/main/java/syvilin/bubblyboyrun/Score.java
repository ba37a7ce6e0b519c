/*
 * Keeps the running score and draws it, one digit sprite per digit, along with short rising
 * pop-ups: floating text for gained points or a gained or lost life, and a sign-plus-digits sprite
 * that climbs from PlusStartY toward PlusEndY. The owner fills the package-visible position, size
 * and sprite fields, then calls dopaint once per frame; each paint call moves the active pop-up a
 * step and hides it when it reaches its limit. The sprite fields must be set before dopaint or
 * reset is called, and nullObjects drops them, so no painting may follow it.
 */
package syvilin.bubblyboyrun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Score {
	/**
	 * y is the vertical position shared by the plus and minus number pop-ups; FlyingPlusScore and
	 * FlyingMinusScore reset it, and DisplayPlusNum or DisplayMinusNum moves it each frame.
	 */
	int ScoreY,ScoreX,y;
	int xpos,ypos,xpos1,ypos1;
	/**
	 * Speed is how many pixels the number pop-up rises per paint, and PlusEndY is the height where
	 * it is hidden; the minus pop-up also reuses PlusStartX, PlusStartY and PlusEndY.
	 */
	int PlusX,PlusY,PlusStartY,PlusEndY,PlusH,PlusW,PlusNum,Speed,PlusStartX,MinusNum;
	int MinusStartX,MinusStartY;
	int ScoreH,ScoreW;
	int GameOverX,GameOverY,GameOverW,GameOverH;
	int CupX,CupY,CupH,CupW,LevelX,LevelY,LevelW,LevelH;
	int lcX,lcY,lcW,lcH;
	int Level;
	int	Score = 0;
	int point = 0;
	String points="";
	int  Lives;
	boolean collision;
	/**
	 * Only consulted while life is true: plus draws "+Life", otherwise minus draws "-Life".
	 */
	private boolean plus,minus;
	private boolean life;
	
	Bitmap GameOverImage    = null;
	Bitmap CongratsImage    = null;
	Bitmap LevelCompletedImage = null;
	Bitmap CupImage		    =	null;
	Bitmap GameCompletedImage = null;
	
	spriteanimated ScoreSprite = null;
	spriteanimated MinusSprite,PlusSprite;
	Paint paint;

	public Score(){
		Score			= 0;
		point			= 0;
		points			= "";
		PlusEndY		= 0;
		collision		= false;
		GameOverImage			= null;
		CongratsImage			= null;
		LevelCompletedImage 	= null;
		CupImage				= null;
		GameCompletedImage		= null;
		ScoreSprite				= null;
		paint					= new Paint();
	}

	/**
	 * Adds value to the total; point keeps the last amount added or removed.
	 */
	public void setScore(int value) {
		point			= value;
		Score			= (Score + point );
	}
	public void setMinusScore(int value) {
		point			= value ;
		Score			= (Score - point );		
	}
	public void reset()
	{
		MinusSprite.setVisible(false);
		PlusSprite.setVisible(false);
		collision				= false;		
	}

	public int getScore() {
		return Score;
	}
	public void setLives(int value){
		Lives		= value;
	}
	public void setLevel(int value){
		Level	= value;
	}
	public void setcurrentScore(int value ){
		Score	= value;
	}
	public int getLevel(){
		return Level;
	}
	/**
	 * Draws the score first so every pop-up is painted on top of it; each pop-up method also
	 * advances its own animation, so calling this twice per frame doubles their speed.
	 */
	public void dopaint(Canvas g)
	{
		paintScore(g);
		if(MinusSprite.isVisible())
		{
			DisplayMinusNum(g);
		}
		if(PlusSprite.isVisible())
		{
			DisplayPlusNum(g);
		}
		if(collision)
		{
			paintFlyingScore(g);
		}
		if(life)
		{
			paintFlyingLife(g);
		}		
	}
	public void paintGameOver(Canvas g) {
		g.drawBitmap(GameOverImage,GameOverX,GameOverY*2,paint);
	}
	public void paintLevelCompleted(Canvas g) {

		g.drawBitmap(CupImage,CupX,CupY,paint);
		g.drawBitmap(LevelCompletedImage,lcX,lcY,paint);
	}
	public void paintGameCompleted(Canvas g) {
		paintGameOver(g);
	}
	/**
	 * Draws each decimal digit with the digit as the frame index; for example, 305 becomes frames
	 * 3, 0 and 5 at ScoreX, ScoreX+ScoreW and ScoreX+2*ScoreW.
	 */
	private void paintScore(Canvas g) {
		String str = "" + Score;

		// A negative total is shown as 0 and also stored as 0, so deductions can never take the
		// score below zero past the next paint.
		if (Score <= 0) {
			str = "0";
			Score = 0;
		}
		int digitX = ScoreX;

		for (int h = 0; h < str.length(); h++) {
			ScoreSprite.setCurrentFrame(Integer.parseInt(str.substring(h, h + 1)));
			paintSprite(g, ScoreSprite, digitX, ScoreY);
			digitX += ScoreW;
		}
	}
	/**
	 * Rises 5 px per paint until 50 px above the start; from y=200 the text is drawn at 200, 195,
	 * ... 145 (12 paints) and then cleared.
	 */
	private void paintFlyingScore(Canvas g){
			paint.setColor(0xFFFB01E1);
			g.drawText(points,xpos, ypos,paint);
			if(ypos>=ypos1-50)
				ypos-=5;
			else{
				points		= "";
				collision	= false;
			}
	}
	/**
	 * Shares xpos, ypos and ypos1 with Life, so starting one text pop-up cancels the other.
	 */
	public void FlyingPlusScore(int x, int y,String score){
		this.ypos1	= y; 
		this.ypos	= y; 
		this.xpos	= x;
		collision	= true;
		points		= score;
		life = false;
	}
	/**
	 * Either plus or minus should be true; if both are false, nothing is drawn, but the 50 px
	 * climb still runs before life is cleared.
	 */
	public void Life(int x ,int y,boolean plus, boolean minus){
		this.ypos1	= y; 
		this.ypos	= y; 
		this.xpos	= x;
		this.plus	= plus;
		this.minus	= minus;
		life		= true;
		collision	= false;
	}
	private void paintFlyingLife(Canvas g)
	{
		paint.setColor(0xFFF30F1F);
		if(plus)
			g.drawText("+Life",xpos, ypos,paint);
		else if (minus)
			g.drawText("-Life",xpos, ypos,paint);
		if(ypos>=ypos1-50)
			ypos-=5;
		else{
			life		= false;
			plus		= false;
			minus		= false;
		}
	}	
	private void paintSprite(Canvas g, spriteanimated s, int x, int y) {
		s.setPosition(x, y);
		s.draw(g);
	}
	public void setScoreZero() {
		Score	= 0;
	}
	/**
	 * Restarts the plus number pop-up at PlusStartY and hides the minus one, since both use the
	 * same y.
	 */
	public void FlyingPlusScore(){
		y=PlusStartY;
		PlusSprite.setVisible(true);
		MinusSprite.setVisible(false);
		
	}
	/**
	 * Same as the no-argument form, but starts the pop-up at the given height.
	 */
	public void FlyingPlusScore(int Y){
		y=Y;
		PlusSprite.setVisible(true);
		MinusSprite.setVisible(false);
		
	}
	public void FlyingMinusScore(){
		y=PlusStartY;
		PlusSprite.setVisible(false);
		MinusSprite.setVisible(true);
		
	}
	/**
	 * Frame 10 draws the sign, then each digit follows one sprite width to the right; for PlusNum
	 * 25, the sign is at PlusStartX, '2' at +w and '5' at +2w.
	 */
	public void DisplayPlusNum(Canvas g){
		String val=""+PlusNum;
		int len=val.length();
		int x=PlusStartX;
		PlusSprite.setPosition(x,y);
		PlusSprite.setCurrentFrame(10);
		PlusSprite.draw(g);
		for(int i=0;i<len;i++)
		{
			x += PlusSprite.getSpriteWidth();
			PlusSprite.setPosition(x,y);
			PlusSprite.setCurrentFrame(Integer.parseInt(val.substring(i, i+1)));
			PlusSprite.draw(g);
		}
		// Moves up by Speed while above PlusEndY; once y is at or below it, the sprite is hidden
		// and dopaint stops calling this.
		if(y>PlusEndY)
			y=y-Speed;
		else{
			PlusSprite.setVisible(false);
		}
		
	}
	public void DisplayMinusNum(Canvas g){
		String val=""+MinusNum;
		int len=val.length();
		int x=PlusStartX;
		MinusSprite.setPosition(x,y);
		// Frame 11 is the leading sign for the minus pop-up; the digits use the same frames as the
		// plus one.
		MinusSprite.setCurrentFrame(11);
		MinusSprite.draw(g);
		for(int i=0;i<len;i++)
		{
			x += MinusSprite.getSpriteWidth();
			MinusSprite.setPosition(x,y);
			MinusSprite.setCurrentFrame(Integer.parseInt(val.substring(i, i+1)));
			MinusSprite.draw(g);
		}
		if(y>PlusEndY)
			y=y-Speed;
		else{
			MinusSprite.setVisible(false);
		}
		
	}
	/**
	 * Clears all bitmap, sprite and paint references, also calling nullObjects on each sprite;
	 * after this the object cannot paint again.
	 */
	public void nullObjects(){
		if(GameOverImage!=null)
			GameOverImage	= null;
		if(CongratsImage!=null)
			CongratsImage   = null;
		if(LevelCompletedImage!=null)
			LevelCompletedImage = null;
		if(CupImage!=null)
			CupImage = null;
		if(GameCompletedImage!=null)
			GameCompletedImage = null;
		if(ScoreSprite!=null){
			ScoreSprite.nullObjects();
			ScoreSprite = null;
		}
		if(MinusSprite!=null){
			MinusSprite.nullObjects();
			MinusSprite=null;
		}
		if(PlusSprite!=null){
			PlusSprite.nullObjects();
			PlusSprite	= null;
		}
		if(paint!=null)
			paint = null;
	}
}
