package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4.x's OnErrorListener, told by the stand-in VideoView (which plays through
 * android.media.MediaPlayer) when preparing or playing failed; the cause tells why.
 */
public interface OnErrorListener {

    boolean onError(Exception e);
}
