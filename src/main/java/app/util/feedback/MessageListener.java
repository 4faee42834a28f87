/*
 * Callback pair for handing error and info message text to a listener.
 */
package app.util.feedback;

public interface MessageListener {
    void onError(String message);
    void onInfo(String message);
}
