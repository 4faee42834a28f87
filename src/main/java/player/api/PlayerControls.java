/*
 * The read side of a player that ProgressTicker polls for readiness, position and duration.
 */
package player.api;

public interface PlayerControls {
    boolean isPrepared();

    int getCurrentPosition();

    int getDuration();
}
