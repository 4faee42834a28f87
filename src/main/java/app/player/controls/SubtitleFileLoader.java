package app.player.controls;

import android.net.Uri;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;

import java.io.File;

public class SubtitleFileLoader {

    private BaseVideoActivity activity;

    public SubtitleFileLoader(BaseVideoActivity activity){
        this.activity = activity;
    }

    public void clearSubtitles() {
        activity.videoView.clearSubtitles();
    }

    /**
     * Does nothing when subtitles are disabled or the file is null. The captions view picks the
     * format by the file's extension.
     */
    public void loadSubtitleFile(File subtitleFile) {

        if (!activity.preferences.isSubtitlesEnabled() ){
            return;
        }

        if (subtitleFile != null) {
            activity.videoView.loadSubtitle(Uri.fromFile(subtitleFile), null);
        }
    }
}
