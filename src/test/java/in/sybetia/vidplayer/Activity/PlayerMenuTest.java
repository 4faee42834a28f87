/*
 * Opens items of the player's toolbar menu through Players.menu and checks what each leaves
 * behind. Depending on the item, that is the dialog it opens, a toast, stored settings, a checked
 * or hidden menu item, the texture view's transform, a written file or a request queued with the
 * system download manager. The class's shadows give the media player English and French audio
 * tracks, and let the texture view return a small bitmap as its frame. The equalizer test adds the
 * equalizer shadows from EqualizerActivityTest and turns the equalizer on in its store before the
 * player starts.
 */
package in.sybetia.vidplayer.Activity;

import static in.sybetia.vidplayer.Activity.Players.app;
import static in.sybetia.vidplayer.Activity.Players.hold;
import static in.sybetia.vidplayer.Activity.Players.idle;
import static in.sybetia.vidplayer.Activity.Players.menu;
import static in.sybetia.vidplayer.Activity.Players.start;
import static in.sybetia.vidplayer.Activity.Players.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.equalizer.storage.SettingsStore;
import app.media2.MediaActions;
import app.resources.ViewIds;
import database.PlayerSettings;
import in.sybetia.equalizer.Activity.EqualizerActivityTest;
import in.sybetia.equalizer.Views.EqualizerDialog;
import java.io.File;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The player's menu: speed, boost, audio track, filter, rotation, screenshot, download, equalizer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Players.DeviceMediaPlayer.class, Players.DeviceTextureView.class})
public class PlayerMenuTest {

    @Test
    public void speedStaysWithinItsBoundsAndBoostIsKept() throws IOException {
        Player player = start("a.mp4");
        Dialog speed = menu(player, ViewIds.action_playback_speed);
        // Holding plus for five seconds keeps raising the speed until it stops at its upper bound
        // of 4x; holding minus lowers it to 0.1x.
        hold(speed.findViewById(ViewIds.plus), 5000);
        assertEquals("4x", ((TextView) speed.findViewById(ViewIds.text)).getText().toString());
        // The speed is applied to the current video item, not only shown in the dialog.
        assertEquals(4, player.currentVideo.getPlaybackSpeed(), 0.001);
        hold(speed.findViewById(ViewIds.minus), 5000);
        assertEquals("0.1x", ((TextView) speed.findViewById(ViewIds.text)).getText().toString());

        // Boost opens no new dialog; its effect shows as a toast, a stored setting and the checked
        // menu item.
        menu(player, ViewIds.boost_on);
        assertEquals("Audio boost on", ShadowToast.getTextOfLatestToast());
        assertTrue(new PlayerSettings(app()).isAudioBoostEnabled());
        assertTrue(player.boostOnItem.isChecked());
    }

    @Test
    public void audioTrackIsChosenOrTurnedOff() throws IOException {
        Player player = start("a.mp4");
        AlertDialog tracks = (AlertDialog) menu(player, ViewIds.action_audiotracks);
        // List positions skip the video track: position 0 is English at track index 1, and
        // position 1 is French at index 2, the index that reaches selectTrack.
        assertEquals("Audio track 2 [fra]", tracks.getListView().getAdapter().getItem(1));
        shadowOf(tracks.getListView()).performItemClick(1);
        assertEquals(2, Players.DeviceMediaPlayer.selectedTrack);

        tracks = (AlertDialog) menu(player, ViewIds.action_audiotracks);
        // The entry after the two audio tracks turns audio off by setting the volume to 0 rather
        // than selecting a track.
        assertEquals("Disable", tracks.getListView().getAdapter().getItem(2));
        shadowOf(tracks.getListView()).performItemClick(2);
        assertEquals(0f, Players.DeviceMediaPlayer.volume, 0);
    }

