/*
 * Stores played videos and a watch history in an SQLite database through SQLiteOpenHelper. One
 * table holds a row per video with its path, metadata, subtitle file and playback state, and a
 * history table holds video ids that point into it; history queries join the two. readVideo turns
 * rows into MediaItem objects, and saveVideo and upsertVideo build rows from them, so those three
 * must agree on column names. Each public method opens the database, does its work and closes it
 * again, so no connection is held between calls.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.media.AppLog;
import app.media.MediaItem;

import java.io.File;
import java.util.ArrayList;

public class VideoDatabase extends SQLiteOpenHelper {

    public VideoDatabase(Context context) {
        // The database file is named "video_player_db" at schema version 2; raising this number
        // makes SQLiteOpenHelper call onUpgrade on existing installs.
        super(context, "video_player_db", null, 2);
    }

    private void dropTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only databases still on version 1 lose their tables here. The drop discards every stored
        // video and history row, and onUpgrade then recreates the tables empty.
        if (oldVersion == 1) {
            database.execSQL("DROP TABLE IF EXISTS videos_history");
            database.execSQL("DROP TABLE IF EXISTS videos");
        }
    }

    public void clearTable(String tablename) {
        SQLiteDatabase db = getWritableDatabase();
        // The table name is concatenated into the SQL, so it must be an exact table name such as
        // "videos_history". The delete removes all rows, but AUTOINCREMENT keeps its counter in
        // sqlite_sequence, so ids issued after a clear keep rising.
        db.execSQL("DELETE FROM " + tablename + ";");
        db.close();
    }

    public MediaItem findByPath(String path) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM videos WHERE path =?";
        Cursor cursor = db.rawQuery(query, new String[]{path});
        MediaItem video = null;
        // path has no UNIQUE constraint, so several rows can share it. Only the first row the
        // cursor yields is returned, and null means there was no match.
        if (cursor != null && cursor.getCount() >= 1) {
            cursor.moveToFirst();
            video = readVideo(cursor);
        }
        cursor.close();
        db.close();
        return video;
    }

    public MediaItem findById(int id) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM videos WHERE id =?";
        // The int id is bound as text; because the id column has INTEGER affinity, SQLite converts
        // the bound value to a number before comparing.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});
        MediaItem video = null;
        if (cursor != null && cursor.getCount() >= 1) {
            cursor.moveToFirst();
            video = readVideo(cursor);
        }
        cursor.close();
        db.close();
        return video;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //table video
        String createTableQuery = "CREATE TABLE IF NOT EXISTS videos (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "path TEXT," +
                "name TEXT," +
                "sub_file TEXT," +
                "size TEXT," +
                "resolution TEXT," +
                "duration INTEGER," +
                "last_played_location INTEGER," +
                "timestamp INTEGER," +
                "play_back_speed REAL," +
                "subtitles_sync INTEGER," +
                "file_last_modified INTEGER)";

        // Each history row records only a video id; every other field of a history entry comes
        // from the joined videos row.
        String createHistoryTable = "CREATE TABLE IF NOT EXISTS videos_history (" +
                "history_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "video_id INTEGER, " +
                "FOREIGN KEY (video_id) REFERENCES " +
                "videos(id)" +
                ")";
        // IF NOT EXISTS on both statements lets onUpgrade call this again, without error, on a
        // database whose tables were not dropped.
        sqLiteDatabase.execSQL(createTableQuery);
        sqLiteDatabase.execSQL(createHistoryTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The order matters: tables are dropped first (only when upgrading from version 1),
        // created if absent, and then migrate runs against the resulting schema.
        dropTables(sqLiteDatabase, oldVersion, newVersion);
        onCreate(sqLiteDatabase);
        migrate(sqLiteDatabase, oldVersion, newVersion);
    }

    public ArrayList<MediaItem> queryHistory(String condition) {
        ArrayList<MediaItem> video_list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM videos_history INNER JOIN videos" +
                " ON video_id = id" + condition + ";";
        Cursor cursor = db.rawQuery(query, null);
        // An empty result skips the loop and leaves the list empty. moveToFirst is needed before
        // the do-while because the cursor starts before the first row.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                video_list.add(readVideo(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return video_list;
    }

    /**
     * This column-to-field mapping must mirror saveVideo and upsertVideo: sub_file to subtitle file,
     * size to file size, last_played_location to last played position, subtitles_sync to subtitle
     * delay, timestamp to last played time; the other columns go to the fields of their names.
     */
    private MediaItem readVideo(Cursor cursor) {
        // Columns are looked up by name, so this works for the plain videos query and for the
        // history join alike; the join's extra history columns are ignored.
        int index = cursor.getColumnIndex("path");
        MediaItem video = new MediaItem(cursor.getString(index));
        int id = cursor.getColumnIndex("id");
        video.setId(cursor.getInt(id));

        index = cursor.getColumnIndex("sub_file");
        String subPath = cursor.getString(index);
        // A stored subtitle path is kept only if that file still exists on disk; otherwise the
        // item gets no subtitle file.
        if (subPath != null) {
            File subFile = new File(subPath);
            if (subFile.exists()) {
                video.setSubtitleFile(subFile);
            } else {
                video.setSubtitleFile(null);
            }
        } else {
            video.setSubtitleFile(null);
        }

        index = cursor.getColumnIndex("name");
        video.setName(cursor.getString(index));

        index = cursor.getColumnIndex("size");
        video.setFileSize(cursor.getString(index));

        index = cursor.getColumnIndex("resolution");
        video.setResolution(cursor.getString(index));

        index = cursor.getColumnIndex("duration");
        video.setDuration(cursor.getInt(index));

        index = cursor.getColumnIndex("last_played_location");
        video.setLastPlayedPosition(cursor.getInt(index));

        index = cursor.getColumnIndex("play_back_speed");
        // play_back_speed is a REAL column, so it is read as a double.
        video.setPlaybackSpeed(cursor.getDouble(index));

        index = cursor.getColumnIndex("subtitles_sync");
        video.setSubtitleDelay(cursor.getInt(index));

        index = cursor.getColumnIndex("timestamp");
        // timestamp and file_last_modified are read as long, matching the 64-bit values SQLite
        // stores in INTEGER columns.
        video.setLastPlayedTime(cursor.getLong(index));

        index = cursor.getColumnIndex("file_last_modified");
        video.setFileLastModified(cursor.getLong(index));

        return video;
    }

    public Boolean removeHistory(int id) {
        SQLiteDatabase db = getWritableDatabase();
        // Deletes every history row for the given video id, while its videos row stays; returns
        // true when at least one row was removed.
        int ret = db.delete("videos_history", "video_id=?", new String[]{String.valueOf(id)});
        db.close();
        return ret > 0;
    }

    public void trimHistory(int occurences) {
        SQLiteDatabase db = getWritableDatabase();
        String query = "DELETE FROM videos_history WHERE id IN ( " +
                "SELECT id FROM videos_history WHERE path LIKE \"http%\" ORDER BY id DESC LIMIT " + occurences +
                ");";
        // This statement removes the history rows of every video whose path starts with http, such
        // as a streamed URL, and keeps the history of local files. SQLite's LIKE ignores ASCII
        // case, so paths starting with HTTP match too.
        query = "DELETE FROM videos_history WHERE video_id IN (" +
                "SELECT id FROM videos" +
                " WHERE path LIKE \"http%\");";
        db.execSQL(query);
        db.close();
    }

    /**
     * Insert the video, or update the row with the same path when update is set.
     * Returns the new row id, or -1 on update.
     */
    public long saveVideo(MediaItem video_object, boolean update) {
        long id = -1;
        ContentValues values = new ContentValues();
        values.put("path", video_object.getPath());
        values.put("name", video_object.getName());
        values.put("sub_file", video_object.getSubtitleFile() != null ? video_object.getSubtitleFile().getPath() : null);
        values.put("size", video_object.getFileSize());
        values.put("resolution", video_object.getResolution());
        values.put("duration", video_object.getDuration());
        values.put("last_played_location", video_object.getLastPlayedPosition());
        values.put("play_back_speed", video_object.getPlaybackSpeed());
        values.put("subtitles_sync", video_object.getSubtitleDelay());
        values.put("timestamp", video_object.getLastPlayedTime());
        values.put("file_last_modified", video_object.getFileLastModified());
        // insert also returns -1 when the row could not be written, which a caller cannot tell
        // apart from the update branch's -1.
        if (!update) {
            SQLiteDatabase database = getWritableDatabase();
            id = database.insert("videos", null, values);
            database.close();
        } else {
            SQLiteDatabase database = getWritableDatabase();
            // The update matches on path, not id, so every row with this path receives the same
            // values and the item's own id plays no part.
            database.update("videos", values, "path=?", new String[]{video_object.getPath()});
            database.close();
        }
        return id;
    }

    /**
     * Insert or update video to database;
     * a newly inserted row's id is stored in the video
     */
    public void upsertVideo(MediaItem video_object) {
        ContentValues values = new ContentValues();
        values.put("path", video_object.getPath());
        values.put("name", video_object.getName());
        values.put("sub_file", video_object.getSubtitleFile() != null ? video_object.getSubtitleFile().getPath() : null);
        values.put("size", video_object.getFileSize());
        values.put("resolution", video_object.getResolution());
        values.put("duration", video_object.getDuration());
        values.put("last_played_location", video_object.getLastPlayedPosition());
        values.put("play_back_speed", video_object.getPlaybackSpeed());
        values.put("subtitles_sync", video_object.getSubtitleDelay());
        values.put("timestamp", video_object.getLastPlayedTime());
        values.put("file_last_modified", video_object.getFileLastModified());
        // An id of -1 marks an item that was never saved. Any other value is taken to
        // mean a row exists, and that row is then updated by path, not by id.
        if (video_object.getId() != -1) {
            SQLiteDatabase database = getWritableDatabase();
            database.update("videos", values, "path=?", new String[]{video_object.getPath()});
            database.close();
            AppLog.log("Video was already present. Updating... video (id = " + video_object.getId() + ")");
        } else {
            SQLiteDatabase database = getWritableDatabase();
            long id = database.insert("videos", null, values);
            // If the insert fails, the id stays -1, so the next call tries to insert
            // again.
            if (id != -1)
                video_object.setId((int) id);
            database.close();
            AppLog.log("Video was not present creating it's row (id = " + id + ")");
        }
    }

    /**
     * get all videos in the database
     */
    public ArrayList<MediaItem> getAllVideos() {
        ArrayList<MediaItem> video_list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // There is no ORDER BY, so rows come back in whatever order SQLite scans the table.
        String query = "SELECT * FROM videos;";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                video_list.add(readVideo(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return video_list;
    }

    /**
     * add history entry to database, unless the video already has one
     */
    public long addHistory(int video_id) {
        long id = -1;
        SQLiteDatabase db = getReadableDatabase();
        String table = "videos_history";
        String query = "SELECT * FROM " + table + " WHERE video_id=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(video_id)});
        // A video that already has a history row gets no second one; the method then returns -1,
        // as it also does when the insert fails.
        boolean videoExists = cursor != null && cursor.getCount() > 0;
        cursor.close();
        db.close();
        if (!videoExists) {
            ContentValues values = new ContentValues();
            values.put("video_id", video_id);

            SQLiteDatabase database = getWritableDatabase();
            // On success this is the new row's history_id.
            id = database.insert(table, null, values);
            database.close();
        }

        return id;
    }

    /**
     * Called last in onUpgrade, after the tables exist, with the old and new version numbers.
     */
    private void migrate(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}
