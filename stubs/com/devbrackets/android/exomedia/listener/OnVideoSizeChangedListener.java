package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4.x's OnVideoSizeChangedListener, told by the stand-in VideoView (which plays through
 * android.media.MediaPlayer) when the video's size is known or changed.
 */
public interface OnVideoSizeChangedListener {

    void onVideoSizeChanged(int intrinsicWidth, int intrinsicHeight, float pixelWidthHeightRatio);
}
