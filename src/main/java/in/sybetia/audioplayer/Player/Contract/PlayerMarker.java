package in.sybetia.audioplayer.Player.Contract;

/**
 * Marker interface without members.
 */

public interface PlayerMarker {
}
