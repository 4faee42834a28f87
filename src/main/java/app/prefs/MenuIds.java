package app.prefs;

// Menu resource ids.
public final class MenuIds {

    /**
     * Packed as 0x7F0D000D, which is package 0x7F, type byte 0x0D and entry 13.
     */
    public static final int settings_menu = 2131558413;
}
