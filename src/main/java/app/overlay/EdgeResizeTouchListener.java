package app.overlay;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.equalizer.res.IntegerIds;
import app.floatingwindow.listeners.LayoutListener;

/**
 * Allow user to resize the layout by touching its edges ( sides ).
 * Touch area and minimum size are read from integer resources.
 */
public class EdgeResizeTouchListener implements View.OnTouchListener {

  float rawX = 0;
  float rawY = 0;
  int viewX = 0;
  int viewY = 0;
  private LayoutListener windowController;
  /** Minimum window width and height. */
  private int minSize;
  /**
   * The width of the active touching area around the edges of the view.
   */
  private int touchMargin;
  private View targetView;
  private WindowManager.LayoutParams params = null;
  private Edge edge = null;
  private boolean resizing = false;

  public EdgeResizeTouchListener(Context context,
      View targetView,
                                 WindowManager.LayoutParams lp,
      LayoutListener layoutListener) {
    minSize = context.getResources().getInteger(IntegerIds.floating_window_min_window_size);
    touchMargin = context.getResources().getInteger(IntegerIds.floating_window_touch_margin);
    this.targetView = targetView;
    params = lp;
    this.windowController = layoutListener;

  }

  private void resizeWindow() {
    // Returns before setting resizing, so a move outside every handle lets the next move try
    // detection again.
    if (edge == null) return;
    resizing = true;
    windowController.highlightBorders();
    switch (edge) {
      case RIGHT:
        // Width is the pointer x minus the view's screen left. Example: viewX 100, rawX 400 gives
        // 300. abs keeps the size positive when the pointer crosses the opposite side.
        params.width = Math.abs((int)(rawX - viewX));
        break;
      case BOTTOM:
        params.height = Math.abs((int)(rawY - viewY));
        break;
      case LEFT:
        // Right edge stays where it was: width is the view's screen right minus the pointer x, and
        // x moves by what the width loses. Example: viewX 100, width 300, rawX 150 gives 250.
        params.x += params.width;
        params.width = Math.abs((int)((viewX + targetView.getWidth()) - rawX));
        params.x -= Math.max(params.width, minSize);
        break;
      case TOP:
        params.y += params.height;
        params.height = Math.abs((int)((viewY + targetView.getHeight()) - rawY));
        params.y -= Math.max(params.height, minSize);
        break;
    }

    //check for minimum window size
    if (params.width < minSize) params.width = minSize;
    // Both sizes are clamped on every call, even when one edge is dragged. A negative MATCH_PARENT
    // or WRAP_CONTENT is also below minSize and is replaced by it.
    if (params.height < minSize) params.height = minSize;
    windowController.updateLayout(params);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        break;
      case MotionEvent.ACTION_MOVE:
        rawX = event.getRawX();
        rawY = event.getRawY();
        Pair<Integer, Integer> viewLocation = getScreenLocation(v);
        viewX = viewLocation.first;
        viewY = viewLocation.second;
        // The edge is fixed by the first move that hits a handle and is kept until ACTION_UP
        // clears resizing.
        if (!resizing) edge = detectEdge(rawX, rawY);
        resizeWindow();
        break;
      case MotionEvent.ACTION_UP:
        resizing = false;
        windowController.showBorders();
        break;
    }
    // Returning false depends on the view consuming ACTION_DOWN itself. Otherwise MOVE and UP
    // never reach this listener.
    return false;
  }

  /**
   * Each handle is a band about 2*touchMargin wide at the middle of one side. It is unbounded
   * outward, and the first match in left, right, top, bottom order wins. Example: view 400x300 at
   * (0,0), margin 40: LEFT when x<40 and 110<y<190.
   */
  private Edge detectEdge(float x, float y) {

    //check for left edge
    if (x < viewX + touchMargin &&
        y > viewY + targetView.getHeight() / 2 - touchMargin &&
        y < viewY + targetView.getHeight() / 2 + touchMargin) {
      return Edge.LEFT;
    }

    //check for right edge
    if (x > viewX + targetView.getWidth() - touchMargin &&
        y > viewY + targetView.getHeight() / 2 - touchMargin &&
        y < viewY + targetView.getHeight() / 2 + touchMargin) {
      return Edge.RIGHT;
    }

    //check for top edge
    if (x > viewX + targetView.getWidth() / 2 - touchMargin &&
        x < viewX + targetView.getWidth() / 2 + touchMargin &&
        y < viewY + touchMargin) {
      return Edge.TOP;
    }

    //check for bottom edge
    if (x > viewX + targetView.getWidth() / 2 - touchMargin &&
        x < viewX + targetView.getWidth() / 2 + touchMargin &&
        y > viewY + targetView.getHeight() - touchMargin) {
      return Edge.BOTTOM;
    }

    //no edge touched
    return null;
  }

  private Pair<Integer, Integer> getScreenLocation(View view) {
    int[] location = new int[2];
    // Screen coordinates match getRawX/getRawY, so both sides of every comparison use one frame.
    view.getLocationOnScreen(location);
    int x = location[0];
    int y = location[1];
    return new Pair<Integer, Integer>(x, y);
  }

  //edges of the view that can be dragged to resize it
  public enum Edge {
    RIGHT, LEFT, TOP, BOTTOM;
  }
}
