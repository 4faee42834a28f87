/*
 * Builds the music library in the background by merging the tracks already stored in the app's
 * database with the music rows that MediaStore reports. Each row whose file exists is either
 * reused from the stored list, when its last-modified time is unchanged, or read from the cursor
 * and saved again. Every kept track goes into one MediaCollection together with its folder.
 * onPostExecute then hands that collection, or an error type, to the ScanListener on the UI
 * thread.
 */
package audio.loading;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.callback.ScanListener;
import app.error.ErrorType;
import app.model.MediaCollection;
import app.model.Song;
import app.media.AppLog;
import in.sybetia.audioplayer.Helper.AudioUtils;
import in.sybetia.audioplayer.Helper.storage.AudioDatabaseHelper;

import java.io.File;
import java.util.ArrayList;

public class SongLoadTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    private AudioDatabaseHelper database;
    private ArrayList<Song> tracks;

    private boolean loaded = false;
    private ErrorType loadError = ErrorType.OTHER_ERROR;
    private ScanListener listener;

    public SongLoadTask(Context context, ScanListener listener) {
        this.tracks = new ArrayList<>();
        this.context = context;
        database = new AudioDatabaseHelper(context);
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.tracks = database.getAllAudios();
        Cursor cursor = queryAudio();
        // A null or empty cursor counts as no media; loaded is true whenever at least one row came
        // back, even if every file was skipped.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                loadTrack(cursor, cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
            } while (cursor.moveToNext());
            loaded = true;
        } else {
            loaded = false;
            loadError = ErrorType.NO_MEDIA;
        }
        if (cursor != null)
            cursor.close();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        AppLog.log("Loading audios");
    }

    private void loadTrack(Cursor cursor, String path) {
        // skip the file if it doesn't exist
        File file = new File(path);
        if (!file.exists())
            return;
        int id = -1;
        boolean fileChanged = false;
        // This is a linear search of the stored tracks by path for every cursor row, so the scan
        // costs the number of stored tracks times the number of rows.
        for (Song track : tracks) {
            if (track.getPath().equals(path)) {
                //if file hasn't overwritten then add the track and return
                if (track.timestamp == file.lastModified()) {
                    addToLibrary(track);
                    return;
                }
                AppLog.log("File Tempered at path: " + track.getPath());
                // The stored id is kept and assigned to the freshly read track below, overriding
                // whatever id saveAudio returns.
                id = track.songId;
                fileChanged = true;
                break;
            }
        }
        Song mTrack = readTrack(cursor);
        long songId = database.saveAudio(mTrack, fileChanged);
        // When saveAudio returns -1, songId stays as the Song constructor set it.
        if (songId != -1)
            mTrack.songId = (int) songId;
        if (fileChanged) {
            mTrack.songId = id;
        }
        addToLibrary(mTrack);
    }

    private MediaCollection library = new MediaCollection();

    private void addToLibrary(Song mTrack) {
        library.addSong(mTrack);
        // The contains check on the file list means each folder is added once.
        if (!library.getFiles().contains(mTrack.getFolder())) {
            library.addFile(mTrack.getFolder());
        }
    }

    private Cursor queryAudio() {
        Uri URL = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] audioColumns = {MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.YEAR,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.ALBUM_ID
        };
        // Only rows flagged as music are returned, ordered by title, so tracks enter the library
        // in title order.
        return context.getContentResolver().query(URL, audioColumns, MediaStore.Audio.Media.IS_MUSIC + "!= 0", null, MediaStore.Audio.Media.TITLE + " ASC");
    }

    private Song readTrack(Cursor cursor) {
        Song mTrack = new Song(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
        mTrack.albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
        mTrack.title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
        mTrack.artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
        mTrack.album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
        mTrack.year = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.YEAR));
        mTrack.artUri = AudioUtils.getAlbumArtUri(context, mTrack.albumId);
        mTrack.lyrics = null;
        String duration = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
        // Duration and size are read as strings; null leaves the field at its default, and a
        // non-numeric value would throw from parseLong.
        if (duration != null) {
            mTrack.duration = Long.parseLong(duration);
        }
        String size = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
        if (size != null)
            mTrack.size = Long.parseLong(size);
        // loadTrack compares this value with the file's lastModified when the track later comes
        // back from the database.
        mTrack.timestamp = new File(mTrack.getPath()).lastModified();
        return mTrack;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        AppLog.log("Audio loading complete");
        if (loaded) {
            listener.onScanComplete(library);
        } else
            listener.onError(loadError);
    }
}
