/*
 * Holds named int ids for configuration values such as animation durations, dismiss and double-tap
 * timings, gesture sensitivities and player subtitle settings, with one public static final field
 * per id. Most fields get a hex literal in their declaration. The rest are blank finals that the
 * static block at the end assigns in decimal. All are read the same way by name, but only the
 * literal ones are compile-time constants, so only they can serve as switch case labels or be
 * inlined into other classes when those are compiled.
 */
package app.resources;

/**
 * Class to hold address,
 * generated on application resource reference
 */

public final class DimenIds {
    /**
     * Values rise by one per field from 0x7f0a0000 in declaration order, so the first three fields
     * hold 0x7f0a0000, 0x7f0a0001 and 0x7f0a0002.
     */
    public static final int abc_config_activityDefaultDur = 0x7f0a0000;
    public static final int abc_config_activityShortDur = 0x7f0a0001;
    public static final int app_bar_elevation_anim_duration = 0x7f0a0002;
    public static final int bottom_sheet_slide_duration = 0x7f0a0003;
    public static final int cancel_button_image_alpha = 0x7f0a0004;
    public static final int config_tooltipAnimTime = 0x7f0a0005;
    public static final int design_snackbar_text_max_lines = 0x7f0a0006;
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0007;
    public static final int floating_window_dashboard_dismiss_interval_time = 0x7f0a0008;
    public static final int floating_window_dashboard_dismiss_max_time = 0x7f0a0009;
    public static final int floating_window_dashboard_dismiss_min_time = 0x7f0a000a;
    public static final int floating_window_default_dashboard_dismiss_time = 0x7f0a000b;
    public static final int floating_window_default_double_tap_interval = 0x7f0a000c;
    public static final int floating_window_double_tap_interval_time = 0x7f0a000d;
    public static final int floating_window_double_tap_max_time = 0x7f0a000e;
    public static final int floating_window_double_tap_min_time = 0x7f0a000f;
    public static final int floating_window_forward_rewind_interval_time = 0x7f0a0010;
    public static final int floating_window_forward_rewind_max_time = 0x7f0a0011;
    public static final int floating_window_forward_rewind_min_time = 0x7f0a0012;
    public static final int floating_window_forward_rewind_time_default = 0x7f0a0013;
    public static final int floating_window_min_window_size = 0x7f0a0014;
    public static final int floating_window_open_delay = 0x7f0a0015;
    public static final int floating_window_skip_dismiss_time = 0x7f0a0016;
    public static final int floating_window_touch_margin = 0x7f0a0017;
    /**
     * No initializer here: the static block assigns this blank final 2131361816, which is
     * 0x7f0a0018 and fills the slot between 0x7f0a0017 above and 0x7f0a001a below. Because it is
     * not a constant variable, other classes read it at run time, and that read first runs this
     * class's static initializer.
     */
    public static final int gesture_config_brightness_gessture_sensitivity_default;
    public static final int gesture_config_double_tap_interval_default;
    public static final int gesture_config_double_tap_interval_time = 0x7f0a001a;
    public static final int gesture_config_double_tap_max_time = 0x7f0a001b;
    public static final int gesture_config_double_tap_min_time = 0x7f0a001c;
    public static final int gesture_config_max_scroll_percentage = 0x7f0a001d;
    public static final int gesture_config_max_sensitivity = 0x7f0a001e;
    /**
     * Assigned 2131361823 below, that is 0x7f0a001f, sitting between
     * gesture_config_max_sensitivity at 0x7f0a001e and gesture_config_min_sensitivity at
     * 0x7f0a0020.
     */
    public static final int gesture_config_min_scroll_percentage_default;
    public static final int gesture_config_min_sensitivity = 0x7f0a0020;
    public static final int gesture_config_pinch_zoom_sensitivity_default;
    public static final int gesture_config_seek_gesture_sensitivity_default;
    public static final int gesture_config_sensitivity_interval = 0x7f0a0023;
    public static final int gesture_config_sensitivity_slow_factor;
    public static final int gesture_config_volume_gesture_sensitivity_default;
    public static final int google_play_services_version = 0x7f0a0026;
    /**
     * The sequence jumps here from 0x7f0a0026 to 0x7f0a002b, and again to 0x7f0a002d on the next
     * field, so consecutive fields do not always hold consecutive values and no id can be computed
     * from another by adding an offset.
     */
    public static final int hide_password_duration = 0x7f0a002b;

