// Stand-in for the Crashlytics error-reporting service (not served): it sends nothing, it writes
// the log lines and keys the app hands it to logcat.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void setBool(String key, boolean value) {
        setString(key, String.valueOf(value));
    }

    public static void setString(String key, String value) {
        Log.i(TAG, key + " = " + value);
    }
}
