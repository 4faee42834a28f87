package app.player.controls;

import android.os.Handler;
import android.view.View;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;

/**
 * Each hide action is a single Runnable instance, so removeCallbacks can cancel exactly that
 * pending hide.
 */
public class ControlsAutoHider {

    private Runnable hideTopBarTask;
    private Runnable hideBottomBarTask;
    private Runnable hideVolumeTask;
    private Handler handler;
    private BaseVideoActivity activity;

    public ControlsAutoHider(BaseVideoActivity activity){
        this.handler = new Handler();
        this.activity = activity;

        this.hideTopBarTask = new Runnable() {
            @Override
            public void run() {
                activity.orientationHelper.setControlsVisible(false);
            }
        };

        this.hideBottomBarTask = new Runnable() {
            @Override
            public void run() {
                activity.viewHolder.lockButton.setVisibility(View.GONE);
            }
        };

        this.hideVolumeTask = new Runnable() {
            @Override
            public void run() {
                activity.orientationHelper.updateLevelIndicator(false);
            }
        };
    }

    private void scheduleHideTopBar() {
        handler.postDelayed(hideTopBarTask, activity.preferences.getDashboardDismissTime());
    }

    private void scheduleHideBottomBar() {
        handler.postDelayed(hideBottomBarTask, activity.preferences.getDashboardDismissTime());
    }

    public void cancelHideVolume(){
        handler.removeCallbacks(hideVolumeTask);
    }

    public void cancelHideBottomBar(){
        handler.removeCallbacks(hideBottomBarTask);
    }

    /**
     * Cancelling first restarts the timer, so repeated calls never stack several hides.
     */
    public void showControls(){
        cancelHideTopBar();
        scheduleHideTopBar();
    }

    /**
     * Restarts the bottom bar timer; the bar hides after the dashboard dismiss time, not at once.
     */
    public void hideBottomBarNow(){
        cancelHideBottomBar();
        scheduleHideBottomBar();
    }

    /**
     * Does not cancel first. An earlier pending hide stays queued unless cancelHideVolume is
     * called.
     */
    public void scheduleHideVolume(){
        handler.postDelayed(hideVolumeTask, activity.preferences.getNotificationDismissTime());
    }

    public void cancelHideTopBar(){
        handler.removeCallbacks(hideTopBarTask);
    }
}
