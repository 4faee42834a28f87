/*
 * Tests that reach each settings screen the way a user does and check its keys, that a change is
 * read back through the classes the app reads settings with, and that reset restores the defaults.
 * fromDrawer builds a home screen and returns the intent its drawer item starts. open launches
 * SettingsActivity with that intent, clicks the header whose fragment name matches the requested
 * class and returns the first fragment in the activity's framework fragment manager. tap clicks
 * the list row that holds a given preference, so any listener tied to that row runs.
 */
package com.extraplayer.extraplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.floatingwindow.controller.FloatingWindowSettings;
import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;
import in.sybetia.audioplayer.Fragment.SettingsAudioPlayer;
import in.sybetia.audioplayer.Helper.storage.AudioPreferences;
import in.sybetia.vidplayer.Fragment.GestureSettings;
import in.sybetia.vidplayer.Fragment.PlayerSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Every settings screen shows its keys, a change reaches the part that reads it, reset restores defaults. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The screen that the home screen's drawer item starts. */
    static Intent fromDrawer(int item) {
        // Storage permissions are granted before the home screen is built, as the other screen
        // tests do.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        home.onNavigationItemSelected(new RoboMenuItem(item));
        // Returns null if the drawer item starts no activity.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Settings from the drawer, then the header of that screen, as a user taps them. */
    private PreferenceFragment open(Class<?> fragment) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, fromDrawer(R.id.nav_settings)).setup().get();
        ListView headers = settings.getListView();
        // Every header whose fragment name matches is clicked; if none matches, nothing is clicked
        // and the first fragment present is returned anyway.
        for (int i = 0; i < headers.getAdapter().getCount(); i++) {
            if (fragment.getName().equals(((PreferenceActivity.Header) headers.getAdapter().getItem(i)).fragment)) {
                headers.performItemClick(headers.getAdapter().getView(i, null, headers), i, i);
            }
        }
        // Runs the fragment transaction that the header click posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the fragment shown for the tapped header is the first one in the manager.
        return (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
    }

    /** Taps the preference's row, as a user does. */
    private static void tap(PreferenceFragment screen, String key) {
        ListView list = screen.getView().findViewById(android.R.id.list);
        Preference preference = screen.findPreference(key);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matched by identity, so a key that is missing or not shown in the list leads to no
            // click at all.
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
    }

    @Test
    public void everyScreenShowsItsKeys() {
        // The first entry of each row is a fragment class name and the rest are keys that screen
        // must hold; the floating-window fragment is fully qualified because another
        // FloatingWindowSettings class is imported.
        String[][] screens = {
            {PlayerSettings.class.getName(), "resume_from_last_location", "play_in_background", "show_remaining_time",
                "keep_history", "disable_back_button_when_locked", "dashboard_dismiss_time", "notification_dismiss_time",
                "draw_behind_notch", "exit_notch_dashboard", "subtitles_size", "subtitles_style", "subtitles_alpha",
                "search_subtitles_for_all_languages", "apply_subtitles_after_download"},
            {GestureSettings.class.getName(), "enable_gestures", "min_scroll_percentage", "seek_gesture", "seek_sensitivity",
                "volume_gesture", "volume_increase_sensitivity", "brightness_gesture", "brightness_increase_sensitivity",
                "double_tap_gesture", "double_tap_interval", "pinch_zoom_gesture", "pinch_zoom_sensitivity"},
            {in.sybetia.floatingwindow.Fragment.FloatingWindowSettings.class.getName(), "floatingwindow_resizable",
                "floatingwindow_dashboard_dismiss_time", "floatingwindow_double_tap_gesture",
                "floatingwindow_double_tap_interval", "forward_rewind_time"},
            {SettingsAudioPlayer.class.getName(), "deep_search", "hide_toolbar_on_scrolling", "lock_screen_wallpaper",
                "headset_hook_one_click", "headset_hook_two_click", "headset_hook_three_click", "headset_hook_delay"},
        };
        for (String[] screen : screens) {
            PreferenceFragment fragment = null;
            try {
                fragment = open(Class.forName(screen[0]));
            } catch (ClassNotFoundException e) {
                // A missing class fails the test as an assertion rather than a checked exception.
                throw new AssertionError(e);
            }
            for (int i = 1; i < screen.length; i++) {
                // The message names the screen and the key, so a failure shows which one is
                // missing.
                assertNotNull(screen[0] + " " + screen[i], fragment.findPreference(screen[i]));
            }
        }
        assertEquals("Play / pause", open(SettingsAudioPlayer.class).findPreference("headset_hook_one_click").getSummary());
    }

    @Test
    public void aChangeIsReadWhereItIsUsed() {
        PreferenceFragment gestures = open(GestureSettings.class);
        // Written fully qualified because the PlayerSettings name already refers to the imported
        // fragment.
        assertTrue(new database.PlayerSettings(RuntimeEnvironment.getApplication()).isGesturesEnabled());
        tap(gestures, "enable_gestures");
        assertFalse(new database.PlayerSettings(RuntimeEnvironment.getApplication()).isGesturesEnabled());
        // Turning gestures off also disables the dependent volume_gesture preference.
        assertFalse(gestures.findPreference("volume_gesture").isEnabled());

        // Resizing starts on and is read back as off; deep search starts off and is read back as
        // on.
        tap(open(in.sybetia.floatingwindow.Fragment.FloatingWindowSettings.class), "floatingwindow_resizable");
        assertFalse(new FloatingWindowSettings(RuntimeEnvironment.getApplication()).isResizable());
        tap(open(SettingsAudioPlayer.class), "deep_search");
        assertTrue(new AudioPreferences(RuntimeEnvironment.getApplication()).isDeepSearch());
    }

    @Test
    public void resetRestoresTheDefaults() {
        PreferenceFragment gestures = open(GestureSettings.class);
        tap(gestures, "enable_gestures");
        assertFalse(((SwitchPreference) gestures.findPreference("enable_gestures")).isChecked());

        // ViewIds.reset opens a confirmation dialog, and the reset happens only when its positive
        // button is pressed.
        gestures.onOptionsItemSelected(new RoboMenuItem(ViewIds.reset));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((SwitchPreference) gestures.findPreference("enable_gestures")).isChecked());
        // The screen rebuilt after reset has 12 top-level preferences, as many as the gesture keys
        // listed above.
        assertEquals(12, gestures.getPreferenceScreen().getPreferenceCount());
        assertTrue(new database.PlayerSettings(RuntimeEnvironment.getApplication()).isGesturesEnabled());

        // a screen with no file of its own resets the app's default file
        SharedPreferences app = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes the value at once, before the fragment reads the file.
        app.edit().putBoolean("enable_gestures", false).commit();
        DefaultFileGestures own = new DefaultFileGestures();
        // Added to the same activity's content view; the idle after it runs the transaction so the
        // fragment exists before its menu is used.
        gestures.getActivity().getFragmentManager().beginTransaction().add(android.R.id.content, own).commit();
        shadowOf(Looper.getMainLooper()).idle();
        own.onOptionsItemSelected(new RoboMenuItem(ViewIds.reset));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The read defaults to false, so this passes only if the reset stored true in the default
        // file.
        assertTrue(app.getBoolean("enable_gestures", false));
    }

    /** The gesture settings with no file name: they live in the app's default file. */
    public static class DefaultFileGestures extends GestureSettings {
        /**
         * A null name makes the screen use the app's default preference file.
         */
        @Override protected String getPreferencesName() { return null; }
    }
}
