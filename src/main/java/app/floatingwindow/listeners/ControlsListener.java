/*
 * Callbacks that touch handlers use to toggle controls, move the window and seek.
 */
package app.floatingwindow.listeners;

public interface ControlsListener {
    void toggleControls();
    void moveTo(float x, float y);
    void applySeek();
    void stepForward();
    void stepBackward();
}
