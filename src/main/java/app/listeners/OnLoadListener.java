package app.listeners;

import app.media.Playlist;

/**
 * Told by VideoLoadTask when the scan ends: failed is true when no video was found, with msg
 * saying so.
 */
public interface OnLoadListener {
    void onVideosLoaded(boolean failed, String msg, Playlist playlist);
}
