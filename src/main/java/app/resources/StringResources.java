/*
 * Maps each name to its own positive int constant, and the class has no other state or behaviour.
 * In declaration order the values strictly ascend while the names follow ASCII order, from _100p
 * at 2131755010 to volume_boost at 2131755533. Names that share a prefix, such as key_, summary_
 * and title_, therefore sit together and take non-overlapping value ranges. Several of those
 * prefixed sets repeat the same suffixes, so one setting can appear once per set.
 */
package app.resources;

/**
 * Every member is a static final int with a constant initializer, so each is a compile-time
 * constant. Javac copies the number itself into any class that reads it, and that class sees an
 * edited value only after it is recompiled too. Because no two fields share a value, any of them
 * can serve as a switch case label.
 */
public final class StringResources {
    /**
     * The leading underscore (ASCII 95) sorts below every lowercase letter (97 and up), which is
     * why this name comes first and holds the smallest value.
     */
    public static final int _100p = 2131755010;

    /**
     * The abc_ names in these blocks take 39 consecutive values, 2131755011 through 2131755049,
     * with no number skipped. The first starts one above _100p.
     */
    public static final int abc_action_bar_home_description = 2131755011;
    public static final int abc_action_bar_up_description = 2131755012;
    public static final int abc_action_menu_overflow_description = 2131755013;
    public static final int abc_action_mode_done = 2131755014;
    public static final int abc_activity_chooser_view_see_all = 2131755015;
    /**
     * This name sorts after abc_activity_chooser_view_see_all because, at the character after
     * abc_activity, '_' (95) is below 'c' (99). That gives 2131755015 for the underscored name and
     * 2131755016 for this one.
     */
    public static final int abc_activitychooserview_choose_application = 2131755016;
    public static final int abc_capital_off = 2131755017;
    public static final int abc_capital_on = 2131755018;

    /**
     * The twelve font family names run without a break from 2131755019 to 2131755030. They differ
     * only in the middle part of the name, so their values follow that part alphabetically: body_1
     * before body_2, display_1 through display_4, and so on.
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
     * Nine menu shortcut labels follow at 2131755031 to 2131755039. abc_prepend_shortcut_label
     * comes next at 2131755040 because "prepend" sorts after "menu".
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
     * This block closes the consecutive abc_ run at 2131755049. The two shareactionprovider names
     * show a shorter name sorting before a longer one it prefixes: share_with is 2131755047 and
     * share_with_application is 2131755048.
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
     * From here the values are no longer consecutive. accent_color is 2131755051 although the
     * previous field holds 2131755049, and app_id jumps from ad_inter's 2131755052 to 2131755061.
     * A value therefore cannot be derived from its neighbour by adding one.
     */
    public static final int accent_color = 2131755051;
    public static final int ad_inter = 2131755052;

    /**
     * app_id and app_name sort before appbar_scrolling_view_behavior because '_' is below 'b'.
     * apply, apply_defaults and apply_defaults_desc then show each name preceding the longer names
     * it prefixes.
     */
    public static final int app_id = 2131755061;
    public static final int app_name = 2131755062;
    public static final int appbar_scrolling_view_behavior = 2131755063;
    public static final int apply = 2131755064;
    public static final int apply_defaults = 2131755065;
    public static final int apply_defaults_desc = 2131755066;
    /**
     * audio_track (2131755071) precedes audio_tracks (2131755072), since a name that ends sorts
     * before one that continues.
     */
    public static final int audio_track = 2131755071;
    public static final int audio_tracks = 2131755072;

    /**
     * The values here rise in uneven steps, 2131755075, 2131755078 and 2131755079, so the distance
     * between neighbours carries no meaning.
     */
    public static final int bass = 2131755075;
    public static final int boost = 2131755078;
    public static final int bottom_sheet_behavior = 2131755079;

    public static final int cancel = 2131755081;

