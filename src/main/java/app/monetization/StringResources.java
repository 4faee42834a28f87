/*
 * Declares only static final int constants, covering more names than app.info.AppStrings. Most
 * values are fixed at declaration. Six fields (app_id, donate1 to donate3, paid_message, upgrade)
 * are blank finals assigned in the static block, so only those six are read at run time instead of
 * being inlined at compile time. Every name this class shares with AppStrings carries the
 * identical value there, so a changed value has to be changed in both classes.
 */
package app.monetization;

/**
 * Final with only static members, so callers use the constants through the class name.
 */
public final class StringResources {
    /**
     * The abc_ run repeats AppStrings value for value and steps up by one per line, from
     * 2131755011 to 2131755049.
     */
    public static final int abc_action_bar_home_description = 2131755011;
    public static final int abc_action_bar_up_description = 2131755012;
    public static final int abc_action_menu_overflow_description = 2131755013;
    public static final int abc_action_mode_done = 2131755014;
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
     * From here the values rise line by line all the way to the end of the list, but with gaps, so
     * a neighbour's value does not tell you the next one.
     */
    public static final int ad_inter = 2131755052;
    /**
     * app_id is a blank final assigned in the static block. Its value still falls between ad_inter
     * and app_name, keeping the rising order.
     */
    public static final int app_id;
    /**
     * app_name is fixed here, while AppStrings assigns the same value in its static block. Only
     * this copy is a compile-time constant.
     */
    public static final int app_name = 2131755062;
    public static final int appbar_scrolling_view_behavior = 2131755063;
    public static final int bottom_sheet_behavior = 2131755079;
    public static final int cancel = 2131755081;
    public static final int character_counter_content_description = 2131755085;
    public static final int character_counter_pattern = 2131755086;
    /**
     * The common_google_play_services_ entries and the three common_ entries after them step up by
     * exactly one per line, through common_signin_button_text_long.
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
    /**
     * could_not_connect and deny come after gaps rather than continuing the run above.
     */
    public static final int could_not_connect = 2131755114;
    public static final int deny = 2131755125;
    /**
     * donate1 to donate3 are blank finals that receive three consecutive values in the static
     * block. Those values fall between deny and done.
     */
    public static final int donate1;
    public static final int donate2;
    public static final int donate3;
    public static final int done = 2131755132;
    /**
     * email_id is fixed here like its neighbours. Only the blank finals depend on the static
     * block.
     */
    public static final int email_id = 2131755143;
    public static final int fab_transformation_scrim_behavior = 2131755164;
    public static final int fab_transformation_sheet_behavior = 2131755165;
    public static final int grant = 2131755183;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755187;
    /**
     * These two entries are consecutive, and both sit below
     * mtrl_chip_close_icon_content_description.
     */
    public static final int msg_how_to_give_permission_from_settings = 2131755272;
    public static final int msg_need_for_storage = 2131755273;
    public static final int mtrl_chip_close_icon_content_description = 2131755287;
    public static final int no_internet = 2131755297;
    public static final int ok = 2131755305;
    /**
     * paid_message is a blank final like the donate entries. Its assigned value is one below
     * password_toggle_content_description.
     */
    public static final int paid_message;
    public static final int password_toggle_content_description = 2131755312;
    /**
     * The four path_password_ entries are consecutive, and the value just before them is skipped.
     */
    public static final int path_password_eye = 2131755314;
    public static final int path_password_eye_mask_strike_through = 2131755315;
    public static final int path_password_eye_mask_visible = 2131755316;
    public static final int path_password_strike_through = 2131755317;
    /**
     * permission_required and please_wait come after gaps, continuing the rising order.
     */
    public static final int permission_required = 2131755319;
    public static final int please_wait = 2131755325;
    public static final int retry = 2131755349;
    public static final int s1 = 2131755352;
    public static final int s2 = 2131755353;
    public static final int s3 = 2131755354;
    public static final int s4 = 2131755355;
    public static final int s5 = 2131755356;
    public static final int s6 = 2131755357;
    public static final int s7 = 2131755358;
    public static final int search_menu_title = 2131755366;
    /**
     * The nine settings_sub_header_ entries step up by exactly one per line.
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
    public static final int status_bar_notification_info_overflow = 2131755403;
    /**
     * there_was_a_problem carries the value AppStrings assigns at run time, but here it is a
     * compile-time constant.
     */
    public static final int there_was_a_problem = 2131755460;
    /**
     * These two entries follow there_was_a_problem consecutively.
     */
    public static final int this_codec_is_not_supported = 2131755461;
    public static final int this_video_can_not_be_played = 2131755462;
    /**
     * upgrade is a blank final whose value, assigned below, falls between
     * this_video_can_not_be_played and video_does_not_exist.
     */
    public static final int upgrade;
    public static final int video_does_not_exist = 2131755529;

    static {
        app_id = 2131755061;
        donate1 = 2131755129;
        donate2 = 2131755130;
        donate3 = 2131755131;
        paid_message = 2131755311;
        upgrade = 2131755524;
    }
}
