package app.model;

import android.database.Cursor;

/*
 * Represents a playlist row read from a cursor, with its song.
 */
public class PlaylistEntry {
    int playlistId;
    String name;
    Song song;
    long lastUpdated;

    /**
     * Each row holds the playlist columns plus a full song row, which Song(cursor) reads from the
     * same position.
     */
    public PlaylistEntry(Cursor cursor) {
        this.playlistId = cursor.getInt(cursor.getColumnIndex("playlist_id"));
        this.name = cursor.getString(cursor.getColumnIndex("playlist_name"));
        this.lastUpdated = cursor.getLong(cursor.getColumnIndex("last_updated"));
        this.song = new Song(cursor);
    }
}
