/*
 * Error kinds delivered to PlayerListener.onError, one enum constant per call.
 */
package player.error;

public enum PlayerError {
    GENERAL_ERROR, FILE_NOT_FOUND, UNSUPPORTED_CODEC,
}
