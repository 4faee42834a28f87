/*
 * Holds one int resource id, which must match the app's built resources.
 */
package app.equalizer.res;

public final class PrefRes {
    public static final int settings_floatingwindow = 2131951620;
}
