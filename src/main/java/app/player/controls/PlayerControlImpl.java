/*
 * Applies gesture results to the video activity: window brightness, music-stream volume, seek
 * position, pinch zoom, and toggling controls or playback. onGestureStart snapshots the current
 * brightness, volume and playback position. onBrightness, onVolume and onSeek then add their
 * percent or seconds offsets to those snapshots, so each call sets an absolute value relative to
 * where the gesture began. While the activity's controls are locked, every action except tap and
 * gesture start/end is refused and the lock button is shown instead. onGestureEnd saves a changed
 * brightness to preferences.
 */
package app.player.controls;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.resources.Drawables;
import app.resources.DimenIds;
import app.player.control.PlayerControls;
import app.player.gesture.GestureTouchHandler;
import app.media.ui.TimeUtils;
import database.PlayerSettings;
import in.sybetia.vidplayer.Activity.BaseVideoActivity;

public class PlayerControlImpl implements PlayerControls {

    /**
     * Created in the constructor with this object as its callback; resetZoom also uses it to clear
     * the pinch base scale.
     */
    public GestureTouchHandler gestureHandler;
    private BaseVideoActivity activity;
    private PlayerSettings settings;

    /**
     * Stream maximum multiplied by the volume boost factor, so volume offsets and clamping use the
     * boosted range.
     */
    private int maxVolume = 0;
    /**
     * Playback position in ms captured at gesture start; seek offsets are added to it.
     */
    private int savedPosition = 0;
    private int targetVolume = 0;
    private boolean brightnessChanged = false;

    /**
     * Stream volume at gesture start; it is also read once in the constructor.
     */
    public int initialVolume = 0;

    //Brightness values
    private Window window;
    private WindowManager.LayoutParams windowParams;
    /**
     * Window brightness captured at gesture start, used as the base for brightness offsets.
     */
    private float savedBrightness;
    private int volumeBoost;
    private int minBrightness;

    public PlayerControlImpl(Context context) {
        // The context must be a BaseVideoActivity; any other type fails this cast.
        this.activity = (BaseVideoActivity)context;
        this.settings=new PlayerSettings(context);
        volumeBoost= activity.getResources().getInteger(DimenIds.player_volume_boost_scale);
        minBrightness= activity.getResources().getInteger(DimenIds.player_min_brightness_percentage_allowed);
        window = activity.getWindow();
        windowParams = window.getAttributes();
        initialVolume= activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume= activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*volumeBoost;
        // Loads the saved brightness into the shared layout params, which onBrightness later hands
        // to the window through setAttributes.
        windowParams.screenBrightness = activity.preferences.getPlayerBrightness();
        this.gestureHandler = new GestureTouchHandler(activity, this);
    }

