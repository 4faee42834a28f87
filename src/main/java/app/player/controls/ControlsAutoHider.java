/*
 * Delays the hiding of three player overlays: the controls, the lock button and the level
 * indicator. Each overlay has one prebuilt Runnable, and all three are posted to a single Handler,
 * so removeCallbacks can find and drop exactly that pending task. The restart methods remove and
 * then re-post, which leaves at most one pending hide of that kind and moves its deadline to a
 * fresh delay from now. The controls and the lock button wait the dashboard dismiss time; the
 * level indicator waits the notification dismiss time.
 */
package app.player.controls;

import android.os.Handler;
import android.view.View;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;

public class ControlsAutoHider {

    private Runnable hideControlsTask;
    private Runnable hideLockButtonTask;
    private Runnable hideLevelIndicatorTask;
    private Handler handler;
    private BaseVideoActivity activity;

    public ControlsAutoHider(BaseVideoActivity activity){
        // A Handler built with no Looper binds to the calling thread's looper, so the constructor
        // must run on the UI thread for these tasks to be allowed to touch views.
        this.handler = new Handler();
        this.activity = activity;

        // Each task is built once and reused, because removeCallbacks matches by instance; a new
        // Runnable per post could not be cancelled later.
        this.hideControlsTask = new Runnable() {
            @Override
            public void run() {
                activity.windowController.setControlsVisible(false);
            }
        };

        this.hideLockButtonTask = new Runnable() {
            @Override
            public void run() {
                activity.viewHolder.lockButton.setVisibility(View.GONE);
            }
        };

        this.hideLevelIndicatorTask = new Runnable() {
            @Override
            public void run() {
                activity.windowController.updateLevelIndicator(false);
            }
        };
    }

    private void scheduleHideControls() {
        handler.postDelayed(hideControlsTask, activity.preferences.getDashboardDismissTime());
    }

    private void scheduleHideLockButton() {
        handler.postDelayed(hideLockButtonTask, activity.preferences.getDashboardDismissTime());
    }

    public void cancelHideLevelIndicator(){
        handler.removeCallbacks(hideLevelIndicatorTask);
    }

    public void cancelHideLockButton(){
        handler.removeCallbacks(hideLockButtonTask);
    }

    public void restartHideControls(){
        cancelHideControls();
        scheduleHideControls();
    }

    /**
     * The lock button hides after the dashboard dismiss time.
     */
    public void restartHideLockButton(){
        cancelHideLockButton();
        scheduleHideLockButton();
    }

    /**
     * Does not cancel first. An earlier pending hide stays queued unless cancelHideLevelIndicator
     * is called.
     */
    public void scheduleHideLevelIndicator(){
        handler.postDelayed(hideLevelIndicatorTask, activity.preferences.getNotificationDismissTime());
    }

    public void cancelHideControls(){
        handler.removeCallbacks(hideControlsTask);
    }
}
