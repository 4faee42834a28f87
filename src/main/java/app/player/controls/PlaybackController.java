package app.player.controls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import app.resources.DimenIds;
import app.resources.Drawables;
import app.resources.StringResources;
import app.player.gesture.AudioFocusHandler;
import app.media.ui.UiUtils;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;

/**
 * Drives play, pause, reset and release for one BaseVideoActivity and saves the playback position
 * to history. The noisy receiver stays registered only while playing.
 */
public class PlaybackController {

    private AudioFocusHandler audioFocusHandler;
    private LoudnessEnhancer loudnessEnhancer;
    private BaseVideoActivity activity;
    private TextViewStyler textStyler;
    /**
     * Guards both directions: registering twice would add a duplicate registration, and
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    private boolean receiverRegistered = false;
    /**
     * Set on completion so that reset and release do not overwrite the position already zeroed for
     * the finished video.
     */
    private boolean playbackEnded = false;

    public PlaybackController(BaseVideoActivity activity) {
        this.activity = activity;
        this.textStyler = new TextViewStyler(activity);
        this.audioFocusHandler = new AudioFocusHandler(this, activity.audioManager);
    }

    /**
     * ACTION_AUDIO_BECOMING_NOISY fires when output falls back to the speaker, e.g. headphones
     * unplugged. It pauses only if playback is running.
     */
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())){
                if (activity.videoView.isPlaying()){
                    pausePlayback();
                }
            }
        }
    };

    private void registerNoisyReceiver() {
        if (!receiverRegistered) {
            // Registered on the application context, so it outlives the activity unless
            // unregistered; release() does that.
            activity.getApplicationContext().registerReceiver(noisyReceiver,
                    new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            receiverRegistered = true;
        }
    }

    private void unregisterNoisyReceiver() {
        if (receiverRegistered) {
            activity.getApplicationContext().unregisterReceiver(noisyReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * The receiver is dropped, and the video view's pause() stops its position ticker, so nothing
     * keeps ticking while paused.
     */
    public void pausePlayback() {
        activity.videoView.pause();
        unregisterNoisyReceiver();
        activity.viewHolder.dashboard.playButton.setImageResource(Drawables.play);

        activity.mediaSessionController.setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
    }

    public void startPlayback() {
        // The video view's start() starts its position ticker too.
        activity.videoView.start();
        // Focus is requested before the noisy receiver is registered, once playback has been
        // started.
        audioFocusHandler.requestFocus();
        registerNoisyReceiver();
        activity.viewHolder.dashboard.playButton.setImageResource(Drawables.pause);

        activity.mediaSessionController.setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
    }

    /**
     * Saves the current position unless playback ended, then stops the player and
     * drops its media and subtitles. playbackEnded is cleared even when videoView is null.
     */
    public void resetPlayback() {
        if (activity.videoView != null) {
            activity.viewHolder.progressBar.setVisibility(View.VISIBLE);
            if (activity.currentVideo != null && !playbackEnded) {
                activity.currentVideo.setLastPlayedPosition(activity.videoView.getCurrentPosition());
                activity.videoDatabase.upsertVideo(activity.currentVideo);
            }
            activity.videoView.stopPlayback();
            activity.videoView.reset();
            activity.videoView.clearSubtitles();
        }
        playbackEnded = false;
    }

    public void togglePlayback() {
        if (activity.videoView.isPlaying()) {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    public void onPlaybackCompleted() {
        // Set before the isPrepared check, so later saves are skipped even when that check fails.
        playbackEnded = true;
        if (activity.videoView.isPrepared()){
            // Position 0 is stored so the finished video reopens from the start.
            activity.currentVideo.setLastPlayedPosition(0);
            activity.videoDatabase.upsertVideo(activity.currentVideo);
            pausePlayback();
            activity.viewHolder.dashboard.seekBar.setProgress(activity.viewHolder.dashboard.seekBar.getMax());
            // If there is no next video to play, the screen closes.
            if (!activity.playNext()){
                activity.finish();
            }
        }
    }

    /**
     * Called once the video is prepared. It fills the seek bar, stamps the last played time and
     * restores the speed stored on the video.
     */
    public void savePlaybackState() {
        activity.setupSeekBar();
        activity.currentVideo.setLastPlayedTime(System.currentTimeMillis());
        // The duration is stored only while it is still 0, so it is captured once
        // per video.
        if (activity.currentVideo.getDuration() == 0) {
            UiUtils.logError("Saving video duration "+ activity.videoView.getDuration());
            activity.currentVideo.setDuration(activity.videoView.getDuration());
        }
        activity.videoDatabase.upsertVideo(activity.currentVideo);
        if (activity.preferences.isKeepHistory() && activity.currentVideo.getId() != -1) {
            UiUtils.logError("History id = "+activity.videoDatabase.addHistory(activity.currentVideo.getId()));
        }
        activity.viewHolder.progressBar.setVisibility(View.GONE);
        textStyler.styleAndRefresh(activity.videoView.getSubView());
        activity.videoView.setPlaybackSpeed((float) activity.currentVideo.getPlaybackSpeed());
    }
    /**
     * Teardown order: effect, focus, receiver, position save, then stop and release the player. Afterwards
     * videoView is null. resetPlayback checks for that; the other playback methods do not.
     */
    public void release() {
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
        }
        audioFocusHandler.abandonFocus();
        unregisterNoisyReceiver();

        // Save playback progress
        if (!playbackEnded) {
            activity.currentVideo.setLastPlayedPosition(activity.videoView.getCurrentPosition());
            activity.videoDatabase.upsertVideo(activity.currentVideo);
        }
        activity.videoView.stopPlayback();
        activity.videoView.release();
        activity.videoView = null;
    }

    public void setVolumeBoost(boolean shouldEnableBoost, boolean showFeedbackToast) {
        // LoudnessEnhancer exists only from API 19 (KitKat), so older devices get neither the
        // effect nor a toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        try {
            // With the flag true, only the preference and toast change, and the existing enhancer
            // is toggled. With it false, any earlier enhancer is released and a new one is built
            // on the current audio session.
            if (showFeedbackToast) {
                activity.preferences.setAudioBoost(shouldEnableBoost);
                if (shouldEnableBoost) {
                    UiUtils.showToast(activity, activity.getString(StringResources.msg_boost_on));
                } else {
                    UiUtils.showToast(activity, activity.getString(StringResources.msg_boost_off));
                }
            } else {
                if (loudnessEnhancer != null) {
                    loudnessEnhancer.release();
                }
                loudnessEnhancer = new LoudnessEnhancer(activity.videoView.getAudioSessionId());
                // setTargetGain takes millibels.
                loudnessEnhancer.setTargetGain(activity.getResources().getInteger(DimenIds.player_max_audio_boost));
            }
            loudnessEnhancer.setEnabled(shouldEnableBoost);
        } catch (Exception e) {
            e.printStackTrace();
            if (showFeedbackToast) {
                UiUtils.showToast(activity, activity.getString(StringResources.loudness_feature_not_supported));
            }
        }
    }
}
