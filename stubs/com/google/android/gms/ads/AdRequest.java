// Stand-in for the Google Mobile Ads AdRequest; the real library is not available here. A request
// carries nothing, and the error codes are plain constants for code that names them.
package com.google.android.gms.ads;

/**
 * Empty ad request, made only through its Builder.
 */
public class AdRequest
{
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;
	
	private AdRequest()
	{
	}
	
	/**
	 * Builds an empty request.
	 */
	public static class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
