/*
 * Tests the player's float_window menu item both as picture-in-picture and as an overlay window
 * run by FloatingWindowService. The Players helpers start a player, idle the main looper and check
 * visibility. floatWindow sets SDK_INT to 25 for one menu click, so that click takes the overlay
 * path whatever the test SDK is. startWindow puts the player into a known state and lets it hand
 * that state to the service in the intent it starts. It then builds the service from that intent
 * and returns the newest view added to the window manager. The tests drive that view with touches
 * and check its layout params, video and effects.
 */
package in.sybetia.vidplayer.Activity;

import static in.sybetia.vidplayer.Activity.Players.app;
import static in.sybetia.vidplayer.Activity.Players.idle;
import static in.sybetia.vidplayer.Activity.Players.start;
import static in.sybetia.vidplayer.Activity.Players.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.equalizer.storage.SettingsStore;
import app.resources.ViewIds;
import com.extraplayer.extraplayer.R;
import in.sybetia.equalizer.Activity.EqualizerActivityTest;
import in.sybetia.floatingwindow.Service.FloatingWindowService;
import in.sybetia.videoview.Views.ExoMediaVideoView;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** The player's float_window: picture-in-picture from API 26, before it the overlay window of the service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Players.DeviceMediaPlayer.class, EqualizerActivityTest.DeviceEqualizer.class, EqualizerActivityTest.DeviceEffect.class})
public class FloatingWindowTest {

    // Kept so that a test can destroy the service it started.
    private ServiceController<FloatingWindowService> service;

