// Stand-in for the Google Mobile Ads AdSize; the real library is not available here. It only
// names the banner size the code asks for; the stand-in AdView ignores it.
package com.google.android.gms.ads;

/**
 * Banner size token.
 */
public final class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize();
	
	private AdSize()
	{
	}
}