    /**
     * These two character_counter_ names are consecutive, 2131755085 and 2131755086. close follows
     * at 2131755090.
     */
    public static final int character_counter_content_description = 2131755085;
    public static final int character_counter_pattern = 2131755086;
    public static final int close = 2131755090;
    public static final int color_nav_keys = 2131755092;
    /**
     * The common_google_play_services_ names take fifteen unbroken values, 2131755094 to
     * 2131755108. The other common_ names continue the run to 2131755111.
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
    /**
     * common_open_on_phone sorts after every common_google_ name because 'o' is above 'g', and
     * before common_signin_ because 'o' is below 's'.
     */
    public static final int common_open_on_phone = 2131755109;
    public static final int common_signin_button_text = 2131755110;
    public static final int common_signin_button_text_long = 2131755111;
    public static final int could_not_connect = 2131755114;
    public static final int crop = 2131755116;
    public static final int customise = 2131755117;

    /**
     * delete_all_custom_presets and delete_preset are consecutive (2131755120, 2131755121). deny
     * then jumps to 2131755125.
     */
    public static final int delete_all_custom_presets = 2131755120;
    public static final int delete_preset = 2131755121;
    public static final int deny = 2131755125;
    public static final int dialog_msg_floating_window_permission = 2131755126;
    public static final int disable = 2131755127;
    /**
     * donate1 to donate3 take 2131755129 to 2131755131 in digit order. They precede done at
     * 2131755132 because, at the fourth character, 'a' is below 'e'.
     */
    public static final int donate1 = 2131755129;
    public static final int donate2 = 2131755130;
    public static final int donate3 = 2131755131;
    public static final int done = 2131755132;
    public static final int download = 2131755133;
    public static final int download_complete = 2131755134;
    public static final int download_failed = 2131755135;
    public static final int downloading = 2131755136;
    public static final int downloading_subtitles = 2131755137;

    public static final int effects = 2131755142;
    public static final int email_id = 2131755143;
    public static final int enter_custom_value = 2131755145;
    public static final int equalizer = 2131755147;
    /**
     * The error_ names sort before errors_and (2131755156) and errors_must_be_between (2131755157)
     * because, at the sixth character, '_' is below 's'. That is why error_updating_custom_preset
     * ends its group at 2131755155.
     */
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
    public static final int feature_not_supported = 2131755166;
    public static final int fetching = 2131755168;
    public static final int fit_to_screen = 2131755170;
    public static final int float_window = 2131755171;
    public static final int frequencies = 2131755176;

    public static final int give_preset_name = 2131755178;
    public static final int grant = 2131755183;

    public static final int hide_bottom_view_on_scroll_behavior = 2131755187;

    /**
     * Each key_ name in this block has a title_ field with the same suffix further down. For
     * example, key_seek_gesture at 2131755234 pairs with title_seek_gesture at 2131755509. The
     * key_ values span 2131755195 to 2131755244 but skip numbers, for instance going from
     * 2131755198 to 2131755200.
     */
    public static final int key_apply_subtitles_after_download = 2131755195;
    public static final int key_brightness_gesture = 2131755196;
    public static final int key_brightness_increase_sensitivity = 2131755197;
    public static final int key_dashboard_dismiss_time = 2131755198;
    public static final int key_disable_back_button_when_locked = 2131755200;
    public static final int key_double_tap_gesture = 2131755205;
    public static final int key_double_tap_interval = 2131755206;
    public static final int key_draw_behind_notch = 2131755207;
    public static final int key_enable_gestures = 2131755208;
    public static final int key_exit_notch_dashboard = 2131755210;
    /**
     * The key_floatingwindow_ names sit between key_exit_notch_dashboard and
     * key_forward_rewind_time. That follows from 'l' being below 'o' in the second letter after
     * key_f.
     */
    public static final int key_floatingwindow_dashboard_dismiss_time = 2131755212;
    public static final int key_floatingwindow_double_tap_gesture = 2131755213;
    public static final int key_floatingwindow_double_tap_interval = 2131755214;
    public static final int key_floatingwindow_resizable = 2131755215;
    public static final int key_forward_rewind_time = 2131755216;
    public static final int key_keep_history = 2131755222;
    public static final int key_min_scroll_percentage = 2131755225;
    public static final int key_notification_dismiss_time = 2131755226;
    public static final int key_pinch_zoom_gesture = 2131755228;
    public static final int key_pinch_zoom_sensitivity = 2131755229;
    public static final int key_play_in_background = 2131755230;
    public static final int key_resume_from_last_location = 2131755232;
    public static final int key_search_subtitles_for_all_languages = 2131755233;
    public static final int key_seek_gesture = 2131755234;
    public static final int key_seek_sensitivity = 2131755235;
    public static final int key_show_remaining_time = 2131755238;
    /**
     * key_subtitles_alpha, key_subtitles_size and key_subtitles_style each have a title_
     * counterpart. Of the three, only alpha also has a summary_ counterpart in this class.
     */
    public static final int key_subtitles_alpha = 2131755239;
    public static final int key_subtitles_size = 2131755240;
    public static final int key_subtitles_style = 2131755241;
    public static final int key_volume_gesture = 2131755243;
    public static final int key_volume_increase_sensitivity = 2131755244;

