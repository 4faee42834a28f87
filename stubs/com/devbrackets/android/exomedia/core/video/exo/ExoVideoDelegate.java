package com.devbrackets.android.exomedia.core.video.exo;

import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer;

/**
 * Stand-in for ExoMedia 4.x's ExoVideoDelegate: holds the player (the stand-in ExoMediaPlayer,
 * playing through android.media.MediaPlayer) of a stand-in ExoTextureVideoView.
 */
public class ExoVideoDelegate {

    private final ExoMediaPlayer exoMediaPlayer;

    public ExoVideoDelegate(ExoMediaPlayer exoMediaPlayer) {
        this.exoMediaPlayer = exoMediaPlayer;
    }

    public ExoMediaPlayer getExoMediaPlayer() {
        return exoMediaPlayer;
    }
}
