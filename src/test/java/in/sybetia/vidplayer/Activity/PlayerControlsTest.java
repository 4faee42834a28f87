/*
 * Drives the player's touchpad with raw touch events and checks the effects on system volume,
 * window brightness, playback position, pause state and zoom, then checks the lock mode and the
 * rotate and scale buttons. Each test starts a fresh player through Players.start, which returns
 * only after the video has prepared. The main looper is then moved on with idle, so delayed hides
 * and posted seeks run before the assertions. The helpers touch, swipe and pinch build the
 * gestures from MotionEvents and dispatch them straight to the touchpad view.
 */
package in.sybetia.vidplayer.Activity;

import static in.sybetia.vidplayer.Activity.Players.app;
import static in.sybetia.vidplayer.Activity.Players.click;
import static in.sybetia.vidplayer.Activity.Players.idle;
import static in.sybetia.vidplayer.Activity.Players.start;
import static in.sybetia.vidplayer.Activity.Players.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.player.controls.VideoScaleController.ScaleMode;
import app.resources.ViewIds;
import database.PlayerSettings;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The touchpad's gestures, the lock and the back button, turning the screen, the scale modes. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    /**
     * Sends one single-pointer event directly to the view, bypassing the window; its down time and
     * event time are both the current uptime.
     */
    private static void touch(View pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** One finger from (x1, y1) to (x2, y2) on the 320 x 470 screen. */
    private static void swipe(View pad, float x1, float y1, float x2, float y2) {
        // A single move carries the whole distance, so the gesture sees the full swipe in one
        // step; a swipe whose ends are equal acts as a tap.
        touch(pad, MotionEvent.ACTION_DOWN, x1, y1);
        touch(pad, MotionEvent.ACTION_MOVE, x2, y2);
        touch(pad, MotionEvent.ACTION_UP, x2, y2);
    }

    private static void pinch(View pad, float from, float to) {
        // Two pointers with ids 0 and 1, since pointer ids must differ within one event.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        for (int[] step : new int[][] {{MotionEvent.ACTION_POINTER_DOWN, (int) from}, {MotionEvent.ACTION_MOVE, (int) to},
                {MotionEvent.ACTION_POINTER_UP, (int) to}}) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            // Places the fingers symmetrically around x = 160, step[1] apart on one row; for from
            // = 100 and to = 200 they start at 110 and 210 and end at 60 and 260.
            at[0].x = 160 - step[1] / 2f;
            at[1].x = 160 + step[1] / 2f;
            at[0].y = at[1].y = 200;
            long now = SystemClock.uptimeMillis();
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // The final single-pointer up closes the whole gesture, so the next touch starts a new
        // one.
        touch(pad, MotionEvent.ACTION_UP, 160, 200);
    }

    @Test
    public void touchpadGesturesSetVolumeBrightnessPositionPlaybackAndZoom() throws IOException {
        Player player = start("a.mp4");
        View pad = player.viewHolder.touchpad;
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5 lets both a raised level and an unchanged one be told apart.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        // up on the right half: louder, by a share of the range as big as the swipe
        swipe(pad, 300, 400, 300, 200);
        // Integer arithmetic: with a maximum of 15, for instance, 21 * 15 / 100 is 3, so the
        // expected level would be 8.
        assertEquals(5 + 21 * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100,
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(visible(player.viewHolder.notification.container));
        // The notification shown for the change hides again within 1100 ms.
        idle(1100);
        assertFalse(visible(player.viewHolder.notification.container));

        // up on the left half: brighter than the stored 0.5, and kept for next time
        swipe(pad, 20, 400, 20, 200);
        // 0.5 plus the same 21 percent share as the volume gives 0.71, both in the window and in
        // the stored settings.
        assertEquals(0.71f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(0.71f, new PlayerSettings(app()).getPlayerBrightness(), 0.001f);

        // right: 200 of 320 px is 31 s forward
        int before = player.videoView.getCurrentPosition();
        swipe(pad, 50, 200, 250, 200);
        // Lets the posted seek run; the 200 ms tolerance absorbs playback between the two
        // readings.
        idle(10);
        assertEquals(before + 31000, player.videoView.getCurrentPosition(), 200);

        // a double tap pauses and plays; a single tap shows or hides the controls
        swipe(pad, 160, 200, 160, 200);
        swipe(pad, 160, 200, 160, 200);
        // The two taps together turn playback off and show the level icon in the notification.
        assertFalse(player.videoView.isPlaying());
        assertTrue(visible(player.viewHolder.notification.levelIcon));
        swipe(pad, 160, 200, 160, 200);
        // The wait lets the single tap take effect before the dashboard is checked.
        idle(400);
        assertFalse(visible(player.viewHolder.dashboard.container));

        // two fingers apart from 100 to 200 px, the second joining an upward drag: zoom 1.5
        touch(pad, MotionEvent.ACTION_DOWN, 300, 400);
        touch(pad, MotionEvent.ACTION_MOVE, 300, 200);
        pinch(pad, 100, 200);
        // The zoom shows both as the inner video view's X scale and as a percentage in the
        // notification.
        assertEquals(1.5f, player.videoView.getVideoView().getScaleX(), 0.001f);
        assertEquals("150%", player.viewHolder.notification.levelText.getText().toString());
        // and the next swipe left seeks back, not held to the drag's upward axis
        before = player.videoView.getCurrentPosition();
        swipe(pad, 250, 200, 50, 200);
        idle(10);
        assertEquals(before - 31000, player.videoView.getCurrentPosition(), 200);
    }

    @Test
    public void lockedControlsHoldTheBackButtonAndGesturesUntilUnlocked() throws IOException {
        Player player = start("a.mp4");
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // Locking hides the dashboard and leaves only the lock button on screen.
        click(player, ViewIds.lock);
        assertFalse(visible(player.viewHolder.dashboard.container));
        assertTrue(visible(player.viewHolder.lockButton));

        // While locked, a back press does not finish the activity, and the swipe below leaves the
        // volume at 5.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        swipe(player.viewHolder.touchpad, 300, 400, 300, 200);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // With no touch, the lock button hides by itself within 3100 ms.
        idle(3100);
        assertFalse(visible(player.viewHolder.lockButton));

        // a touch brings back the unlock button
        swipe(player.viewHolder.touchpad, 300, 400, 300, 200);
        assertTrue(visible(player.viewHolder.lockButton));
        click(player, ViewIds.unlock);
        assertFalse(visible(player.viewHolder.lockButton));
        // Once unlocked, a back press finishes the activity again.
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    /**
     * Reads the texture view's transform and compares its horizontal and vertical scale entries,
     * which hold the shown size as a share of the view's size.
     */
    private static void assertScale(Player player, float x, float y) {
        float[] values = new float[9];
        player.videoView.getTextureView().getTransform(null).getValues(values);
        assertEquals(x, values[Matrix.MSCALE_X], 0.001f);
        assertEquals(y, values[Matrix.MSCALE_Y], 0.001f);
    }

    @Test
    public void rotatesToTheVideoAndCyclesTheScaleModes() throws IOException {
        Player player = start("a.mp4");
        // Before any video size is known, the activity asks for landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        // the device reports a tall video
        ((MediaPlayer.OnVideoSizeChangedListener) player.videoView.getExoMediaPlayer()).onVideoSizeChanged(null, 100, 200);
        // A video taller than wide switches the requested orientation to portrait, and the rotate
        // button flips it back.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, player.getRequestedOrientation());
        click(player, ViewIds.rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());

        // fit keeps the 100 x 200 video's shape inside the view, crop fills it, stretch fills it
        // out of shape, 100% shows it as it is
        View texture = player.videoView.getTextureView();
        float w = texture.getWidth();
        float h = texture.getHeight();
        // Fit scales by the smaller ratio: in a 400 x 300 view, min(4, 1.5) is 1.5, so the video
        // shows as 150 x 300 and the entries are 0.375 and 1.
        assertScale(player, Math.min(w / 100, h / 200) * 100 / w, Math.min(w / 100, h / 200) * 200 / h);
        click(player, ViewIds.fullScreen);
        assertEquals("Crop", player.viewHolder.notification.levelText.getText().toString());
        assertEquals(ScaleMode.CROP, new PlayerSettings(app()).getAspectRatio());
        // Crop scales by the larger ratio: in the same 400 x 300 view, 4 gives 400 x 800, so the
        // entries are 1 and about 2.667. The choice is also stored in the settings.
        assertScale(player, Math.max(w / 100, h / 200) * 100 / w, Math.max(w / 100, h / 200) * 200 / h);
        click(player, ViewIds.fullScreen);
        assertEquals("Stretch", player.viewHolder.notification.levelText.getText().toString());
        assertScale(player, 1, 1);
        click(player, ViewIds.fullScreen);
        assertEquals("100%", player.viewHolder.notification.levelText.getText().toString());
        // At 100% the video keeps its 100 x 200 pixels, so each entry is that size over the
        // view's.
        assertScale(player, 100 / w, 200 / h);
        click(player, ViewIds.fullScreen);
        // A fourth press returns to fit, closing the cycle Fit, Crop, Stretch, 100%.
        assertEquals("Fit to screen", player.viewHolder.notification.levelText.getText().toString());
    }
}
