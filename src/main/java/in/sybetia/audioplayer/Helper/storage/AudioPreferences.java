/*
 * Reads and writes player settings from two SharedPreferences files. Playback state lives in the
 * private AUDIO_PLAYER file under fixed keys: shuffle, looping, the last played song id and the
 * now-playing save flag. User settings come from the settings file through the inherited read
 * helpers, which take resource ids for both the key and the default. Setters use apply, so a new
 * value is visible in memory at once and written to disk asynchronously.
 */
package in.sybetia.audioplayer.Helper.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.res.IntegerIds;
import app.res.IntegerResources;
import app.res.StringIds;
import app.prefs.PreferenceReader;

public class AudioPreferences extends PreferenceReader {

    private SharedPreferences playerPrefs;
    private SharedPreferences settingsPrefs;

    public AudioPreferences(Context context) {
        super(context);

        playerPrefs = context.getSharedPreferences("AUDIO_PLAYER", Context.MODE_PRIVATE);
        settingsPrefs = context.getSharedPreferences(context.getString(StringIds.settings_pref_name), Context.MODE_PRIVATE);
    }

    public boolean isDeepSearch() {
        return readBoolean(settingsPrefs, StringIds.key_deep_search, IntegerResources.deep_search_default);
    }

    public boolean isHideToolbarOnScrolling() {
        return readBoolean(settingsPrefs, StringIds.key_hide_toolbar_on_scrolling, IntegerResources.hide_toolbar_on_scrolling_default);
    }

    public boolean isShuffle() {

        return playerPrefs.getBoolean("shuffle", false);
    }

    public void setShuffle(boolean shuffle) {

        playerPrefs.edit().putBoolean("shuffle", shuffle).apply();
    }

    public boolean isLooping() {

        return playerPrefs.getBoolean("looping", false);
    }

    public void setLooping(boolean looping) {

        playerPrefs.edit().putBoolean("looping", looping).apply();
    }

    public int getLastPlayedAudioId() {

        // Returns 0 when no song id has ever been stored.
        return playerPrefs.getInt("last_played_audio_id", 0);
    }

    public void setLastPlayedAudioId(int id) {

        playerPrefs.edit().putInt("last_played_audio_id", id).apply();
    }

    /**
     * PlayerService sets this to true before backing up the now-playing list and to false
     * afterwards, whether or not the save worked.
     */
    public boolean isNowPlayingListSaving() {

        return playerPrefs.getBoolean("now_playing_list_saving", false);
    }

    public void setNowPlayingListSaving(boolean saving) {

        playerPrefs.edit().putBoolean("now_playing_list_saving", saving).apply();
    }

    public boolean isLockScreenWallpaper() {
        return readBoolean(settingsPrefs, StringIds.key_lock_screen_wallpaper, IntegerResources.lock_screen_wallpaper_default);
    }

    public int getHeadsetHookDelay() {
        return readInt(settingsPrefs, StringIds.key_headset_hook_delay, IntegerIds.headset_hook_delay_default);
    }

    /**
     * Click actions are stored as strings and parsed here, so a stored value that is not a decimal
     * integer makes Integer.parseInt throw NumberFormatException; the same holds for the two- and
     * three-click getters.
     */
    public int getHeadsetHookOneClick() {
        final String val = readString(settingsPrefs, StringIds.key_headset_hook_one_click, StringIds.headset_hook_one_click_default);

        return Integer.parseInt(val);
    }

    public int getHeadsetHookThreeClick() {

        final String val = readString(settingsPrefs, StringIds.key_headset_hook_three_click, StringIds.headset_hook_three_click_default);

        return Integer.parseInt(val);
    }

    public int getHeadsetHookTwoClick() {
        final String val = readString(settingsPrefs, StringIds.key_headset_hook_two_click, StringIds.headset_hook_two_click_default);

        return Integer.parseInt(val);
    }
}
