/*
 * Base adapter that reveals a growing prefix of its item list. getItemCount caps the shown count
 * at pageSize. Binding the last shown row while more items remain doubles pageSize, then after 500
 * ms refreshes the list and scrolls one row past. It keeps its own shallow copy of the items, and
 * the delayed refresh relies on the RecyclerView stored on attach.
 */
package app.adapter2;

import android.content.Context;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.StringRes;
import app.settings.MessageHost;

import java.util.ArrayList;

/**
 * <p>
 * Adapter that shows its items page by page: when the last item of the
 * current page is bound, the page size is doubled and the list is refreshed.
 * </p>
 */

public abstract class PagedAdapter<Data, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected RecyclerView recyclerView;
    protected Context context;
    protected ArrayList<Data> items;
    /**
     * Starts at 15. With 40 items, binding position 14 raises it to 30, and position 29 raises it
     * to 60. The count then stays at 40 and no further growth occurs.
     */
    private int pageSize = 15;
    private MenuItem loadingItem;

    public PagedAdapter(Context context, ArrayList<Data> items) {
        this.context = context;
        this.items = new ArrayList<>(items);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // This fires only for the last shown row when hidden items remain, so subclasses
        // overriding this method must call super to keep paging.
        if (position == pageSize - 1 && items.size() > pageSize) {
            if (context instanceof MessageHost)
                ((MessageHost) context).showSnackbar(context.getString(StringRes.loading_more), 500);
            if (loadingItem != null) {
                ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
                progressBar.setPadding(15, 15, 15, 15);
                loadingItem.setActionView(progressBar);
            }
            // Doubling before the delayed refresh means a rebind of the same row no longer matches
            // pageSize - 1, so one page triggers only once.
            pageSize += pageSize;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                    if (loadingItem != null)
                        loadingItem.setActionView(null);
                    // This uses the view stored by onAttachedToRecyclerView.
                    recyclerView.scrollToPosition(position + 1);
                }
            }, 500);
        }
    }

    @Override
    public int getItemCount() {
        return items.size() <= pageSize ? items.size() : pageSize;
    }

    protected void setPageSize(int size) {
        this.pageSize = size;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * When set, this menu item shows a spinner as its action view during the 500 ms delay before
     * the refresh.
     */
    protected void setLoadingItem(MenuItem item) {
        loadingItem = item;
    }
}
