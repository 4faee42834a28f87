package app.player.control;

import java.io.File;
import java.util.ArrayList;

import in.sybetia.vidplayer.asyncsubtitles.Subtitle;

/**
 * Callback for subtitle loading
 *
 */
public interface SubtitleLoadListener {

    /**
     * Reports one subtitle file load; success false means that file failed.
     */
    void onSubtitleFileLoaded(boolean success, File subtitleFile);

    /**
     * Reports the outcome of a subtitle search, with a message to show (null subtitles on failure).
     */
    void onSubtitlesFound(boolean success, String message, ArrayList<Subtitle> subtitles);
}
