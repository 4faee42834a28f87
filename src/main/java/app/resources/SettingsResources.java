/*
 * Gives three settings names fixed int values that ascend by two in declaration order.
 */
package app.resources;

public final class SettingsResources {

    public static final int settings_floatingwindow = 2131951620;
    public static final int settings_gestures = 2131951622;
    public static final int settings_player = 2131951624;
}