    public static final int loading_more = 2131755247;
    public static final int loudness_feature_not_supported = 2131755250;

    public static final int manage_presets = 2131755253;

    /**
     * The msg_ names span 2131755257 to 2131755286, and mtrl_chip_close_icon_content_description
     * follows at 2131755287. msg_boost, msg_boost_off and msg_boost_on hold 2131755261 to
     * 2131755263, with the shortest name first.
     */
    public static final int msg_all_presets_deleted = 2131755257;
    public static final int msg_audio_session_loss = 2131755258;
    public static final int msg_bass_and_virtualizer_not_supported = 2131755259;
    public static final int msg_bass_not_supported = 2131755260;
    public static final int msg_boost = 2131755261;
    public static final int msg_boost_off = 2131755262;
    public static final int msg_boost_on = 2131755263;
    public static final int msg_current_preset_cannot_be_deleted = 2131755265;
    public static final int msg_delete_all_custom_presets = 2131755266;
    public static final int msg_download_start = 2131755268;
    public static final int msg_effects_mini_tutorial = 2131755269;
    public static final int msg_enter_a_valid_name = 2131755270;
    public static final int msg_exit_without_saving = 2131755271;
    public static final int msg_how_to_give_permission_from_settings = 2131755272;
    public static final int msg_need_for_storage = 2131755273;
    public static final int msg_no_subtitles = 2131755276;
    public static final int msg_preset_deleted = 2131755277;
    public static final int msg_preset_saved_successfully = 2131755278;
    public static final int msg_preset_updated_successfully = 2131755279;
    public static final int msg_resume = 2131755281;
    public static final int msg_save_changes = 2131755282;
    public static final int msg_screenshot_saved = 2131755283;
    public static final int msg_stream_error = 2131755285;
    public static final int msg_virtualizer_not_supported = 2131755286;
    public static final int mtrl_chip_close_icon_content_description = 2131755287;

    /**
     * never_ask_again sorts before new_preset because, at the third letter, 'v' is below 'w'. The
     * no_ names follow once "new" is passed.
     */
    public static final int navigation_drawer_close = 2131755289;
    public static final int navigation_drawer_open = 2131755290;
    public static final int never_ask_again = 2131755292;
    public static final int new_preset = 2131755294;
    public static final int no_internet = 2131755297;
    public static final int no_presets_found = 2131755298;
    public static final int no_subtitles_file = 2131755301;

    /**
     * off, ok and on take 2131755304, 2131755305 and 2131755307. The skipped number between the
     * last two has no field here.
     */
    public static final int off = 2131755304;
    public static final int ok = 2131755305;
    public static final int on = 2131755307;

    /**
     * The four path_password_ names hold 2131755314 to 2131755317. path_password_eye comes first,
     * with the two longer eye_mask_ names right after it.
     */
    public static final int paid_message = 2131755311;
    public static final int password_toggle_content_description = 2131755312;
    public static final int path_password_eye = 2131755314;
    public static final int path_password_eye_mask_strike_through = 2131755315;
    public static final int path_password_eye_mask_visible = 2131755316;
    public static final int path_password_strike_through = 2131755317;
    public static final int permission_required = 2131755319;
    public static final int pick_a_color = 2131755320;
    public static final int playback_speed = 2131755322;
    public static final int please_wait = 2131755325;
    public static final int powered_by_open_subtitles = 2131755326;
    public static final int preset = 2131755328;
    public static final int preview = 2131755330;
    public static final int primary_text = 2131755332;

