/*
 * Holds integer resource identifiers as constants. The two fields assigned in the static block are
 * not compile-time constants, so unlike the others they are read at run time rather than copied
 * into the code that uses them.
 */
package app.equalizer.res;

public final class ResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034115;
    public static final int floating_window_default_double_tap_gesture;
    public static final int floating_window_default_resizable;
    public static final int mtrl_btn_textappearance_all_caps = 2131034133;
    public static final int status = 2131034139;

    static {
        floating_window_default_double_tap_gesture = 2131034122;
        floating_window_default_resizable = 2131034123;
    }
}
