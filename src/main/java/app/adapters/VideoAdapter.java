/*
 * Fills the play history list. Each row shows a video's name, last played date, duration, a Glide
 * thumbnail, a subtitle marker and a new badge. Row actions live in VideoViewHolder, which stores
 * the bound position and uses it for the options menu (play, remove, download) and for taps on the
 * row. Playing passes the IDs of all loaded items with the tapped position to the Player activity.
 * Removing deletes the entry from the database before dropping it from items.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import app.files.actions.MediaHelper;

import com.extraplayer.extraplayer.Activity.HomeScreen;
import com.extraplayer.extraplayer.R;
import com.google.android.material.snackbar.Snackbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.adapter2.PagedAdapter;
import app.media2.MediaActions;
import database.VideoDatabase;
import app.media.ui.TimeUtils;
import app.media.MediaItem;

import in.sybetia.vidplayer.Activity.Player;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * The play history: a paged list of MediaItem rows, loaded 15 at a time, with a per-row popup menu.
 */
public class VideoAdapter extends PagedAdapter<MediaItem, VideoAdapter.VideoViewHolder> {
    private MediaHelper timeFormatter = new MediaHelper();
    /**
     * Only used to remove history entries by ID.
     */
    private VideoDatabase repository;

    class VideoViewHolder extends VideoAdapter2.VideoHolder implements PopupMenu.OnMenuItemClickListener {
        /**
         * Stays -1 until setPosition runs; onMenuItemClick ignores clicks while it is -1.
         */
        private int position = -1;

        VideoViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called on every bind, so a recycled holder's position and listeners point at its current
         * row.
         */
        void setPosition(final int position) {
            this.position = position;

            optionsView.setVisibility(View.VISIBLE);
            optionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popup = new PopupMenu(context, view);
                    popup.getMenuInflater().inflate(R.menu.menu_history, popup.getMenu());
                    MenuItem download = popup.getMenu().findItem(R.id.download);

                    // The download entry is made visible only when the item's path parses as a
                    // URL. For a plain file path the exception is logged and the entry keeps its
                    // menu default.
                    try {
                        new URL(items.get(position).getPath());
                        download.setVisible(true);
                    } catch(MalformedURLException e) {
                        e.printStackTrace();
                    }

                    popup.setOnMenuItemClickListener(VideoViewHolder.this);
                    popup.show();
                }
            });

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPlayer();
                }
            });
        }

        private void removeFromHistory() {
            // The row leaves items only after the database reports success, so the list and the
            // database stay in step. notifyDataSetChanged rebinds every row, which refreshes each
            // holder's stored position.
            if(repository.removeHistory(items.get(position).getId())) {
                items.remove(position);
                VideoAdapter.this.notifyDataSetChanged();
                ((HomeScreen) context).showSnackbar(context.getString(R.string.removed), Snackbar.LENGTH_SHORT);
            } else {
                ((HomeScreen) context).showSnackbar(context.getString(R.string.error_deleting), Snackbar.LENGTH_SHORT);
            }
        }

        private void downloadVideo() {
            MediaActions.downloadVideo(context, items.get(position));
        }

        private void openPlayer() {
            // Example: loaded items with IDs 7, 3 and 9 and a tap on row 1 send ids [7, 3, 9] and
            // position 1, which indexes ID 3 in that list.
            ArrayList<Integer> videoList = new ArrayList<>();
            for(MediaItem videoItem : items) {
                videoList.add(videoItem.getId());
            }
            Intent playerIntent = new Intent(context, Player.class);
            playerIntent.putExtra("ids", videoList);
            playerIntent.putExtra("position", position);
            context.startActivity(playerIntent);
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            if(position != -1) {
                switch(menuItem.getItemId()) {
                    case R.id.play:
                        openPlayer();
                        break;
                    case R.id.remove:
                        removeFromHistory();
                        break;
                    case R.id.download:
                        downloadVideo();
                        break;
                }
            }
            // Returns true for every item, marking the click as consumed even when position is -1.
            return true;
        }
    }

    public VideoAdapter(Context context, ArrayList<MediaItem> items, MenuItem loadingItem) {
        super(context, items);
        repository = new VideoDatabase(context);
        // The page size is set after the base constructor has taken the initial items.
        setPageSize(15);
        setLoadingItem(loadingItem);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Build the list item from the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, viewGroup, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        final MediaItem item = items.get(position);

        // Set the text fields
        holder.titleView.setText(item.getName());
        holder.subtitleView.setVisibility(View.VISIBLE);
        // The subtitle line shows the last played time formatted as a date.
        holder.subtitleView.setText(TimeUtils.formatDate(item.getLastPlayedTime()));
        holder.setPosition(position);

        // Show the cc view only when a subtitle file is set
        if (item.getSubtitleFile() != null) {
            holder.ccView.setVisibility(View.VISIBLE);
        } else {
            holder.ccView.setVisibility(View.GONE);
        }

        // Style item depending on its status
        if (item.getLastPlayedTime() == 0) {
            holder.newBadgeView.setVisibility(View.VISIBLE);
        } else {
            holder.newBadgeView.setVisibility(View.GONE);
        }

        // Thumbnails load from the local file at 200 by 140 px, center cropped and without
        // animation, with the decoded result cached on disk. The placeholder also stands in on
        // error.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context)
                .load( Uri.fromFile(item.getFile()));
        thumbnailRequest.override(200, 140);
        thumbnailRequest.centerCrop();
        thumbnailRequest.dontAnimate();
        thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        thumbnailRequest.placeholder(R.drawable.video_placeholder);
        thumbnailRequest.error(R.drawable.video_placeholder);
        thumbnailRequest.into(holder.thumbnailView);

        holder.durationView.setText(timeFormatter.formatDuration(item.getDuration()));

        // The base class binding runs last, after the row is filled.
        super.onBindViewHolder(holder, position);
    }
}
