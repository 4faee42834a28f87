/*
 * Plays stored videos through Players.start and checks the player across a session. It covers play
 * and pause from the button, headphone unplugging and the activity lifecycle, moving through a
 * list of videos, seeking, and resuming from a stored position. It also covers going on at a
 * video's end, error messages, and the headset and media session buttons. Under the shadows
 * Players sets up, every video lasts 60 s, prepares in 50 ms and has two audio tracks. State
 * outside the activity is read back through VideoDatabase, PlayerSettings and shared preferences,
 * and time is moved on with idle.
 */
package in.sybetia.vidplayer.Activity;

import static in.sybetia.vidplayer.Activity.Players.app;
import static in.sybetia.vidplayer.Activity.Players.click;
import static in.sybetia.vidplayer.Activity.Players.idle;
import static in.sybetia.vidplayer.Activity.Players.start;
import static in.sybetia.vidplayer.Activity.Players.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import app.media.MediaItem;
import app.resources.ViewIds;
import database.PlayerSettings;
import database.VideoDatabase;
import in.sybetia.vidplayer.Receiver.HeadsetHookReceiver;
import java.io.File;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Playing stored videos: play and pause, the list, the seek bar, resuming, the end, errors, buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Players.DeviceMediaPlayer.class)
public class PlayerTest {

    /**
     * The toolbar title, used to tell which video is current.
     */
    private static String title(Player player) {
        return player.viewHolder.toolbarTitle.getText().toString();
    }

    @Test
    public void playsPausesAndResumesKeepingHistory() throws IOException {
        Player player = start("a.mp4");
        assertTrue(player.videoView.isPlaying());
        assertEquals("a.mp4", title(player));
        // Starting playback adds one entry to the history.
        assertEquals(1, new VideoDatabase(app()).queryHistory("").size());

        click(player, ViewIds.play);
        assertFalse(player.videoView.isPlaying());
        click(player, ViewIds.play);
        assertTrue(player.videoView.isPlaying());

        // unplugged headphones pause, and so does leaving the screen
        app().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // Lets the broadcast reach the player before the check.
        idle(10);
        assertFalse(player.videoView.isPlaying());
        click(player, ViewIds.play);
        // Moves the activity to paused through its controller, as leaving the screen would.
        Players.controller.pause();
        assertFalse(player.videoView.isPlaying());
    }

    @Test
    public void nextAndPreviousKeepThePositionAndTheTracks() throws IOException {
        SharedPreferences settings = app().getSharedPreferences("player_settings", 0);
        // Written before the player starts, so the first video's subtitles are italic; commit
        // writes synchronously.
        settings.edit().putString("subtitles_style", "1").commit();
        Player player = start("a.mp4", "b.mp4");
        assertEquals(Typeface.ITALIC, player.videoView.getSubView().getTypeface().getStyle());
        assertEquals(2, player.videoView.getAudioTracks().size());
        // Two seconds of play, so a.mp4's stored position is at least 2000 ms once the player
        // moves on.
        idle(2000);
        click(player, ViewIds.next);
        assertEquals("b.mp4", title(player));
        assertTrue(player.videoView.isPlaying());
        // The next video again gets its two audio tracks.
        assertEquals(2, player.videoView.getAudioTracks().size());
        assertTrue(new VideoDatabase(app()).findByPath(new File(app().getFilesDir(), "a.mp4").getPath()).getLastPlayedPosition() >= 2000);

        // the subtitles take the style set meanwhile, normal again after italic
        settings.edit().putString("subtitles_style", "0").commit();
        // prev from b.mp4 goes back to a.mp4, and that load picks up the new style.
        click(player, ViewIds.prev);
        assertEquals(Typeface.NORMAL, player.videoView.getSubView().getTypeface().getStyle());
        assertEquals("a.mp4", title(player));
        // A second prev on the first video stays on it.
        click(player, ViewIds.prev);
        assertEquals("a.mp4", title(player));
    }

