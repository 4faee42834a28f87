/*
 * Callbacks that playback uses to push song, progress, icons and closing to a view.
 */
package in.sybetia.audioplayer.Player.Contract;

import app.model.Song;

public interface PlayerView {
    void setPauseIcon();

    void closePlayer();

    void setProgress(int progress);

    void setAudio(Song song);

    void setPlayIcon();
}
