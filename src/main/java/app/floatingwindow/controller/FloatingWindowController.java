/*
 * Plays a video in a small window added directly to the WindowManager and runs its playback and
 * controls. loadIntent must run before create: it reads the url, position, speed, audio track and
 * boost options from the launching intent, starts FloatingWindowService and stores this object in
 * its static controller field. create builds the window and player, and touch listeners then call
 * back through ControlsListener and LayoutListener to move, resize, toggle controls and seek. Once
 * the player is prepared, playback resumes at the saved position after a short delay; completion
 * or the full-screen button returns the position to the launching intent and stops the service.
 */
package app.floatingwindow.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.audio.AudioEffects;
import app.equalizer.storage.SettingsStore;
import app.res.dimen.Dimen;
import app.equalizer.res.DrawableIds;
import com.extraplayer.extraplayer.R;
import app.equalizer.res.ViewIds;
import app.floatingwindow.listeners.ControlsListener;
import app.floatingwindow.listeners.LayoutListener;
import app.floatingwindow.listeners.LifecycleListener;
import app.overlay.DragTouchListener;
import app.overlay.EdgeResizeTouchListener;
import app.overlay.PlayerViews;
import player.api.PlayerListener;
import player.error.PlayerError;
import player.model.MediaHolder;

import in.sybetia.floatingwindow.Service.FloatingWindowService;

import java.io.File;
import java.util.ArrayList;

public class FloatingWindowController implements LifecycleListener, View.OnClickListener, ControlsListener, LayoutListener {
    private Context context;
    private FloatingWindowSettings settings;
    /**
     * openFullScreen adds extras to this same object and starts it as an activity.
     */
    private Intent intent;
    private WindowManager windowManager;
    private LayoutInflater inflater;
    private PlayerViews binding;
    private FrameLayout overlayView;
    private WindowManager.LayoutParams layoutParams;
    private ControlsAutoHider controlsHider;
    private String videoUrl;
    /**
     * Stays -1 when the intent has no id extra, and is passed on unchanged in the ids list.
     */
    private int videoId;
    private float playbackSpeed;
    private int seekPosition;
    /**
     * Zero means no audio track is selected when the player is prepared.
     */
    private int audioTrackIndex;
    /**
     * Passed to LoudnessEnhancer.setTargetGain, which takes millibels.
     */
    private int audioBoostMax;
    private boolean audioBoostEnabled;
    // Number of pending forward (positive) or rewind (negative) double-tap steps
    private int seekOffset;
    private LoudnessEnhancer loudnessEnhancer;

    /**
     * Two contexts are used: contextForSystem supplies the WindowManager, while ctx inflates views
     * and reads settings and resources.
     */
    public FloatingWindowController(Context contextForSystem, Context ctx, Intent playerIntent) {
        this.context = ctx;
        this.settings = new FloatingWindowSettings(ctx);
        this.intent = playerIntent;
        windowManager = (WindowManager) contextForSystem.getSystemService(Context.WINDOW_SERVICE);
        inflater = LayoutInflater.from(ctx);
    }

    /**
     * The button's checked state chooses the action, and pausing also cancels the HUD hide, so the
     * controls stay on screen while paused.
     */
    private void togglePlayPause() {
        if (binding.playPauseButton.isChecked()) {
            resumePlayback();
        } else {
            pausePlayback();
        }
    }

    private void applyFitCenter() {
        binding.player.getVideoView().setScaleType(com.devbrackets.android.exomedia.core.video.scale.ScaleType.FIT_CENTER);
    }

