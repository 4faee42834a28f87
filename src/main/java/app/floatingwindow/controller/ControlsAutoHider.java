/*
 * Hides the player's HUD and play/pause button, and separately the seek hint, after delays, using
 * one Handler that takes both hide tasks. Callers restart a countdown with resetHide or
 * resetSeekHint, each of which cancels any pending run before posting again.
 */
package app.floatingwindow.controller;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.equalizer.res.IntegerIds;
import app.overlay.PlayerViews;

public class ControlsAutoHider {
    private Context context;
    private FloatingWindowSettings settings;
    private Runnable hideControlsTask;
    private Runnable hideSeekHintTask;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the tasks run there and
     * that thread must have a Looper.
     */
    private Handler handler = new Handler();

    public ControlsAutoHider(Context ctx, PlayerViews binding) {
        this.context = ctx;
        this.settings = new FloatingWindowSettings(ctx);
        hideControlsTask = new Runnable() {
            @Override
            public void run() {
                binding.hud.setVisibility(View.INVISIBLE);
                binding.playPauseButton.setVisibility(View.INVISIBLE);
            }
        };
        hideSeekHintTask = new Runnable() {
            @Override
            public void run() {
                binding.skipText.setVisibility(View.GONE);
            }
        };
    }

    private void cancelSeekHintHide() {
        handler.removeCallbacks(hideSeekHintTask);
    }

    private void scheduleSeekHintHide() {
        handler.postDelayed(hideSeekHintTask,
                context.getResources().getInteger(IntegerIds.floating_window_skip_dismiss_time));
    }

    public void cancelHide() {
        handler.removeCallbacks(hideControlsTask);
    }

    /**
     * Cancelling first keeps a single pending hide; without it an older post would still fire
     * early.
     */
    public void resetHide() {
        cancelHide();
        scheduleHide();
    }

    public void resetSeekHint() {
        cancelSeekHintHide();
        scheduleSeekHintHide();
    }

    public void scheduleHide() {
        handler.postDelayed(hideControlsTask, settings.getDashboardDismissTime());
    }
}