    @Test
    public void filterAndRotationChangeThePicture() throws IOException {
        Player player = start("a.mp4");
        RecyclerView filters = menu(player, ViewIds.action_filter).findViewById(ViewIds.recyclerView);
        // Clicks the second filter; the 150 ms wait lets posted work run before the background
        // colour is read.
        filters.getChildAt(1).performClick();
        idle(150);
        assertEquals(Color.parseColor("#D6EAF8"), ((ColorDrawable) player.viewHolder.filter.getBackground()).getColor());

        // the device reports the video's size, then the picture is turned a quarter
        ((MediaPlayer.OnVideoSizeChangedListener) player.videoView.getExoMediaPlayer()).onVideoSizeChanged(null, 200, 100);
        // With the size reported, the rotate dialog's seek bar sets the angle in degrees.
        Dialog rotate = menu(player, ViewIds.action_rotate);
        ((SeekBar) rotate.findViewById(ViewIds.seekBar)).setProgress(90);
        assertEquals("90°", ((TextView) rotate.findViewById(ViewIds.text)).getText().toString());
        float[] turned = new float[9];
        // A quarter turn makes the matrix's scale entries cos 90°, which is 0, and moves the
        // scaling into the skew entries, which become nonzero.
        player.videoView.getTextureView().getTransform(null).getValues(turned);
        assertEquals(0, turned[Matrix.MSCALE_X], 0.001f);
        assertTrue(turned[Matrix.MSKEW_X] != 0);
    }

    @Test
    public void screenshotIsSavedAsJpegWithItsDate() throws IOException {
        Player player = start("a.mp4");
        menu(player, ViewIds.take_screenshot);
        // The dashboard is hidden as the screenshot is taken, and the toast appears within the
        // 1600 ms wait.
        assertFalse(visible(player.viewHolder.dashboard.container));
        idle(1600);
        assertEquals("Screenshot saved", ShadowToast.getTextOfLatestToast());
        // The saved picture comes from DeviceTextureView's bitmap; exactly one file must be in the
        // screenshot directory.
        File[] saved = new File(MediaActions.SCREENSHOT_DIRECTORY).listFiles();
        assertEquals(1, saved.length);
        // The name is the video's file name, directly followed by the date and time as
        // year-month-day_hour-minute-second, then .jpg.
        assertTrue(saved[0].getName().matches("a\\.mp4\\d{4}-\\d{2}-\\d{2}_\\d{2}-\\d{2}-\\d{2}\\.jpg"));
    }

    @Test
    public void streamDownloadIsQueuedAndItsEndTold() throws IOException {
        Player player = start("http://localhost/clip.mp4");
        menu(player, ViewIds.action_download);
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        // The download item hides once a download has been queued.
        assertFalse(player.downloadItem.isVisible());
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        // Robolectric's download manager keeps the enqueued requests; id 0 is the first, and the
        // broadcast below names the same id.
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("http://localhost/clip.mp4", shadowOf(request).getUri().toString());

        // The request is marked successful before the completion broadcast, so a finished status
        // is there when the broadcast is handled.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        idle(10);
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = {EqualizerActivityTest.DeviceEqualizer.class, EqualizerActivityTest.DeviceEffect.class})
    public void equalizerDialogOpensWhenTheEqualizerIsOn() throws IOException {
        new SettingsStore(app()).setEnabled(true);
        Player player = start("a.mp4");
        // With the equalizer on, the menu shows the equalizer item, hides the boost item, and the
        // player holds an equalizer.
        assertTrue(player.viewHolder.toolbar.getMenu().findItem(ViewIds.action_equalizer).isVisible());
        assertFalse(player.viewHolder.toolbar.getMenu().findItem(ViewIds.action_boost).isVisible());
        assertNotNull(player.equalizer);
        Dialog dialog = menu(player, ViewIds.action_equalizer);
        assertTrue(dialog instanceof EqualizerDialog);
        // readable: its light text on a dark frame
        Drawable frame = ((InsetDrawable) dialog.getWindow().getDecorView().getBackground()).getDrawable();
        int text = ((TextView) dialog.findViewById(ViewIds.frequency_tv)).getCurrentTextColor();
        // Contrast check: on the 0 to 1 scale, the text's luminance must exceed the frame fill's
        // luminance by more than 0.5.
        assertTrue(Color.luminance(text) - Color.luminance(((GradientDrawable) frame).getColor().getDefaultColor()) > 0.5);
        // whole: the last knob lies within each of its parents up to the row of knobs
        ViewGroup knobs = dialog.findViewById(ViewIds.ll_knobs);
        // Takes the last child of the knob row, then its first child and that child's first child.
        View knob = ((ViewGroup) ((ViewGroup) knobs.getChildAt(knobs.getChildCount() - 1)).getChildAt(0)).getChildAt(0);
        // The walk stops at the knob row, so the row itself is not checked against its own parent.
        for (View v = knob; v != knobs; v = (View) v.getParent()) assertTrue(v.getRight() <= ((View) v.getParent()).getWidth());
    }
}
