/*
 * Runs a caller-supplied condition on its own thread, first immediately and then after each
 * one-second sleep, until the condition returns false.
 */
package app.monetization;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Re-evaluates the condition once a second and stops as soon as it returns false.
 */

public final class PollingThread extends Thread {

    private final Function0<Boolean> condition;
    private boolean running;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PollingThread(Function0<Boolean> condition) {
        super();
        Intrinsics.checkNotNullParameter(condition, "_function");
        this.condition = condition;
        this.running = true;
    }

    public void run() {
        while (this.running) {
            Log.e(PollingThread.class.getSimpleName(), "Running: " + this.running);
            try {
                // The result is stored before sleeping, so after a false return the loop still
                // sleeps one second before ending.
                this.running = condition.invoke();

                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt only prints the trace; the loop continues with the last stored
                // result.
                e.printStackTrace();
            }
        }
    }
}
