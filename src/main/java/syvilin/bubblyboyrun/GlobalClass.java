/*
 * Holds app-wide state for the process: two end flags as plain boolean fields with getters and
 * setters, and a mode that starts as SPLASH, with SPLASH and LOADING as its named values.
 */
package syvilin.bubblyboyrun;

import android.app.Application;

public class GlobalClass extends Application {

	private boolean MenuOnDestroyEnd = false;
	private boolean GameOnDestroyEnd = false;
	final int SPLASH=0;
	final int LOADING=1;
	
	int MODE=SPLASH;
	
	public GlobalClass() {
	}
	
	public void setMenuEnd(boolean Val)
	{
		MenuOnDestroyEnd = Val;
	}
	
	public void setGameEnd(boolean Val)
	{
		GameOnDestroyEnd = Val;
	}
	
	public boolean getMenuEnd()
	{
		return MenuOnDestroyEnd;
	}
	
	public boolean getGameEnd()
	{
		return GameOnDestroyEnd;
	}
	
	public void setMode(int val)
	{
		MODE = val;
	}
	
	public int getMode()
	{
		return MODE;
	}


	
}
