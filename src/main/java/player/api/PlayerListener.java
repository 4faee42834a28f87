package player.api;

import android.graphics.Point;

import player.error.PlayerError;

/**
 * onPositionChanged receives positions already capped at the current duration.
 */
public interface PlayerListener {

    void onIndexChanged(int index);

    void onError(PlayerError error);

    void onControlsHidden();

    void onNext();

    void onSizeChanged(Point size);

    void onPositionChanged(long newPosition);

    void onPlay();

    void onCompletion();
}
