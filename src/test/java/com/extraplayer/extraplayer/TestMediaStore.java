package com.extraplayer.extraplayer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Video.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.core.content.FileProvider;

import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's MediaStore for Robolectric, which has none: a SQLite table of the columns the app
 * reads for videos and one for songs, under the "media" authority, each named as in its content
 * URI (external/video/media, external/audio/media). video() also writes the file the row names.
 */
public class TestMediaStore extends ContentProvider {

    private SQLiteDatabase db;

    /** Installs the store; external storage is the folder of the public ones, as on a device. */
    public static void install() {
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
        externalStorage(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile());
    }

    /**
     * Makes root the external storage, the FileProvider's external-path. FileProvider keeps the
     * roots it read first, and each test has new folders, so they are read again.
     */
    public static void externalStorage(File root) {
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /** Puts a video at external storage/dir/name, last modified ageDays ago, into the store. */
    public static File video(String dir, String name, int ageDays) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        file.setLastModified(System.currentTimeMillis() - ageDays * 86400000L);
        ContentValues row = new ContentValues();
        row.put(Media.DATA, file.getPath());
        row.put(Media.DISPLAY_NAME, name);
        row.put(Media.RESOLUTION, "1280x720");
        row.put(Media.SIZE, "1572864");
        row.put(Media.DURATION, 65000);
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, resolution TEXT, _size TEXT, duration INTEGER)");
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, artist TEXT, album TEXT, year TEXT, duration TEXT, _size TEXT, album_id INTEGER, is_music INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return db.query(uri.getPathSegments().get(1), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return Uri.withAppendedPath(uri, String.valueOf(db.insert(uri.getPathSegments().get(1), null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(uri.getPathSegments().get(1), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(uri.getPathSegments().get(1), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
