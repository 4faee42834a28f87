/*
 * Shared base for album-style grid pages: subclasses supply Album items through getGridItems, and
 * this class sorts them by name, shows them in an AlbumGridAdapter and filters them by name for
 * search. The column count follows the screen width and is recomputed on each configuration
 * change.
 */
package in.sybetia.audioplayer.Fragment.list;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.StringIds;
import app.adapter.AlbumGridAdapter;
import app.model.Album;
import in.sybetia.audioplayer.Helper.AudioUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public abstract class GridListFragment extends SearchableListFragment<AlbumGridAdapter, Album> {
    /**
     * The cast truncates: on a 1080px-wide screen where 170dp is 510px, 1080 / 510 = 2.1 gives 2
     * columns. Each call installs a new GridLayoutManager in place of the old one.
     */
    private void configureGridColumns() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int dp = 170;
        // One column per 170dp of screen width
        int columnCount = (int) (displayMetrics.widthPixels / AudioUtils.dpToPx(getActivity(), dp));
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columnCount);
        getRecyclerView().setLayoutManager(layoutManager);
    }

    @Override
    protected void onViewReady(View view) {
        super.onViewReady(view);

        configureGridColumns();
        // Adds 1px on every side of each item, so neighbouring items sit 2px apart.
        getRecyclerView().addItemDecoration(new GridSpacingDecoration(1));
    }

    @Override
    protected void loadData() {
        // Copied into a new list so sorting leaves the subclass's list in its own order.
        filteredItems = new ArrayList<>(getGridItems());

        Collections.sort(filteredItems, new Comparator<Album>() {
            @Override
            public int compare(Album album1, Album album2) {
                // String.compareTo is case-sensitive, so uppercase names sort before lowercase
                // ones: "Zed" comes before "abc".
                return album1.name.compareTo(album2.name);
            }
        });
        // Copied after sorting, so search results keep the name order.
        allItems = new ArrayList<>(filteredItems); // For search

        showMessageWithRetry(filteredItems.size() > 0, getString(StringIds.msg_no_files), false);

        setAdapter(new AlbumGridAdapter(getActivity(), filteredItems));
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        configureGridColumns();
    }

    @Override
    protected boolean matchesQuery(String query, Album album) {
        // The query arrives already lowercased from onQueryTextChange, so both sides compare in
        // lowercase.
        return album.name.toLowerCase().contains(query);
    }

    abstract protected ArrayList<Album> getGridItems();

    private class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.set(spacing, spacing, spacing, spacing);
        }
    }
}
