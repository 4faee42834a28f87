/*
 * Holds one audio file's path-derived file data and its tag metadata, built from a path, a
 * database cursor row or a Parcel. The path constructor sets file and extension, and sets folder
 * and uri only when the file exists. Song(Cursor) runs the path constructor first and then fills
 * the metadata from named columns. writeToParcel and Song(Parcel) let a song travel in an Intent
 * extra, and copyFrom overwrites every field from another song.
 */
package app.model;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import in.sybetia.audioplayer.Helper.AudioUtils;

/**
 * Represents a bit of audio and its associated info.
 */
public class Song implements Parcelable {
    /**
     * Android uses this to rebuild Songs from a Parcel, such as the extra that AudioAdapter sends
     * to TagEditing.
     */
    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };
    /**
     * Stays -1 unless the song was read from a cursor or parcel; AudioAdapter compares songs by
     * this id.
     */
    public int songId = -1;
    public long albumId = -1;
    public String title;
    public String artist;
    public String album;
    public String year;
    public Uri artUri;
    public String lyrics;
    public long duration;
    public long size;
    public long timestamp;
    private String path;
    private File file; // The bit of audio that this represents.
    private File folder; // The folder that this audio is in.
    private Uri uri;
    private String extension;

    public Song(String path) {
        this.path = path;
        file = new File(path);
        this.extension = AudioUtils.getFileExtension(file);
        // For a missing file, folder and uri stay null while file and extension are still set.
        if (file.exists()) {
            this.folder = file.getParentFile();
            this.uri = Uri.fromFile(file);
        }
    }

    /**
     * Copies references, not the objects themselves, so both songs then share the same File and
     * Uri objects.
     */
    public void copyFrom(Song song) {
        this.path = song.path;
        this.file = song.file;
        this.extension = song.extension;
        this.folder = song.folder;
        this.uri = song.uri;
        this.songId = song.songId;
        this.albumId = song.albumId;
        this.title = song.title;
        this.artist = song.artist;
        this.album = song.album;
        this.year = song.year;
        this.artUri = song.artUri;
        this.lyrics = song.lyrics;
        this.duration = song.duration;
        this.size = song.size;
        this.timestamp = song.timestamp;
    }

    public File getFolder() {
        return folder;
    }

    public Uri getUri() {
        return uri;
    }

    public String getExtension() {
        return extension;
    }

    public String getPath() {
        return path;
    }

    /**
     * The write order must match Song(Parcel) exactly: songId, albumId, path, uri, extension,
     * title, artist, album, year, artUri, lyrics, timestamp, duration, size. file and folder are
     * not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(songId);
        parcel.writeLong(albumId);
        parcel.writeString(path);
        parcel.writeParcelable(uri, i);
        parcel.writeString(extension);
        parcel.writeString(title);
        parcel.writeString(artist);
        parcel.writeString(album);
        parcel.writeString(year);
        parcel.writeParcelable(artUri, i);
        parcel.writeString(lyrics);
        parcel.writeLong(timestamp);
        parcel.writeLong(duration);
        parcel.writeLong(size);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls Song(String) first, so file, folder and uri follow the path column before the metadata
     * is filled in.
     */
    public Song(Cursor cursor) {
        this(cursor.getString(cursor.getColumnIndex("path")));
        this.songId = cursor.getInt(cursor.getColumnIndex("id"));
        this.albumId = cursor.getLong(cursor.getColumnIndex("album_id"));
        this.title = cursor.getString(cursor.getColumnIndex("name"));
        this.artist = cursor.getString(cursor.getColumnIndex("artist"));
        this.album = cursor.getString(cursor.getColumnIndex("album"));
        this.year = cursor.getString(cursor.getColumnIndex("year"));
        String uri = cursor.getString(cursor.getColumnIndex("art"));
        // An empty art value becomes the shared Uri.EMPTY instance, which Album.findArt skips; a
        // null art value throws NullPointerException here.
        if (uri.equals("")) {
            this.artUri = Uri.EMPTY;
        } else {
            this.artUri = Uri.parse(uri);
        }
        this.lyrics = cursor.getString(cursor.getColumnIndex("lyrics"));
        // Duration is read as text and parsed, so a non-numeric value throws
        // NumberFormatException.
        this.duration = Long.parseLong(cursor.getString(cursor.getColumnIndex("duration")));
        this.size = cursor.getLong(cursor.getColumnIndex("size"));
        this.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
    }

    public File getFile() {
        return file;
    }

    /**
     * Reads fields in the same order as writeToParcel. file and folder are made from the path, as
     * in Song(String).
     */
    protected Song(Parcel in) {
        this.songId = in.readInt();
        this.albumId = in.readLong();
        this.path = in.readString();
        // uri is read from the parcel below rather than derived, so only folder depends on whether
        // the file exists on the receiving side.
        this.file = new File(path);
        if (file.exists())
            this.folder = file.getParentFile();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.extension = in.readString();
        this.title = in.readString();
        this.artist = in.readString();
        this.album = in.readString();
        this.year = in.readString();
        this.artUri = in.readParcelable(Uri.class.getClassLoader());
        this.lyrics = in.readString();
        this.timestamp = in.readLong();
        this.duration = in.readLong();
        this.size = in.readLong();
    }
}
