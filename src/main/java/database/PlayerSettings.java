/*
 * Reads and writes the video player's settings through three SharedPreferences files. Player and
 * gesture options live in two files whose names and keys come from string resources, and each of
 * their getters falls back to a resource default when the key was never written. Runtime state
 * lives in a third file with hard-coded keys and literal defaults: brightness, aspect ratio, audio
 * boost, the subtitle toggle, the walkthrough flag and the last played video. That state is
 * written through one shared editor that commits each change at once.
 */
package database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.player.controls.VideoScaleController.ScaleMode;
import app.resources.BooleanResources;
import app.resources.DimenIds;
import app.resources.StringResources;

public class PlayerSettings {

    /**
     * Kept so that key and default resource ids are resolved on every read, so a getter always
     * returns the currently stored value rather than a cached one.
     */
    private Context context;

    /**
     * Holds app state under literal keys, and is the only file the shared editor writes to.
     */
    private SharedPreferences appPrefs;
    private SharedPreferences playerPrefs;
    private SharedPreferences gesturePrefs;
    /**
     * Opened on appPrefs in the constructor and reused by every setter except
     * setResumeFromLastLocation. Each setter commits right after its put, so no change stays
     * pending between calls.
     */
    private SharedPreferences.Editor editor;

    /**
     * The lint warning is suppressed because the editor is created here without a commit; the
     * commits happen later, in each setter.
     */
    @SuppressLint("CommitPrefEdits")
    public PlayerSettings(Context context) {
        this.context = context;
        appPrefs = context.getSharedPreferences("V_PLAYER", Context.MODE_PRIVATE);
        playerPrefs = context.getSharedPreferences(context.getString(StringResources.settings_pref_name_player), Context.MODE_PRIVATE);
        gesturePrefs = context.getSharedPreferences(context.getString(StringResources.settings_pref_name_gestures), Context.MODE_PRIVATE);

        editor = appPrefs.edit();
    }

    /**
     * Resolves the key id to its string and the default id to a boolean resource, so a setting
     * that was never saved reads as the resource default.
     */
    private boolean readBoolean(SharedPreferences prefs, int key, int defaultValueId) {
        return prefs.getBoolean(context.getString(key), context.getResources().getBoolean(defaultValueId));
    }

    private int readInt(SharedPreferences prefs, int key, int defaultValueId) {
        return prefs.getInt(context.getString(key), context.getResources().getInteger(defaultValueId));
    }

    /**
     * The default is an integer resource turned into text because these settings are stored as
     * strings, and callers parse the result. For example, a default of 2 comes back as "2" and is
     * then parsed to 2.
     */
    private String readString(SharedPreferences prefs, int key, int defaultValueId) {
        return prefs.getString(context.getString(key), String.valueOf(context.getResources().getInteger(defaultValueId)));
    }

    public boolean isPlayInBackground() {
        return readBoolean(playerPrefs, StringResources.key_play_in_background, BooleanResources.player_play_in_background_default);
    }

    /**
     * Integer.parseInt throws NumberFormatException if the stored string is not a whole number,
     * for example an empty value.
     */
    public int getResumeFromLastLocation() {
        return Integer.parseInt(readString(playerPrefs, StringResources.key_resume_from_last_location, DimenIds.player_resume_from_where_left_default));
    }

    public boolean isSeekGestureEnabled() {
        return readBoolean(gesturePrefs, StringResources.key_seek_gesture, BooleanResources.gesturse_config_enable_seek_gesture_default);
    }

    public boolean isShowRemainingTime() {
        return readBoolean(playerPrefs, StringResources.key_show_remaining_time, BooleanResources.player_show_remaing_time_default);
    }

    public boolean isVolumeGestureEnabled() {
        return readBoolean(gesturePrefs, StringResources.key_volume_gesture, BooleanResources.gesturse_config_enable_volume_gesture_default);
    }

    /**
     * App-state getters like this one use literal keys and defaults instead of resources; false
     * means the walkthrough has not been marked shown yet.
     */
    public boolean isWalkthroughShown() {
        return appPrefs.getBoolean("walkthrough_shown", false);
    }

    public int getBrightnessSensitivity() {
        return readInt(gesturePrefs, StringResources.key_brightness_increase_sensitivity, DimenIds.gesture_config_brightness_gessture_sensitivity_default);
    }

    public int getDashboardDismissTime() {
        return readInt(playerPrefs, StringResources.key_dashboard_dismiss_time, DimenIds.player_dashboard_dismiss_time_default);
    }

    public int getDoubleTapInterval() {
        return readInt(gesturePrefs, StringResources.key_double_tap_interval, DimenIds.gesture_config_double_tap_interval_default);
    }

    public boolean isSubtitlesEnabled() {
        return appPrefs.getBoolean("enable_subtitles", true);
    }

    public boolean isKeepHistory() {
        return readBoolean(playerPrefs, StringResources.key_keep_history, BooleanResources.keep_history_default);
    }

    /**
     * Returns -1 when no video id has been stored through setLastPlayedVideoId.
     */
    public int getLastPlayedVideoId() {
        return appPrefs.getInt("last_played_video_id", -1);
    }

    public int getMinScrollPercentage() {
        return readInt(gesturePrefs, StringResources.key_min_scroll_percentage, DimenIds.gesture_config_min_scroll_percentage_default);
    }

