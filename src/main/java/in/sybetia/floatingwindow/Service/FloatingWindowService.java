/*
 * Background service that keeps one static reference to itself while alive. It forwards each start
 * and its destruction to a shared static lifecycle controller, which must be assigned before the
 * service starts.
 */
package in.sybetia.floatingwindow.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.audio.AudioEffects;
import app.floatingwindow.listeners.LifecycleListener;

public class FloatingWindowService extends Service {

    public AudioEffects audioEffects;

    public static LifecycleListener controller;

    public static FloatingWindowService instance;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        controller.destroy();
        instance = null;
        if (audioEffects != null) {
            audioEffects.release();
            audioEffects = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        controller.create();
        // START_NOT_STICKY means the system does not recreate the service after killing its
        // process until it is started again.
        return START_NOT_STICKY;
    }
}
