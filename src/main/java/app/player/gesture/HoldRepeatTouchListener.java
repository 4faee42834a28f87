/*
 * Repeats onHoldTick while a view is held down. The first tick fires as soon as the finger lands,
 * then one follows every holdWaitMs from resources until the finger lifts or the touch is
 * cancelled. Subclasses supply onHoldTick, which always receives null as its view.
 */
package app.player.gesture;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.resources.DimenIds;

public abstract class HoldRepeatTouchListener implements View.OnTouchListener {

    private Handler handler;
    private int holdWaitMs;
    private Runnable holdRunnable=new Runnable() {
        @Override
        public void run() {
            onHoldTick(null);
            handler.postDelayed(this,holdWaitMs);
        }
    };

    protected HoldRepeatTouchListener(Context context) {
        this.holdWaitMs=context.getResources().getInteger(DimenIds.subtitles_sync_hold_wait);
        this.handler=new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            // Removing the callback first prevents a second repeating chain if a down arrives
            // while one is already running.
            handler.removeCallbacks(holdRunnable);
            handler.post(holdRunnable);
        }
        else if(event.getAction()==MotionEvent.ACTION_UP||event.getAction()==MotionEvent.ACTION_CANCEL){
            handler.removeCallbacks(holdRunnable);
        }
        // Every event is consumed, so the view's own touch and click handling does not run.
        return true;
    }

    public abstract void onHoldTick(View view);
}
