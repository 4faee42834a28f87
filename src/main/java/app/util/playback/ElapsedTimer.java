package app.util.playback;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Tracks elapsed time, scaled by a speed, and reports it to the listener at a specific interval.
 */
public class ElapsedTimer {
    protected volatile boolean running = false;

    protected int intervalMs = 33;

    protected Handler handler;
    protected HandlerThread thread;

    protected ElapsedTickRunnable tickRunnable = new ElapsedTickRunnable();
    protected ElapsedListener listener;

    protected long baseTime = 0;
    protected long elapsed = 0;
    /**
     * Elapsed time from earlier runs. getElapsed and the listener add it to the current run.
     */
    protected long pausedElapsed = 0;
    protected float speed = 1.0f;

    /**
     * Create a new instance using the main thread.
     */
    public ElapsedTimer() {
        this(true);
    }

    /**
     * Create a new instance.
     * @param useMain <b>TRUE</b> to use main thread, <b>FALSE</b> will use background thread.
     */
    public ElapsedTimer(boolean useMain) {
        // FALSE leaves handler null until start makes a background thread's handler.
        if(useMain) {
            handler = new Handler();
        }
    }

    /**
     * Set the speed of the elapsed time.
     * @param speed The speed of the elapsed timer. 2.0 == x2, .5f == x.5f.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isRunning() {
        return running;
    }

    public long getElapsed() {
        return elapsed + pausedElapsed;
    }

    /**
     * Begin counting from now and reporting the elapsed time at every interval.
     */
    public void start() {
        if(!running) {
            running = true;

            // Without the main thread's handler, each start runs the ticks on a new HandlerThread.
            if(handler == null || thread != null) {
                thread = new HandlerThread("ElapsedTimer_HandlerThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }

            baseTime = System.currentTimeMillis();
            tickRunnable.lastTime = -1;
            tickRunnable.schedule();
        }
    }

    /**
     * Stop all further update requests.
     */
    public void stop() {
        // Guard so a second stop can't add the same run to pausedElapsed twice.
        if(!isRunning()) return;

        // Pending ticks are removed first, so no tick adds to elapsed after it has been moved into
        // pausedElapsed.
        handler.removeCallbacksAndMessages(null);
        if(thread != null) thread.quit();

        // Example: 1500 ms this run plus 2000 paused gives pausedElapsed 3500 and elapsed 0.
        pausedElapsed += elapsed;

        running = false;
        elapsed = 0;
    }

    protected class ElapsedTickRunnable implements Runnable {
        protected long lastTick = 0;
        protected long lastTime = -1;

        public void schedule() {
            handler.postDelayed(tickRunnable, intervalMs);
        }

        @Override
        public void run() {
            if (lastTime == -1) {
                lastTime = baseTime;
            }

            lastTick = System.currentTimeMillis();
            // Wall-clock delta scaled by speed. At 2.0, 40 ms adds 80. The cast truncates each
            // step: 33 ms at 0.5 adds 16.
            elapsed = (long) (elapsed + (lastTick - lastTime) * speed);
            lastTime = lastTick;

            // Rescheduled before notifying, so a listener that calls stop removes the tick just
            // posted.
            if (running) schedule();
            if (listener != null) listener.onElapsedChanged(elapsed + pausedElapsed);
        }
    }

    /**
     * Listener that is called after every interval.
     */
    public interface ElapsedListener {
        void onElapsedChanged(long elapsedTime);
    }
}
