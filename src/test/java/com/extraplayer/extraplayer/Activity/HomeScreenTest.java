/*
 * Robolectric tests of the home screen over video files placed through TestMediaStore. They cover
 * the folder list with counts and new badges, opening a folder, sorting, going back, search, the
 * all-videos list, pull-to-refresh, and the selection actions info, share, select all, rename and
 * delete. setUp installs the test store and adds two videos in Movies and one in Camera before the
 * activity is built, so its first scan sees them. The helpers treat the fragment in R.id.fragment
 * as a BaseListFragment, build row views straight from its ListView adapter and send options-menu
 * items to the activity. Each action is followed by idle so posted work has run before the
 * assertions.
 */
package com.extraplayer.extraplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.extraplayer.extraplayer.R;
import com.extraplayer.extraplayer.TestMediaStore;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.adapters.SelectableAdapter;
import app.ui.fragment.BaseListFragment;
import app.ui.fragment.FolderVideosFragment;
import app.ui.fragment.SearchFragment;
import app.ui.fragment.VideosFragment;
import in.sybetia.vidplayer.Activity.Player;

/** The home screen over videos placed in the MediaStore: folders, lists, selection actions. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private HomeScreen home;
    /**
     * The Movies files, kept so tests can check on disk whether rename and delete really happened.
     */
    private File a, b;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Installed before the activity is built, so the scan made at startup reads this store.
        TestMediaStore.install();
        a = TestMediaStore.video("Movies", "a.mp4", 2);
        b = TestMediaStore.video("Movies", "b.mp4", 1);
        // The folder-list test expects Camera's row to lack the new badge while Movies shows it.
        TestMediaStore.video("Camera", "old.mp4", 30);
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms and runs everything due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private BaseListFragment top() {
        return (BaseListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private View row(int position) {
        // Builds a fresh row with a null convertView, so it reflects the adapter's current data
        // rather than a view already on screen.
        ListView list = top().listView;
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void menu(int id) {
        // Sends the item to the activity's options handler, the same path the toolbar menu uses.
        home.onOptionsItemSelected(new RoboMenuItem(id));
        idle();
    }

    private void openMovies() {
        // Camera sorts before Movies, so Movies is row 1.
        row(1).performClick();
        idle();
    }

    @Test
    public void foldersWithCountsAndNewBadges() {
        assertEquals(2, top().listView.getCount());
        View camera = row(0), movies = row(1);
        assertEquals("Camera", text(camera, R.id.title));
        // The count is shown with "Videos" even for one video.
        assertEquals("1 Videos", text(camera, R.id.sub_title));
        assertEquals(View.GONE, camera.findViewById(R.id.new_badge).getVisibility());
        assertEquals("2 Videos", text(movies, R.id.sub_title));
        assertEquals(View.VISIBLE, movies.findViewById(R.id.new_badge).getVisibility());
    }

    @Test
    public void openFolderSortBackSearchAndAllVideos() {
        openMovies();
        assertTrue(top() instanceof FolderVideosFragment);
        // drawn over the folder list: it hides the rows beneath and takes their touches
        assertNotNull(top().getView().getBackground());
        assertTrue(top().getView().isClickable());
        assertEquals("a.mp4", text(row(0), R.id.title));
        assertEquals("1.50 MB", text(row(0), R.id.size));
        // Before sorting a.mp4 leads; after sort_latest b.mp4 does, so the two orders differ for
        // these files.
        menu(R.id.sort_latest);
        assertEquals("b.mp4", text(row(0), R.id.title));

        // Back pops the folder fragment and returns to the folder list.
        home.onBackPressed();
        idle();
        assertTrue(top() instanceof VideosFragment);

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.search).expandActionView();
        idle();
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("OLD", false);
        idle();
        assertTrue(top() instanceof SearchFragment);
        assertEquals(1, top().listView.getCount());
        toolbar.getMenu().findItem(R.id.search).collapseActionView();
        idle();

        // The all-videos list reuses FolderVideosFragment and holds all three videos across both
        // folders.
        menu(R.id.list_videos);
        assertTrue(top() instanceof FolderVideosFragment);
        assertEquals(3, top().listView.getCount());
    }

    @Test
    public void tapOpensThePlayerWithTheFolderList() {
        openMovies();
        // Tapping the second row sends position 1 and the ids of both videos in that folder, so
        // the player can move through the folder.
        row(1).performClick();
        idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Player.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        ArrayList<Integer> ids = intent.getIntegerArrayListExtra("ids");
        assertEquals(2, ids.size());
    }

    @Test
    public void pullToRefreshScansAgainAndStopsWhenNothingIsFound() throws Exception {
        // Added after startup, so only a refresh can find it.
        TestMediaStore.video("Camera", "new.mp4", 0);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, because no swipe gesture is simulated.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipe, "mListener");
        listener.onRefresh();
        idle();
        assertEquals("2 Videos", text(row(0), R.id.sub_title));
        assertFalse(swipe.isRefreshing());

        // Deleting every video row makes the next scan find nothing; the spinner must still stop
        // and a toast must report it.
        home.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null);
        listener.onRefresh();
        idle();
        assertFalse(swipe.isRefreshing());
        assertEquals("No videos found", ShadowToast.getTextOfLatestToast());

        // the list of all videos stops its spinners too
        menu(R.id.list_videos);
        // The all-videos list has its own progress bar and its own swipe layout, both checked
        // here.
        assertEquals(View.GONE, top().getView().findViewById(R.id.progressBar).getVisibility());
        swipe = top().getView().findViewById(R.id.swipeRefresh);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        idle();
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void manyFoldersOfTwoTimesSortByDate() throws Exception {
        // 31 new folders, F0 to F30, each with one video; the refresh scans them in.
        for (int i = 0; i < 31; i++) TestMediaStore.video("F" + i, "v.mp4", 0);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(home.findViewById(R.id.swipeRefresh), "mListener").onRefresh();
        idle();
        // every other folder is a second older: equal times keep the scan's order
        ArrayList<File> folders = AppController.getInstance().playlist.getFiles();
        for (int i = 0; i < folders.size(); i++) folders.get(i).setLastModified(1000000000000L - i % 2 * 1000);
        // With Camera and Movies, the list holds 33 folders: the 17 at even indexes share the
        // newer time and fill rows 0–16 in scan order, so row 17 is folders.get(1).
        menu(R.id.sort_latest);
        assertEquals(folders.get(0).getName(), text(row(0), R.id.title));
        assertEquals(folders.get(1).getName(), text(row(17), R.id.title));
        // Oldest first puts the odd-index folders ahead, led by folders.get(1).
        menu(R.id.sort_oldest);
        assertEquals(folders.get(1).getName(), text(row(0), R.id.title));
    }

    @Test
    public void selectionInfoShareAndSelectAll() {
        // A track with a bit rate of 1,500,000 bit/s is registered for a.mp4; the info dialog
        // shows it divided by 1000 as "1500 kbps".
        MediaFormat format = new MediaFormat();
        format.setInteger(MediaFormat.KEY_BIT_RATE, 1500000);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(a.getPath()), format, new byte[0]);
        openMovies();
        row(0).performLongClick();
        // selectionActive is a static flag, so it also carries over between tests unless a
        // selection is ended.
        assertTrue(SelectableAdapter.selectionActive);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        idle();
        // In selection mode the toolbar shows the selection actions and hides search.
        assertTrue(toolbar.getMenu().findItem(R.id.delete).isVisible());
        assertFalse(toolbar.getMenu().findItem(R.id.search).isVisible());

        menu(R.id.info);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("a.mp4", ((TextView) info.findViewById(R.id.name)).getText().toString());
        assertEquals("1500 kbps", ((TextView) info.findViewById(R.id.bit_rate)).getText().toString());
        // Closing the info dialog also ends the selection.
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(SelectableAdapter.selectionActive);

        row(0).performLongClick();
        menu(R.id.select_all);
        menu(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // Files are shared as content URIs from the app's provider authority.
        assertEquals("com.extraplayer.extraplayer.provider", uris.get(0).getAuthority());
        assertFalse(SelectableAdapter.selectionActive);
    }

    @Test
    public void selectionRenameAndDelete() {
        openMovies();
        // Row 1 is b.mp4; the rename dialog offers its name without the extension.
        row(1).performLongClick();
        menu(R.id.rename);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.name);
        assertEquals("b", name.getText().toString());
        // a name another file has renames nothing
        name.setText("a");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Both files keep their names, and the toast reports the failure.
        assertTrue(a.exists() && b.exists());
        assertEquals("Some files could not be renamed", ShadowToast.getTextOfLatestToast());

        row(1).performLongClick();
        menu(R.id.rename);
        rename = (AlertDialog) ShadowDialog.getLatestDialog();
        name = rename.findViewById(R.id.name);
        // Only the base name is typed; the .mp4 extension is kept, giving c.mp4.
        name.setText("c");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(b.exists());
        assertTrue(new File(b.getParent(), "c.mp4").exists());
        assertEquals("Renamed", ShadowToast.getTextOfLatestToast());

        // a.mp4 is still row 0 after the rename.
        row(0).performLongClick();
        menu(R.id.delete);
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deletion happens only once the confirmation is accepted.
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(a.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
    }
}
