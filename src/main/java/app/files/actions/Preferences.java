/*
 * Reads and writes UI settings kept in two SharedPreferences files. The sort order is an int
 * ordinal in the "VIDEO_PLAYER" file. View mode, animations, swipe-to-refresh, double-back exit
 * and vibrations live in the settings file named by a string resource. Their keys and defaults
 * come from resources.
 */
package app.files.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.extraplayer.extraplayer.R;

import app.ui.option.SortOrder;
import app.ui.option.ViewMode;

public class Preferences {

    private SharedPreferences videoPlayerPrefs, settingsPrefs;
    private SharedPreferences.Editor editor;

    private Context context;

    public Preferences(Context context) {
        videoPlayerPrefs = context.getSharedPreferences("VIDEO_PLAYER", Context.MODE_PRIVATE);
        // A single editor is made once and reused by setSortOrder for every write.
        editor = videoPlayerPrefs.edit();
        settingsPrefs = context.getSharedPreferences(context.getString(R.string.settings_pref_name), Context.MODE_PRIVATE);
        this.context = context;
    }

    private boolean getBooleanPref(int key, int default_val) {
        return settingsPrefs.getBoolean(context.getString(key), context.getResources().getBoolean(default_val));
    }

    private String getStringPref(int key, int default_val) {
        // The integer default becomes a string, so stored and default values parse the same way in
        // getListType.
        return settingsPrefs.getString(context.getString(key), String.valueOf(context.getResources().getInteger(default_val)));
    }

    public ViewMode getListType() {
        // The stored string is parsed and used as an index into ViewMode.values(). A value that is
        // not a number or is out of range throws.
        return ViewMode.values()[Integer.parseInt(getStringPref(R.string.key_list_type, R.integer.list_type_default))];
    }

    public SortOrder getSortOrder() {
        return SortOrder.values()[videoPlayerPrefs.getInt("videos_sort", SortOrder.NAME.ordinal())];
    }

    public boolean showAnimations() {
        return getBooleanPref(R.string.key_show_animations, R.bool.show_animations_default);
    }

    public boolean swipeToRefresh() {
        return getBooleanPref(R.string.key_swipe_to_refresh, R.bool.swipe_to_refresh_default);
    }

    public void setSortOrder(SortOrder sortOrder) {
        // commit() writes at once and blocks, while setListType uses apply(), which writes in the
        // background.
        editor.putInt("videos_sort", sortOrder.ordinal()).commit();
    }


    public boolean doubleBackToExit() {
        return getBooleanPref(R.string.key_double_back_to_exit, R.bool.double_back_exit_default);
    }


    public void setListType(ViewMode viewMode) {
        settingsPrefs.edit().putString(context.getString(R.string.key_list_type), String.valueOf(viewMode.ordinal())).apply();
    }

    public boolean vibrationsEnabled() {
        return getBooleanPref(R.string.key_enable_vibrations, R.bool.enable_vibrations_default);
    }
}