    private void applyAudioBoost() {
        // LoudnessEnhancer exists from KitKat (API 19), so older devices skip the boost.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        try {
            // Releasing the previous enhancer first keeps at most one bound to the session.
            if (loudnessEnhancer != null) loudnessEnhancer.release();
            loudnessEnhancer = new LoudnessEnhancer(binding.player.getAudioSessionId());
            // Gain is in millibels, so the default of 1000 raises loudness by 10 dB.
            loudnessEnhancer.setTargetGain(audioBoostMax);
            loudnessEnhancer.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored effects and boost are exclusive: the boost applies only when SettingsStore reports
     * effects disabled.
     */
    private void startAudioEffects() {
        SettingsStore store = new SettingsStore(context);
        if (store.isEnabled()) {
            // AudioEffects lives on the service singleton and is built only once; later calls keep
            // the existing one, tied to the session id it was created with.
            // FloatingWindowService.instance must already be set when this runs.
            if (FloatingWindowService.instance.audioEffects == null) {
                FloatingWindowService s = FloatingWindowService.instance;
                s.audioEffects = new AudioEffects(context, binding.player.getAudioSessionId());
                s.audioEffects.applySettings();
            }
        } else if (audioBoostEnabled) {
            applyAudioBoost();
        }
    }

    private void stopFloatingService() {
        try {
            context.stopService(new Intent(context, FloatingWindowService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openFullScreen() {
        // The current position replaces the seek extra, so full screen resumes where this window
        // stopped.
        intent.putExtra("seek", binding.player.getCurrentPosition());
        intent.putExtra("audio_track_index", audioTrackIndex);
        intent.putExtra("came_from_floating_window", true);
        ArrayList<Integer> idList = new ArrayList<>();
        idList.add(videoId);
        // ids carries a single-element list holding videoId.
        intent.putExtra("ids", idList);
        stopFloatingService();
        context.startActivity(intent);
    }

    private void setupPlayer() {
        binding.player.setCallbacks(new PlayerListener() {
            @Override public void onPrepared() { onPlayerReady(); }
            // Reaching the end also hands playback back to the full-screen player and stops the
            // service.
            @Override public void onCompletion() { openFullScreen(); }
            @Override public void onBuffering() { binding.loadingBar.setVisibility(View.VISIBLE); }
            @Override public void onReady() { binding.loadingBar.setVisibility(View.GONE); }
            @Override public void onPositionChanged(long position) { }
            @Override public void onError(PlayerError error) { }
            @Override public void onSizeChanged(Point point) { }
            @Override public void onBufferingUpdate(int percent) { }
        });
        // The source may be a local file path or a remote URL
        File file = new File(videoUrl);
        // A path that does not exist on disk, such as an http URL, is parsed as a URI instead;
        // videoUrl must be non-null, because new File(null) throws NullPointerException.
        if (file.exists()) {
            binding.player.setSource(Uri.fromFile(file));
        } else {
            binding.player.setSource(Uri.parse(videoUrl));
        }
    }

    private void onPlayerReady() {
        applyFitCenter();
        binding.playPauseButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.fullScreenButton.setOnClickListener(this);
        binding.progressBar.setMax(binding.player.getDuration());
        // Position, speed, playback and effects are applied 200 ms after the player reports
        // onPrepared, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.player.seekTo(seekPosition);
                binding.player.setPlaybackSpeed(playbackSpeed);
                resumePlayback();
                startAudioEffects();
            }
        }, 200);
        // Index 0 is the default and skips selection; any other index is wrapped in a MediaHolder
        // with a null second argument.
        if (audioTrackIndex != 0) {
            MediaHolder holder = new MediaHolder(audioTrackIndex, null);
            binding.player.selectAudioTrack(holder);
        }
    }

    private void pausePlayback() {
        binding.player.pause();
        controlsHider.cancelHide();
    }

    private void resumePlayback() {
        binding.player.start();
        controlsHider.resetHide();
    }

    /**
     * While paused the HUD is forced visible; while playing each call flips it, and only the
     * showing case restarts the hide countdown.
     */
    private void refreshControls() {
        boolean playing = binding.player.isPlaying();
        if (!playing) {
            binding.hud.setVisibility(View.VISIBLE);
            binding.playPauseButton.setVisibility(View.VISIBLE);
        } else {
            int vis = binding.hud.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
            binding.hud.setVisibility(vis);
            binding.playPauseButton.setVisibility(vis);
            if (vis == View.VISIBLE) controlsHider.resetHide();
        }
    }

    @Override
    public void applySeek() {
        // destroy sets the player to null, so this check turns a later call into a no-op.
        if (binding != null && binding.player != null) {
            // Example: a forward/rewind time of 10 and a seekOffset of 3 give a delta of 30000;
            // from position 5000 the target of 35000 is clamped to a 20000 duration. With a
            // seekOffset of -2 the target of -15000 is clamped to 0.
            int delta = settings.getForwardRewindTime() * 1000 * seekOffset;
            int tempPos = binding.player.getCurrentPosition() + delta;
            if (tempPos >= binding.player.getDuration()) {
                tempPos = binding.player.getDuration();
            } else if (tempPos < 0) {
                tempPos = 0;
            }
            // Clearing seekOffset before the seek starts the next double-tap run from zero, and
            // resetSeekHint then schedules the hint's removal.
            seekOffset = 0;
            binding.player.seekTo(tempPos);
            controlsHider.resetSeekHint();
        }
    }

    @Override
    public void destroy() {
        // Teardown order is pause, stop, release, then drop the reference so that applySeek sees
        // null; the window is removed afterwards and the boost is released last.
        binding.player.pause();
        binding.player.stopPlayback();
        binding.player.release();
        binding.player = null;
        windowManager.removeView(overlayView);
        if (loudnessEnhancer != null) loudnessEnhancer.release();
    }

    @Override
    public void create() {
        // The WindowManager holds this FrameLayout wrapper, and moveTo, updateLayout and destroy
        // all act on it.
        overlayView = new FrameLayout(context);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        overlayView.setLayoutParams(fl);
        View view = inflater.inflate(R.layout.floating_window, overlayView, false);
        overlayView.addView(view);
        // FLAG_NOT_FOCUSABLE leaves key input with the window behind, and TRANSLUCENT allows a
        // transparent background.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.width = context.getResources().getDimensionPixelOffset(Dimen._250dp);
        layoutParams.height = context.getResources().getDimensionPixelOffset(Dimen._150dp);
        layoutParams.x = 0;
        layoutParams.y = 0;
        // Top-left gravity makes x and y offsets from the top-left corner, which is how moveTo
        // positions the window.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        windowManager.addView(overlayView, layoutParams);
        // Views are bound only after addView; binding and controlsHider must exist before
        // setupPlayer, whose callbacks use both.
        binding = new PlayerViews(view);
        controlsHider = new ControlsAutoHider(context, binding);
        setupPlayer();
        DragTouchListener dragListener = new DragTouchListener(context, layoutParams, this, overlayView);
        binding.touchpad.setOnTouchListener(dragListener);
        // When resizing is off the HUD gets no resize listener and its border background is
        // cleared.
        if (settings.isResizable()) {
            binding.hud.setOnTouchListener(new EdgeResizeTouchListener(context, overlayView, layoutParams, this));
        } else {
            binding.hud.setBackgroundResource(0);
        }
    }

    @Override
    public void stepForward() {
        // Steps count only while the HUD is hidden and the gesture setting is on; each one adds
        // one and shows the running total, so three steps at 10 show +30 sec.
        if (binding.hud.getVisibility() != View.VISIBLE && settings.isDoubleTapGesture()) {
            seekOffset++;
            showSeekHint(seekOffset * settings.getForwardRewindTime());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.close) stopFloatingService();
        if (view.getId() == ViewIds.play_pause) togglePlayPause();
        if (view.getId() == ViewIds.fullScreen) openFullScreen();
    }

    @Override
    public void stepBackward() {
        // This mirrors stepForward, so two steps at 10 show -20 sec.
        if (binding.hud.getVisibility() != View.VISIBLE && settings.isDoubleTapGesture()) {
            seekOffset--;
            showSeekHint(seekOffset * settings.getForwardRewindTime());
        }
    }

    /**
     * Each missing extra falls back to a default: id -1, speed 1.0, seek 0, track 0, boost 1000
     * and boost off.
     */
    public void loadIntent(Intent i) {
        videoUrl = i.getStringExtra("url");
        videoId = i.getIntExtra("id", -1);
        // Speed arrives as a double extra and is narrowed to float.
        playbackSpeed = (float) i.getDoubleExtra("speed", 1.0);
        seekPosition = i.getIntExtra("seek", 0);
        audioTrackIndex = i.getIntExtra("audio_track_index", 0);
        audioBoostMax = i.getIntExtra("audio_boost_max", 1000);
        audioBoostEnabled = i.getBooleanExtra("audio_boost_enabled", false);
        context.startService(new Intent(context, FloatingWindowService.class));
        FloatingWindowService.controller = this;
    }

    @Override
    public void showBorders() {
        // Restores the normal border and restarts the hide countdown; highlightBorders cancels
        // that countdown instead, so the HUD cannot vanish while highlighted.
        binding.hud.setBackgroundResource(DrawableIds.resizable_borders);
        controlsHider.resetHide();
    }

    @Override
    public void highlightBorders() {
        binding.hud.setBackgroundResource(DrawableIds.resizable_borders_highlighted);
        controlsHider.cancelHide();
    }

    @Override
    public void moveTo(float x, float y) {
        // Float coordinates are truncated to whole pixels.
        layoutParams.x = (int) x;
        layoutParams.y = (int) y;
        windowManager.updateViewLayout(overlayView, layoutParams);
    }

    @Override
    public void toggleControls() {
        refreshControls();
    }

    @Override
    public void updateLayout(WindowManager.LayoutParams newLayoutParams) {
        windowManager.updateViewLayout(overlayView, newLayoutParams);
        // The scale type is applied again after each size change, so the video refits the new
        // bounds.
        applyFitCenter();
    }

    private void showSeekHint(int seconds) {
        // Showing the hint schedules no removal; only applySeek does that, through resetSeekHint.
        binding.skipText.setVisibility(View.VISIBLE);
        // Non-negative values get a plus sign: 20 shows +20 sec, -10 shows -10 sec and 0 shows +0
        // sec.
        String prefix = seconds >= 0 ? "+" : "";
        binding.skipText.setText(prefix + Integer.toString(seconds) + " sec");
    }
}
