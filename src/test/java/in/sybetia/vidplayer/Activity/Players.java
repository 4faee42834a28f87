/*
 * Test helpers that start the Player activity with an intent carrying database ids and a starting
 * position. They run on a Robolectric device whose media player reports a 60 s duration. Videos
 * are stored first, as empty files or as stream URLs, and upserted into VideoDatabase. start then
 * builds and sets up the activity and idles until it has prepared. The other helpers press views
 * and menu items, hold buttons, and advance the main looper so delayed work runs before a test
 * asserts.
 */
package in.sybetia.vidplayer.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.media.MediaItem;
import database.PlayerSettings;
import database.VideoDatabase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Starts the player as the library does, on a device whose videos last a minute. */
final class Players {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The last player started. */
    static ActivityController<Player> controller;

    /** A device whose videos have an English and a French audio track. */
    @Implements(MediaPlayer.class)
    public static class DeviceMediaPlayer extends ShadowMediaPlayer {
        /**
         * -1 until selectTrack is called; static, so tests read it without the shadow instance.
         */
        static int selectedTrack = -1;
        /**
         * The left channel of the last setVolume call, 1 until one is made.
         */
        static float volume = 1;

        @Implementation
        protected MediaPlayer.TrackInfo[] getTrackInfo() {
            // Index 0 is the video track, so the audio tracks sit at indices 1 and 2.
            return new MediaPlayer.TrackInfo[] {track(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO, "und"),
                    track(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, "eng"),
                    track(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, "fra")};
        }

        @Implementation
        protected void selectTrack(int index) {
            selectedTrack = index;
        }

        @Implementation
        @Override
        protected void setVolume(float left, float right) {
            // Keeps the base shadow's own volume handling.
            super.setVolume(left, right);
            volume = left;
        }

        private static MediaPlayer.TrackInfo track(int type, String language) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_LANGUAGE, language);
            // Builds the TrackInfo by reflection, passing its type and its format.
            return ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo.class,
                    ClassParameter.from(int.class, type), ClassParameter.from(MediaFormat.class, format));
        }
    }

    /** A device that draws the video: the texture view hands out its frame. */
    @Implements(TextureView.class)
    public static class DeviceTextureView extends ShadowTextureView {
        @Implementation
        protected Bitmap getBitmap() {
            // A 16 x 9 ARGB bitmap, which a screenshot can compress and save.
            return Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        }
    }

    private Players() {
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Stores a video (a file of that name, or a stream URL) and returns it with its id. */
    static MediaItem store(String name) throws IOException {
        // Names starting with http are kept as URLs; any other becomes a file in the app's files
        // directory.
        String path = name.startsWith("http") ? name : new File(app().getFilesDir(), name).getPath();
        // Creates an empty file so the stored path exists.
        if (!name.startsWith("http")) new FileOutputStream(path).close();
        MediaItem item = new MediaItem(path);
        new VideoDatabase(app()).upsertVideo(item);
        return item;
    }

    /** The player on the stored videos, at the given position in the list, once it has prepared. */
    static Player start(int position, MediaItem... videos) {
        ArrayList<Integer> ids = new ArrayList<>();
        // The intent carries only database ids, so each video must be stored first.
        for (MediaItem video : videos) ids.add(video.getId());
        return start(new Intent(app(), Player.class).putIntegerArrayListExtra("ids", ids).putExtra("position", position));
    }

    /** The player on the intent, once it has prepared. */
    static Player start(Intent intent) {
        // each test is a new process: the local broadcasts start without the earlier tests' players
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // Storage and internet permissions are granted before the activity is built.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        // Every data source reports a 60 000 ms duration and a 50 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 50));
        // Marks the walkthrough as shown before the activity starts.
        new PlayerSettings(app()).setWalkthroughShown(true);
        // setup runs create, start, post-create and resume, and makes the window visible.
        controller = Robolectric.buildActivity(Player.class, intent.setClass(app(), Player.class)).setup();
        // 200 ms covers the 50 ms preparation.
        idle(200);
        return controller.get();
    }

    static Player start(String... names) throws IOException {
        MediaItem[] videos = new MediaItem[names.length];
        // Stores every name, then starts on the first.
        for (int i = 0; i < names.length; i++) videos[i] = store(names[i]);
        return start(0, videos);
    }

    static void click(Player player, int id) {
        player.findViewById(id).performClick();
        // 200 ms lets work posted by the click run.
        idle(200);
    }

    static Dialog menu(Player player, int item) {
        // Robolectric's activity shadow performs the menu item's action.
        shadowOf(player).clickMenuItem(item);
        idle(10);
        // Items that open no dialog return whatever dialog was latest, and callers ignore the
        // result.
        return ShadowDialog.getLatestDialog();
    }

    static void hold(View button, long ms) {
        long now = SystemClock.uptimeMillis();
        // A press at (0, 0) held for ms of looper time, so work the press schedules runs during
        // it.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(ms);
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static boolean visible(View view) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return view.getVisibility() == View.VISIBLE;
    }
}
