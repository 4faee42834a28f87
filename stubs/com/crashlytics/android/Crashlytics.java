// Stand-in for the Crashlytics error-reporting service (not served): it sends nothing, it writes
// the log lines and keys the app hands it to logcat and keeps the keys for the running process.
package com.crashlytics.android;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static final Map<String, String> keys = new HashMap<>();

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void setBool(String key, boolean value) {
        setString(key, String.valueOf(value));
    }

    public static void setString(String key, String value) {
        keys.put(key, value);
        Log.i(TAG, key + " = " + value);
    }
}
