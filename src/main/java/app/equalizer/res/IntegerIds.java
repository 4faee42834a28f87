/*
 * Holds a table of named public int constants and has no methods, so callers simply read a field
 * by name. Most fields are compile-time constants, while six are blank finals that get their
 * values in the static block. Fields are declared in name order, and their values rise along that
 * order.
 */
package app.equalizer.res;

/**
 * Utility class to contain IDs of resources
 */
public final class IntegerIds {

    /**
     * A field with an initializer in its declaration, like this one, is a constant variable, so
     * javac copies its value into each class that reads it; after a value here changes, those
     * callers must be recompiled before they see it.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361794;
    public static final int bottom_sheet_slide_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int config_tooltipAnimTime = 2131361797;
    public static final int design_snackbar_text_max_lines = 2131361798;
    public static final int design_tab_indicator_anim_duration_ms = 2131361799;
    public static final int floating_window_dashboard_dismiss_interval_time = 2131361800;
    public static final int floating_window_dashboard_dismiss_max_time = 2131361801;
    public static final int floating_window_dashboard_dismiss_min_time = 2131361802;
    /**
     * Blank final with no initializer: Java rejects the class unless the static block assigns it
     * exactly once, and because it is not a constant it cannot be used as a switch case label.
     */
    public static final int floating_window_default_dashboard_dismiss_time;
    public static final int floating_window_default_double_tap_interval;
    public static final int floating_window_double_tap_interval_time = 2131361805;
    public static final int floating_window_double_tap_max_time = 2131361806;
    public static final int floating_window_double_tap_min_time = 2131361807;
    public static final int floating_window_forward_rewind_interval_time = 2131361808;
    public static final int floating_window_forward_rewind_max_time = 2131361809;
    public static final int floating_window_forward_rewind_min_time = 2131361810;
    public static final int floating_window_forward_rewind_time_default;
    public static final int floating_window_min_window_size;
    public static final int floating_window_open_delay = 2131361813;
    public static final int floating_window_skip_dismiss_time;
    public static final int floating_window_touch_margin;
    public static final int google_play_services_version = 2131361830;
    public static final int hide_password_duration = 2131361835;
    public static final int mtrl_btn_anim_delay_ms = 2131361837;
    public static final int mtrl_btn_anim_duration_ms = 2131361838;
    public static final int mtrl_chip_anim_duration = 2131361839;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361840;
    public static final int show_password_duration = 2131361861;
    public static final int status_bar_notification_info_maxnum = 2131361862;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each value here fits the ascending sequence at its field's declared position, e.g.
        // 2131361803 falls between 2131361802 and 2131361805 above.
        floating_window_default_dashboard_dismiss_time = 2131361803;
        floating_window_default_double_tap_interval = 2131361804;
        floating_window_forward_rewind_time_default = 2131361811;
        floating_window_min_window_size = 2131361812;
        floating_window_skip_dismiss_time = 2131361814;
        floating_window_touch_margin = 2131361815;
    }
}