    /**
     * reason at 2131755338 is followed by resume at 2131755347, a step of nine. resume_video
     * (2131755348) follows resume as its longer form.
     */
    public static final int reason = 2131755338;
    public static final int resume = 2131755347;
    public static final int resume_video = 2131755348;
    public static final int retry = 2131755349;
    public static final int reverb = 2131755350;
    public static final int rotate_video = 2131755351;

    /**
     * s1 to s7 take the consecutive values 2131755352 to 2131755358 in digit order. save follows
     * at 2131755361 because digits sort below letters.
     */
    public static final int s1 = 2131755352;
    public static final int s2 = 2131755353;
    public static final int s3 = 2131755354;
    public static final int s4 = 2131755355;
    public static final int s5 = 2131755356;
    public static final int s6 = 2131755357;
    public static final int s7 = 2131755358;
    public static final int save = 2131755361;

    /**
     * search (2131755365), search_menu_title and search_subtitles precede searching_subtitles
     * (2131755368) because, at the seventh character, '_' is below 'i'.
     */
    public static final int save_changes = 2131755362;
    public static final int save_preset = 2131755363;
    public static final int search = 2131755365;
    public static final int search_menu_title = 2131755366;
    public static final int search_subtitles = 2131755367;
    public static final int searching_subtitles = 2131755368;
    public static final int secondary_text = 2131755369;
    /**
     * setting_header_floating_window (2131755372) sorts ahead of every settings_ name because '_'
     * is below 's'. The three settings_pref_name_ values, 2131755381 to 2131755383, end in
     * floating_window, gestures and player, the same order as the three fields of
     * SettingsResources.
     */
    public static final int setting_header_floating_window = 2131755372;
    public static final int settings_header_gestures = 2131755376;
    public static final int settings_header_video_player = 2131755379;
    public static final int settings_pref_name_floating_window = 2131755381;
    public static final int settings_pref_name_gestures = 2131755382;
    public static final int settings_pref_name_player = 2131755383;
    /**
     * The nine settings_sub_header_ names take the unbroken run 2131755384 to 2131755392, in
     * suffix order from about_app to subtitles.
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
    public static final int show_subtitles = 2131755396;
    public static final int source_error = 2131755401;
    public static final int start_over = 2131755402;
    public static final int status_bar_notification_info_overflow = 2131755403;
    public static final int stretch = 2131755405;
    public static final int subtitles = 2131755407;
    /**
     * The summary_ names span 2131755409 to 2131755453 and reuse the key_ suffixes, with three
     * exceptions. summary_collapsed_preference_list has no key_ match. key_subtitles_size and
     * key_subtitles_style have no summary_ field. key_search_subtitles_for_all_languages has two
     * summary_ fields.
     */
    public static final int summary_apply_subtitles_after_download = 2131755409;
    public static final int summary_brightness_gesture = 2131755410;
    public static final int summary_brightness_increase_sensitivity = 2131755411;
    public static final int summary_collapsed_preference_list = 2131755412;
    public static final int summary_dashboard_dismiss_time = 2131755413;
    public static final int summary_disable_back_button_when_locked = 2131755416;
    public static final int summary_double_tap_gesture = 2131755421;
    public static final int summary_double_tap_interval = 2131755422;
    public static final int summary_draw_behind_notch = 2131755423;
    public static final int summary_enable_gestures = 2131755424;
    public static final int summary_exit_notch_dashboard = 2131755426;
    public static final int summary_floatingwindow_dashboard_dismiss_time = 2131755428;
    public static final int summary_floatingwindow_double_tap_gesture = 2131755429;
    public static final int summary_floatingwindow_double_tap_interval = 2131755430;
    public static final int summary_floatingwindow_resizable = 2131755431;
    public static final int summary_forward_rewind_time = 2131755432;
    public static final int summary_keep_history = 2131755435;
    public static final int summary_min_scroll_percentage = 2131755437;
    public static final int summary_notification_dismiss_time = 2131755438;
    public static final int summary_pinch_zoom_gesture = 2131755440;
    public static final int summary_pinch_zoom_sensitivity = 2131755441;
    public static final int summary_play_in_background = 2131755442;
    public static final int summary_resume_from_last_location = 2131755443;
    /**
     * _off gets the lower value, 2131755444, and _on gets 2131755445, because 'f' is below 'n'.
     */
    public static final int summary_search_subtitles_for_all_languages_off = 2131755444;
    public static final int summary_search_subtitles_for_all_languages_on = 2131755445;
    public static final int summary_seek_gesture = 2131755446;
    public static final int summary_seek_sensitivity = 2131755447;
    public static final int summary_show_remaining_time = 2131755449;
    public static final int summary_subtitles_alpha = 2131755450;
    public static final int summary_volume_gesture = 2131755452;
    public static final int summary_volume_increase_sensitivity = 2131755453;
    public static final int sync_subtitles = 2131755454;
    public static final int system_preset = 2131755455;

