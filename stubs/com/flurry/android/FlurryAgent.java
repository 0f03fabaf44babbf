// Stand-in for the Flurry analytics agent: logs the session's start and end when logging is on, and sends nothing.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * The key and context are ignored here, unlike the real agent.
     */
    public static void onStartSession(Context context, String apiKey) {
        if (logEnabled) Log.i("FlurryAgent", "session started");
    }

    public static void onEndSession(Context context) {
        if (logEnabled) Log.i("FlurryAgent", "session ended");
    }
}
