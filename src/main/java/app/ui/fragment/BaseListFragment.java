/*
 * Base for the home screen's list tabs: it inflates one shared layout holding a list, progress and
 * empty panels and a pull-to-refresh wrapper, and leaves loading and sorting to subclasses.
 * onAttach must run before onCreateView, because it stores the context, builds the preferences and
 * reads the swipe-to-refresh setting that onCreateView applies after calling loadItems. A pull
 * clears the adapter's selection flag, restores the app title and calls showRefreshing, which
 * subclasses override to start a reload.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.extraplayer.extraplayer.R;
import com.extraplayer.extraplayer.Activity.HomeScreen;

import app.adapters.SelectableAdapter;
import app.files.actions.Preferences;
import app.files.actions.UiHelper;

public abstract class BaseListFragment extends Fragment {

    public ListView listView;
    protected Context context;
    protected RelativeLayout progressLayout, emptyLayout;
    public SelectableAdapter adapter;
    protected SwipeRefreshLayout swipeRefresh;

    protected Preferences preferences;
    protected UiHelper themeHelper = new UiHelper();

    protected boolean refreshEnabled = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.preferences = new Preferences(context);

        // Casts the context to HomeScreen, so these fragments can only attach to that activity;
        // the setting is read again on every attach.
        refreshEnabled = ((HomeScreen) context).settings.swipeToRefresh();
    }

    public void showRefreshing() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.home_fragment, container, false);

        listView = (ListView) v.findViewById(R.id.listview);
        progressLayout = (RelativeLayout) v.findViewById(R.id.progressBar);
        emptyLayout = (RelativeLayout) v.findViewById(R.id.empty);
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefresh);

        // Setting color scheme for refresh style.
        swipeRefresh.setColorSchemeColors(
                getResources().getColor(R.color.blue_status),
                getResources().getColor(R.color.green_status),
                getResources().getColor(R.color.orange_status));

        // Reset the title and reload the list on refresh.
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // Reset selection active flag
                        SelectableAdapter.selectionActive = false;
                        ((HomeScreen) getActivity()).getSupportActionBar().setTitle(getString(R.string.app_name));
                        showRefreshing();
                    }
                });

        // loadItems runs before setEnabled, so a subclass that clears refreshEnabled inside
        // loadItems, as the search list does, gets a disabled refresh wrapper.
        loadItems();
        swipeRefresh.setEnabled(refreshEnabled);
        return v;
    }

    public abstract void loadItems();

    public abstract void sortItems();
}
