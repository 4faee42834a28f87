/*
 * Maps names to the int ids of string resources, so code can hand a constant such as
 * key_forward_rewind_time to Context.getString and get its text back. Every entry is a
 * compile-time constant, so javac copies the number into each class that reads it, and a changed
 * value reaches those classes only when they are recompiled as well. Names run alphabetically and
 * the numbers rise with them, but with gaps, so no id can be worked out from a neighbour.
 */
package app.equalizer.res;

/**
 * Final and made only of static constants, it carries no instance state; the ints mean nothing
 * until they are resolved against the app's resources.
 */
public final class StringRes {
    /**
     * Each number must equal the id the resource build gave that string; a mismatch makes
     * getString return another string's text, or throw Resources.NotFoundException when no
     * resource has that id. The abc_ entries run here one id apart, from 2131755011 to 2131755049.
     */
    public static final int abc_action_bar_home_description = 2131755011;
    public static final int abc_action_bar_up_description = 2131755012;
    public static final int abc_action_menu_overflow_description = 2131755013;
    public static final int abc_action_mode_done = 2131755014;
    public static final int abc_activity_chooser_view_see_all = 2131755015;
    public static final int abc_activitychooserview_choose_application = 2131755016;
    public static final int abc_capital_off = 2131755017;
    public static final int abc_capital_on = 2131755018;
    /**
     * These twelve abc_font_family entries are ids of strings, not of fonts, so resolving one with
     * getString yields a String, never a Typeface.
     */
    public static final int abc_font_family_body_1_material = 2131755019;
    public static final int abc_font_family_body_2_material = 2131755020;
    public static final int abc_font_family_button_material = 2131755021;
    public static final int abc_font_family_caption_material = 2131755022;
    public static final int abc_font_family_display_1_material = 2131755023;
    public static final int abc_font_family_display_2_material = 2131755024;
    public static final int abc_font_family_display_3_material = 2131755025;
    public static final int abc_font_family_display_4_material = 2131755026;
    public static final int abc_font_family_headline_material = 2131755027;
    public static final int abc_font_family_menu_material = 2131755028;
    public static final int abc_font_family_subhead_material = 2131755029;
    public static final int abc_font_family_title_material = 2131755030;
    /**
     * Nine menu shortcut labels come next, then abc_prepend_shortcut_label at 2131755040, still
     * with no gap in the numbering.
     */
    public static final int abc_menu_alt_shortcut_label = 2131755031;
    public static final int abc_menu_ctrl_shortcut_label = 2131755032;
    public static final int abc_menu_delete_shortcut_label = 2131755033;
    public static final int abc_menu_enter_shortcut_label = 2131755034;
    public static final int abc_menu_function_shortcut_label = 2131755035;
    public static final int abc_menu_meta_shortcut_label = 2131755036;
    public static final int abc_menu_shift_shortcut_label = 2131755037;
    public static final int abc_menu_space_shortcut_label = 2131755038;
    public static final int abc_menu_sym_shortcut_label = 2131755039;
    public static final int abc_prepend_shortcut_label = 2131755040;
    /**
     * The search view entries, abc_search_hint through abc_searchview_description_voice, span
     * 2131755041 to 2131755046.
     */
    public static final int abc_search_hint = 2131755041;
    public static final int abc_searchview_description_clear = 2131755042;
    public static final int abc_searchview_description_query = 2131755043;
    public static final int abc_searchview_description_search = 2131755044;
    public static final int abc_searchview_description_submit = 2131755045;
    public static final int abc_searchview_description_voice = 2131755046;
    public static final int abc_shareactionprovider_share_with = 2131755047;
    public static final int abc_shareactionprovider_share_with_application = 2131755048;
    public static final int abc_toolbar_collapse_description = 2131755049;
    /**
     * The first gap appears here: abc_toolbar_collapse_description is 2131755049 but accent_color
     * is 2131755051, not 2131755050, so an id must always be read from its constant and never
     * computed.
     */
    public static final int accent_color = 2131755051;
    public static final int ad_inter = 2131755052;
    public static final int app_id = 2131755061;
    public static final int app_name = 2131755062;
    public static final int appbar_scrolling_view_behavior = 2131755063;
    public static final int apply = 2131755064;
    public static final int apply_defaults = 2131755065;
    public static final int apply_defaults_desc = 2131755066;
    public static final int bass = 2131755075;
    public static final int boost = 2131755078;
    public static final int bottom_sheet_behavior = 2131755079;
    public static final int cancel = 2131755081;
    public static final int character_counter_content_description = 2131755085;
    public static final int character_counter_pattern = 2131755086;
    public static final int close = 2131755090;
    public static final int color_nav_keys = 2131755092;
    /**
     * Fifteen common_google_play_services_ ids run without gaps from 2131755094 to 2131755108,
     * followed by common_open_on_phone and the two common_signin_button_text entries.
     */
    public static final int common_google_play_services_enable_button = 2131755094;
    public static final int common_google_play_services_enable_text = 2131755095;
    public static final int common_google_play_services_enable_title = 2131755096;
    public static final int common_google_play_services_install_button = 2131755097;
    public static final int common_google_play_services_install_text = 2131755098;
    public static final int common_google_play_services_install_title = 2131755099;
    public static final int common_google_play_services_notification_channel_name = 2131755100;
    public static final int common_google_play_services_notification_ticker = 2131755101;
    public static final int common_google_play_services_unknown_issue = 2131755102;
    public static final int common_google_play_services_unsupported_text = 2131755103;
    public static final int common_google_play_services_update_button = 2131755104;
    public static final int common_google_play_services_update_text = 2131755105;
    public static final int common_google_play_services_update_title = 2131755106;
    public static final int common_google_play_services_updating_text = 2131755107;
    public static final int common_google_play_services_wear_update_text = 2131755108;
    public static final int common_open_on_phone = 2131755109;
    public static final int common_signin_button_text = 2131755110;
    public static final int common_signin_button_text_long = 2131755111;
    public static final int could_not_connect = 2131755114;
    public static final int customise = 2131755117;
    public static final int delete_all_custom_presets = 2131755120;
    public static final int delete_preset = 2131755121;
    public static final int deny = 2131755125;
    /**
     * donate1, donate2 and donate3 take three consecutive ids, 2131755129 to 2131755131.
     */
    public static final int donate1 = 2131755129;
    public static final int donate2 = 2131755130;
    public static final int donate3 = 2131755131;
    public static final int done = 2131755132;
    public static final int effects = 2131755142;
    public static final int email_id = 2131755143;
    public static final int enter_custom_value = 2131755145;
    public static final int equalizer = 2131755147;
    public static final int error_deleting_prest = 2131755149;
    public static final int error_saving_custom_preset = 2131755152;
    public static final int error_updating_custom_preset = 2131755155;
    public static final int errors_and = 2131755156;
    public static final int errors_must_be_between = 2131755157;
    public static final int exit = 2131755159;
    public static final int exit_without_saving = 2131755160;
    public static final int expand_button_title = 2131755161;
    public static final int extra_color = 2131755163;
    public static final int fab_transformation_scrim_behavior = 2131755164;
    public static final int fab_transformation_sheet_behavior = 2131755165;
    public static final int frequencies = 2131755176;
    public static final int give_preset_name = 2131755178;
    public static final int grant = 2131755183;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755187;
    /**
     * FloatingWindowSettings resolves the five key_ entries with getString, and the resulting text
     * is the SharedPreferences key. Stored settings live under that text, not under the int, so
     * editing the string's text leaves earlier saved values unread and the resource defaults take
     * over.
     */
    public static final int key_floatingwindow_dashboard_dismiss_time = 2131755212;
    public static final int key_floatingwindow_double_tap_gesture = 2131755213;
    public static final int key_floatingwindow_double_tap_interval = 2131755214;
    public static final int key_floatingwindow_resizable = 2131755215;
    /**
     * key_forward_rewind_time lacks the floatingwindow prefix, yet the same settings class reads
     * it; its stored value sets the seconds per double-tap seek step.
     */
    public static final int key_forward_rewind_time = 2131755216;
    public static final int loading_more = 2131755247;
    public static final int manage_presets = 2131755253;
    /**
     * The msg_ entries run from 2131755257 to 2131755286 with gaps between them, for example from
     * 2131755260 straight to 2131755265.
     */
    public static final int msg_all_presets_deleted = 2131755257;
    public static final int msg_audio_session_loss = 2131755258;
    public static final int msg_bass_and_virtualizer_not_supported = 2131755259;
    public static final int msg_bass_not_supported = 2131755260;
    public static final int msg_current_preset_cannot_be_deleted = 2131755265;
    public static final int msg_delete_all_custom_presets = 2131755266;
    public static final int msg_effects_mini_tutorial = 2131755269;
    public static final int msg_enter_a_valid_name = 2131755270;
    public static final int msg_exit_without_saving = 2131755271;
    public static final int msg_how_to_give_permission_from_settings = 2131755272;
    public static final int msg_need_for_storage = 2131755273;
    public static final int msg_preset_deleted = 2131755277;
    public static final int msg_preset_saved_successfully = 2131755278;
    public static final int msg_preset_updated_successfully = 2131755279;
    public static final int msg_save_changes = 2131755282;
    public static final int msg_virtualizer_not_supported = 2131755286;
    public static final int mtrl_chip_close_icon_content_description = 2131755287;
    public static final int navigation_drawer_close = 2131755289;
    public static final int navigation_drawer_open = 2131755290;
    public static final int new_preset = 2131755294;
    public static final int no_internet = 2131755297;
    public static final int no_presets_found = 2131755298;
    public static final int ok = 2131755305;
    public static final int paid_message = 2131755311;
    public static final int password_toggle_content_description = 2131755312;
    public static final int path_password_eye = 2131755314;
    public static final int path_password_eye_mask_strike_through = 2131755315;
    public static final int path_password_eye_mask_visible = 2131755316;
    public static final int path_password_strike_through = 2131755317;
    public static final int permission_required = 2131755319;
    public static final int pick_a_color = 2131755320;
    public static final int please_wait = 2131755325;
    public static final int preset = 2131755328;
    public static final int preview = 2131755330;
    public static final int primary_text = 2131755332;
    public static final int retry = 2131755349;
    public static final int reverb = 2131755350;
    public static final int s1 = 2131755352;
    public static final int s2 = 2131755353;
    public static final int s3 = 2131755354;
    public static final int s4 = 2131755355;
    public static final int s5 = 2131755356;
    public static final int s6 = 2131755357;
    public static final int s7 = 2131755358;
    public static final int save = 2131755361;
    public static final int save_changes = 2131755362;
    public static final int save_preset = 2131755363;
    public static final int search_menu_title = 2131755366;
    public static final int secondary_text = 2131755369;
    public static final int setting_header_floating_window = 2131755372;
    /**
     * settings_pref_name_floating_window resolves to the name of the SharedPreferences file that
     * FloatingWindowSettings opens in MODE_PRIVATE, and every key_ entry above is looked up in
     * that one file.
     */
    public static final int settings_pref_name_floating_window = 2131755381;
    /**
     * Nine settings_sub_header_ ids follow without gaps, 2131755384 to 2131755392.
     */
    public static final int settings_sub_header_about_app = 2131755384;
    public static final int settings_sub_header_about_developer = 2131755385;
    public static final int settings_sub_header_about_support = 2131755386;
    public static final int settings_sub_header_advanced = 2131755387;
    public static final int settings_sub_header_enable_gestures = 2131755388;
    public static final int settings_sub_header_general = 2131755389;
    public static final int settings_sub_header_gestures = 2131755390;
    public static final int settings_sub_header_interface = 2131755391;
    public static final int settings_sub_header_subtitles = 2131755392;
    public static final int show_deco_view = 2131755395;
    public static final int source_error = 2131755401;
    public static final int status_bar_notification_info_overflow = 2131755403;
    public static final int summary_collapsed_preference_list = 2131755412;
    /**
     * The summary_ entries from 2131755428 to 2131755432 reuse the suffixes of the five key_
     * entries one for one, as do the title_ entries from 2131755486 to 2131755490.
     */
    public static final int summary_floatingwindow_dashboard_dismiss_time = 2131755428;
    public static final int summary_floatingwindow_double_tap_gesture = 2131755429;
    public static final int summary_floatingwindow_double_tap_interval = 2131755430;
    public static final int summary_floatingwindow_resizable = 2131755431;
    public static final int summary_forward_rewind_time = 2131755432;
    public static final int system_preset = 2131755455;
    public static final int theme = 2131755458;
    public static final int theme_color = 2131755459;
    public static final int there_was_a_problem = 2131755460;
    public static final int this_codec_is_not_supported = 2131755461;
    public static final int this_video_can_not_be_played = 2131755462;
    public static final int title_floatingwindow_dashboard_dismiss_time = 2131755486;
    public static final int title_floatingwindow_double_tap_gesture = 2131755487;
    public static final int title_floatingwindow_double_tap_interval = 2131755488;
    public static final int title_floatingwindow_resizable = 2131755489;
    public static final int title_forward_rewind_time = 2131755490;
    public static final int unit_db = 2131755522;
    public static final int unit_freq = 2131755523;
    public static final int upgrade = 2131755524;
    public static final int v7_preference_off = 2131755526;
    public static final int v7_preference_on = 2131755527;
    public static final int video_does_not_exist = 2131755529;
    /**
     * virtualizer holds the highest id in the table, 2131755532; because the list has gaps, the
     * next free number is no safe choice for a new entry.
     */
    public static final int virtualizer = 2131755532;
}
