/*
 * Common playback surface that wraps an ExoMedia VideoView and its ExoPlayer and exposes the
 * PlayerControls operations. Transport calls start or stop a progress ticker before delegating to
 * the view, so progress reports run only between start and a pause, reset, stop or release. Player
 * buffering and ready states reach the registered PlayerListener through attachPlayerListener.
 * Audio and caption track lists are held here for a subclass to fill.
 */
package in.sybetia.videoview.Views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.devbrackets.android.exomedia.ExoMedia;
import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer;
import com.devbrackets.android.exomedia.core.listener.ExoPlayerListener;

import player.api.PlayerControls;
import player.api.PlayerListener;
import player.model.MediaHolder;
import player.model.MediaParams;
import player.progress.ProgressTicker;

import in.sybetia.videoview.subtitle.CaptionsView;

import java.util.ArrayList;

/**
 * Base for video views. A subclass must assign videoView, player, progressBar, subView and
 * textureView during inflation. setCallbacks must run before start, pause, reset, stopPlayback or
 * release, because they use the ticker it creates.
 */
public abstract class BaseVideoView extends RelativeLayout implements PlayerControls {

    protected VideoView videoView;

    /**
     * Kept so setSource can build the data source factory and its user agent.
     */
    private Context context;

    protected ExoMediaPlayer player;

    private ProgressTicker progressTicker;

    protected ProgressBar progressBar;

    protected TextureView textureView;

    protected CaptionsView subView;

    protected PlayerListener callbacks;

    protected ArrayList<MediaHolder> audioTracks = new ArrayList<>();
    /**
     * Filled by ExoMediaVideoView.onPrepared; getAudioTracks returns this same list object, so
     * callers see later refills.
     */
    protected ArrayList<MediaParams> subTracks = new ArrayList<>();

    /**
     * Checked by ExoMediaVideoView.onPrepared: when false, playback is paused right after it is
     * started.
     */
    protected boolean playbackStarted = false;

    /**
     * A boxed Boolean; it starts as false, so the unboxing in isPrepared does not meet null unless
     * null is assigned.
     */
    protected Boolean prepared = false;

    private void setContext(Context context) {
        this.context = context;
    }

    public BaseVideoView(Context context) {
        super(context);
        setContext(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    public void seekTo(int position) {
        // The position is in milliseconds, the same unit getCurrentPosition reports.
        this.videoView.seekTo(position);
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        return this.videoView.isPlaying();
    }

    /**
     * True only when a URI is set and its host is non-empty. Listener callbacks return early when
     * this is false, so events are not forwarded without a usable source.
     */
    public boolean hasVideoSource() {
        return this.videoView.getVideoUri() != null &&
                !this.videoView.getVideoUri().getHost().equals("");
    }

    protected void attachPlayerListener() {
        // Requires player to be assigned first; the subclass calls this at the end of inflation.
        player.addListener(new ExoPlayerListener() {
            @Override
            public void onStateChanged(boolean playWhenReady, int playbackState) {
                if (!hasVideoSource()) return;

                // Buffering and ready map to separate callbacks; other states such as idle and
                // ended are not forwarded here.
                if (playbackState == Player.STATE_BUFFERING) {
                    callbacks.onBuffering();
                }
                if (playbackState == Player.STATE_READY) {

                    callbacks.onReady();
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

            }

            @Override
            public void onError(ExoMediaPlayer p, Exception e) {

            }

            @Override
            public void onSeekComplete() {

            }
        });
    }

    public int getAudioSessionId() {
        // Valid only after a subclass has assigned player during inflation.
        return this.player.getAudioSessionId();
    }

    public ArrayList<MediaHolder> getAudioTracks() {
        return this.audioTracks;
    }

    public PlayerListener getCallbacks() {
        return this.callbacks;
    }

    @Override
    public int getCurrentPosition() {
        // The view reports milliseconds as a long. The int cast wraps for positions past
        // 2,147,483,647 ms, about 24.8 days.
        return (int) this.videoView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return (int) videoView.getDuration();
    }

    public ExoMediaPlayer getExoMediaPlayer() {
        return player;
    }

    public ArrayList<MediaParams> getSubTracks() {
        return subTracks;
    }

    public CaptionsView getSubView() {
        return this.subView;
    }

    public TextureView getTextureView() {
        return this.textureView;
    }

    public void pause() {
        // Stopping the ticker first keeps progress callbacks from running while the view is
        // paused.
        progressTicker.stop();
        this.videoView.pause();
    }

    public void release() {
        progressTicker.stop();
        this.videoView.release();
    }

    public void clearSubtitles() {
        this.loadSubtitle(null, null);
    }

    public void reset() {
        progressTicker.stop();
        this.videoView.reset();
    }

    public void start() {
        progressTicker.start();
        this.videoView.start();
    }

    public void stopPlayback() {
        progressTicker.stop();
        this.videoView.stopPlayback();
    }

    public void setCallbacks(PlayerListener playerListener) {
        // Each call builds a fresh ticker bound to the new listener and this view, which the
        // transport methods then use.
        this.callbacks = playerListener;
        this.progressTicker = new ProgressTicker(this.callbacks, this);
    }

    public void setPlaybackSpeed(float speed) {
        videoView.setPlaybackSpeed(speed);
    }

    public void setSource(Uri mUri) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "Extra Player"), bandwidthMeter);
        ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        mediaSourceFactory.createMediaSource(mUri);
        this.videoView.setVideoURI(mUri);
    }

    public void setSubDelay(float subDelay) {
        // The delay is truncated toward zero, so 1.7 becomes 1.
        this.subView.setDelay((int) subDelay);
    }

    //Extras
    public void loadSubtitle(Uri uri, CaptionsView.SubtitleLoadListener mSubtitleLoadListener) {
        this.subView.setSubtitleSource(uri, mSubtitleLoadListener);
    }

    public void selectAudioTrack(MediaHolder holder) {
        // A null holder mutes the video instead of switching tracks. A non-null holder restores
        // full volume, then selects the audio renderer track at the holder's group index.
        if (holder == null) {
            this.videoView.setVolume(0.0f);
        } else {
            this.videoView.setVolume(1.0f);
            this.videoView.setTrack(ExoMedia.RendererType.AUDIO, holder.getIndex());
        }
    }
}