    private static List<View> windows() {
        // The shadow window manager lists the views added through it, newest last.
        return ((ShadowWindowManagerImpl) Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /** The menu's float_window as below API 26, with the player's state at hand over. */
    private static void floatWindow(Player player) {
        int sdk = Build.VERSION.SDK_INT;
        // Only this click runs under 25; the real value is put back right after it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        shadowOf(player).clickMenuItem(ViewIds.float_window);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        idle(10);
    }

    /** The player at 20 s, 1.5x, French audio, boost on, handed to the window; returns the window. */
    private View startWindow() throws IOException {
        Player player = start("a.mp4");
        shadowOf(player).clickMenuItem(ViewIds.boost_on);
        shadowOf(player).clickMenuItem(ViewIds.action_audiotracks);
        // Picks the second entry in the audio track dialog.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        player.currentVideo.setPlaybackSpeed(1.5);
        player.videoView.seekTo(20000);
        idle(100);
        // Grants overlay permission, so the overlay path goes straight to the service.
        ShadowSettings.setCanDrawOverlays(true);
        floatWindow(player);
        assertTrue(player.isFinishing());
        // Reset, so a later check of 2 shows that the window selected the track itself.
        Players.DeviceMediaPlayer.selectedTrack = -1;
        service = Robolectric.buildService(FloatingWindowService.class, shadowOf(app()).getNextStartedService())
                .create().startCommand(0, 1);
        idle(300);
        return windows().get(windows().size() - 1);
    }

    private static void touch(View window, float x, float y, int... actions) {
        for (int action : actions) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
        }
    }

    private static void tap(View window, float x) {
        // A tap at height 75, where the edge drags below also act.
        touch(window, x, 75, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    }

    @Test
    public void floatWindowEntersPictureInPictureFromApi26() throws IOException {
        Player player = start("a.mp4");
        shadowOf(player).clickMenuItem(ViewIds.float_window);
        // Without the picture-in-picture system feature, the click shows a toast and does not
        // enter the mode.
        assertEquals("This feature is not supported on this device", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isInPictureInPictureMode());

        // With the feature declared, the same click enters picture-in-picture.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        shadowOf(player).clickMenuItem(ViewIds.float_window);
        assertTrue(player.isInPictureInPictureMode());
    }

    @Test
    public void withoutOverlayPermissionItIsAskedFor() throws IOException {
        Player player = start("a.mp4");
        // No overlay permission was granted, so a dialog appears. Its positive button opens the
        // overlay settings for this package, and the player stays open.
        floatWindow(player);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        Intent asked = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + app().getPackageName(), asked.getDataString());
        assertFalse(player.isFinishing());
    }

    @Test
    public void windowPlaysOnFromThePlayerAndIsMovedResizedAndControlled() throws IOException {
        View window = startWindow();
        ExoMediaVideoView video = window.findViewById(R.id.player);
        assertTrue(video.isPlaying());
        assertTrue(video.getCurrentPosition() >= 20000);
        assertEquals(1.5f, (float) ReflectionHelpers.getField(video.getExoMediaPlayer(), "speed"), 0);
        // Set only by the window, since selectedTrack was reset after the player chose the track.
        assertEquals(2, Players.DeviceMediaPlayer.selectedTrack);
        LoudnessEnhancer boost = ReflectionHelpers.getField(FloatingWindowService.controller, "loudnessEnhancer");
        assertTrue(boost.getEnabled());
        // Boost on gives the window's enhancer the maximum boost resource as its gain.
        assertEquals(app().getResources().getInteger(R.integer.player_max_audio_boost), boost.getTargetGain(), 0);

        // the controls show at first: the right edge widens the window
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        // Down and move at x 245, inside the right edge of a 250-wide window, then move to 320:
        // the width follows to 320.
        touch(window, 245, 75, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE);
        touch(window, 320, 75, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        assertEquals(320, params.width);
        // the left and top edges move the window with them, its right and bottom edges staying
        touch(window, 5, 75, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE);
        idle(10);
        touch(window, 15, 75, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        touch(window, 160, 5, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE);
        touch(window, 160, -45, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        // The left edge moves 10 right and the top edge 50 up, so x and y change while x + width
        // and y + height stay at 320 and 200.
        assertEquals(320, params.x + params.width);
        assertEquals(200, params.y + params.height);

        // they hide; a drag moves the window, a tap shows them again until they hide
        View hud = window.findViewById(R.id.hud);
        // After 3000 ms without input the controls hide.
        idle(3000);
        assertFalse(visible(hud));
        touch(window, 100, 100, MotionEvent.ACTION_DOWN);
        // With the controls hidden, a drag of 50 right and 30 down moves the window by that much
        // from where the resizes left it.
        touch(window, 150, 130, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        assertEquals(65, params.x);
        assertEquals(-15, params.y);
        tap(window, 100);
        idle(300);
        assertTrue(visible(hud));
        idle(3000);
        assertFalse(visible(hud));

        // double taps left and right of the window's middle skip 10 s back and forth
        int before = video.getCurrentPosition();
        tap(window, 200);
        tap(window, 200);
        // The label shows at once, before the seek completes.
        assertEquals("-10 sec", ((TextView) window.findViewById(R.id.skip_text)).getText().toString());
        idle(300);
        // The 400 ms tolerance covers play time during the idles. The later check allows 700 ms,
        // since more idles have passed by then.
        assertEquals(before - 10000, video.getCurrentPosition(), 400);
        tap(window, 300);
        tap(window, 300);
        idle(300);
        assertEquals(before, video.getCurrentPosition(), 700);
        // The double taps skip without bringing the controls back.
        assertFalse(visible(hud));

        window.findViewById(R.id.play_pause).performClick();
        assertFalse(video.isPlaying());
        window.findViewById(R.id.play_pause).performClick();
        assertTrue(video.isPlaying());

        window.findViewById(R.id.close).performClick();
        // Close asks to stop the service. destroy then runs its teardown, which takes the window
        // off the window manager.
        assertEquals(FloatingWindowService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(windows().contains(window));
    }

    @Test
    public void fullScreenReturnsToThePlayerWhereTheWindowWas() throws IOException {
        View window = startWindow();
        idle(5000);
        ExoMediaVideoView video = window.findViewById(R.id.player);
        int position = video.getCurrentPosition();
        window.findViewById(R.id.fullScreen).performClick();
        // Full screen stops the service and starts the player again.
        assertEquals(FloatingWindowService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        service.destroy();

        Intent back = shadowOf(app()).getNextStartedActivity();
        // Reset again, so the check below shows that the new player selected the track itself.
        Players.DeviceMediaPlayer.selectedTrack = -1;
        // The extra marks that the player was started from the floating window.
        assertTrue(back.getBooleanExtra("came_from_floating_window", false));
        Player player = Robolectric.buildActivity(Player.class, back).setup().get();
        idle(200);
        assertEquals("a.mp4", player.viewHolder.toolbarTitle.getText().toString());
        assertTrue(player.videoView.isPlaying());
        assertTrue(player.videoView.getCurrentPosition() >= position);
        assertEquals(2, Players.DeviceMediaPlayer.selectedTrack);
    }

    @Test
    public void theEqualizerIsAppliedAndEdgesStayWhenResizingIsOff() throws IOException {
        new SettingsStore(app()).setEnabled(true);
        // commit writes at once, so the service reads resizing as off when it starts.
        app().getSharedPreferences(app().getString(R.string.settings_pref_name_floating_window), Context.MODE_PRIVATE)
                .edit().putBoolean(app().getString(R.string.key_floatingwindow_resizable), false).commit();
        View window = startWindow();
        assertTrue(FloatingWindowService.instance.audioEffects.getEqualizer().getEnabled());
        assertEquals(null, ReflectionHelpers.getField(FloatingWindowService.controller, "loudnessEnhancer"));

        touch(window, 245, 75, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE);
        touch(window, 320, 75, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        // The same right-edge drag that gave 320 above leaves the width at its starting 250.
        assertEquals(250, window.getLayoutParams().width);
    }
}
