// Stand-in for the Google Mobile Ads InterstitialAd; the real library is not available here. No
// ad ever loads: isLoaded stays false, loadAd and show do nothing and no listener is ever called.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Full-screen ad that never loads.
 */
public class InterstitialAd
{
	public InterstitialAd(Context context)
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
	
	/** Always false. */
	public boolean isLoaded()
	{
		// The real one is true once loaded.
		return false;
	}
	
	/** Does nothing. */
	public void show()
	{
	}
}
