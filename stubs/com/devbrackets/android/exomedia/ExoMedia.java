package com.devbrackets.android.exomedia;

/**
 * Stand-in for ExoMedia 4.x's ExoMedia (only the RendererType the app names), for the stand-in
 * VideoView that plays through android.media.MediaPlayer.
 */
public class ExoMedia {

    /** The kinds of track a video view can list, select and switch on or off. */
    public enum RendererType {
        AUDIO, CLOSED_CAPTION
    }
}
