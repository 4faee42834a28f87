package com.devbrackets.android.exomedia.core.video.scale;

/**
 * Stand-in for ExoMedia 4.x's ScaleType: how the stand-in ExoTextureVideoView fits the video
 * into the view.
 */
public enum ScaleType {
    /** Video size as decoded, centred. */
    CENTER,
    /** Fills the view, keeping the aspect ratio; the overflow is cut. */
    CENTER_CROP,
    /** Fits inside the view, keeping the aspect ratio. */
    FIT_CENTER,
    /** Stretched to the view. */
    FIT_XY
}
