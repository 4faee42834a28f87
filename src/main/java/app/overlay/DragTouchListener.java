package app.overlay;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.floatingwindow.controller.FloatingWindowSettings;
import app.floatingwindow.listeners.ControlsListener;

/**
 * Touch listener to move window around
 * using touch events
 */
public class DragTouchListener implements View.OnTouchListener {

  private ControlsListener controller;
  private float targetX;
  private float targetY;
  private float lastX;
  private float lastY;
  private float downX;
  private float downY;
  private FloatingWindowSettings touchSettings;
  private WindowManager.LayoutParams params;

  //single taps are delayed so that a second tap can seek instead of toggling the controls
  private Handler handler = new Handler();
  private Runnable pendingTap = new Runnable() {
    @Override
    public void run() {
      // A tap arriving while another was pending sets doubleTapped, so the delayed run seeks
      // instead of toggling.
      if (tapPending && !doubleTapped) {
        controller.toggleControls();
      }
      if (doubleTapped) {
        controller.applySeek();
      }
      tapPending = false;
    }
  };
  private boolean tapPending = false;
  private boolean doubleTapped = false;

  public DragTouchListener(Context context,
                           WindowManager.LayoutParams params,
      ControlsListener controller,
                           FrameLayout touchpad) {
    this.touchSettings = new FloatingWindowSettings(context);
    this.controller = controller;
    this.params = params;
    this.lastX = params.x;
    this.lastY = params.y;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getRawX();
        downY = event.getRawY();
        // A resize by the left or top edge moves the window too, so each drag starts where it is.
        lastX = targetX = params.x;
        lastY = targetY = params.y;
        break;
      case MotionEvent.ACTION_MOVE:
        //move threshold
        float delX = event.getRawX() - downX;
        float delY = event.getRawY() - downY;
        // Motion within 20 px of the down point is not a drag. Example: lastX 100, down at 500,
        // move to 530 moves the window to 130.
        if (Math.abs(delX) > 20 || Math.abs(delY) > 20) {
          targetX = lastX + delX;
          targetY = lastY + delY;
          controller.moveTo(targetX, targetY);
        } else {
          // Snapping back to last makes ACTION_UP see this gesture as a tap.
          targetX = lastX;
          targetY = lastY;
        }
        break;
      case MotionEvent.ACTION_UP:
        if (targetX == lastX && targetY == lastY) {
          if (tapPending) {
            // Compares a screen x with the window's x plus half its current width. Example:
            // targetX 100, width 400: a tap left of 300 steps backward.
            if (event.getRawX() < targetX + params.width / 2) {
              controller.stepBackward();
            } else {
              controller.stepForward();
            }
            doubleTapped = true;
          } else {
            doubleTapped = false;
          }
          tapPending = true;
          // Only one pending run exists, and each tap restarts the wait.
          handler.removeCallbacks(pendingTap);
          handler.postDelayed(pendingTap, touchSettings.isDoubleTapGesture() ?
              touchSettings.getDoubleTapInterval() : 0L);
        }
        // After every UP, last equals target, so a later tap with no MOVE still counts as a tap.
        lastX = targetX;
        lastY = targetY;
        break;
    }
    return false;
  }
}
