/*
 * Shared base for the video player screens. onCreate builds the common layout, inflates the
 * subclass layout from getLayoutId into the content container, binds the control listeners and
 * creates the window, gesture, media-session, auto-hide, menu, playback and subtitle helpers, each
 * constructed with this activity. Subclasses must assign videoView, which setupSeekBar,
 * handleResize and the scale controller depend on. They must also implement playNext and
 * playPrevious, which the next and previous buttons call. The options menu caches its items in
 * fields so that orientation changes and stream detection can toggle them later, and the lifecycle
 * callbacks pause or release playback and close picture-in-picture sessions.
 */
package in.sybetia.vidplayer.Activity;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

import app.monetization.AdManager;
import app.audio.AudioEffects;
import app.equalizer.storage.SettingsStore;
import app.media.MediaItem;
import com.extraplayer.extraplayer.R;
import app.resources.MenuIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.player.controls.ControlsAutoHider;
import app.player.controls.MediaSessionController;
import app.player.controls.PlaybackController;
import app.player.controls.PlayerMenu;
import app.player.controls.PlayerControlImpl;
import app.player.controls.SubtitleFileLoader;
import app.player.controls.VideoScaleController;
import app.player.controls.WindowController;
import database.PlayerSettings;
import database.VideoDatabase;
import app.media.ui.TimeUtils;
import app.media.ui.UiUtils;
import app.media.player.views.PlayerViews;

import in.sybetia.colorify.Colorify;
import in.sybetia.videoview.Views.ExoMediaVideoView;

