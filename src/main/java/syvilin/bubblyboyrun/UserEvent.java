package syvilin.bubblyboyrun;

/**
 * One touch as EoCanvas passes it to handleUserEvents: position and MotionEvent action.
 */
public class UserEvent 
{
	/**
	 * A plain holder: every field stays 0 until it is set.
	 */
	private int X,Y;
	private int Action;
	
	public void setX(int x)
	{
		X=x;
	}
	
	public int getX()
	{
		return X;
	}
	
	public void setY(int y)
	{
		Y=y;
	}
	
	public int getY()
	{
		return Y;
	}
	
	public void setAction(int action)
	{
		Action=action;
	}
	
	public int getAction()
	{
		return Action;
	}
}
