package audio.loading;

import android.content.Context;
import android.os.Handler;

import in.sybetia.audioplayer.Helper.storage.AudioPreferences;

/**
 * Polls AudioPreferences on the handler's thread and calls CompletionListener once the now-playing
 * list is no longer being saved.
 */
public class PlaybackWatcher {

    private Handler handler;
    private AudioPreferences playerState;
    private CompletionListener listener;
    private Runnable poller;

    public PlaybackWatcher(Context context, CompletionListener listener) {
        // Handler() binds to the looper of the constructing thread, so polling and onFinished run
        // there.
        handler = new Handler();
        this.listener = listener;
        playerState = new AudioPreferences(context);
    }

    public void stop() {
        handler.removeCallbacks(poller);
        poller = null;
        // Nulling the handler makes a poller that is already running stop re-posting itself,
        // because run checks for it.
        handler = null;
    }

    public void start() {
        // A stopped watcher gets a new handler, on the looper of the thread that starts it.
        if (handler == null)
            handler = new Handler();
        // polls every 100 ms until the now playing list is no longer being saved
        poller = new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    if (!playerState.isNowPlayingListSaving()) {
                        if (listener != null) {
                            listener.onFinished();
                        }
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 100);
                    }
                }
            }
        };
        handler.post(poller);
    }

    public interface CompletionListener {
        void onFinished();
    }
}
