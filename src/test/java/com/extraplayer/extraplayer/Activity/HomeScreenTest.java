package com.extraplayer.extraplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.extraplayer.extraplayer.R;
import com.extraplayer.extraplayer.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.ui.fragment.BaseListFragment;

/** The home screen over videos placed in the MediaStore: folders, lists, selection actions. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private HomeScreen home;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestMediaStore.install();
        TestMediaStore.video("Movies", "b.mp4", 1);
        TestMediaStore.video("Movies", "a.mp4", 2);
        TestMediaStore.video("Camera", "old.mp4", 30);
    }

    private void launch() {
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaseListFragment top() {
        return (BaseListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private View row(int position) {
        ListView list = top().listView;
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void foldersWithCountsAndNewBadges() {
        launch();
        assertEquals(2, top().listView.getCount());
        View camera = row(0), movies = row(1);
        assertEquals("Camera", text(camera, R.id.title));
        assertEquals("1 Videos", text(camera, R.id.sub_title));
        assertEquals(View.GONE, camera.findViewById(R.id.new_badge).getVisibility());
        assertEquals("2 Videos", text(movies, R.id.sub_title));
        assertEquals(View.VISIBLE, movies.findViewById(R.id.new_badge).getVisibility());
    }
}
