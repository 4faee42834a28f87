/*
 * Stores song metadata and playlists in a local SQLite database at schema version 2. The audios
 * table is keyed by an auto-incremented id, and the playlist table holds one row per song per
 * playlist, linked to audios.id through audio_id. Every public method opens its own database
 * handle and closes it before returning, so no connection is held between calls. Playlists are
 * read back through a join with audios, and saving one first deletes every row with the same name
 * and then inserts its songs again.
 */
package in.sybetia.audioplayer.Helper.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Playlist;
import app.model.PlaylistEntry;
import app.model.Song;

import java.util.ArrayList;

public class AudioDatabaseHelper extends SQLiteOpenHelper {

    public AudioDatabaseHelper(Context context) {
        super(context, "audio_player_db", null, 2);
    }

    /**
     * With exists true the row is matched by path, so every row with that path is overwritten and
     * no id is known; otherwise a new row is inserted. A result of -1 comes either from the update
     * branch or from a failed SQLiteDatabase.insert.
     */
    public long saveAudio(Song song, boolean exists) {
        /*
        save specified Audio to db
        return inserted row id, or -1 after an update
         */
        ContentValues values = new ContentValues();
        values.put("path", song.getPath());
        values.put("album_id", song.albumId);
        values.put("name", song.title);
        values.put("artist", song.artist);
        values.put("album", song.album);
        values.put("year", song.year);
        values.put("art", song.artUri.toString());
        values.put("lyrics", song.lyrics);
        values.put("duration", song.duration);
        values.put("size", song.size);
        values.put("timestamp", song.timestamp);

        long id = -1;

        if (exists) {
            SQLiteDatabase db = getWritableDatabase();
            db.update("audios", values, "path=?", new String[]{song.getPath()});
            db.close();
        } else {
            SQLiteDatabase db = getWritableDatabase();
            id = db.insert("audios", null, values);
            db.close();
        }

        return id;
    }

    /**
     * With no matching row the count is 0 and null is returned; otherwise Song reads its columns
     * from the first row.
     */
    public Song getAudio(int id) {
        /*
        return the song represented
        by specified id else return null
         */
        Song song = null;

        SQLiteDatabase db = getReadableDatabase();

        final Cursor cursor = db.rawQuery("SELECT * FROM audios WHERE id=?", new String[]{String.valueOf(id)});

        if (null != cursor) {

            cursor.moveToFirst();

            if (cursor.getCount() > 0)
                song = new Song(cursor);

            cursor.close();
        }

        db.close();

        return song;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String query = "CREATE TABLE IF NOT EXISTS audios" + " (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "album_id INTEGER," +
                "path TEXT," +
                "name TEXT," +
                "artist TEXT," +
                "album TEXT," +
                "year TEXT," +
                "art TEXT," +
                "lyrics TEXT," +
                "duration INTEGER," +
                "size TEXT," +
                "timestamp INTEGER)";

        db.execSQL(query);

        query = "CREATE TABLE IF NOT EXISTS playlist" + " (playlist_id INTEGER," +
                "playlist_name TEXT," +
                "last_updated INTEGER," +
                "audio_id INTEGER, " +
                "FOREIGN KEY (audio_id) REFERENCES audios(id))";

        db.execSQL(query);

    }

    /**
     * onCreate runs first so that a missing table is created. An upgrade from version 1 then adds
     * album_id, which CREATE TABLE IF NOT EXISTS would not add to an existing audios table, and
     * sets every timestamp to 0. An upgrade from any other version only runs onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);

        if (oldVersion == 1) {
            db.execSQL("ALTER TABLE audios ADD album_id INTEGER");
            db.execSQL("UPDATE audios SET timestamp=0");
        }
    }

    /**
     * Removes every row of every playlist with this name, whatever its playlist_id; savePlaylist
     * calls it before inserting again.
     */
    private void deletePlaylist(String name) {
        /*
        delete specified playlist name
         */

            SQLiteDatabase db = getWritableDatabase();
            db.delete("playlist", "playlist_name=?", new String[]{name});
            db.close();

    }

    /**
     * An empty table gives an empty list, never null. The count is checked first because the
     * do-while would otherwise build a Song from a cursor with no row.
     */
    public ArrayList<Song> getAllAudios() {

        ArrayList<Song> songs = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        final Cursor cursor = db.rawQuery("SELECT * FROM audios;", null);

        if (null != cursor) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {

                    songs.add(new Song(cursor));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();

        return songs;
    }

    /**
     * Returns false only when rawQuery returns null; any non-null cursor counts as success,
     * whatever the statement matched.
     */
    public boolean resetTimestamp(int id) {
        /*
        set timestamp value of specified id to 0
         */
        boolean successful = true;
        SQLiteDatabase db = getWritableDatabase();

        final Cursor cursor = db.rawQuery("UPDATE audios SET timestamp=0 WHERE id=?;", new String[]{String.valueOf(id)});

        if (null != cursor) {
            if (cursor.getCount() > 0)
                cursor.moveToFirst();

            cursor.close();
        } else {
            successful = false;
        }

        db.close();

        return successful;

    }

    /**
     * The inner join drops rows whose audio_id has no audios row, and a name with no joined rows
     * gives null rather than an empty playlist.
     */
    public Playlist getPlaylist(String name) {
        /*
        return the playlist desired
        or return null
         */

        SQLiteDatabase db = getReadableDatabase();
        db.setForeignKeyConstraintsEnabled(true);

        Playlist playlist = null;

        final Cursor cursor = db.rawQuery("SELECT * FROM playlist INNER JOIN audios ON audio_id = id WHERE playlist_name =?", new String[]{name});


        if (null != cursor && cursor.getCount() > 0) {

            ArrayList<PlaylistEntry> entries = new ArrayList<>();

            cursor.moveToFirst();
            do {
                entries.add(new PlaylistEntry(cursor));

            } while (cursor.moveToNext());

            playlist = new Playlist(entries);
        }

        if (null != cursor)
            cursor.close();

        db.close();

        return playlist;
    }

    /**
     * All rows share one last_updated time taken before the loop. A failed insert sets the result
     * to false, but the loop still inserts the remaining songs. An empty songs list only deletes
     * and then returns true.
     */
    public boolean savePlaylist(Playlist playlist) {
        /*
        save the playlist to database
        if the playlist exists it is overwritten
         */

        deletePlaylist(playlist.name);

        boolean successful = true;

        ContentValues values;

        long time = System.currentTimeMillis();

        for (Song song : playlist.songs) {

            SQLiteDatabase db = getWritableDatabase();

            values = new ContentValues();
            values.put("playlist_id", playlist.id);
            values.put("playlist_name", playlist.name);
            values.put("audio_id", song.songId);
            values.put("last_updated", time);

            final long id = db.insert("playlist", null, values);

            if (id == -1)
                successful = false;

            db.close();
        }
        return successful;
    }
}
