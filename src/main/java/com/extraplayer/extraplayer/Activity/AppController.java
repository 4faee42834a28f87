package com.extraplayer.extraplayer.Activity;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import app.media.MediaItem;
import app.media.Playlist;

import java.util.ArrayList;

/**
 * The application: one instance, reached through getInstance(), holding what the screens share.
 */
public class AppController extends Application {

    private static AppController instance;

    /** The videos of the list last opened; empty until the first scan. */
    public Playlist playlist = new Playlist();

    /** The videos of the last scan, read from the playlist that the scan stored. */
    public VideoStore videoStore = new VideoStore();

    public Vibrator vibrator;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    public class VideoStore {
        public ArrayList<MediaItem> getVideos() {
            return playlist.getItems();
        }
    }
}