    public static final int mtrl_btn_anim_delay_ms = 0x7f0a002d;
    public static final int mtrl_btn_anim_duration_ms = 0x7f0a002e;
    public static final int mtrl_chip_anim_duration = 0x7f0a002f;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a0030;
    public static final int player_dashboard_dismiss_interval_time = 0x7f0a0031;
    public static final int player_dashboard_dismiss_max_time = 0x7f0a0032;
    public static final int player_dashboard_dismiss_min_time = 0x7f0a0033;
    /**
     * This blank final and the next two take 0x7f0a0034, 0x7f0a0035 and 0x7f0a0036 in the static
     * block, continuing right after player_dashboard_dismiss_min_time at 0x7f0a0033.
     */
    public static final int player_dashboard_dismiss_time_default;
    public static final int player_max_audio_boost;
    public static final int player_min_brightness_percentage_allowed;
    public static final int player_notification_dismiss_interval_time = 0x7f0a0037;
    public static final int player_notification_dismiss_max_time = 0x7f0a0038;
    public static final int player_notification_dismiss_min_time = 0x7f0a0039;
    /**
     * Assigned 2131361850 later, i.e. 0x7f0a003a; with the four blank finals after it, the run
     * reaches 0x7f0a003e just before player_subtitles_alpha_interval at 0x7f0a003f.
     */
    public static final int player_notification_dismiss_time_default;
    public static final int player_playback_speed_limit;
    public static final int player_playback_speed_quanta;
    public static final int player_resume_from_where_left_default;
    public static final int player_subtitles_alpha_default;
    public static final int player_subtitles_alpha_interval = 0x7f0a003f;
    public static final int player_subtitles_max_alpha = 0x7f0a0040;
    public static final int player_subtitles_min_alpha = 0x7f0a0041;
    public static final int player_subtitles_size_default;
    public static final int player_subtitles_style_default;
    public static final int player_volume_boost_scale;
    public static final int show_password_duration = 0x7f0a0045;
    public static final int status_bar_notification_info_maxnum = 0x7f0a0046;
    public static final int subtitles_sync_hold_wait;
    public static final int subtitles_sync_quanta;

    static {
        // Each line gives a blank final its single permitted value, and Java rejects a second
        // assignment or a missing one. The decimal form hides the pattern: 2131361816 minus
        // 0x7f0a0000 (2131361792) is 24, so this value is 0x7f0a0018.
        gesture_config_brightness_gessture_sensitivity_default = 2131361816;
        gesture_config_double_tap_interval_default = 2131361817;
        gesture_config_min_scroll_percentage_default = 2131361823;
        gesture_config_pinch_zoom_sensitivity_default = 2131361825;
        gesture_config_seek_gesture_sensitivity_default = 2131361826;
        gesture_config_sensitivity_slow_factor = 2131361828;
        gesture_config_volume_gesture_sensitivity_default = 2131361829;
        player_dashboard_dismiss_time_default = 2131361844;
        player_max_audio_boost = 2131361845;
        player_min_brightness_percentage_allowed = 2131361846;
        player_notification_dismiss_time_default = 2131361850;
        player_playback_speed_limit = 2131361851;
        player_playback_speed_quanta = 2131361852;
        player_resume_from_where_left_default = 2131361853;
        player_subtitles_alpha_default = 2131361854;
        player_subtitles_size_default = 2131361858;
        player_subtitles_style_default = 2131361859;
        player_volume_boost_scale = 2131361860;
        // 2131361863 and 2131361864 are 0x7f0a0047 and 0x7f0a0048, following
        // status_bar_notification_info_maxnum at 0x7f0a0046.
        subtitles_sync_hold_wait = 2131361863;
        subtitles_sync_quanta = 2131361864;
    }
}
