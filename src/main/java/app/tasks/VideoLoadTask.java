/*
 * Builds a Playlist library by merging the MediaStore video table with the videos saved in
 * VideoDatabase. For each MediaStore row whose file exists, a saved entry with the same path and
 * modified time is reused as is. Otherwise the row is read into a new MediaItem and saved, with a
 * flag telling whether that path was stored before. Each kept video is added to the library with
 * its parent folder. On the UI thread, the listener then gets a no-videos flag, an error message
 * and the library.
 */
package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore.Video.Media;

import com.extraplayer.extraplayer.R;

import app.listeners.OnLoadListener;
import app.media.MediaItem;
import app.media.Playlist;
import app.media.ui.UiUtils;
import app.media2.SubtitleUtils;

import database.VideoDatabase;

import java.io.File;
import java.util.ArrayList;

import static android.provider.MediaStore.Video.Media.DATA;
import static android.provider.MediaStore.Video.Media.DISPLAY_NAME;
import static android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

public class VideoLoadTask extends AsyncTask<Void, Void, Void> {

    private boolean noVideos = false;
    private String errorMessage = null;

    private Context context;
    private OnLoadListener listener;
    private Playlist library = new Playlist();
    private ArrayList<MediaItem> videos = new ArrayList<>();
    private VideoDatabase repository;

    public VideoLoadTask(Context context, OnLoadListener listener) {
        this.context = context;
        this.listener = listener;
        repository = new VideoDatabase(context);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The saved videos are loaded once, and each MediaStore row then searches them by path.
        videos = repository.getAllVideos();
        Cursor cursor = queryVideos();

        // A null or empty cursor is the only case that sets noVideos. Rows whose files are missing
        // are skipped without a message, so the library can still end up empty.
        if (cursor != null && cursor.getCount() > 0) {
            // moveToFirst comes before the do-while, so the first row is read before moveToNext
            // advances.
            cursor.moveToFirst();
            do {
                String filePath = cursor.getString(cursor.getColumnIndex(DATA));
                processFile(cursor, filePath);
            }
            while (cursor.moveToNext());
        } else {
            noVideos = true;
            errorMessage = context.getString(R.string.error_no_videos);
        }
        if (cursor != null) cursor.close();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        UiUtils.logError("Loading videos...");
    }

    private void processFile(Cursor cursor, String filePath) {
        File mediaFile = new File(filePath);
        if (mediaFile.exists()) {
            MediaItem video = readVideo(cursor);
            video.setFileLastModified(mediaFile.lastModified());//set file lastmodifed to detect edits
            // Stays -1 unless a saved entry has this path but a different modified time.
            int savedId = -1;

            boolean isExisting = false;

            for (MediaItem savedVideo : videos) {
                if (savedVideo.getPath().equals(filePath)) {
                    // A match reuses the saved item and stops the search. A path match with
                    // another time copies the saved id onto the fresh item and keeps searching.
                    if (savedVideo.getFileLastModified() == mediaFile.lastModified()) {
                        addToLibrary(savedVideo);
                        isExisting = true;
                        break;
                    } else {
                        UiUtils.logError("Video was tempered at path " + savedVideo.getPath());
                        savedId = savedVideo.getId();
                        video.setId(savedId);
                    }
                }
            }

            if (!isExisting) {
                // Any result other than -1 becomes the item's id. With -1, the item keeps the id
                // it has, which is the saved one when the path was stored before.
                long videoId = repository.saveVideo(video, savedId != -1);
                if (videoId != -1) {
                    video.setId((int) videoId);
                }
                addToLibrary(video);
            }
        }
    }

    private void addToLibrary(MediaItem video) {
        // The folder is the path up to its last separator, so /a/b/c.mp4 gives /a/b. A path with
        // no separator makes lastIndexOf return -1, and substring then throws.
        String folder = video.getPath().substring(0, video.getPath()
                .lastIndexOf(File.separator));
        File folderFile = new File(folder);
        // Each folder is added to the library only once, while every video is added.
        if (!library.getFiles().contains(folderFile)) {
            library.addFile(folderFile);
        }
        library.addItem(video);
    }

    private Cursor queryVideos() {
        // Only these five columns are fetched, with no selection or sort order, so rows come in
        // the provider's default order.
        return context.getContentResolver().query(EXTERNAL_CONTENT_URI,
                new String[]{DATA, DISPLAY_NAME, Media.RESOLUTION, Media.SIZE, Media.DURATION}
                , null, null, null);
    }

    private MediaItem readVideo(Cursor cursor) {
        // The column mapping below is what VideoAdapter2 reads.
        MediaItem video = new MediaItem(cursor.getString(cursor.getColumnIndex(DATA)));
        // The subtitle lookup takes the new item, whose path is already set from the DATA column.
        video.setSubtitleFile(SubtitleUtils.findSubtitleFile(context, video));

        video.setFileSize(cursor.getString(cursor.getColumnIndex(Media.SIZE)));
        video.setResolution(cursor.getString(cursor.getColumnIndex(Media.RESOLUTION)));
        video.setDuration(cursor.getInt(cursor.getColumnIndex(Media.DURATION)));
        return video;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        UiUtils.logError("Videos loaded!");
        try {
            // Any exception from the listener is caught and logged, so the task still finishes.
            listener.onVideosLoaded(noVideos, errorMessage, library);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPostExecute(aVoid);
    }
}
