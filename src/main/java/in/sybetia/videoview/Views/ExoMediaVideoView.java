/*
 * Concrete video view that builds its child layout on inflation and registers itself for the
 * ExoMedia playback events. It relays them to the PlayerListener set through setCallbacks.
 * onFinishInflate wires the fields the base class needs. onPrepared hides the progress bar,
 * applies the initial play or pause state and collects the available audio and caption tracks.
 * onError turns exceptions into PlayerError codes.
 */
package in.sybetia.videoview.Views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.devbrackets.android.exomedia.core.video.exo.ExoTextureVideoView;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import com.devbrackets.android.exomedia.ExoMedia;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.devbrackets.android.exomedia.listener.OnVideoSizeChangedListener;

import com.extraplayer.extraplayer.R;
import player.res.ViewIds;
import player.error.PlayerError;
import player.model.MediaHolder;
import player.model.MediaParams;

import java.util.Map;

public class ExoMediaVideoView extends BaseVideoView implements OnBufferUpdateListener, OnCompletionListener, OnErrorListener,
        OnPreparedListener, OnSeekCompletionListener, OnVideoSizeChangedListener {

    public ExoMediaVideoView(Context context) {
        super(context);
    }

    public ExoMediaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoMediaVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoView getVideoView() {
        return videoView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        //Default behavior
        setBackgroundColor(Color.BLACK);
        setKeepScreenOn(true);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is false, so the inflated root itself is returned and then added exactly
        // once by addView below.
        View rootView = inflater.inflate(R.layout.exo_video_view, this, false);

        addView(rootView);

        videoView = rootView.findViewById(ViewIds.player);
        progressBar = rootView.findViewById(ViewIds.progress_bar);

        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);

        videoView.setOnBufferUpdateListener(this);
        videoView.setOnSeekCompletionListener(this);
        videoView.setOnVideoSizedChangedListener(this);

        // The texture view comes from the VideoView's implementation field; the cast below
        // requires that implementation to be an ExoTextureVideoView.
        textureView = videoView.videoViewImpl;

        subView = rootView.findViewById(ViewIds.subText);
        subView.setPlayer(this);

        // The player must be set before attachPlayerListener runs, since that method adds a
        // listener to it.
        player = ((ExoTextureVideoView) textureView).getDelegate().getExoMediaPlayer();

        attachPlayerListener();
    }

    @Override
    public boolean onError(Exception e) {
        e.printStackTrace();

        PlayerError error = PlayerError.GENERAL_ERROR;
        // Only a decoder initialization failure wrapped as the cause is reported as an unsupported
        // codec; every other exception becomes a general error.
        if (e.getCause() instanceof MediaCodecRenderer.DecoderInitializationException) {
            error = PlayerError.UNSUPPORTED_CODEC;
        }
        this.callbacks.onError(error);
        return false;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (!hasVideoSource()) return;
        this.callbacks.onBufferingUpdate(percent);
    }

    @Override
    public void onPrepared() {
        // From here on, isPrepared reports true.
        prepared = true;
        progressBar.setVisibility(GONE);
        this.callbacks.onPrepared();

        // Start is called every time. If playbackStarted is false, the following pause stops both
        // the ticker and the video again.
        this.start();
        if (!playbackStarted) {
            pause();
        }

        audioTracks.clear();
        Map<ExoMedia.RendererType, TrackGroupArray> tracks = videoView.getAvailableTracks();
        if (tracks != null) {
            // Each track group is walked format by format, and every format gets an entry carrying
            // its group index i. For example, group 1 with two audio formats adds two holders,
            // both with index 1. Renderer types other than audio and closed captions are ignored.
            for (ExoMedia.RendererType type : tracks.keySet()) {
                TrackGroupArray item = tracks.get(type);
                for (int i = 0; i < item.length; i++) {
                    TrackGroup trackGroup = item.get(i);
                    for (int index = 0; index < trackGroup.length; index++) {
                        if (type == ExoMedia.RendererType.AUDIO) {
                            audioTracks.add(new MediaHolder(i, trackGroup.getFormat(index)));
                        } else if (type == ExoMedia.RendererType.CLOSED_CAPTION) {
                            subTracks.add(new MediaParams(i, trackGroup.getFormat(index)));
                        }
                    }
                }
            }
        }
        this.videoView.setRendererEnabled(ExoMedia.RendererType.AUDIO, true);
        this.videoView.setRendererEnabled(ExoMedia.RendererType.CLOSED_CAPTION, true);
    }

    @Override
    public void onCompletion() {
        this.callbacks.onCompletion();
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        // Width and height are passed on as a Point; the pixel aspect ratio is dropped.
        this.callbacks.onSizeChanged(new Point(width, height));
    }
}
