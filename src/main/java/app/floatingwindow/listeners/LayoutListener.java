/*
 * Callbacks for resizing the window and drawing its border states.
 */
package app.floatingwindow.listeners;

import android.view.WindowManager;

public interface LayoutListener {
    void updateLayout(WindowManager.LayoutParams layoutParams);
    void showBorders();
    void highlightBorders();
}
