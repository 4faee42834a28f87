/*
 * Counts headset hook and play/pause button presses and reports them after a short pause. Each
 * key-down raises a static counter, and the first press of a burst schedules a task 500 ms later.
 * That task sends the count as the "clickCount" extra of a local "mediabuttonlistener" broadcast
 * and then resets the counter.
 */
package in.sybetia.vidplayer.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class HeadsetHookReceiver extends BroadcastReceiver {
    /**
     * Static, so presses seen by different receiver instances add to the same count until the
     * delayed task resets it.
     */
    static int clickCount = 0;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }

        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK ||
                keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {

            if (action == KeyEvent.ACTION_DOWN) {
                clickCount++;
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        // Within the 500 ms window after the first press, each further press adds
                        // one, so a double press reports 2. The counter is reset to 0 whether or
                        // not a broadcast is sent.
                        if (localBroadcastManager == null) {
                            localBroadcastManager = LocalBroadcastManager.getInstance(context);

                            Intent btn = new Intent("mediabuttonlistener");
                            btn.putExtra("clickCount", clickCount);
                            localBroadcastManager.sendBroadcast(btn);
                        }
                        clickCount = 0;
                    }
                };

                // Only the first press schedules the report; later presses within the delay just add to the count
                if (clickCount == 1) {
                    handler.postDelayed(r, 500);
                }
            }

        }
    }
}
