/*
 * A TextureView that gives its surface to the player it builds and stretches the picture through a
 * transform matrix to suit the scale type and rotation. The video size comes from the player's
 * listener calls. The matrix is recomputed when the view size, surface size, video size, scale
 * type or rotation changes, and is left as it is while either size is still zero.
 */
package com.devbrackets.android.exomedia.core.video.exo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer;
import com.devbrackets.android.exomedia.core.listener.ExoPlayerListener;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;

/**
 * Stand-in for ExoMedia 4.x's ExoTextureVideoView: a TextureView that hands its surface to its
 * player (the stand-in ExoMediaPlayer, playing through android.media.MediaPlayer) and fits and
 * turns the picture by the scale type and rotation.
 */
public class ExoTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener, ExoPlayerListener {

    private final ExoVideoDelegate delegate;
    private Surface surface;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int rotation;
    private int videoWidth;
    private int videoHeight;

    public ExoTextureVideoView(Context context) {
        super(context);
        delegate = new ExoVideoDelegate(new ExoMediaPlayer(context));
        delegate.getExoMediaPlayer().addListener(this);
        setSurfaceTextureListener(this);
    }

    public ExoVideoDelegate getDelegate() {
        return delegate;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        updateTransform();
    }

    public void setVideoRotation(int rotationDegrees) {
        rotation = rotationDegrees;
        updateTransform();
    }

    /**
     * The texture is drawn stretched over the view: scaled about the centre to the box the scale
     * type gives, with the box's sides swapped when turned a quarter, then turned.
     */
    private void updateTransform() {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0 || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        boolean quarter = rotation % 180 != 0;
        float shownWidth = quarter ? videoHeight : videoWidth;
        float shownHeight = quarter ? videoWidth : videoHeight;
        float boxWidth = width;
        float boxHeight = height;
        if (scaleType == ScaleType.CENTER) {
            boxWidth = shownWidth;
            boxHeight = shownHeight;
        } else if (scaleType != ScaleType.FIT_XY) {
            float fit = scaleType == ScaleType.CENTER_CROP
                    ? Math.max(width / shownWidth, height / shownHeight)
                    : Math.min(width / shownWidth, height / shownHeight);
            boxWidth = shownWidth * fit;
            boxHeight = shownHeight * fit;
        }
        Matrix matrix = new Matrix();
        matrix.setScale((quarter ? boxHeight : boxWidth) / width, (quarter ? boxWidth : boxHeight) / height,
                width / 2, height / 2);
        matrix.postRotate(rotation, width / 2, height / 2);
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTransform();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        delegate.getExoMediaPlayer().setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        delegate.getExoMediaPlayer().setSurface(null);
        surface.release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        videoWidth = width;
        videoHeight = height;
        updateTransform();
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onError(ExoMediaPlayer exoMediaPlayer, Exception e) {
    }

    @Override
    public void onSeekComplete() {
    }
}
