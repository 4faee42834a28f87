/*
 * Polls a PlayerControls every 100 ms on a Handler loop and forwards the position to a
 * PlayerListener. start posts the first tick, each tick re-posts itself, and stop removes the
 * pending one. The no-argument Handler binds to the constructing thread's Looper, so ticks run on
 * that thread.
 */
package player.progress;

import android.os.Handler;

import player.api.PlayerControls;
import player.api.PlayerListener;

public class ProgressTicker {

    private Handler handler;
    private PlayerListener listener;
    private PlayerControls player;

    private Runnable tickTask =  new Runnable() {
        @Override
        public void run() {
            if (handler != null && listener != null && player.isPrepared()) {
                int position = player.getCurrentPosition();
                int dur = player.getDuration();
                // Caps any overshoot: position 5200 with duration 5000 reports 5000.
                if (position > dur) {
                    position = dur;
                }
                listener.onPositionChanged((long) position);
            }
            // Re-posts even when the player is not prepared, so polling goes on until stop.
            handler.postDelayed(this, 100);
        }
    };

    public ProgressTicker(PlayerListener listener, PlayerControls player) {
        this.listener = listener;
        this.player = player;
        handler = new Handler();
    }

    public void stop() {
        handler.removeCallbacks(tickTask);
    }

    public void start() {
        handler.post(tickTask);
    }


}
