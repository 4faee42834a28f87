/*
 * Lets the user browse folders and pick a subtitle file for a video in a RecyclerView list. The
 * adapter keeps the current folder and a filtered listing of it: folders plus files that
 * SubtitleUtils accepts as subtitles. Position 0 is always a back entry, so list position p shows
 * files entry p - 1. Clicking back or a folder replaces currentDir and calls refresh, which
 * reloads the listing and redraws every row; clicking a file hands it to the FileListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.media2.SubtitleUtils;
import app.player.control.FileListener;
import app.resources.Drawables;
import com.extraplayer.extraplayer.R;
import app.resources.ViewIds;

import java.io.File;
import java.util.ArrayList;

public class FileBrowserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<File> files = new ArrayList<>();

    private Context context;
    private MediaItem video;
    private FileListener fileSelectListener;

    private RecyclerView recycler;
    private File currentDir;

    public FileBrowserAdapter(Context context, RecyclerView recycler, MediaItem video,
                              File currentDirectory, FileListener fileSelectListener) {
        this.context = context;
        this.recycler = recycler;
        this.video = video;
        this.currentDir = currentDirectory;
        this.fileSelectListener = fileSelectListener;

        loadFiles();
    }

    /**
     * Rebuilds files from currentDir. If listFiles returns null (unreadable path or not a folder),
     * the list stays empty and only the back row is shown.
     */
    private void loadFiles() {

        files.clear();

        files = new ArrayList<>();

        File[] fileArray = currentDir.listFiles();

        if (fileArray == null) {

            return;
        }

        for (File file: fileArray) {

            if (file.isDirectory()) {

                files.add(file);
                continue;
            }

            if (!file.isDirectory() && SubtitleUtils.isSubtitleFile(context, file)) {

                files.add(file);
            }
        }

        // In the video's own folder, also list the subtitle folder kept for that video
        if (currentDir.getPath().equals(video.getParentDir().getPath())) {

            String subPath = SubtitleUtils.getSubtitleDirectory(context, video);
            File subtitleDir = subPath != null ? new File(subPath) : null;

            // A missing subtitle folder, or a video name with no dot (so none), leaves the normal
            // listing unchanged.
            if (subtitleDir == null || !subtitleDir.exists()) {

                return;
            }

            // Entries from the subtitle folder are appended after the current folder's own
            // entries, so one listing can mix both folders.
            for (File file : subtitleDir.listFiles()) {

                if (file.isDirectory()) {

                    files.add(file);
                    continue;
                }

                if (!file.isDirectory() && SubtitleUtils.isSubtitleFile(context, file)) {

                    files.add(file);
                }
            }
        }
    }

    /**
     * Must follow every change to currentDir; the whole listing is replaced, so every row is
     * redrawn rather than only changed items.
     */
    private void refresh() {

        loadFiles();
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = new FileViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_subtitle, parent, false));

        vh.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The click listener is attached once per holder, so the position is looked up at
                // click time rather than captured when the holder is bound.
                int index = recycler.getChildAdapterPosition(v);

                // Position 0 is the entry that goes up to the parent folder
                if (index == 0) {

                    if (currentDir == null || currentDir.getParentFile() == null) {

                        return;
                    }

                    // Going up is refused when the parent cannot be listed, so the user never
                    // lands in a folder that would show only the back row.
                    if (currentDir.getParentFile().listFiles() == null) {

                        return;
                    }

                    currentDir = currentDir.getParentFile();
                    refresh();

                    return;
                }

                // Shifted by one for the back row: position 3 reads files.get(2).
                if (files.get(index - 1).isDirectory()) {

                    currentDir = files.get(index - 1);
                    refresh();

                    return;
                }

                fileSelectListener.onFileSelected(files.get(index - 1));
            }
        });

        return vh;
    }

    @Override
    public int getItemCount() {

        // One extra row for the back entry, so an empty or unreadable folder still yields a count
        // of 1.
        return files.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FileViewHolder vh = (FileViewHolder) holder;

        if (position == 0) {

            // The back row shows the parent path, and it is rebound on each refresh, so the text
            // follows currentDir.
            vh.nameView.setText("Back" + " (" + currentDir.getParent() + ")");
            vh.iconView.setImageResource(Drawables.back);

            return;
        }

        File file = files.get(position - 1);

        if (file.isDirectory()) {

            vh.iconView.setImageResource(Drawables.folder);

        } else {

            vh.iconView.setImageResource(Drawables.subtitles);
        }

        vh.nameView.setText(file.getName());
    }

    private class FileViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ImageView iconView;

        public FileViewHolder(View v) {

            super(v);

            nameView = (TextView) v.findViewById(ViewIds.text);
            iconView = (ImageView) v.findViewById(ViewIds.image);
        }
    }
}
