package in.sybetia.audioplayer.Fragment.list;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DimensionResources;
import com.extraplayer.extraplayer.R;
import app.res.MenuIds;
import app.res.Resources;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.FadeAnimator;
import app.ui.base.RecyclerFragment;
import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Fragment.AudioListFragment;
import in.sybetia.audioplayer.Helper.storage.AudioPreferences;
import in.sybetia.colorify.Colorify;

import java.util.ArrayList;

/**
 * List whose filteredItems is shown and refilled from allItems on every query change.
 */
public abstract class SearchableListFragment<AdapterType extends RecyclerView.Adapter, Data> extends RecyclerFragment<AdapterType> implements SearchView.OnQueryTextListener {
    public SearchView searchView;
    protected ArrayList<Data> filteredItems = new ArrayList<>();
    protected ArrayList<Data> allItems = new ArrayList<>();
    protected AudioPreferences settings;
    protected FadeAnimator counter;
    protected boolean hasPlayerBar = true;

    protected abstract boolean matchesQuery(String query, Data item);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        setHasOptionsMenu(true);
        settings = new AudioPreferences(getActivity());
        counter = new FadeAnimator(getActivity());
    }

    @Override
    protected void onViewReady(View view) {
        super.onViewReady(view);

        // 8 is View.GONE, which hides the progress indicator.
        getView().findViewById(ViewIds.progress_bar).setVisibility(8);

        // The bottom margin equals the player bar height, so the last rows are not covered by the
        // bar.
        if (hasPlayerBar) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getRecyclerView().getLayoutParams();
            layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(DimensionResources.player_bottom_view_height));
            getRecyclerView().setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.recyclerview_fast;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        menuInflater.inflate(MenuIds.menu_list, menu);

        searchView = (SearchView) menu.findItem(ViewIds.search).getActionView();
        searchView.setOnQueryTextListener(SearchableListFragment.this);
    }

    /**
     * Runs on every query change. Clearing filteredItems in place keeps the adapter on the same
     * list. An empty query matches everything, because contains("") is true.
     */
    @Override
    public final boolean onQueryTextChange(String s) {
        filteredItems.clear();
        s = s.toLowerCase();

        for (Data item : allItems)
            if (matchesQuery(s, item))
                filteredItems.add(item);

        notifyDataChanged();

        // Only an AudioListActivity host has a tab title to update with the match count.
        if (getActivity() instanceof AudioListActivity) {
            AudioListFragment f = ((AudioListActivity) getActivity()).getListFragment();
            f.setTabCount(getAdapter().getItemCount(), true);
        }

        if (getAdapter().getItemCount() == 0) {
            // Either the list is empty or nothing matched the query
            getStateView().setImageResource(Resources.search);
            getStateView().setImageTint(getActivity(), Colorify.getColorResource(getActivity()));
            getStateView().setMessage(getString(StringIds.no_search_results));
            getStateView().setVisibility(View.VISIBLE);
        } else {
            getStateView().setVisibility(View.GONE);
        }

        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView.
        return false;
    }
}
