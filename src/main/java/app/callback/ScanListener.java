package app.callback;

import app.error.ErrorType;
import app.model.MediaCollection;

/*
 * A listener that receives the collected media or an error.
 */
public interface ScanListener {
    /**
     * Receives everything the scan collected.
     */
    void onScanComplete(MediaCollection songs);

    /**
     * Receives the kind of error instead of a result.
     */
    void onError(ErrorType error);
}
