package app.player.controls;

import android.net.Uri;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;
import in.sybetia.videoview.subtitle.CaptionsView;

import java.io.File;

public class SubtitleFileLoader {

    private BaseVideoActivity activity;

    public SubtitleFileLoader(BaseVideoActivity activity){
        this.activity = activity;
    }

    public void resumePlayer() {
        activity.videoView.resume();
    }

    /**
     * Does nothing when subtitles are disabled or the file is null. The file is always parsed as
     * SubRip, whatever its extension.
     */
    public void loadSubtitleFile(File subtitleFile) {

        if (!activity.preferences.isSubtitlesEnabled() ){
            return;
        }

        if (subtitleFile != null) {
            activity.videoView.loadSubtitle(Uri.fromFile(subtitleFile), CaptionsView.SubtitleFormat.SUBRIP);
        }
    }
}
