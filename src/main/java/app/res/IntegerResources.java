/*
 * Holds named int constants. Six are compile-time constants that callers inline.
 * deep_search_default, hide_toolbar_on_scrolling_default and lock_screen_wallpaper_default are
 * blank finals, set once in the static block and read at run time.
 */
package app.res;

public final class IntegerResources {

    public static final int config_materialPreferenceIconSpaceReserved = 2131034115;
    public static final int mtrl_btn_textappearance_all_caps = 2131034133;
    public static final int deep_search_default;
    public static final int hide_toolbar_on_scrolling_default;
    public static final int lock_screen_wallpaper_default;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int status = 2131034139;

    static {
        // The assignment order differs from the declaration order without effect, since none of
        // the three reads another.
        lock_screen_wallpaper_default = 2131034132;
        hide_toolbar_on_scrolling_default = 2131034130;
        deep_search_default = 2131034116;
    }
}
