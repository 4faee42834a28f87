package app.listeners;

/**
 * Told by DeleteTask when it is done; hasFailure is true when any file could not be deleted.
 */
public interface DeleteListener {
    void onDeleteFinished(boolean hasFailure);
}
