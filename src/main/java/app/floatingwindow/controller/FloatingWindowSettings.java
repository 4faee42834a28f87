/*
 * Reads floating-window options from a private SharedPreferences file named by a string resource,
 * falling back to boolean and integer resources when a key has never been stored. Each getter
 * resolves its key id to text and reads the preferences again on every call, so nothing is cached
 * here.
 */
package app.floatingwindow.controller;

import android.content.Context;
import android.content.SharedPreferences;

import app.equalizer.res.IntegerIds;
import app.equalizer.res.ResourceIds;
import app.equalizer.res.StringRes;

public class FloatingWindowSettings {
    private Context context;
    private SharedPreferences prefs;

    public FloatingWindowSettings(Context ctx) {
        this.context = ctx;
        this.prefs = ctx.getSharedPreferences(
                ctx.getString(StringRes.settings_pref_name_floating_window),
                Context.MODE_PRIVATE);
    }

    private boolean getBooleanSetting(int key, int defId) {
        String k = context.getString(key);
        // The default comes from a bool resource only when the key is absent; a stored value of
        // another type makes getBoolean throw ClassCastException.
        return prefs.getBoolean(k, context.getResources().getBoolean(defId));
    }

    private int getIntSetting(int key, int defId) {
        String k = context.getString(key);
        return prefs.getInt(k, context.getResources().getInteger(defId));
    }

    public int getForwardRewindTime() {
        // The controller treats this value as seconds and multiplies it by 1000 for seeking.
        return getIntSetting(StringRes.key_forward_rewind_time, IntegerIds.floating_window_forward_rewind_time_default);
    }

    public boolean isDoubleTapGesture() {
        return getBooleanSetting(StringRes.key_floatingwindow_double_tap_gesture, ResourceIds.floating_window_default_double_tap_gesture);
    }

    public boolean isResizable() {
        return getBooleanSetting(StringRes.key_floatingwindow_resizable, ResourceIds.floating_window_default_resizable);
    }

    public int getDashboardDismissTime() {
        return getIntSetting(StringRes.key_floatingwindow_dashboard_dismiss_time, IntegerIds.floating_window_default_dashboard_dismiss_time);
    }

    public int getDoubleTapInterval() {
        return getIntSetting(StringRes.key_floatingwindow_double_tap_interval, IntegerIds.floating_window_default_double_tap_interval);
    }
}
