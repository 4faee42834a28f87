/*
 * Single-method callback interface whose onTrigger takes no arguments and returns nothing.
 */
package app.player.control;

public interface Trigger {
    void onTrigger();
}
