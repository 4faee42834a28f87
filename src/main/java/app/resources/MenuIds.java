/*
 * Holds menu ids as int constants; only player_menu is assigned in the static block, as
 * 2131558411, which is 0x7f0d000b.
 */
package app.resources;

public final class MenuIds {
    public static final int player_menu;
    public static final int settings_menu = 0x7f0d000d;

    public static final int equalizer_menu = 0x7f0d0000;

    public static final int menu_manage_presets = 0x7f0d0008;

    static {
        player_menu = 2131558411;
    }
}
