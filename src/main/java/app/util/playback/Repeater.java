package app.util.playback;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A simple run and repeat timer/handler class that will call on the listener at a specific interval.
 */
public class Repeater {
    /**
     * Volatile because start/stop write it while the tick reads it on the handler's thread.
     */
    protected volatile boolean running = false;

    /**
     * 33 ms gives about 30 ticks per second.
     */
    protected int intervalMs = 33;

    protected Handler handler;
    protected HandlerThread thread;
    protected boolean useThread = false;

    protected TickRunnable tickRunnable = new TickRunnable();
    protected TickListener listener;

    /**
     * Create a new instance of a repeater that runs on the main thread.
     */
    public Repeater() {
        this(true);
    }

    /**
     * Create a new instance.
     * @param useMain <b>TRUE</b> to use main thread, <b>FALSE</b> will use background thread.
     */
    public Repeater(boolean useMain) {
        if(useMain) {
            // new Handler() binds to the calling thread's looper, so this constructor must run on
            // a looper thread.
            handler = new Handler();
        } else {
            useThread = true;
        }
    }

    /**
     * Set the listener that will receive updates after each interval.
     * @param listener Pass null to stop further updates.
     */
    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    /**
     * Set the interval for the repeater.
     * @param intervalMs The interval in milliseconds for the repeater to wait before running the listener.
     */
    public void setInterval(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    /**
     * Begin running the tick callback at every interval.
     */
    public void start() {
        if(!running) {
            running = true;

            // Each start creates a new HandlerThread and replaces the handler. Until the first
            // start the background variant has no handler.
            if(useThread) {
                thread = new HandlerThread("ExoMedia_Repeater_HandlerThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }

            tickRunnable.schedule();
        }
    }

    /**
     * Stop all further update requests.
     */
    public void stop() {
        // Pending ticks are removed, so a start soon after can't leave two ticks running.
        if(handler != null) handler.removeCallbacks(tickRunnable);
        if(thread != null) thread.quit();
        running = false;
    }

    protected class TickRunnable implements Runnable {
        public void schedule() {
            handler.postDelayed(tickRunnable, intervalMs);
        }

        @Override
        public void run() {
            // The listener runs before the running check, so the last tick still notifies it.
            if(listener != null) listener.onTick();
            if(running) schedule();
        }
    }

    /**
     * Listener that is called after every interval.
     */
    public interface TickListener {
        void onTick();
    }
}
