// Stand-in for the video-calling cloud SDK's JCLog: writes to android.util.Log.
package com.zenrimex.cloud;

import android.util.Log;

public class JCLog {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