    /**
     * When controls are locked, shows the lock button, restarts its hide timer and returns true so
     * the caller abandons its action.
     */
    private boolean showLockButtonIfLocked() {
        if (activity.controlsLocked) {
            activity.viewHolder.lockButton.setVisibility(View.VISIBLE);
            activity.controlsHider.restartHideLockButton();
            return true;
        }
        return false;
    }
    public void attachTouch(View view){
        if(settings.isGesturesEnabled())
            view.setOnTouchListener(this.gestureHandler);
        else{
            // With gestures disabled, only a finger lift triggers onTap, and every event is
            // consumed.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(motionEvent.getAction()==MotionEvent.ACTION_UP)
                        onTap();
                    return true;
                }
            });
        }

    }

    @Override
    public void onTap() {
        activity.windowController.toggleControls();
    }

    @Override
    public void onPlayPause() {
        if (showLockButtonIfLocked()) return;
        activity.playbackController.togglePlayback();
        // After the toggle, the play icon shows only while the video is paused and is hidden while
        // it plays.
        activity.viewHolder.notification.levelIcon.setImageResource(Drawables.play_normal_white);

        activity.viewHolder.notification.levelIcon.setVisibility(activity.videoView.isPlaying()? View.GONE: View.VISIBLE);
    }

    @Override
    public void onGestureEnd() {
        activity.controlsHider.scheduleHideLevelIndicator();
        if (brightnessChanged) {
            brightnessChanged = false;
            // Only a positive brightness is saved, because WindowManager.LayoutParams uses a
            // negative value to mean the system default.
            if (windowParams.screenBrightness > 0) {
                activity.preferences.setPlayerBrightness(windowParams.screenBrightness);
            }

        }

    }

    /**
     * reset player zoom
     */
    public void resetZoom() {
        activity.videoView.getVideoView().setScaleX(1);
        activity.videoView.getVideoView().setScaleY(1);
        // Also resets the pinch base, so the next pinch starts from scale 1 instead of the old
        // zoom.
        gestureHandler.resetPinch();
    }

    @Override
    public void onBrightness(int percent) {
        if (showLockButtonIfLocked()) return;

        brightnessChanged = true;
        // Example: a saved brightness of 0.5 and percent 20 give 0.7, shown as 70 with the middle
        // brightness icon.
        float newBrightness = savedBrightness + ((float)percent / 100);

        //Fix bounds
        if (newBrightness > 1) {
            newBrightness = 1;
        } else if (newBrightness < ((float)minBrightness / 100)) {
            // Values below the minimum percentage are raised to it; for example, 10 gives 0.1.
            // This also catches a negative saved brightness.
            newBrightness = (float)minBrightness / 100;
        }

        windowParams.screenBrightness = newBrightness;
        // The new brightness takes effect on the window only when the modified params are pushed
        // back here.
        window.setAttributes(windowParams);

        activity.viewHolder.notification.levelText.setText((int) (newBrightness * 100) + "");

        if (newBrightness >= 0.8f) {
            activity.viewHolder.notification.levelIcon.setImageResource(Drawables.brightness2);
        } else if (newBrightness >= 0.1f && newBrightness < 0.8f) {
            activity.viewHolder.notification.levelIcon.setImageResource(Drawables.brightness1);
        } else {
            activity.viewHolder.notification.levelIcon.setImageResource(Drawables.brightness0);
        }
    }

    @Override
    public void onGestureStart() {
        // Taken on every touch down, so each new gesture measures from the values current at that
        // moment.
        savedBrightness = windowParams.screenBrightness;
        initialVolume= activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        savedPosition = activity.videoView.getCurrentPosition();
        activity.windowController.updateLevelIndicator(true);
        activity.controlsHider.cancelHideLevelIndicator();
    }

    @Override
    public void onZoom(float currentZoom) {
        if (showLockButtonIfLocked()) return;
        // Scales the inner video view on both axes; resetZoom puts both back to 1.
        activity.videoView.getVideoView().setScaleX(currentZoom);
        activity.videoView.getVideoView().setScaleY(currentZoom);
        activity.viewHolder.notification.levelText.setText(Integer.toString((int) (currentZoom * 100)) + "%");
        activity.viewHolder.notification.levelIcon.setImageResource(Drawables.zoom_v);
    }

    @Override
    public void onVolume(int percent) {
        if (showLockButtonIfLocked()) return;
        // Uses integer math. Initial 5, max 15 and percent 20 give 5 + 300/100 = 8, which shows
        // the middle icon because 4.5 <= 8 < 10.5.
        targetVolume =initialVolume+(percent *maxVolume)/100;
        if (targetVolume > maxVolume) {
            targetVolume = maxVolume;
        } else if (targetVolume < 0) {
            targetVolume = 0;
        }
        // Flags of 0 mean no system volume panel or sound accompanies the change.
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume,0);
        activity.viewHolder.notification.levelText.setText((targetVolume)+"");

        if(targetVolume>=0.7*maxVolume)
            activity.viewHolder.notification.levelIcon.setImageResource(Drawables.volume2);
        else if(targetVolume>=0.3*maxVolume&&targetVolume<0.7*maxVolume)
            activity.viewHolder.notification.levelIcon.setImageResource(Drawables.volume1);
        else
            activity.viewHolder.notification.levelIcon.setImageResource(Drawables.volume0);
        // A volume of zero replaces whichever icon was chosen above with the muted icon.
        if(targetVolume==0)
            activity.viewHolder.notification.levelIcon.setImageResource(Drawables.volume_no);

    }

    @Override
    public void onSeek(long timeSeconds) {
        if (showLockButtonIfLocked()) return;
        // Gesture seconds become ms. A saved 30000 with -40 gives -10000, which is clamped to 0;
        // results above the duration are clamped to it.
        int finalPosition = savedPosition + (int) (timeSeconds * 1000);
        if (finalPosition < 0) {
            finalPosition = 0;
        }
        if (finalPosition > activity.videoView.getDuration()) {
            finalPosition = activity.videoView.getDuration();
        }

        activity.videoView.seekTo(finalPosition);
        activity.viewHolder.dashboard.seekBar.setProgress(finalPosition);
        // The icon is hidden, so the level indicator shows only the target time text.
        activity.viewHolder.notification.levelIcon.setVisibility(View.GONE);

        // formatDuration receives whole seconds, truncated from ms.
        activity.viewHolder.notification.levelText.setText(TimeUtils.formatDuration(finalPosition/1000));
    }


}
