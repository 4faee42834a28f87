/*
 * Base list adapter that adds multi-selection to rows. A long press starts selection mode, later
 * taps check or uncheck rows, and a tap outside selection mode highlights and opens the row.
 * Subclasses supply the rows through size, createHolder, bindHolder and openItem, and map checked
 * indexes to files through addItemToList. checkedStates holds one flag per position and
 * selectedCount tracks how many are set. The selected files go to FileActions for info, share,
 * delete and rename, and FileActions calls onChanged to end selection.
 */
package app.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.files.actions.FileActions;
import app.files.actions.MediaHelper;
import app.files.actions.Preferences;
import app.files.actions.UiHelper;
import app.holders.BaseMediaHolder;
import app.listeners.FileActionCallback;

import com.extraplayer.extraplayer.Activity.HomeScreen;
import com.extraplayer.extraplayer.R;

import java.io.File;
import java.util.ArrayList;

public abstract class SelectableAdapter<T> extends BaseAdapter implements FileActionCallback {
    private FileActions actionHelper;

    private Preferences settings;
    private UiHelper themeHelper = new UiHelper();
    MediaHelper formatter = new MediaHelper();

    Context context;
    /**
     * The flag is static, so selection mode is shared by every adapter instance rather than held
     * per list.
     */
    public static boolean selectionActive = false;
    /**
     * Indexed by row position; subclasses must fill it with one entry per row before getView runs.
     */
    ArrayList<Boolean> checkedStates = new ArrayList<>();
    private int selectedCount = 0;
    /**
     * pendingHighlight and highlightPosition mark one row to draw with the accent title color on
     * the next render. getView clears both once it has done so.
     */
    private boolean pendingHighlight = false;
    private int highlightPosition = -1;

    SelectableAdapter(Context context) {
        this.context = context;
        this.settings = new Preferences(context);
        // The context must be a HomeScreen, both for its settings and because the menu and action
        // bar calls below cast it.
        actionHelper = new FileActions(context, ((HomeScreen) context).settings, this);
    }

    /**
     * Leaves selection mode; FileActions calls it when an action is over.
     */
    @Override
    public void onChanged() {
        // Every flag is cleared so the next getView draws all rows unchecked. The title goes back
        // to the app name after selectItem emptied it.
        selectedCount = 0;
        selectionActive = false;

        for(int i = 0; i < checkedStates.size(); i++) {
            checkedStates.set(i, false);
        }

        notifyDataSetChanged();
        ((HomeScreen) context).invalidateOptionsMenu();
        ((AppCompatActivity) context).getSupportActionBar().setTitle(context.getString(R.string.app_name));
    }

    private void highlightItem(int index) {
        pendingHighlight = true;
        highlightPosition = index;
        notifyDataSetChanged();
    }

