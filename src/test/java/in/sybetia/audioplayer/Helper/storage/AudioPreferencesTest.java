package in.sybetia.audioplayer.Helper.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.floatingwindow.controller.FloatingWindowSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings read with their defaults from resources, and the music player's stored state. */
@RunWith(RobolectricTestRunner.class)
public class AudioPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void headsetActionsDefaultToPlayPauseNextPrevious() {
        AudioPreferences prefs = new AudioPreferences(context);
        assertEquals(0, prefs.getHeadsetHookOneClick());
        assertEquals(1, prefs.getHeadsetHookTwoClick());
        assertEquals(2, prefs.getHeadsetHookThreeClick());
        assertEquals(500, prefs.getHeadsetHookDelay());

        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("headset_hook_one_click", "1").putInt("headset_hook_delay", 300).commit();
        assertEquals(1, prefs.getHeadsetHookOneClick());
        assertEquals(300, prefs.getHeadsetHookDelay());
    }

    @Test
    public void playerStateIsKept() {
        AudioPreferences prefs = new AudioPreferences(context);
        assertFalse(prefs.isShuffle());
        prefs.setShuffle(true);
        prefs.setLooping(true);
        prefs.setLastPlayedAudioId(42);
        AudioPreferences again = new AudioPreferences(context);
        assertTrue(again.isShuffle());
        assertTrue(again.isLooping());
        assertEquals(42, again.getLastPlayedAudioId());
    }

    @Test
    public void floatingWindowSettingsFallBackToResources() {
        FloatingWindowSettings settings = new FloatingWindowSettings(context);
        assertEquals(10, settings.getForwardRewindTime());
        assertTrue(settings.isResizable());
        context.getSharedPreferences("settings_floating_window", Context.MODE_PRIVATE).edit()
                .putBoolean("floatingwindow_resizable", false).putInt("forward_rewind_time", 5).commit();
        assertFalse(settings.isResizable());
        assertEquals(5, settings.getForwardRewindTime());
    }
}
