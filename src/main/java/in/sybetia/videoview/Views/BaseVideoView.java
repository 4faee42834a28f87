package in.sybetia.videoview.Views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.exoplayer2.source.h;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import d.c.a.a.d_2;
import d.c.a.a.j.d.b_2;

import player.api.PlayerControls;
import player.api.PlayerListener;
import player.model.MediaHolder;
import player.model.MediaParams;
import player.progress.ProgressTicker;

import in.sybetia.videoview.subtitle.CaptionsView;

import java.util.ArrayList;

/**
 * Base for video views. A subclass must assign videoView, player, progressBar, subView and
 * textureView during inflation. setCallbacks must run before play, pause, stop, release or reset,
 * because they use the ticker it creates.
 */
public abstract class BaseVideoView extends RelativeLayout implements PlayerControls {

    protected VideoView videoView;

    private Context context;

    protected d.c.a.a.j.c.a_2 player;

    private ProgressTicker controller;

    protected ProgressBar progressBar;

    protected TextureView textureView;

    protected CaptionsView subView;

    protected PlayerListener callbacks;

    protected ArrayList<MediaHolder> audioTracks = new ArrayList<>();
    protected ArrayList<MediaParams> subTracks = new ArrayList<>();

    protected boolean playbackStarted = false;

    /**
     * A boxed Boolean; it starts as false, so the unboxing in isPlaying does not meet null unless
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

    public void seekTo(int i) {
        this.videoView.a(i);
    }

    @Override
    public boolean isPlaying() {
        // Returns the prepared flag, not whether frames are advancing; isVideoPlaying asks the
        // VideoView instead.
        return prepared;
    }

    public boolean isVideoPlaying() {
        return this.videoView.a();
    }

    public boolean hasVideoSource() {
        // A source only counts when a URI is set and its host is non-empty.
        return this.videoView.getVideoUri() != null &&
                !this.videoView.getVideoUri().getHost().equals("");
    }

    protected void attachPlayerListener() {
        player.a(new b_2() {
            @Override
            public void a(boolean playWhenReady, int playbackState) {
                if (!hasVideoSource()) return;

                // 2: buffering, 3: ready
                if (playbackState == 2) {
                    callbacks.onControlsHidden();
                }
                if (playbackState == 3) {

                    callbacks.onNext();
                }
            }

            @Override
            public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

            }

            @Override
            public void a(d.c.a.a.j.c.a_2 p, Exception e) {

            }

            @Override
            public void b() {

            }
        });
    }

    public int getAudioSessionId() {
        return this.player.e();
    }

    public ArrayList<MediaHolder> getAudioTracks() {
        return this.audioTracks;
    }

    public PlayerListener getCallbacks() {
        return this.callbacks;
    }

    @Override
    public int getCurrentPosition() {
        // The long position is narrowed to int, which holds at most 2,147,483,647 ms, about 24.8
        // days.
        return (int) this.videoView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return (int) videoView.getDuration();
    }

    public d.c.a.a.j.c.a_2 getExoMediaPlayer() {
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

    public void play() {
        controller.stop();
        this.videoView.c();
    }

    public void pause() {
        controller.stop();
        this.videoView.d();
    }

    public void clearSubtitles() {
        // A null URI and a null listener clear the subtitle source.
        this.loadSubtitle(null, null);
    }

    public void stop() {
        controller.stop();
        this.videoView.e();
    }

    public void release() {
        controller.start();
        this.videoView.g();
    }

    public void reset() {
        controller.stop();
        this.videoView.h();
    }

    public void setCallbacks(PlayerListener playerListener) {
        this.callbacks = playerListener;
        // Each call creates a new ProgressTicker that reports to the listener given here.
        this.controller = new ProgressTicker(this.callbacks, this);
    }

    public void setPlaybackSpeed(float speed) {
        videoView.a(speed);
    }

    public void setSource(Uri mUri) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "Extra Player"), bandwidthMeter);
        h.b_2 mediaSourceFactory = new h.b_2(dataSourceFactory);
        mediaSourceFactory.a(mUri);
        this.videoView.setVideoURI(mUri);
    }

    public void setSubDelay(float subDelay) {
        // The cast truncates toward zero: 1.9 becomes 1 and -1.9 becomes -1.
        this.subView.setDelay((int) subDelay);
    }

    //Extras
    public void loadSubtitle(Uri uri, CaptionsView.SubtitleLoadListener mSubtitleLoadListener) {
        this.subView.setSubtitleSource(uri, mSubtitleLoadListener);
    }

    public void selectAudioTrack(MediaHolder holder) {
        // A null holder passes 0.0f and selects no track. Otherwise 1.0f is passed, then the
        // holder's track group index.
        if (holder == null) {
            this.videoView.b(0.0f);
        } else {
            this.videoView.b(1.0f);
            this.videoView.a(d_2.AUDIO, holder.getIndex());
        }
    }
}
