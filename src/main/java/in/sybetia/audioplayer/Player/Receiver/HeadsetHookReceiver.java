/*
 * Counts headset-hook and play/pause key presses from media button broadcasts and, after a delay
 * taken from AudioPreferences, runs the action that the preferences assign to one, two or three
 * presses on the running PlayerService. The static clickCount is shared between broadcasts. Only
 * the first press posts the delayed task, which reads the count when it fires and then resets it
 * to zero. Broadcasts are ignored while PlayerService.instance is null.
 */
package in.sybetia.audioplayer.Player.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import com.crashlytics.android.Crashlytics;

import app.media.AppLog;

import in.sybetia.audioplayer.Helper.storage.AudioPreferences;
import in.sybetia.audioplayer.Player.PlayerService;

public class HeadsetHookReceiver extends BroadcastReceiver {
    /**
     * Static so that presses arriving in separate onReceive calls add to one count; only the
     * delayed task resets it to zero.
     */
    static int clickCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) && PlayerService.instance != null) {
            final AudioPreferences prefs = new AudioPreferences(context);
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event == null) {
                return;
            }
            int action = event.getAction();
            int keyCode = event.getKeyCode();

            if ((keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent
                    .KEYCODE_MEDIA_PLAY_PAUSE)
                    && action == KeyEvent.ACTION_DOWN) {
                // Only ACTION_DOWN is counted, so a press and its matching up event add one, not
                // two.
                clickCount++;

                // The first press schedules handling of the whole press sequence after the configured delay
                Handler h = new Handler();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        // Counts above three match no case, so four quick presses dispatch nothing
                        // but still reset the count.
                        switch (clickCount) {
                            case 1:
                                dispatchAction(prefs.getHeadsetHookOneClick());
                                break;
                            case 2:
                                dispatchAction(prefs.getHeadsetHookTwoClick());
                                break;
                            case 3:
                                dispatchAction(prefs.getHeadsetHookThreeClick());
                                break;
                        }
                        clickCount = 0;
                    }
                };
                // Later presses inside the delay only raise the count; with a 500 ms delay and two
                // presses, the task sees 2 and dispatches the two-click action.
                if (clickCount == 1) {
                    h.postDelayed(r, prefs.getHeadsetHookDelay());
                }
            }
        }
    }

    /**
     * Action codes come from the preferences: 0 calls setPlaying with the current playing state, 1
     * calls playNext and 2 calls playPrevious; any other code does nothing. If the service has
     * gone away by the time the delay ends, the state is logged to Crashlytics instead.
     */
    private void dispatchAction(int action) {
        AppLog.log("Action " + action);
        PlayerService service = PlayerService.instance;
        if (service == null) {
            Crashlytics.log("Headset hook receiver crash");
            if (PlayerService.instance != null) {
                Crashlytics.setBool("Instance = null", false);
                Crashlytics.setBool("Service running", PlayerService.instance.active);
            } else {
                Crashlytics.setBool("Instance = null", true);
                Crashlytics.setString("Service running", "Cant tell service is null");
            }
            return;
        }
        switch (action) {
            case 0:
                service.setPlaying(service.isPlaying());
                break;
            case 1:
                service.playNext();
                break;
            case 2:
                service.playPrevious();
                break;
        }
    }
}
