/*
 * Named int constants in a single holder class, one for each string entry. No code in this file
 * reads them.
 */
package app.media;

public final class StringIds {
    /**
     * The values are compile-time constants, so the Java compiler copies them into every class
     * that uses them. Changing a value here needs those classes to be recompiled too, or they keep
     * the old number.
     */
    public static final int abc_action_bar_home_description = 2131755011;
    public static final int abc_action_bar_up_description = 2131755012;
    public static final int abc_action_menu_overflow_description = 2131755013;
    public static final int abc_action_mode_done = 2131755014;
    /**
     * Most constants in this block rise by one from the line before. Where the numbers jump, the
     * gap reflects entries that have no constant in this class.
     */
    public static final int abc_activity_chooser_view_see_all = 2131755015;
    public static final int abc_activitychooserview_choose_application = 2131755016;
    public static final int abc_capital_off = 2131755017;
    public static final int abc_capital_on = 2131755018;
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
     * From here the numbers are no longer consecutive. The constants stay in name order, and the
     * values still rise with that order.
     */
    public static final int ad_inter = 2131755052;
    public static final int app_id = 2131755061;
    public static final int app_name = 2131755062;
    public static final int appbar_scrolling_view_behavior = 2131755063;
    public static final int bottom_sheet_behavior = 2131755079;
    public static final int cancel = 2131755081;
    public static final int character_counter_content_description = 2131755085;
    public static final int character_counter_pattern = 2131755086;
    public static final int could_not_connect = 2131755114;
    public static final int deny = 2131755125;
    public static final int done = 2131755132;
    public static final int email_id = 2131755143;
    public static final int fab_transformation_scrim_behavior = 2131755164;
    public static final int fab_transformation_sheet_behavior = 2131755165;
    public static final int grant = 2131755183;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755187;
    /**
     * Each name is kept exactly as it appears on its entry, including underscores and
     * abbreviations, so lookups by name and by constant match.
     */
    public static final int msg_how_to_give_permission_from_settings = 2131755272;
    public static final int msg_need_for_storage = 2131755273;
    public static final int mtrl_chip_close_icon_content_description = 2131755287;
    public static final int no_internet = 2131755297;
    public static final int ok = 2131755305;
    public static final int paid_message = 2131755311;
    public static final int password_toggle_content_description = 2131755312;
    public static final int path_password_eye = 2131755314;
    public static final int path_password_eye_mask_strike_through = 2131755315;
    public static final int path_password_eye_mask_visible = 2131755316;
    public static final int path_password_strike_through = 2131755317;
    public static final int permission_required = 2131755319;
    public static final int please_wait = 2131755325;
    public static final int retry = 2131755349;
    /**
     * Some names in this block contain "description" or "behavior". They are still plain int
     * constants here, with no extra meaning in this class.
     */
    public static final int search_menu_title = 2131755366;
    public static final int settings_sub_header_about_app = 2131755384;
    public static final int settings_sub_header_about_developer = 2131755385;
    public static final int settings_sub_header_about_support = 2131755386;
    public static final int settings_sub_header_advanced = 2131755387;
    public static final int settings_sub_header_enable_gestures = 2131755388;
    public static final int settings_sub_header_general = 2131755389;
    public static final int settings_sub_header_gestures = 2131755390;
    public static final int settings_sub_header_interface = 2131755391;
    public static final int settings_sub_header_subtitles = 2131755392;
    public static final int status_bar_notification_info_overflow = 2131755403;
    public static final int there_was_a_problem = 2131755460;
    public static final int this_codec_is_not_supported = 2131755461;
    public static final int this_video_can_not_be_played = 2131755462;
    public static final int upgrade = 2131755524;
    /**
     * The last constant has the highest value in the class. New entries must take their value from
     * the same source as the rest, not from counting on from here.
     */
    public static final int video_does_not_exist = 2131755529;

    // Empty constructor
    public StringIds() {
    }
}