    public int getNotificationDismissTime() {
        return readInt(playerPrefs, StringResources.key_notification_dismiss_time, DimenIds.player_notification_dismiss_time_default);
    }

    public int getPinchZoomSensitivity() {
        return readInt(gesturePrefs, StringResources.key_pinch_zoom_sensitivity, DimenIds.gesture_config_pinch_zoom_sensitivity_default);
    }

    /**
     * Brightness reads as 0.5 until setPlayerBrightness stores a value.
     */
    public float getPlayerBrightness() {
        return appPrefs.getFloat("player_brightness", 0.5f);
    }

    public boolean isSearchSubtitlesForAllLanguages() {
        return readBoolean(playerPrefs, StringResources.key_search_subtitles_for_all_languages, BooleanResources.search_subtitles_for_all_languages_default);
    }

    public int getSeekSensitivity() {
        return readInt(gesturePrefs, StringResources.key_seek_sensitivity, DimenIds.gesture_config_seek_gesture_sensitivity_default);
    }

    public int getSubtitlesAlpha() {
        return readInt(playerPrefs, StringResources.key_subtitles_alpha, DimenIds.player_subtitles_alpha_default);
    }

    /**
     * Stored as a string and parsed here the same way as getResumeFromLastLocation, so a
     * non-numeric value throws NumberFormatException.
     */
    public int getSubtitlesSize() {
        return Integer.parseInt(readString(playerPrefs, StringResources.key_subtitles_size, DimenIds.player_subtitles_size_default));
    }

    public int getSubtitlesStyle() {
        return Integer.parseInt(readString(playerPrefs, StringResources.key_subtitles_style, DimenIds.player_subtitles_style_default));
    }

    public int getVolumeSensitivity() {
        return readInt(gesturePrefs, StringResources.key_volume_increase_sensitivity, DimenIds.gesture_config_volume_gesture_sensitivity_default);
    }

    public boolean isBrightnessGestureEnabled() {
        return readBoolean(gesturePrefs, StringResources.key_brightness_gesture, BooleanResources.gesturse_config_enable_brightness_gesture_default);
    }

    public boolean isDisableBackButtonWhenLocked() {
        return readBoolean(playerPrefs, StringResources.key_disable_back_button_when_locked, BooleanResources.disable_back_button_when_locked_default);
    }

    public boolean isDoubleTapGestureEnabled() {
        return readBoolean(gesturePrefs, StringResources.key_double_tap_gesture, BooleanResources.gesturse_config_enable_double_tap_gestures_default);
    }

    public boolean isDrawBehindNotch() {
        return readBoolean(playerPrefs, StringResources.key_draw_behind_notch, BooleanResources.draw_behind_notch_default);
    }

    public boolean isExitNotchDashboard() {
        return readBoolean(playerPrefs, StringResources.key_exit_notch_dashboard, BooleanResources.exit_notch_dashboard_default);
    }

    public boolean isGesturesEnabled() {
        return readBoolean(gesturePrefs, StringResources.key_enable_gestures, BooleanResources.gesturse_config_enable_gestures_default);
    }

    public boolean isPinchZoomGestureEnabled() {
        return readBoolean(gesturePrefs, StringResources.key_pinch_zoom_gesture, BooleanResources.gesturse_config_enable_pinch_zoom_gesture_default);
    }

    /**
     * The mode is saved as its enum ordinal, so a stored number keeps its meaning only while
     * ScaleMode keeps the same constant order. A stored index outside values() throws
     * ArrayIndexOutOfBoundsException, and with nothing stored FIT_TO_SCREEN is returned.
     */
    public ScaleMode getAspectRatio() {
        return ScaleMode.values()[appPrefs.getInt("aspect_ratio", ScaleMode.FIT_TO_SCREEN.ordinal())];
    }

    public boolean isAudioBoostEnabled() {
        return appPrefs.getBoolean("audio_boost", false);
    }

    public void setWalkthroughShown(boolean walkthroughShown) {
        // commit writes synchronously on the calling thread and returns only after the value has
        // been written.
        editor.putBoolean("walkthrough_shown", walkthroughShown).commit();
    }

    public void setPlayerBrightness(float brightness) {
        editor.putFloat("player_brightness", brightness).commit();
    }

    public void setSubtitlesEnabled(boolean enabled) {
        editor.putBoolean("enable_subtitles", enabled).commit();
    }

    public boolean isApplySubtitlesAfterDownload() {
        return readBoolean(playerPrefs, StringResources.key_apply_subtitles_after_download, BooleanResources.player_apply_subtitles_after_download_default);
    }

    public void setAspectRatio(ScaleMode scaleMode) {
        // Stores the ordinal that getAspectRatio uses as an index back into ScaleMode.values().
        editor.putInt("aspect_ratio", scaleMode.ordinal()).commit();
    }

    public void setAudioBoost(boolean enabled) {
        editor.putBoolean("audio_boost", enabled).commit();
    }

    public void setLastPlayedVideoId(int id) {
        editor.putInt("last_played_video_id", id).commit();
    }

    public void setResumeFromLastLocation(String value) {
        // Unlike the other setters, this writes to the player file with a fresh editor and apply,
        // which updates the in-memory value at once and writes to disk in the background. The
        // string is what getResumeFromLastLocation later parses back to an int.
        playerPrefs.edit().putString(context.getString(StringResources.key_resume_from_last_location), value).apply();
    }
}
