package app.listeners;

/**
 * Told by FileActions when a file action is over, so the list leaves selection mode.
 */
public interface FileActionCallback {
    void onChanged();
}
