package in.sybetia.vidplayer.asyncsubtitles;

/**
 * Simple container class for exception in the opensubtitles API.
 *
 */
public class OpenSubtitlesException extends Exception {
    public OpenSubtitlesException() {
        super();
    }

    public OpenSubtitlesException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying exception as the cause so its stack trace is preserved.
     */
    public OpenSubtitlesException(String message, Throwable cause) {
        super(message, cause);
    }
}
