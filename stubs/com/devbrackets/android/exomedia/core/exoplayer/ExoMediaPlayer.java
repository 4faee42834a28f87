package com.devbrackets.android.exomedia.core.exoplayer;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import com.devbrackets.android.exomedia.ExoMedia.RendererType;
import com.devbrackets.android.exomedia.core.listener.ExoPlayerListener;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.devbrackets.android.exomedia.listener.OnVideoSizeChangedListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ExoMedia 4.x's ExoMediaPlayer, playing through android.media.MediaPlayer: it
 * prepares a URI, plays, pauses, seeks, sets speed, volume and tracks, and tells its listeners.
 * An error whose extra is MEDIA_ERROR_UNSUPPORTED is reported with a
 * MediaCodecRenderer.DecoderInitializationException as its cause, as ExoPlayer reports a codec it
 * cannot open.
 */
public class ExoMediaPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnBufferingUpdateListener {

    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<ExoPlayerListener> listeners = new ArrayList<>();

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnBufferUpdateListener onBufferUpdateListener;
    private OnSeekCompletionListener onSeekCompletionListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    private boolean prepared;
    private boolean released;
    private boolean playWhenReady;
    private boolean audioEnabled = true;
    private float volume = 1f;
    private float speed = 1f;

    public ExoMediaPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
    }

    public void addListener(ExoPlayerListener listener) {
        listeners.add(listener);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnBufferUpdateListener(OnBufferUpdateListener listener) {
        onBufferUpdateListener = listener;
    }

    public void setOnSeekCompletionListener(OnSeekCompletionListener listener) {
        onSeekCompletionListener = listener;
    }

    public void setOnVideoSizedChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setSurface(Surface surface) {
        if (!released) {
            mediaPlayer.setSurface(surface);
        }
    }

    /** Drops the current media; a non-null uri is then prepared asynchronously. */
    public void setUri(Uri uri) {
        mediaPlayer.reset();
        prepared = false;
        playWhenReady = false;
        if (uri == null) {
            return;
        }
        try {
            mediaPlayer.setDataSource(context, uri);
        } catch (IOException e) {
            reportError(e);
            return;
        }
        mediaPlayer.prepareAsync();
        notifyState(2);
    }

    public void start() {
        playWhenReady = true;
        if (prepared) {
            mediaPlayer.start();
            applySpeed();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (prepared) {
            mediaPlayer.pause();
        }
    }

    /** Stops playing; the media must be set again to play. */
    public void stop() {
        playWhenReady = false;
        if (prepared) {
            mediaPlayer.stop();
        }
        prepared = false;
    }

    public void reset() {
        setUri(null);
    }

    public void release() {
        prepared = false;
        released = true;
        mediaPlayer.release();
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(long milliseconds) {
        if (prepared) {
            mediaPlayer.seekTo((int) milliseconds);
        }
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    /** Kept until playback runs: MediaPlayer starts playing when given a speed while paused. */
    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    /**
     * Only audio can be switched off (it is muted): MediaPlayer draws no caption track on a
     * TextureView, so there is no caption output to switch.
     */
    public void setRendererEnabled(RendererType type, boolean enabled) {
        if (type == RendererType.AUDIO) {
            audioEnabled = enabled;
            applyVolume();
        }
    }

    /** Each track is a group of its own, so groupIndex counts the tracks of that type. */
    public void setSelectedTrack(RendererType type, int groupIndex) {
        mediaPlayer.selectTrack(trackIds(type).get(groupIndex));
    }

    /** Null until prepared. */
    public Map<RendererType, TrackGroupArray> getAvailableTracks() {
        if (!prepared) {
            return null;
        }
        MediaPlayer.TrackInfo[] info = mediaPlayer.getTrackInfo();
        Map<RendererType, TrackGroupArray> tracks = new EnumMap<>(RendererType.class);
        for (RendererType type : RendererType.values()) {
            List<TrackGroup> groups = new ArrayList<>();
            for (int id : trackIds(type)) {
                MediaFormat format = info[id].getFormat();
                // MediaPlayer names a track only by its language, so that is its label too.
                groups.add(new TrackGroup(new Format.Builder()
                        .setId(id)
                        .setLabel(info[id].getLanguage())
                        .setLanguage(info[id].getLanguage())
                        .setSampleMimeType(format == null ? null : format.getString(MediaFormat.KEY_MIME))
                        .build()));
            }
            tracks.put(type, new TrackGroupArray(groups.toArray(new TrackGroup[0])));
        }
        return tracks;
    }

    private List<Integer> trackIds(RendererType type) {
        List<Integer> ids = new ArrayList<>();
        MediaPlayer.TrackInfo[] info = mediaPlayer.getTrackInfo();
        for (int i = 0; i < info.length; i++) {
            int trackType = info[i].getTrackType();
            boolean caption = trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT
                    || trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE;
            if (type == RendererType.AUDIO ? trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO : caption) {
                ids.add(i);
            }
        }
        return ids;
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 no speed is ever applied, because PlaybackParams needs API 23, whereas
            // ExoPlayer changes speed itself on any API level.
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    private void applyVolume() {
        float level = audioEnabled ? volume : 0f;
        mediaPlayer.setVolume(level, level);
    }

    private void notifyState(int playbackState) {
        for (ExoPlayerListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(playWhenReady, playbackState);
        }
    }

    private void reportError(Exception e) {
        for (ExoPlayerListener listener : new ArrayList<>(listeners)) {
            listener.onError(this, e);
        }
        if (onErrorListener != null) {
            onErrorListener.onError(e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (playWhenReady) {
            start();
        }
        notifyState(3);
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playWhenReady = false;
        notifyState(4);
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    /** Handled here in every case, so MediaPlayer does not go on to report completion. */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        String message = "MediaPlayer error " + what + ", " + extra;
        Exception cause = null;
        if (extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
            // Built with an empty Format, where ExoPlayer's exception carries the format of the
            // track that failed.
            cause = new MediaCodecRenderer.DecoderInitializationException(
                    new Format.Builder().build(), null, false, extra);
        }
        prepared = false;
        // Listeners get a plain Exception here, whereas ExoMedia passes on the
        // ExoPlaybackException that ExoPlayer reports.
        reportError(new Exception(message, cause));
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        for (ExoPlayerListener listener : new ArrayList<>(listeners)) {
            listener.onSeekComplete();
        }
        if (onSeekCompletionListener != null) {
            onSeekCompletionListener.onSeekComplete();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            notifyState(2);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            notifyState(3);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        for (ExoPlayerListener listener : new ArrayList<>(listeners)) {
            // Rotation is always 0 and the pixel ratio always 1 here, whereas ExoMedia passes on
            // the values ExoPlayer reads from the video.
            listener.onVideoSizeChanged(width, height, 0, 1f);
        }
        if (onVideoSizeChangedListener != null) {
            onVideoSizeChangedListener.onVideoSizeChanged(width, height, 1f);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (onBufferUpdateListener != null) {
            onBufferUpdateListener.onBufferingUpdate(percent);
        }
    }
}