    /**
     * take_screenshot, theme and the rest fall between summary_ and title_ because "ta" and "th"
     * sort after "su" and "sy" and before "ti".
     */
    public static final int take_screenshot = 2131755456;
    public static final int theme = 2131755458;
    public static final int theme_color = 2131755459;
    public static final int there_was_a_problem = 2131755460;
    public static final int this_codec_is_not_supported = 2131755461;
    public static final int this_video_can_not_be_played = 2131755462;
    /**
     * There are 31 title_ names, from 2131755468 to 2131755519, one for each key_ name. Both sets
     * sort by the same suffixes, so the nth key_ field and the nth title_ field always share a
     * suffix.
     */
    public static final int title_apply_subtitles_after_download = 2131755468;
    public static final int title_brightness_gesture = 2131755469;
    public static final int title_brightness_increase_sensitivity = 2131755470;
    public static final int title_dashboard_dismiss_time = 2131755471;
    public static final int title_disable_back_button_when_locked = 2131755474;
    public static final int title_double_tap_gesture = 2131755479;
    public static final int title_double_tap_interval = 2131755480;
    public static final int title_draw_behind_notch = 2131755481;
    public static final int title_enable_gestures = 2131755482;
    public static final int title_exit_notch_dashboard = 2131755484;
    public static final int title_floatingwindow_dashboard_dismiss_time = 2131755486;
    public static final int title_floatingwindow_double_tap_gesture = 2131755487;
    public static final int title_floatingwindow_double_tap_interval = 2131755488;
    public static final int title_floatingwindow_resizable = 2131755489;
    public static final int title_forward_rewind_time = 2131755490;
    public static final int title_keep_history = 2131755496;
    public static final int title_min_scroll_percentage = 2131755499;
    public static final int title_notification_dismiss_time = 2131755500;
    public static final int title_pinch_zoom_gesture = 2131755502;
    public static final int title_pinch_zoom_sensitivity = 2131755503;
    public static final int title_play_in_background = 2131755504;
    public static final int title_resume_from_last_location = 2131755507;
    public static final int title_search_subtitles_for_all_languages = 2131755508;
    public static final int title_seek_gesture = 2131755509;
    public static final int title_seek_sensitivity = 2131755510;
    public static final int title_show_remaining_time = 2131755513;
    public static final int title_subtitles_alpha = 2131755514;
    public static final int title_subtitles_size = 2131755515;
    public static final int title_subtitles_style = 2131755516;
    public static final int title_volume_gesture = 2131755518;
    public static final int title_volume_increase_sensitivity = 2131755519;

    /**
     * unit_db and unit_freq are consecutive (2131755522, 2131755523), and upgrade follows at
     * 2131755524.
     */
    public static final int unit_db = 2131755522;
    public static final int unit_freq = 2131755523;
    public static final int upgrade = 2131755524;

    /**
     * v7_ sorts before video_ because '7' is below 'i'. volume_boost at 2131755533 is the largest
     * value, and like every other value it is below Integer.MAX_VALUE (2147483647), so it fits a
     * Java int without wrapping to a negative number.
     */
    public static final int v7_preference_off = 2131755526;
    public static final int v7_preference_on = 2131755527;
    public static final int video_does_not_exist = 2131755529;
    public static final int virtualizer = 2131755532;
    public static final int volume_boost = 2131755533;
}
