/*
 * Lists the videos of one folder, or of the whole playlist, taken from the app-wide playlist held
 * by AppController. onAttach reads the list type: in VIDEOS mode loadItems runs a VideoLoadTask
 * whose callback replaces the shared playlist, otherwise it reads the folder from the PATH
 * argument. Both paths then run FolderLoadTask, whose onPostExecute calls sortItems to rebuild,
 * order and show the list. Outside VIDEOS mode, sorting and refresh are also passed on to the
 * VideosFragment tab in the activity's fragment manager.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.extraplayer.extraplayer.Activity.AppController;
import com.extraplayer.extraplayer.Activity.HomeScreen;

import app.adapters.VideoAdapter2;
import app.listeners.OnLoadListener;
import app.media.MediaItem;
import app.media.Playlist;
import app.tasks.VideoLoadTask;
import app.ui.option.ViewMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FolderVideosFragment extends BaseListFragment implements OnLoadListener {

    /**
     * Set from preferences in onAttach; when true, loadItems never assigns folderPath, so it stays
     * null.
     */
    boolean allVideosMode = false;
    private String folderPath;
    private ArrayList<MediaItem> folderVideos = new ArrayList<>();


    @Override
    public void sortItems() {

        folderVideos.clear();

        //take every item when no folderPath is set
        for (MediaItem item : AppController.getInstance().playlist.getItems()) {

            // String.equals(null) is false, so with a null folderPath the right-hand test admits
            // every item, which is how VIDEOS mode lists them all.
            if (item.getParentDir().getPath().equals(folderPath) || folderPath == null) {

                folderVideos.add(item);
            }
        }

        // LATEST only reverses the playlist order, and OLDEST has no case, so it keeps the
        // playlist order as it is.
        switch(preferences.getSortOrder()) {

            case LATEST:
                Collections.reverse(folderVideos);
                break;

            case NAME:

                Collections.sort(folderVideos, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {
                        return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
                    }
                });
                break;
        }
        if(!allVideosMode){
            // Tries the fragment at index 1 first and falls back to index 0 when the cast fails,
            // so the folder tab must sit at one of those two positions.
            try{
                ((VideosFragment) ((HomeScreen) context).getSupportFragmentManager().getFragments().get(1)).sortItems();
            }catch (ClassCastException e){// the videos tab may be the first fragment

                ((VideosFragment) ((HomeScreen) context).getSupportFragmentManager().getFragments().get(0)).sortItems();
            }
        }

        adapter = new VideoAdapter2(context, folderVideos);
        listView.setAdapter(adapter);

    }

    @Override
    public void loadItems() {

        if (allVideosMode) {

            new VideoLoadTask(context, this).execute();
        } else {
            folderPath = getArguments().getString("PATH");

            // Load videos from playlist in background
            new FolderLoadTask().execute();
        }
    }

    @Override
    public void showRefreshing() {
        super.showRefreshing();
        if(!allVideosMode){
            try{
                ((VideosFragment) ((HomeScreen) context).getSupportFragmentManager().getFragments().get(1)).showRefreshing();
            }catch (ClassCastException e){ // the videos tab may be the first fragment

                ((VideosFragment) ((HomeScreen) context).getSupportFragmentManager().getFragments().get(0)).showRefreshing();
            }
        }
        // Cleared before the reload so the background task does not append to the previous
        // results.
        folderVideos.clear();
        loadItems();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must run first, since it creates the preferences read here.
        allVideosMode = preferences.getListType() == ViewMode.VIDEOS;
    }

    @Override
    public void onVideosLoaded(boolean failed, String msg, Playlist playlist) {
        if (failed) {
            progressLayout.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            themeHelper.vibrate(context, 500, ((HomeScreen) context).settings);
            themeHelper.showToast(context, msg);
            return;
        } else {
            // Set the new playlist
            AppController.getInstance().playlist = new Playlist(playlist);
            new FolderLoadTask().execute();
        }
    }

    private class FolderLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            for (MediaItem item : AppController.getInstance().playlist.getItems()) {

                if (item.getParentDir().getPath().equals(folderPath) || folderPath == null) {
                    folderVideos.add(item);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            listView.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
            // sortItems clears folderVideos and refills it from the playlist itself, so the rows
            // shown come from that rebuild.
            sortItems();

            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            super.onPostExecute(result);
        }
    }
}
