package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4.x's OnPreparedListener, told by the stand-in VideoView (which plays through
 * android.media.MediaPlayer) when the media is prepared and can play.
 */
public interface OnPreparedListener {

    void onPrepared();
}
