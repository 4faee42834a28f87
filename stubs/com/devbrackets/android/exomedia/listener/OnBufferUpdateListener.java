package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4.x's OnBufferUpdateListener, told by the stand-in VideoView (which plays through
 * android.media.MediaPlayer) when how much of a stream is buffered, in percent.
 */
public interface OnBufferUpdateListener {

    void onBufferingUpdate(int percent);
}
