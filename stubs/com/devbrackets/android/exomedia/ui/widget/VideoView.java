package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.ExoMedia.RendererType;
import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer;
import com.devbrackets.android.exomedia.core.video.exo.ExoTextureVideoView;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.devbrackets.android.exomedia.listener.OnVideoSizeChangedListener;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Map;

/**
 * Stand-in for ExoMedia 4.x's VideoView (no controls), playing through android.media.MediaPlayer
 * (the stand-in ExoMediaPlayer) on a TextureView (the stand-in ExoTextureVideoView, its
 * videoViewImpl).
 */
public class VideoView extends RelativeLayout {

    public final ExoTextureVideoView videoViewImpl;
    private final ExoMediaPlayer player;
    private Uri videoUri;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always a texture view, and the attributes are only passed on to RelativeLayout; the
        // library's VideoView reads its own layout attributes, such as whether the video is backed
        // by a TextureView or a SurfaceView.
        videoViewImpl = new ExoTextureVideoView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_IN_PARENT);
        addView(videoViewImpl, params);
        player = videoViewImpl.getDelegate().getExoMediaPlayer();
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        player.setUri(uri);
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stopPlayback() {
        player.stop();
    }

    public void reset() {
        videoUri = null;
        player.reset();
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(long milliseconds) {
        player.seekTo(milliseconds);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void setPlaybackSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    public Map<RendererType, TrackGroupArray> getAvailableTracks() {
        return player.getAvailableTracks();
    }

    public void setTrack(RendererType type, int groupIndex) {
        player.setSelectedTrack(type, groupIndex);
    }

    public void setRendererEnabled(RendererType type, boolean enabled) {
        player.setRendererEnabled(type, enabled);
    }

    public void setScaleType(ScaleType scaleType) {
        videoViewImpl.setScaleType(scaleType);
    }

    public void setVideoRotation(int rotationDegrees) {
        videoViewImpl.setVideoRotation(rotationDegrees);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(listener);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    public void setOnBufferUpdateListener(OnBufferUpdateListener listener) {
        player.setOnBufferUpdateListener(listener);
    }

    public void setOnSeekCompletionListener(OnSeekCompletionListener listener) {
        player.setOnSeekCompletionListener(listener);
    }

    public void setOnVideoSizedChangedListener(OnVideoSizeChangedListener listener) {
        player.setOnVideoSizedChangedListener(listener);
    }
}
