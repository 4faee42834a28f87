/*
 * Robolectric tests that drive the home screen's navigation drawer by calling
 * onNavigationItemSelected, then check either the fragment now hosted in R.id.fragment or the
 * intent the activity started. setUp runs AsyncTask work inline, grants storage permissions and
 * stores two played videos in VideoDatabase before the activity is built, so the history and
 * network-stream lists start with entries. The helpers tap popup-menu items on list rows, press
 * the positive button of the latest dialog and read the snackbar text. Each helper idles the main
 * looper afterwards so posted work has run before the next assertion. The screenshot tests empty
 * the screenshot folder before writing files into it.
 */
package com.extraplayer.extraplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;
import com.extraplayer.extraplayer.TestMediaStore;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.media.MediaItem;
import app.media2.MediaActions;
import app.ui.fragment.HistoryFragment;
import app.ui.fragment.NetworkStreamFragment;
import app.ui.fragment.ScreenshotsFragment;
import database.VideoDatabase;
import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.colorify.Colorify;
import in.sybetia.equalizer.Activity.EqualizerActivity;
import in.sybetia.vidplayer.Activity.Player;

/** The screens the drawer opens: history, network stream, screenshots. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    private HomeScreen home;

    @Before
    public void setUp() {
        // Tasks given to the AsyncTask executor run at once on the calling thread, so background
        // loads finish inside the call that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granted before the activity is built, so any permission check made while it starts finds
        // both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoDatabase db = new VideoDatabase(RuntimeEnvironment.getApplication());
        // One local path and one http address: history lists both, while the network-stream test
        // expects exactly one recent stream.
        for (String path : new String[]{"/sdcard/Movies/a.mp4", "http://example.com/live.mp4"}) {
            MediaItem video = new MediaItem(path);
            video.setFileSize("1024");
            // saveVideo returns the new row id as a long; it is cast to int because addHistory
            // takes the id as an int.
            db.addHistory((int) db.saveVideo(video, false));
        }
        // setup() takes the activity through create, start and resume; the idle after it lets work
        // posted during startup run.
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 100 ms and runs every task due in that
        // window, including ones posted with a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * For drawer items that start another activity, the returned fragment is just whatever was
     * already shown, and the test reads the started intent instead.
     */
    private Fragment open(int drawerItem) {
        home.onNavigationItemSelected(new RoboMenuItem(drawerItem));
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /**
     * Casts the row's view holder to PopupMenu.OnMenuItemClickListener and calls it directly, so
     * no popup is shown; the holder is null if that row has not been laid out.
     */
    private static void click(RecyclerView list, int position, int menuItem) {
        ((PopupMenu.OnMenuItemClickListener) list.findViewHolderForAdapterPosition(position)).onMenuItemClick(new RoboMenuItem(menuItem));
        idle();
    }

    /**
     * Must follow an action that showed an AlertDialog, because it presses the positive button of
     * the most recent dialog.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private String snackbar() {
        // Works only while a snackbar is attached to the activity's views; otherwise the lookup
        // returns null.
        return ((TextView) home.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void drawerStartsTheOtherScreens() {
        Class<?>[] screens = {AudioListActivity.class, EqualizerActivity.class, Colorify.class, SettingsActivity.class, AboutActivity.class};
        int[] items = {R.id.nav_music, R.id.nav_equalizer, R.id.nav_theme, R.id.nav_settings, R.id.nav_about};
        // getNextStartedActivity removes intents in the order they were started, so each pass
        // reads the intent from that pass's drawer item; the two arrays pair by index.
        for (int i = 0; i < items.length; i++) {
            open(items[i]);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aThemePickedFromTheDrawerShowsOnTheHomeScreenOnReturn() {
        // A separate controller, so this home screen can be paused, stopped and later restarted
        // around the theme picker.
        ActivityController<HomeScreen> controller = Robolectric.buildActivity(HomeScreen.class).setup();
        controller.get().onNavigationItemSelected(new RoboMenuItem(R.id.nav_theme));
        Intent theme = shadowOf(controller.get()).getNextStartedActivity();
        // Stopped as it would be while the picker covers it.
        controller.pause().stop();
        Colorify picker = Robolectric.buildActivity(Colorify.class, theme).setup().get();
        GridView themes = picker.findViewById(R.id.customise_gridView);
        // The assertion below expects the cell at adapter position 19 to set R.color.red as the
        // primary color.
        themes.getAdapter().getView(19, null, themes).findViewById(R.id.color_button_LL).performClick();
        // Brings the first home screen back through restart, start and resume, as when the user
        // returns from the picker.
        controller.restart().start().resume();
        idle();
        assertEquals(ContextCompat.getColor(home, R.color.red), Colorify.getPrimaryColor(controller.get()));
    }

    @Test
    public void historyListsPlaysRemovesAndClears() {
        HistoryFragment history = (HistoryFragment) open(R.id.nav_history);
        RecyclerView list = history.getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());

        click(list, 0, R.id.play);
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        // The player gets the ids of the whole history list, two entries, not only the tapped row.
        assertEquals(2, player.getIntegerArrayListExtra("ids").size());

        click(list, 0, R.id.remove);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Removed", snackbar());

        // Clearing goes through the options menu and then needs the confirmation dialog before the
        // list empties.
        history.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));
        confirm();
        assertEquals("No videos played yet", ((TextView) history.getView().findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void networkStreamPlaysTheAddressAndListsRecentStreams() {
        NetworkStreamFragment stream = (NetworkStreamFragment) open(R.id.nav_network_stream);
        // The recent streams are a HistoryFragment nested in the stream fragment's child fragment
        // manager, under the same container id.
        HistoryFragment recent = (HistoryFragment) stream.getChildFragmentManager().findFragmentById(R.id.fragment);
        assertEquals(1, recent.getRecyclerView().getAdapter().getItemCount());
        // its view made again keeps the one list of recent streams
        home.getSupportFragmentManager().beginTransaction().detach(stream).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(stream).commitNow();
        idle();
        assertEquals(1, stream.getChildFragmentManager().getFragments().size());

        TextInputLayout address = stream.getView().findViewById(R.id.textInputLayout);
        // the label stands above the empty field, so that the example inside it can be read
        assertFalse(address.isExpandedHintEnabled());
        address.getEditText().setText("http://example.com/v.mp4");
        stream.getView().findViewById(R.id.stream).performClick();
        idle();
        // The player is started for a result here, so the intent is read from the for-result
        // queue.
        Intent player = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        assertEquals(Uri.parse("http://example.com/v.mp4"), player.getData());
    }

    /** The empty screenshots folder. */
    private static File screenshots() {
        // The grandparent of the screenshot folder becomes the test's external storage root before
        // the folder is created beneath it.
        File dir = new File(MediaActions.SCREENSHOT_DIRECTORY);
        TestMediaStore.externalStorage(dir.getParentFile().getParentFile());
        dir.mkdirs();
        // the folder is named once per run, so earlier tests' screenshots may lie there
        for (File earlier : dir.listFiles()) earlier.delete();
        return dir;
    }

    @Test
    public void longListsWithSharedTimesAreListed() throws Exception {
        // every other video played at one time, a third of the screenshots taken at each of three
        VideoDatabase db = new VideoDatabase(home);
        // 31 videos with lastPlayedTime i % 2: the 16 even indexes share time 0 and the 15 odd
        // ones share time 1.
        for (int i = 0; i < 31; i++) {
            MediaItem video = new MediaItem("/sdcard/Movies/" + i + ".mp4");
            video.setFileSize("1024");
            video.setLastPlayedTime(i % 2);
            db.addHistory((int) db.saveVideo(video, false));
        }
        File dir = screenshots();
        for (int i = 0; i < 100; i++) {
            File shot = new File(dir, i + ".jpg");
            new FileOutputStream(shot).close();
            // i % 3 * 1000 gives three times, 1000000000000, +1000 and +2000 ms, held by 34, 33
            // and 33 files.
            shot.setLastModified(1000000000000L + i % 3 * 1000);
        }
        // Both lists are expected to show 15 rows, although history holds 33 entries (31 plus the
        // two from setUp) and the folder holds 100 files.
        assertEquals(15, ((HistoryFragment) open(R.id.nav_history)).getRecyclerView().getAdapter().getItemCount());
        assertEquals(15, ((ScreenshotsFragment) open(R.id.nav_screenshots)).getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void screenshotsListOpenShareDeleteAndClear() throws Exception {
        File dir = screenshots();
        for (String name : new String[]{"older.jpg", "newer.jpg"}) {
            new FileOutputStream(new File(dir, name)).close();
        }
        // Moving older.jpg a minute back puts newer.jpg first, so row 0 below is newer.jpg.
        new File(dir, "older.jpg").setLastModified(System.currentTimeMillis() - 60000);
        ScreenshotsFragment screenshots = (ScreenshotsFragment) open(R.id.nav_screenshots);
        RecyclerView list = screenshots.getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());

        click(list, 0, R.id.open);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals("image/*", view.getType());
        assertTrue(view.getData().getPath().endsWith("newer.jpg"));
        click(list, 0, R.id.share);
        // Sharing wraps the send intent in a chooser, so only the outer action is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());

        // The file is deleted from disk and its row is dropped from the adapter.
        click(list, 0, R.id.delete);
        assertFalse(new File(dir, "newer.jpg").exists());
        assertEquals(1, list.getAdapter().getItemCount());

        screenshots.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));
        confirm();
        // The clear action deletes the remaining file on disk, not only the list entry.
        assertFalse(new File(dir, "older.jpg").exists());
        assertEquals("Deleted", snackbar());
        assertEquals("No screenshots yet", ((TextView) screenshots.getView().findViewById(R.id.msg)).getText().toString());
    }
}
