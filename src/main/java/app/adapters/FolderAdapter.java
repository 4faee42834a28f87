/*
 * Shows folders as selectable rows, each with the number of videos found in it, a new badge and a
 * tinted folder icon, and opens a folder by adding a FolderVideosFragment. It fills in the hooks
 * of SelectableAdapter. size and addItemToList feed the selection state, while bindHolder and
 * openItem are called from the base class's getView and click handling.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.fragment.FolderVideosFragment;
import app.holders.BaseMediaHolder;

import com.extraplayer.extraplayer.Activity.AppController;
import com.extraplayer.extraplayer.Activity.HomeScreen;
import com.extraplayer.extraplayer.R;

import app.media.ui.TimeUtils;
import app.media.MediaItem;

import in.sybetia.colorify.Colorify;

import java.io.File;
import java.util.ArrayList;

public class FolderAdapter extends SelectableAdapter<BaseMediaHolder> {
    private ArrayList<File> folders = new ArrayList<>();

    /**
     * The rows come from a copy of items, so later changes to the caller's list don't change them.
     * checkedStates gets one false entry per folder, which getView in the base class relies on to
     * look up each row's check state.
     */
    public FolderAdapter(Context context, ArrayList<File> items) {
        super(context);
        folders.clear();
        folders = new ArrayList<>(items);

        // Create a new checkbox entry for every item
        for (int i = 0; i < this.size(); i++) {
            checkedStates.add(i, false);
        }
    }

    @Override
    public void bindHolder(final int position, BaseMediaHolder holder) {
        final File item = this.folders.get(position);

        holder.titleView.setText(item.getName());
        holder.subtitleView.setVisibility(View.VISIBLE);

        // Get the amount of videos in the folder
        int videoCount = 0;

        boolean foundRecent = false;
        // Every row scans the whole video store, so binding cost grows with the number of videos.
        // A video counts for this folder only when its parent directory path equals the folder
        // path string exactly, so videos in nested folders are not counted.
        for (MediaItem video : AppController.getInstance().videoStore.getVideos()) {
            if (video.getParentDir().getPath().equals(item.getPath())) {
                videoCount++;
                // The badge needs a video with last played time 0 whose file changed in the last 7
                // days.
                if (video.getLastPlayedTime() == 0 &&
                        TimeUtils.isWithinDays(video.getFile().lastModified(), 7)) {
                    foundRecent = true;
                }
            }
        }

        // For 3 matching videos the subtitle reads 3 followed by a space and the videos string.
        holder.subtitleView.setText(videoCount + " " + context.getString(R.string.videos));
        if (foundRecent) {
            holder.newBadgeView.setVisibility(View.VISIBLE);
        } else {
            holder.newBadgeView.setVisibility(View.GONE);
        }

        // The tint comes from Colorify's current color resource and is applied before the folder
        // drawable is set.
        holder.thumbnailView.setColorFilter(context.getResources().getColor((
                Colorify.getColorResource(context))));
        holder.thumbnailView.setImageResource(R.drawable.folder);
    }

    @Override
    public void openItem(int position) {
        Bundle args = new Bundle();
        // The folder path travels to the fragment under the PATH key of its arguments.
        args.putString("PATH", folders.get(position).getPath());

        Fragment fragment = new FolderVideosFragment();
        fragment.setArguments(args);

        // The cast fails with ClassCastException unless the adapter was built with a HomeScreen
        // context. The fragment is added over R.id.fragment rather than replacing what is there,
        // and no back stack entry is made.
        HomeScreen act = (HomeScreen) context;
        FragmentTransaction transaction = act.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, fragment);
        transaction.commit();
    }

    @Override
    public void addItemToList(ArrayList<File> list, int position) {
        // getSelectedItems calls this for each checked index, so the selection list follows the
        // folder order.
        list.add(folders.get(position));
    }

    @Override
    public BaseMediaHolder createHolder(View view) {
        return new BaseMediaHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_folder;
    }

    @Override
    public int size() {
        return folders.size();
    }
}
