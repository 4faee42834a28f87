package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4.x's OnSeekCompletionListener, told by the stand-in VideoView (which plays through
 * android.media.MediaPlayer) when a seek is done.
 */
public interface OnSeekCompletionListener {

    void onSeekComplete();
}
