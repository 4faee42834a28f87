/*
 * Holds named int constants. The fields are ints, not booleans. Values rise strictly down the
 * list, which is also sorted by name, and the numbers have gaps. As compile-time constants they
 * are inlined into every class that reads them, so changing a value here only reaches callers once
 * those callers are rebuilt.
 */
package app.resources;

public final class BooleanResources {
  /**
   * The three abc_ constants take consecutive values, 2131034112 through 2131034114.
   */
  public static final int abc_action_bar_embed_tabs = 2131034112;
  public static final int abc_allow_stacked_button_bar = 2131034113;
  public static final int abc_config_actionMenuItemAllCaps = 2131034114;
  public static final int config_materialPreferenceIconSpaceReserved = 2131034115;
  /**
   * Values start skipping from here, for example from 2131034115 to 2131034117.
   */
  public static final int disable_back_button_when_locked_default = 2131034117;
  public static final int draw_behind_notch_default = 2131034119;
  public static final int exit_notch_dashboard_default = 2131034121;
  public static final int floating_window_default_double_tap_gesture = 2131034122;
  public static final int floating_window_default_resizable = 2131034123;
  /**
   * The six gesturse_ constants, in name order, take consecutive values 2131034124 through
   * 2131034129.
   */
  public static final int gesturse_config_enable_brightness_gesture_default = 2131034124;
  public static final int gesturse_config_enable_double_tap_gestures_default = 2131034125;
  public static final int gesturse_config_enable_gestures_default = 2131034126;
  public static final int gesturse_config_enable_pinch_zoom_gesture_default = 2131034127;
  public static final int gesturse_config_enable_seek_gesture_default = 2131034128;
  public static final int gesturse_config_enable_volume_gesture_default = 2131034129;
  public static final int keep_history_default = 2131034131;
  public static final int mtrl_btn_textappearance_all_caps = 2131034133;
  public static final int player_apply_subtitles_after_download_default = 2131034134;
  public static final int player_play_in_background_default = 2131034135;
  public static final int player_show_remaing_time_default = 2131034136;
  public static final int search_subtitles_for_all_languages_default = 2131034137;
  /**
   * status ends the list with the largest value, 2131034139.
   */
  public static final int status = 2131034139;
}
