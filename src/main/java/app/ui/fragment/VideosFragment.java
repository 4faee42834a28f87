package app.ui.fragment;

import android.view.View;

import com.extraplayer.extraplayer.Activity.AppController;
import com.extraplayer.extraplayer.Activity.HomeScreen;

import app.adapters.FolderAdapter;
import app.listeners.OnLoadListener;
import app.comparators.NameComparator;
import app.media.Playlist;
import app.tasks.VideoLoadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The playlist's folders, one row each. It loads the playlist itself and stores it app-wide in
 * AppController for the other tabs.
 */
public class VideosFragment extends BaseListFragment implements OnLoadListener {

    private ArrayList<File> folders = new ArrayList<>();

    @Override
    public void onVideosLoaded(boolean failed, String msg, Playlist playlist) {

        // The spinner is replaced by the list before the failure check, so a failed load still
        // stops showing progress.
        listView.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        // Stopped before the failure check too, so a scan that found nothing ends the refresh.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        if (failed) {
            themeHelper.vibrate(context, 500, ((HomeScreen) context).settings);
            themeHelper.showToast(context, msg);
            return;
        } else {
            // Set the new playlist
            AppController.getInstance().playlist = new Playlist(playlist);

            // An empty playlist shows emptyLayout instead of an empty list.
            if (AppController.getInstance().playlist.getFiles().size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                sortItems();
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void sortItems() {
        //Clear the old data set
        folders.clear();
        // Copy of the shared playlist's folders, so sorting here leaves the playlist's own order
        // untouched.
        folders = new ArrayList<>(AppController.getInstance().playlist.getFiles());

        switch (preferences.getSortOrder()) {

            case NAME:

                Collections.sort(folders, NameComparator.INSTANCE);
                break;

            case LATEST:

                Collections.sort(folders, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        // Newest modification time first.
                        return Long.compare(f2.lastModified(), f1.lastModified());
                    }
                });
                break;

            case OLDEST:

                Collections.sort(folders, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        // Oldest modification time first.
                        return Long.compare(f1.lastModified(), f2.lastModified());
                    }
                });
                break;
        }
        // A new adapter on every sort makes the list show the new order.
        adapter = new FolderAdapter(context, folders);
        listView.setAdapter(adapter);
    }

    @Override
    public void loadItems() {

        // The result arrives in onVideosLoaded.
        new VideoLoadTask(getActivity(), this).execute();
    }

    @Override
    public void showRefreshing() {
        // Starts the spinner, then reloads; onVideosLoaded stops it when the playlist arrives.
        super.showRefreshing();
        loadItems();
    }
}
