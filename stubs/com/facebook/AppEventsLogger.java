// Stand-in for the Facebook SDK AppEventsLogger; the real library is not available here. Nothing
// is sent anywhere: each call is written to the Android log under the tag "AppEventsLogger".
package com.facebook;

import android.content.Context;
import android.util.Log;

/**
 * App event logger that writes to the Android log.
 */
public class AppEventsLogger
{
	private static final String TAG = "AppEventsLogger";
	
	private final String applicationId;
	
	private AppEventsLogger(String applicationId)
	{
		this.applicationId = applicationId;
	}
	
	/**
	 * The session argument is accepted for the caller's sake and not used.
	 */
	public static AppEventsLogger newLogger(Context context,String applicationId,Object session)
	{
		Log.i(TAG, "newLogger(" + applicationId + ")");
		return new AppEventsLogger(applicationId);
	}
	
	public static void activateApp(Context context,String applicationId)
	{
		Log.i(TAG, "activateApp(" + applicationId + ")");
	}
	
	public void logEvent(String eventName,double valueToSum)
	{
		Log.i(TAG, "logEvent(" + eventName + ", " + valueToSum + ") for " + applicationId);
	}
}