    private void openWithDelay(final int position) {
        // The 50 ms delay lets the tap finish before the row is highlighted and opened. A Handler
        // created this way posts to the calling thread's looper, which for click handlers is the
        // UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (settings.showAnimations()) {
                    // Highlighting only marks the row and calls notifyDataSetChanged, so the
                    // accent color appears on the next redraw while openItem runs right away.
                    highlightItem(position);
                }
                openItem(position);
            }
        }, 50);
    }

    /**
     * Walks checkedStates in index order and lets the subclass add the file for each checked
     * position. The list is empty when nothing is checked.
     */
    private ArrayList<File> getSelectedItems() {
        ArrayList<File> items = new ArrayList<>();

        for(int i = 0; i < checkedStates.size(); i++) {
            if(checkedStates.get(i)) {
                addItemToList(items, i);
            }
        }

        return items;
    }

    public void showSelectedInfo() {
        actionHelper.showInfo(getSelectedItems());
    }

    public void shareSelected() {
        actionHelper.shareFiles(getSelectedItems());
    }

    public void deleteSelected() {
        actionHelper.confirmDelete(getSelectedItems());
    }

    public void renameSelected() {
        actionHelper.showRenameDialog(selectedCount, getSelectedItems());
    }

    public void selectAll() {
        // The count returned by updateSelection replaces selectedCount, keeping it in step with
        // the flags that call changed.
        selectedCount = actionHelper.updateSelection(checkedStates, this);
    }

    /**
     * Only the first long press acts: it enters selection mode with a vibration, empties the title
     * and checks that row. A long press while selection is already active does nothing.
     */
    private void selectItem(final int position, BaseMediaHolder holder) {
        if(!selectionActive) {
            themeHelper.vibrate(context, 100, settings);
            ((HomeScreen) context).invalidateOptionsMenu();
            ((AppCompatActivity) context).getSupportActionBar().setTitle("");
            selectionActive = true;

            checkedStates.set(position, true);
            selectedCount++;
            // The row is styled here directly so the check shows without waiting for a rebind.
            // With a null holder only the state changes.
            if(holder != null) {
                holder.checkView.setVisibility(View.VISIBLE);
                if (settings.showAnimations()) {
                    Animation pulse = AnimationUtils.loadAnimation(context, R.anim.scale_up);
                    holder.checkView.startAnimation(pulse);
                }
                holder.itemLayout.setBackgroundColor(themeHelper.getRippleColor(context));
            }
        }
    }

    private void toggleItem(final int position, BaseMediaHolder holder) {
        if(!selectionActive) {
            // Highlights the item when animations are on, then opens it.
            openWithDelay(position);
        } else {
            // selectedCount is adjusted before the flag is flipped. Unchecking the last row, for
            // example going from 1 to 0, leaves selection mode and restores the title.
            if (!checkedStates.get(position)) { // Check or uncheck the item
                selectedCount++;
            } else {
                selectedCount--;
                if (selectedCount < 1) {
                    selectionActive = false;
                    ((HomeScreen) context).invalidateOptionsMenu();
                    ((AppCompatActivity) context).getSupportActionBar().setTitle(context.getString(R.string.app_name));
                }
            }
            checkedStates.set(position, !checkedStates.get(position));
            boolean isChecked = checkedStates.get(position);

            if(holder != null) {
                if (isChecked) {
                    holder.checkView.setVisibility(View.VISIBLE);
                    if (settings.showAnimations()) {
                        Animation pulse = AnimationUtils.loadAnimation(context, R.anim.scale_up);
                        holder.checkView.startAnimation(pulse);
                    }
                    holder.itemLayout.setBackgroundColor(themeHelper.getRippleColor(context));
                } else {
                    // This uses INVISIBLE, while getView uses GONE, so a row unchecked by a tap
                    // keeps its check space until the next rebind.
                    holder.checkView.setVisibility(View.INVISIBLE);
                    if (settings.showAnimations()) {
                        Animation pulse = AnimationUtils.loadAnimation(context, R.anim.scale_down);
                        holder.checkView.startAnimation(pulse);
                    }
                    holder.itemLayout.setBackground(themeHelper.getDrawableFromAttr(R.attr.selectableItemBackground, context));
                }
            }
        }
    }

    @Override
    public int getCount() {
        return size();
    }

    @Override
    public Object getItem(final int position) {
        // Returns the boxed position rather than a data object; the file for a position is reached
        // through addItemToList.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final BaseMediaHolder holder;

        // A recycled row view reuses the holder stored in its tag; only a new view is inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = createHolder(view);
            view.setTag(holder);
        } else {
            holder = (BaseMediaHolder) view.getTag();
        }


        // Subclass content goes in first, then the selection styling below sets the row background
        // and check view over it.
        bindHolder(position, (T) holder); // Fill the view with custom content

        // get throws IndexOutOfBoundsException if checkedStates is shorter than the list. The
        // catch logs it and leaves the row as bindHolder styled it.
        try {
            if (checkedStates.get(position)) {
                holder.checkView.setVisibility(View.VISIBLE);
                holder.itemLayout.setBackgroundColor(themeHelper.getRippleColor(context));
            } else {
                holder.checkView.setVisibility(View.GONE);
                holder.itemLayout.setBackground(themeHelper.getDrawableFromAttr(R.attr.selectableItemBackground, context));
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        // The highlight is used up on the first render of that row. Every other row, including
        // recycled views, gets the primary text color back.
        if (position == highlightPosition && pendingHighlight) {
            try {
                highlightPosition = -1;
                pendingHighlight = false;
                holder.titleView.setTextColor(themeHelper.getAccentColor(context));
            } catch(Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.titleView.setTextColor(themeHelper.getPrimaryTextColor(context));
        }

        // Listeners are set again on each bind so a recycled view acts on its new position.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleItem(position, holder);
            }
        });

        holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectItem(position, holder);
                return true;
            }
        });

        return view;
    }

    public abstract BaseMediaHolder createHolder(View view);
    public abstract int getLayoutId();
    public abstract int size();
    public abstract void bindHolder(final int position, T holder);
    public abstract void addItemToList(ArrayList<File> list, int position);
    public abstract void openItem(int position);
}
