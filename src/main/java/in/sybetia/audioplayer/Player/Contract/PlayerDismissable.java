/*
 * Contract for an object that can be dismissed with one call.
 */
package in.sybetia.audioplayer.Player.Contract;

public interface PlayerDismissable {
    void dismiss();
}
