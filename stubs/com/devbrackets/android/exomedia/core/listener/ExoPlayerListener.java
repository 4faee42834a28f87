package com.devbrackets.android.exomedia.core.listener;

import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer;

/**
 * Stand-in for ExoMedia 4.x's ExoPlayerListener, told by the stand-in ExoMediaPlayer (which plays
 * through android.media.MediaPlayer). playbackState takes ExoPlayer's values: 2 buffering,
 * 3 ready, 4 ended.
 */
public interface ExoPlayerListener {

    void onStateChanged(boolean playWhenReady, int playbackState);

    void onError(ExoMediaPlayer exoMediaPlayer, Exception e);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onSeekComplete();
}
