/*
 * Holds named int constants whose values rise strictly from top to bottom, with gaps between some
 * neighbours. Because each field is a static final int set to a literal, the Java compiler copies
 * its value into any class that reads it, so a changed value reaches callers only after they are
 * recompiled. No value here equals any value in ViewIds: the largest ViewIds value, 2131296731, is
 * below the smallest value here, 2131755011.
 */
package in.sybetia.colorify;

/**
 * Every member is static, so each constant is read through the class name and no instance is
 * needed.
 */
public final class StringIds {
	/**
	 * The values from here through abc_toolbar_collapse_description are consecutive, 2131755011 up
	 * to 2131755049.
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
	 * The consecutive run breaks here, because no name in this class is given 2131755050. Any
	 * lookup by value must therefore handle numbers that match no field.
	 */
	public static final int accent_color = 2131755051;
	public static final int ad_inter = 2131755052;
	public static final int app_id = 2131755061;
	public static final int app_name = 2131755062;
	public static final int appbar_scrolling_view_behavior = 2131755063;
	public static final int bottom_sheet_behavior = 2131755079;
	public static final int cancel = 2131755081;
	public static final int character_counter_content_description = 2131755085;
	public static final int character_counter_pattern = 2131755086;
	public static final int color_nav_keys = 2131755092;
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
	public static final int deny = 2131755125;
	public static final int donate1 = 2131755129;
	public static final int donate2 = 2131755130;
	public static final int donate3 = 2131755131;
	/**
	 * StringIds.done (2131755132) and ViewIds.done (2131296394) are different values, so the class
	 * qualifier decides which one a caller gets when both classes are in scope.
	 */
	public static final int done = 2131755132;
	public static final int email_id = 2131755143;
	/**
	 * Shares its name with ViewIds.extra_color (2131296436) but not its value. It is also a
	 * separate thing from the "extra_color" string key that ColorifyPrefs reads and writes, which
	 * does not go through this field.
	 */
	public static final int extra_color = 2131755163;
	public static final int fab_transformation_scrim_behavior = 2131755164;
	public static final int fab_transformation_sheet_behavior = 2131755165;
	public static final int grant = 2131755183;
	public static final int hide_bottom_view_on_scroll_behavior = 2131755187;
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
	public static final int pick_a_color = 2131755320;
	public static final int please_wait = 2131755325;
	public static final int preview = 2131755330;
	public static final int primary_text = 2131755332;
	public static final int retry = 2131755349;
	public static final int s1 = 2131755352;
	public static final int s2 = 2131755353;
	public static final int s3 = 2131755354;
	public static final int s4 = 2131755355;
	public static final int s5 = 2131755356;
	public static final int s6 = 2131755357;
	public static final int s7 = 2131755358;
	public static final int search_menu_title = 2131755366;
	public static final int secondary_text = 2131755369;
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
	 * Largest jump in the table so far: the previous value, status_bar_notification_info_overflow,
	 * is 2131755403, and this one is 2131755458.
	 */
	public static final int theme = 2131755458;
	public static final int theme_color = 2131755459;
	public static final int there_was_a_problem = 2131755460;
	public static final int this_codec_is_not_supported = 2131755461;
	public static final int this_video_can_not_be_played = 2131755462;
	public static final int upgrade = 2131755524;
	/**
	 * Largest value in the class, 2131755529, so any range check over these constants ends here.
	 */
	public static final int video_does_not_exist = 2131755529;
}
