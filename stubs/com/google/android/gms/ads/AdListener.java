// Stand-in for the Google Mobile Ads AdListener; the real library is not available here. Its
// methods are empty, and the stand-in AdView and InterstitialAd never call them.
package com.google.android.gms.ads;

/**
 * Ad event callbacks, all empty.
 */
public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
	
	public void onAdFailedToLoad(int errorCode)
	{
	}
	
	public void onAdOpened()
	{
	}
	
	public void onAdClosed()
	{
	}
	
	public void onAdLeftApplication()
	{
	}
}
