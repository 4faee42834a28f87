package app.player.control;

public interface VisibilityListener {

    /**
     * Receives the new visibility flag after it changes.
     */
    void onVisibilityChanged(boolean visibility);
}