public abstract class BaseVideoActivity extends AppCompatActivity
        implements View.OnClickListener {
    public PlayerViews viewHolder;
    public VideoDatabase videoDatabase;
    public ExoMediaVideoView videoView;
    public MediaSessionController mediaSessionController;
    /**
     * Read by onBackPressed: when it is true and the matching preference is on, Back is swallowed.
     */
    public boolean controlsLocked = false;
    public WindowController windowController;
    public PlaybackController playbackController;
    public SubtitleFileLoader subtitleManager;
    public PlayerControlImpl gestureControls;
    public MediaItem currentVideo;
    public VideoScaleController scaleController;
    public AudioEffects equalizer;
    public ControlsAutoHider controlsHider;
    /**
     * Position in the subclass playlist, moved by playNext and playPrevious.
     */
    public int currentIndex;
    public AudioManager audioManager;
    /**
     * Drives updateMenuVisibility: streams show the download item and hide the subtitles item, and
     * local files do the opposite.
     */
    public boolean isStream = false;
    /**
     * The menu item fields stay null until onCreateOptionsMenu runs, so updateMenuVisibility and
     * onConfigurationChanged check them for null before use.
     */
    public MenuItem subtitlesItem;
    public MenuItem downloadItem;
    public MenuItem audioTracksItem;
    public MenuItem boostOnItem;
    public MenuItem boostOffItem;
    public PlayerSettings preferences;
    /**
     * Set by onPictureInPictureModeChanged and read in onStop.
     */
    private boolean inPictureInPicture = false;
    /**
     * Created in onPostCreate and passed to AdManager from onDestroy.
     */
    private InterstitialAd interstitialAd;
    private PlayerMenu menuHandler;

    /**
     * Does nothing until onPostCreate has created the ad; otherwise asks the shared AdManager
     * instance to show it.
     */
    public void releaseInterstitial(){
        if (interstitialAd!=null) {
            AdManager.Companion.getInstance().showAd(interstitialAd);
        }
    }

    /**
     * Uses the video's own aspect ratio unless the height is zero or width divided by height falls
     * outside about 0.42 to 2.38, the range picture-in-picture accepts; in those cases 16:9 is
     * used. For example, 1920x800 gives 2.4 and falls back to 16:9, while 1280x720 keeps 1280:720.
     * scaleController must already exist.
     */
    public void enterPictureInPicture() {
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        Point size = scaleController.getVideoSize();
        Rational rational = new Rational(size.x, size.y);
        if (size.y!=0) {
            float ratio = (float) size.x / (float) size.y;
            if (ratio <= 0.42 || ratio >= 2.38) { //Rational limit
                rational = new Rational(16, 9);
            }
        } else {
            rational = new Rational(16, 9);
        }
        builder.setAspectRatio(rational).build();
        enterPictureInPictureMode(builder.build());
    }

    /**
     * Acts only once both items are cached, and always shows exactly one of the two, based on
     * isStream.
     */
    protected void updateMenuVisibility() {
        if (downloadItem!=null && subtitlesItem!=null) {
            downloadItem.setVisible(isStream);
            subtitlesItem.setVisible(!isStream);
        }
    }

    /**
     * Creates the scale controller if neither this method nor setupSeekBar has done so yet, then
     * records the size. A tall video while sensor-landscape is requested, or a wide one while
     * sensor-portrait is requested, toggles the orientation; other requested orientations never
     * trigger a toggle.
     */
    protected void handleResize(Point size) {
        if (scaleController==null) scaleController = new VideoScaleController(this, videoView);
        scaleController.setVideoSize(size);

        // Rotate back when the requested orientation no longer fits the video
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE && scaleController.isTall()
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT && !scaleController.isTall())
            windowController.toggleOrientation();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On Marshmallow and later, the result for request code 10004 only rechecks the overlay
        // permission and shows a toast if it is still missing; all other results are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 10004) {
            if (!Settings.canDrawOverlays(this)) {
                UiUtils.showToast(this, getString(StringResources.permission_required));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored only while the controls are locked and the disable-when-locked
        // preference is set; otherwise the default handling runs.
        if (controlsLocked && preferences.isDisableBackButtonWhenLocked()) return;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Dispatches the control views bound in onCreate by their id, and unknown ids do nothing.
        // The full-screen button needs scaleController to already exist.
        int id = v.getId();
        if (id == ViewIds.rotate) {
            windowController.toggleOrientation();
        } else if (id == ViewIds.lock) {
            windowController.setLocked(true);
        } else if (id == ViewIds.unlock) {
            windowController.setLocked(false);
        } else if (id == ViewIds.play) {
            playbackController.togglePlayback();
        } else if (id == ViewIds.next) {
            playNext();
        } else if (id == ViewIds.prev) {
            playPrevious();
        } else if (id == ViewIds.fullScreen) {
            scaleController.cycleScaleMode();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation changes the screen size, so the gesture handler rereads it for later touch
        // math.
        if (gestureControls!=null) gestureControls.gestureHandler.readScreenSize(this);
        if (scaleController != null) {
            // Posting with a 20 ms delay makes the scale mode be reapplied after this
            // configuration change has been handled, not during it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scaleController.applyScaleMode();
                }
            }, 20);
        }
        // Portrait moves the subtitle and audio-track items into the overflow, and landscape lets
        // them sit in the toolbar when there is room. Exceptions here are only printed.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                if (subtitlesItem != null) {
                    subtitlesItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                }
                if (audioTracksItem != null) {
                    audioTracksItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                if (subtitlesItem != null) {
                    subtitlesItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
                if (audioTracksItem != null) {
                    audioTracksItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Runs on every configuration change, before the superclass handling.
        windowController.adjustForNavigationBar();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Layout of the concrete screen; onCreate inflates it into viewHolder.content.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: windowController is created before setupFullscreen, which runs before
        // setContentView. PlayerViews is built from the inflated content before listeners are
        // bound and before attachTouch uses its touchpad.
        super.onCreate(savedInstanceState);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        preferences = new PlayerSettings(this);
        videoDatabase = new VideoDatabase(this);
        windowController = new WindowController(this);
        Colorify.applyTheme(this);
        windowController.setupFullscreen();
        setContentView(R.layout.video_activity);
        viewHolder = new PlayerViews(findViewById(android.R.id.content));
        viewHolder.setupToolbar(this);
        // Inflated without a parent and then added, so layout params on the subclass root are not
        // applied from XML.
        viewHolder.content.addView(LayoutInflater.from(this).inflate(getLayoutId(), null, false));
        viewHolder.bindListeners(this);

        gestureControls = new PlayerControlImpl(this);
        mediaSessionController = new MediaSessionController(this);
        controlsHider = new ControlsAutoHider(this);
        menuHandler = new PlayerMenu(this);
        playbackController = new PlaybackController(this);
        subtitleManager = new SubtitleFileLoader(this);
        gestureControls.attachTouch(viewHolder.touchpad);
        windowController.setControlsVisible(true);
        windowController.adjustForNavigationBar();
    }

    /**
     * Returns false when there is no previous item; the index rules belong to the subclass.
     */
    public abstract boolean playPrevious();

    public abstract boolean playNext();

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(MenuIds.player_menu, menu);
        // With the equalizer setting on, the equalizer item shows and the boost item is hidden.
        // With it off, the reverse applies, except that boost is also hidden below KitKat.
        boolean isEqualizerEnabled = new SettingsStore(this).isEnabled();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            menu.findItem(ViewIds.float_window).setVisible(false);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || isEqualizerEnabled)
            menu.findItem(ViewIds.action_boost).setVisible(false);

        menu.findItem(ViewIds.action_equalizer).setVisible(isEqualizerEnabled);
        subtitlesItem = menu.findItem(ViewIds.action_subtitles);
        downloadItem = menu.findItem(ViewIds.action_download);
        audioTracksItem = menu.findItem(ViewIds.action_audiotracks);
        boostOffItem = menu.findItem(ViewIds.boost_off);
        boostOnItem = menu.findItem(ViewIds.boost_on);
        // The saved boost preference decides which of the two boost items starts checked.
        if (preferences.isAudioBoostEnabled()) {
            boostOnItem.setChecked(true);
        } else {
            boostOffItem.setChecked(true);
        }
        // Also run here because isStream may already have been set before the menu existed, when
        // updateMenuVisibility had nothing to update.
        updateMenuVisibility();
        return true;
    }

    @Override
    protected void onDestroy() {
        UiUtils.logError("On Destroy");
        // Playback is released only if a video was ever assigned. The equalizer is nulled after
        // release so that a second pass cannot release it again.
        mediaSessionController.release();
        if (currentVideo != null) {
            playbackController.release();
        }
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        super.onDestroy();
        releaseInterstitial();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every id goes to PlayerMenu, but the return value still comes from the default handling.
        menuHandler.onMenuItemSelected(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // With background play off, playback pauses. The exception is Nougat and later while in
        // multi-window or picture-in-picture mode, where the video stays visible and keeps
        // playing.
        if (!preferences.isPlayInBackground()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!isInMultiWindowMode() && !isInPictureInPictureMode()) {
                    playbackController.pausePlayback();
                }
            } else {
                playbackController.pausePlayback();
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // Stored for onStop, which uses it to decide whether to finish.
        inPictureInPicture = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            //Hide the controls in picture-in-picture mode.
            windowController.setControlsVisible(false);
        } else {
            //Restore the full-screen UI.
            windowController.setControlsVisible(true);
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Creates the ad once creation has completed; releaseInterstitial shows it later.
        interstitialAd = AdManager.Companion.getInstance().createInterstitial(this, getString(StringResources.ad_inter));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // On Oreo and later, stopping while in picture-in-picture, such as when the small window
        // is dismissed, finishes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && inPictureInPicture) {
            finish();
        }
    }

    // Prepares the seek bar and time labels for the loaded video.
    public void setupSeekBar() {
        // The end label starts at the full duration, with a "-" prefix when remaining time is
        // shown. Durations are in milliseconds and are divided by 1000 before formatting, so 95000
        // becomes 95 seconds.
        viewHolder.dashboard.endTimeText.setText(new StringBuilder().append(preferences.isShowRemainingTime() ? "-" : "")
                .append(TimeUtils.formatDuration((long) (videoView.getDuration() / 1000))).toString());
        // The range is the duration in milliseconds, so progress values are playback positions in
        // milliseconds.
        viewHolder.dashboard.seekBar.setMax(videoView.getDuration());
        viewHolder.dashboard.seekBar.setProgress(0);
        viewHolder.dashboard.seekBar.removeCallbacks(null);
        viewHolder.dashboard.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (videoView == null) {
                    return;
                }
                // Only user drags seek the video; programmatic updates just refresh the labels.
                if (fromUser) {
                    videoView.seekTo(seekBar.getProgress());
                }
                viewHolder.dashboard.currentTimeText.setText(TimeUtils.formatDuration((long) (videoView.getCurrentPosition() / 1000)));
                if (preferences.isShowRemainingTime()) {
                    // For example, a duration of 600000 and a position of 125000 give 600 - 125 =
                    // 475 seconds. Negative results become 0, and the value is capped at the
                    // duration in seconds.
                    long remaining = videoView.getDuration() / 1000 - videoView.getCurrentPosition() / 1000;
                    if (remaining < 0L) {
                        remaining = 0L;
                    }
                    long shown = remaining > videoView.getDuration() / 1000 ? videoView.getDuration() / 1000 : remaining;
                    viewHolder.dashboard.endTimeText.setText("-" + TimeUtils.formatDuration(shown));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Mute while the user drags the seek bar
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                // Auto-hiding is paused for the drag and restarted in onStopTrackingTouch.
                controlsHider.cancelHideControls();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                controlsHider.restartHideControls();
                // Restores gestureControls.initialVolume, not the volume held before the
                // drag.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, gestureControls.initialVolume, 0);
            }
        });
        // Created here only if handleResize has not already created it.
        if (scaleController == null) {
            scaleController = new VideoScaleController(this, videoView);
        }
    }
}
