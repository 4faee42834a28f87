/*
 * Callbacks a player reports to; in the shown code, ProgressTicker calls only onPositionChanged,
 * passing a position capped at the duration.
 */
package player.api;

import android.graphics.Point;

import player.error.PlayerError;

public interface PlayerListener {

    void onBufferingUpdate(int percent);

    void onError(PlayerError error);

    void onBuffering();

    void onReady();

    void onSizeChanged(Point size);

    void onPositionChanged(long newPosition);

    void onPrepared();

    void onCompletion();
}