    @Test
    public void seekBarSeeksAndShowsTheTime() throws IOException {
        Player player = start("a.mp4");
        SeekBar seekBar = player.viewHolder.dashboard.seekBar;
        // The seek bar's range is the 60 000 ms duration, shown as 01:00.
        assertEquals(60000, seekBar.getMax());
        assertEquals("01:00", player.viewHolder.dashboard.endTimeText.getText().toString());

        seekBar.setProgress(30000);
        // Calls the listener with fromUser true, as a user's drag would.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
        idle(1000);
        // After a second of play from 30 s, the position and the bar have moved on, with 100 ms
        // and 200 ms of slack for timing.
        assertTrue(player.videoView.getCurrentPosition() >= 30900);
        assertTrue(seekBar.getProgress() >= 30800);
        assertEquals("00:30", player.viewHolder.dashboard.currentTimeText.getText().toString());
    }

    @Test
    public void resumeDialogRemembersTheChoice() throws IOException {
        MediaItem video = store("a.mp4");
        // A stored position makes the player ask whether to resume, and it does not play until
        // answered.
        video.setLastPlayedPosition(20000);
        new VideoDatabase(app()).upsertVideo(video);

        Player player = start(0, video);
        assertFalse(player.videoView.isPlaying());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(ViewIds.checkbox)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(player.videoView.isPlaying());
        assertTrue(player.videoView.getCurrentPosition() >= 20000);
        assertEquals(1, new PlayerSettings(app()).getResumeFromLastLocation());

        // remembered: the next time it resumes without asking
        player.finish();
        // Read back from the database, so the item carries the stored position.
        Player again = start(0, new VideoDatabase(app()).findByPath(video.getPath()));
        assertTrue(again.videoView.isPlaying());
        assertTrue(again.videoView.getCurrentPosition() >= 20000);
    }

    @Test
    public void playsOnToTheNextAndFinishesAfterTheLast() throws IOException {
        Player player = start("a.mp4", "b.mp4");
        // 61 s passes the 60 s end: the player goes on to b.mp4 and stores 0 as a.mp4's position.
        idle(61000);
        assertEquals("b.mp4", title(player));
        assertTrue(player.videoView.isPlaying());
        assertEquals(0, new VideoDatabase(app()).findByPath(new File(app().getFilesDir(), "a.mp4").getPath()).getLastPlayedPosition());
        // At the end of the last video the activity finishes.
        idle(61000);
        assertTrue(player.isFinishing());
    }

    @Test
    public void missingFileAndBackendErrorsShowTheirMessageAndFinish() throws IOException {
        MediaItem gone = store("gone.mp4");
        // The file is deleted after being stored, so the database still lists it.
        new File(gone.getPath()).delete();
        Player player = start(0, new VideoDatabase(app()).findByPath(gone.getPath()));
        // The 2000 ms wait lets the message appear and the activity finish.
        idle(2000);
        assertEquals("This video does not exist", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());

        MediaItem broken = store("broken.mp4");
        // Robolectric's media player throws this exception when given that data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app(), broken.getUri()), new IOException("unreadable"));
        player = start(0, broken);
        // No extra wait is needed; the message and finishing happen within start's own 200 ms
        // idle.
        assertEquals("This video can not be played", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());

        // the device cannot decode the video
        player = start("codec.mp4");
        ((MediaPlayer.OnErrorListener) player.videoView.getExoMediaPlayer())
                .onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNSUPPORTED);
        assertEquals("This codec is not supported", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    /**
     * Each click is a key-down sent straight to a new receiver; the 600 ms wait after the burst
     * lets the clicks act together, as the checks below show.
     */
    private static void headsetClicks(int clicks) {
        for (int i = 0; i < clicks; i++) {
            new HeadsetHookReceiver().onReceive(app(), new Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)));
        }
        idle(600);
    }

    @Test
    public void headsetAndMediaButtonsPlayPauseAndSkip() throws IOException {
        Player player = start("a.mp4", "b.mp4");
        headsetClicks(1);
        assertFalse(player.videoView.isPlaying());
        headsetClicks(1);
        assertTrue(player.videoView.isPlaying());
        // Two clicks skip to the next video, and three go back to the previous one.
        headsetClicks(2);
        assertEquals("b.mp4", title(player));
        headsetClicks(3);
        assertEquals("a.mp4", title(player));

        // the media session's buttons
        player.mediaSessionController.onSkipToNext();
        // The skip is given 200 ms to load the next video.
        idle(200);
        assertEquals("b.mp4", title(player));
        player.mediaSessionController.onPause();
        assertFalse(player.videoView.isPlaying());
        player.mediaSessionController.onPlay();
        assertTrue(player.videoView.isPlaying());
    }
}
