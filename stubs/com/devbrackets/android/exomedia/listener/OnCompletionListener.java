package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4.x's OnCompletionListener, told by the stand-in VideoView (which plays through
 * android.media.MediaPlayer) when playback reached the end.
 */
public interface OnCompletionListener {

    void onCompletion();
}
