// Stand-in for the Google Mobile Ads AdView; the real library is not available here. No ad ever
// loads: the view takes no room (it measures 0x0), shows nothing and never calls its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Banner view that stays empty.
 */
public class AdView extends View
{
	public AdView(Context context)
	{
		super(context);
		setWillNotDraw(true);
	}
	
	/** Ignored: the view is always 0x0. */
	public void setAdSize(AdSize adSize)
	{
	}
	
	/** Ignored. */
	public void setAdUnitId(String adUnitId)
	{
	}
	
	/** Ignored: no listener is ever called. */
	public void setAdListener(AdListener listener)
	{
	}
	
	/** Does nothing; no ad is loaded. */
	public void loadAd(AdRequest request)
	{
	}
	
	/** Does nothing; there is nothing to release. */
	public void destroy()
	{
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec)
	{
		// The real AdView measures to its ad size.
		setMeasuredDimension(0,0);
	}
}
