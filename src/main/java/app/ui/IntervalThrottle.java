/*
 * Rate-limits actions per key by storing the time of the last allowed one in a private
 * SharedPreferences file and comparing the elapsed time to an h:m:s interval.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * deny everything that is issued within the specified interval.
 */
public class IntervalThrottle {

    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    boolean suppressed = false;

    public IntervalThrottle(Context context, String prefName) {
        this.prefs =
                context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public boolean checkInterval(String key, String interval) {

        long millis = System.currentTimeMillis();
        long mostRecent = prefs.getLong(key, millis);
        // No stored value yields the current time as default, so the first call for a key records
        // now and returns suppressed, which is false.
        if (mostRecent == millis) {
            editor.putLong(key, millis).commit();
            return suppressed;
        }
        if ((millis - mostRecent) > parseIntervalMillis(interval)) {
            if (prefs.getLong(key, 555) != 0) {
                editor.putLong(key, millis).commit();
            }
            return true;
        }

        return false;
    }

    /**
     * eg 00:06:24
     */
    private long parseIntervalMillis(String interval) {
        long seconds = 0L;
        try {
            String[] f = interval.split(":");
            int h = Integer.parseInt(f[0]);
            int m = Integer.parseInt(f[1]);
            int s = Integer.parseInt(f[2]);
            // For example 00:06:24 gives 24 + 360 + 0 = 384 s, returned as 384000 ms; a malformed
            // string leaves 0, so any positive elapsed time passes.
            seconds = s + 0L  + (m * 60) + (h * 60 * 60);
        } catch (Exception ex) {
        }
        return seconds * 1000;
    }
}
