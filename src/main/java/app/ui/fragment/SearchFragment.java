/*
 * Filters the shared playlist by a case-insensitive substring of each item's name and shows the
 * matches in a list. search starts a SearchTask that rebuilds and sorts the results off the main
 * thread, then sets a new adapter in onPostExecute. loadItems starts with an empty query, which
 * every name contains, and turns pull-to-refresh off before the base class applies that flag.
 */
package app.ui.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.extraplayer.extraplayer.Activity.AppController;

import app.adapters.VideoAdapter2;
import app.media.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SearchFragment extends BaseListFragment {


    private ArrayList<MediaItem> searchResults = new ArrayList<>();

    @Override
    public void sortItems() {

        // OLDEST has no case, so the playlist order is kept; LATEST just reverses it.
        switch (preferences.getSortOrder()) {
            case NAME:

                Collections.sort(searchResults, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {

                        return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
                    }
                });
                break;
            case LATEST:

                Collections.reverse(searchResults);
                break;
        }

    }

    public void search(String query) {
        new SearchTask(query).execute();
    }

    @Override
    public void loadItems() {

        // Set before the base onCreateView calls setEnabled, so the refresh wrapper is disabled
        // for search.
        refreshEnabled = false;
        search(""); // Initially show all items
    }

    private class SearchTask extends AsyncTask<Void, Void, Void> {

        private String query = null;

        public SearchTask(String query) {
            this.query = query;
        }

        @Override
        protected Void doInBackground(Void... params) {

            searchResults.clear();

            for (MediaItem item : AppController.getInstance().playlist.getItems()) {

                if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                    searchResults.add(item);
                }
            }
            // Sorting runs here in the background, before onPostExecute builds the adapter from
            // the sorted list.
            sortItems();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            listView.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);

            adapter = new VideoAdapter2(context, searchResults);
            listView.setAdapter(adapter);

            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            super.onPostExecute(result);
        }
    }
}
