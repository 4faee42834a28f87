/*
 * Polls PlayerService once a second on a Handler and pushes the current position, capped at the
 * duration, to the attached PlayerView. start posts the task, which then reschedules itself. stop
 * removes any pending run. While the listener is null or the service is not prepared, the task
 * keeps polling but reports nothing.
 */
package in.sybetia.audioplayer.Player.playback;

import android.os.Handler;

import in.sybetia.audioplayer.Player.PlayerService;
import in.sybetia.audioplayer.Player.Contract.PlayerView;

public class ProgressUpdater {
    private PlayerView listener;
    private PlayerService service;
    private Handler handler;
    private Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                if (ProgressUpdater.this.listener != null && service.isPrepared()) {
                    int progress = service.getCurrentPosition();
                    int duration = service.getDuration();
                    // The position is capped at the duration, so a position of 185200 with a
                    // duration of 185000 is reported as 185000.
                    if (progress > duration) {
                        progress = duration;
                    }
                    listener.setProgress(progress);
                }
                // Rescheduling happens even when nothing was reported, so the loop keeps going
                // until stop removes it.
                handler.postDelayed(this, 1000);
            }

        }
    };

    public ProgressUpdater(PlayerView listener, PlayerService service) {
        this.listener = listener;
        this.service = service;
        // A no-argument Handler binds to the constructing thread's Looper, so the updates and
        // setProgress calls run on that thread, which must have a Looper.
        handler = new Handler();
    }

    public void setListener(PlayerView listener) {
        this.listener = listener;
    }

    public void start() {
        handler.post(updateTask);
    }

    public void stop() {
        // removeCallbacks drops every queued run of updateTask, including extra chains started by
        // repeated start calls.
        handler.removeCallbacks(updateTask);
    }
}
