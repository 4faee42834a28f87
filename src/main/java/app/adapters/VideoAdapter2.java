/*
 * Binds MediaItem videos into item_video rows by implementing the SelectableAdapter hooks size,
 * bindHolder, createHolder, addItemToList, openItem and getLayoutId. Each row shows the name, the
 * formatted size and duration, a CC label when a subtitle was found, a new badge for recent
 * unplayed files, and a Glide thumbnail. Opening a row starts the Player activity with the ids of
 * all videos and the tapped index.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.extraplayer.extraplayer.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.holders.BaseMediaHolder;
import app.media.MediaItem;
import app.media.ui.TimeUtils;

import in.sybetia.vidplayer.Activity.Player;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter2 extends SelectableAdapter<VideoAdapter2.VideoHolder> {
    private ArrayList<MediaItem> videos;

    public VideoAdapter2(Context context, ArrayList<MediaItem> videos) {
        super(context);
        // The adapter keeps its own copy, so later changes to the caller's list do not reach it.
        // The loop then adds one false entry per video to checkedStates, so each row starts
        // unchecked.
        this.videos = new ArrayList<>(videos);
        for (int i = 0; i < size(); i++) {
            checkedStates.add(i, false);
        }
    }

    @Override
    public int size() {
        return videos.size();
    }

    @Override
    public void bindHolder(final int position, final VideoHolder videoHolder) {
        MediaItem video = videos.get(position);
        videoHolder.titleView.setText(video.getName());
        videoHolder.sizeView.setVisibility(View.VISIBLE);
        // getFileSize holds the MediaStore SIZE column as a string (see VideoLoadTask.readVideo). It
        // must parse as a number, or parseDouble throws.
        videoHolder.sizeView.setText(formatter.formatSize(Double.parseDouble(video.getFileSize())));

        // The subtitle file is the one found for the video, so the CC label appears only when
        // one exists.
        if (video.getSubtitleFile() != null) {
            videoHolder.ccView.setVisibility(View.VISIBLE);
        } else {
            videoHolder.ccView.setVisibility(View.GONE);
        }

        // The badge shows only when the last played time is 0 and TimeUtils finds the file
        // modified within the last 7 days. Every other row hides it, so a recycled view never
        // keeps a stale badge.
        if (video.getLastPlayedTime() == 0
                && TimeUtils.isWithinDays(video.getFile().lastModified(), 7)) {
            videoHolder.newBadgeView.setVisibility(View.VISIBLE);
        } else {
            videoHolder.newBadgeView.setVisibility(View.GONE);
        }

        // Glide loads the thumbnail from the video file itself, sized to 200 by 140 and
        // center-cropped. Only that resized result is cached on disk.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(Uri.fromFile(video.getFile()));
        requestBuilder.override(200, 140);
        requestBuilder.centerCrop();
        requestBuilder.dontAnimate();
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestBuilder.placeholder(R.drawable.video_placeholder);
        requestBuilder.error(R.drawable.video_placeholder);

        requestBuilder.into(videoHolder.thumbnailView);


        // getDuration holds the MediaStore DURATION column (see VideoLoadTask.readVideo).
        videoHolder.durationView.setText(formatter.formatDuration(video.getDuration()));
    }

    @Override
    public BaseMediaHolder createHolder(View itemView) {
        return new VideoHolder(itemView);
    }

    @Override
    public void addItemToList(ArrayList<File> files, int index) {
        // This appends rather than replaces, so a caller can collect the files of several rows in
        // one list.
        files.add(videos.get(index).getFile());
    }

    @Override
    public void openItem(int position) {
        // getId holds the database row id set in VideoLoadTask. The player gets every id
        // plus the tapped index into that list.
        ArrayList<Integer> ids = new ArrayList<>();
        for (MediaItem item : videos) {
            ids.add(item.getId());
        }

        Intent intent = new Intent(context, Player.class);
        intent.putExtra("ids", ids);
        // The position indexes the ids list, because ids was built in the same order as videos.
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video;
    }

    /**
     * The title, size, new badge and thumbnail views used in bindHolder come from BaseMediaHolder.
     * This holder only adds the duration, CC and options views.
     */
    public static class VideoHolder extends BaseMediaHolder {
        public TextView durationView;
        TextView ccView;
        ImageButton optionsView;

        VideoHolder(View view) {
            super(view);
            durationView = view.findViewById(R.id.duration);
            ccView = view.findViewById(R.id.cc);
            optionsView = view.findViewById(R.id.options);
        }
    }
}
