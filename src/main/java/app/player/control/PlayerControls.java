/*
 * Callback contract through which touch handling delivers seek, tap, play/pause, brightness,
 * volume and zoom requests, bracketed by gesture start and end.
 */
package app.player.control;

/**
 * Contract for player controls
 *
 */
public interface PlayerControls {

    void onSeek(long secs);

    void onTap();

    void onPlayPause();

    void onBrightness(int percent);

    void onVolume(int percent);

    void onGestureStart();

    void onGestureEnd();

    void onZoom(float zoom);

}
