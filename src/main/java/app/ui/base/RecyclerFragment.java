/*
 * Shows a RecyclerView inside the progress layout and starts a load as soon as the view exists;
 * subclasses fill it by passing an adapter to setAdapter.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;

public abstract class RecyclerFragment<AdapterType extends RecyclerView.Adapter> extends ProgressFragment {

    private RecyclerView recyclerView;
    private AdapterType adapter;

    /**
     * Needs onViewReady to have run, since the RecyclerView is looked up there.
     */
    public void setAdapter(AdapterType adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    protected void onViewReady(View rootView) {
        super.onViewReady(rootView);
        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerView);
        reload();
    }

    public AdapterType getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Needs an adapter set first; otherwise adapter is null.
     */
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }
}
