/*
 * Maps names to fixed int identifiers, with one public static final field per name. The class has
 * no methods. Code elsewhere reads a field such as StringIds.cancel to get its number. Most fields
 * are initialized inline with a literal. A smaller set is declared blank and assigned in the
 * static block at the end of the class. Because the value sets interleave, for example
 * accent_color 0x7f10002b, ad_inter 0x7f10002c and add_to_playlist 0x7f10002d, an added or changed
 * value has to be checked against both places to stay distinct.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so readers name the
 * class rather than create an instance.
 */
public final class StringIds {
	/**
	 * Fields initialized with a literal are compile-time constants, so javac copies their value
	 * into each class that reads them. After a value changes here, those readers must be
	 * recompiled or they keep the old number. The numbers have gaps: 0x7f100002 has no name in
	 * this class. Code must look ids up by field rather than compute them by offset from a
	 * neighbour.
	 */
	public static final int _00_00 = 0x7f100001;
	public static final int abc_action_bar_home_description = 0x7f100003;
	public static final int abc_action_bar_up_description = 0x7f100004;
	public static final int abc_action_menu_overflow_description = 0x7f100005;
	public static final int abc_action_mode_done = 0x7f100006;
	public static final int abc_activity_chooser_view_see_all = 0x7f100007;
	public static final int abc_activitychooserview_choose_application = 0x7f100008;
	public static final int abc_capital_off = 0x7f100009;
	public static final int abc_capital_on = 0x7f10000a;
	/**
	 * These font family entries occupy consecutive values, 0x7f10000b through 0x7f100016.
	 */
	public static final int abc_font_family_body_1_material = 0x7f10000b;
	public static final int abc_font_family_body_2_material = 0x7f10000c;
	public static final int abc_font_family_button_material = 0x7f10000d;
	public static final int abc_font_family_caption_material = 0x7f10000e;
	public static final int abc_font_family_display_1_material = 0x7f10000f;
	public static final int abc_font_family_display_2_material = 0x7f100010;
	public static final int abc_font_family_display_3_material = 0x7f100011;
	public static final int abc_font_family_display_4_material = 0x7f100012;
	public static final int abc_font_family_headline_material = 0x7f100013;
	public static final int abc_font_family_menu_material = 0x7f100014;
	public static final int abc_font_family_subhead_material = 0x7f100015;
	public static final int abc_font_family_title_material = 0x7f100016;
	public static final int abc_menu_alt_shortcut_label = 0x7f100017;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f100018;
	public static final int abc_menu_delete_shortcut_label = 0x7f100019;
	public static final int abc_menu_enter_shortcut_label = 0x7f10001a;
	public static final int abc_menu_function_shortcut_label = 0x7f10001b;
	public static final int abc_menu_meta_shortcut_label = 0x7f10001c;
	public static final int abc_menu_shift_shortcut_label = 0x7f10001d;
	public static final int abc_menu_space_shortcut_label = 0x7f10001e;
	public static final int abc_menu_sym_shortcut_label = 0x7f10001f;
	public static final int abc_prepend_shortcut_label = 0x7f100020;
	public static final int abc_search_hint = 0x7f100021;
	public static final int abc_searchview_description_clear = 0x7f100022;
	public static final int abc_searchview_description_query = 0x7f100023;
	public static final int abc_searchview_description_search = 0x7f100024;
	public static final int abc_searchview_description_submit = 0x7f100025;
	public static final int abc_searchview_description_voice = 0x7f100026;
	public static final int abc_shareactionprovider_share_with = 0x7f100027;
	public static final int abc_shareactionprovider_share_with_application = 0x7f100028;
	public static final int abc_toolbar_collapse_description = 0x7f100029;
	/**
	 * The next field is a blank final whose value, 0x7f10002c, is given in the static block.
	 * Searching only the inline values would miss it when checking for a collision.
	 */
	public static final int accent_color = 0x7f10002b;
	/**
	 * A blank static final is not a constant variable, so its value is not inlined into readers.
	 * It also cannot appear as a switch case label or an annotation element value. The compiler
	 * requires exactly one assignment to it in the static block. Dropping or duplicating that
	 * assignment is a compile error.
	 */
	public static final int ad_inter;
	public static final int add_to_playlist = 0x7f10002d;
	public static final int add_to_queue = 0x7f10002e;
	/**
	 * album is assigned 0x7f100030 in the static block, so it sits between add_to_queue at
	 * 0x7f10002e and album_art at 0x7f100031.
	 */
	public static final int album;
	public static final int album_art = 0x7f100031;
	public static final int albums;
	public static final int all;
	/**
	 * app_id and app_name hold the adjacent numbers 0x7f100035 and 0x7f100036.
	 */
	public static final int app_id = 0x7f100035;
	public static final int app_name = 0x7f100036;
	public static final int appbar_scrolling_view_behavior = 0x7f100037;
	public static final int apply = 0x7f100038;
	public static final int apply_defaults = 0x7f100039;
	public static final int apply_defaults_desc = 0x7f10003a;
	public static final int artist;
	public static final int artists;
	public static final int audio_player;
	public static final int bar = 0x7f100042;
	public static final int bass = 0x7f100043;
	public static final int bitrate;
	public static final int boost = 0x7f100046;
	public static final int bottom_sheet_behavior = 0x7f100047;
	public static final int button = 0x7f100048;
	public static final int cancel;
	public static final int channels;
	public static final int character_counter_content_description = 0x7f10004d;
	public static final int character_counter_pattern = 0x7f10004e;
	public static final int close;
	public static final int color_nav_keys = 0x7f100054;
	/**
	 * This run of fields takes consecutive values from 0x7f100056 to 0x7f100067 with no blank
	 * finals in between.
	 */
	public static final int common_google_play_services_enable_button = 0x7f100056;
	public static final int common_google_play_services_enable_text = 0x7f100057;
	public static final int common_google_play_services_enable_title = 0x7f100058;
	public static final int common_google_play_services_install_button = 0x7f100059;
	public static final int common_google_play_services_install_text = 0x7f10005a;
	public static final int common_google_play_services_install_title = 0x7f10005b;
	public static final int common_google_play_services_notification_channel_name = 0x7f10005c;
	public static final int common_google_play_services_notification_ticker = 0x7f10005d;
	public static final int common_google_play_services_unknown_issue = 0x7f10005e;
	public static final int common_google_play_services_unsupported_text = 0x7f10005f;
	public static final int common_google_play_services_update_button = 0x7f100060;
	public static final int common_google_play_services_update_text = 0x7f100061;
	public static final int common_google_play_services_update_title = 0x7f100062;
	public static final int common_google_play_services_updating_text = 0x7f100063;
	public static final int common_google_play_services_wear_update_text = 0x7f100064;
	public static final int common_open_on_phone = 0x7f100065;
	public static final int common_signin_button_text = 0x7f100066;
	public static final int common_signin_button_text_long = 0x7f100067;
	/**
	 * Values skip here: 0x7f100068 and 0x7f100069 have no name in this class.
	 */
	public static final int could_not_connect = 0x7f10006a;
	public static final int count = 0x7f10006b;
	public static final int customise = 0x7f10006d;
	public static final int delete_all_custom_presets = 0x7f100070;
	public static final int delete_preset = 0x7f100071;
	public static final int deny = 0x7f100075;
	/**
	 * donate1, donate2 and donate3 hold consecutive values, 0x7f100079 to 0x7f10007b.
	 */
	public static final int donate1 = 0x7f100079;
	public static final int donate2 = 0x7f10007a;
	public static final int donate3 = 0x7f10007b;
	public static final int done = 0x7f10007c;
	/**
	 * duration and edit_tags are blank finals. The static block gives them 0x7f100084 and
	 * 0x7f100085, just below effects at 0x7f100086.
	 */
	public static final int duration;
	public static final int edit_tags;
	public static final int effects = 0x7f100086;
	public static final int email_id = 0x7f100087;
	public static final int enter_custom_value = 0x7f100089;
	public static final int equalizer = 0x7f10008b;
	/**
	 * The field name is used exactly as spelled. Renaming it breaks every reader that refers to
	 * it.
	 */
	public static final int error_deleting_prest = 0x7f10008d;
	public static final int error_saving_custom_preset = 0x7f100090;
	public static final int error_updating_custom_preset = 0x7f100093;
	/**
	 * errors_and and errors_must_be_between are separate ids, 0x7f100094 and 0x7f100095.
	 */
	public static final int errors_and = 0x7f100094;
	public static final int errors_must_be_between = 0x7f100095;
	public static final int exit = 0x7f100097;
	public static final int exit_without_saving = 0x7f100098;
	public static final int expand_button_title = 0x7f100099;
	public static final int extra_color = 0x7f10009b;
	public static final int fab_transformation_scrim_behavior = 0x7f10009c;
	public static final int fab_transformation_sheet_behavior = 0x7f10009d;
	public static final int feedback = 0x7f10009f;
	public static final int folders;
	public static final int format;
	public static final int frequencies = 0x7f1000a8;
	public static final int give_preset_name = 0x7f1000aa;
	public static final int grant = 0x7f1000af;
	/**
	 * These three blank finals receive consecutive values in the static block, 0x7f1000b0 to
	 * 0x7f1000b2.
	 */
	public static final int headset_hook_one_click_default;
	public static final int headset_hook_three_click_default;
	public static final int headset_hook_two_click_default;
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f1000b3;
	public static final int info = 0x7f1000b7;
	public static final int items;
	/**
	 * These key_ fields are blank finals assigned in the static block. Reading any of them from
	 * another class triggers StringIds initialization, unlike reading an inline constant.
	 */
	public static final int key_deep_search;
	public static final int key_headset_hook_delay;
	public static final int key_headset_hook_one_click;
	public static final int key_headset_hook_three_click;
	public static final int key_headset_hook_two_click;
	public static final int key_hide_toolbar_on_scrolling;
	public static final int key_lock_screen_wallpaper;
	public static final int loading_more = 0x7f1000ef;
	public static final int location;
	public static final int loop = 0x7f1000f1;
	public static final int lyrics;
	public static final int manage_presets = 0x7f1000f5;
	/**
	 * Each msg_ field here is an inline constant except msg_need_for_storage, msg_no_files and
	 * msg_set_ringtone, which the static block assigns.
	 */
	public static final int msg_all_presets_deleted = 0x7f1000f9;
	public static final int msg_audio_session_loss = 0x7f1000fa;
	public static final int msg_bass_and_virtualizer_not_supported = 0x7f1000fb;
	public static final int msg_bass_not_supported = 0x7f1000fc;
	public static final int msg_current_preset_cannot_be_deleted = 0x7f100101;
	public static final int msg_delete_all_custom_presets = 0x7f100102;
	public static final int msg_effects_mini_tutorial = 0x7f100105;
	public static final int msg_enter_a_valid_name = 0x7f100106;
	public static final int msg_exit_without_saving = 0x7f100107;
	public static final int msg_how_to_give_permission_from_settings = 0x7f100108;
	public static final int msg_need_for_storage;
	public static final int msg_no_files;
	public static final int msg_preset_deleted = 0x7f10010d;
	public static final int msg_preset_saved_successfully = 0x7f10010e;
	public static final int msg_preset_updated_successfully = 0x7f10010f;
	public static final int msg_save_changes = 0x7f100112;
	public static final int msg_set_ringtone;
	public static final int msg_virtualizer_not_supported = 0x7f100116;
	public static final int mtrl_chip_close_icon_content_description = 0x7f100117;
	public static final int navigation_drawer_close = 0x7f100119;
	public static final int navigation_drawer_open = 0x7f10011a;
	public static final int new_preset = 0x7f10011e;
	public static final int next;
	/**
	 * The blank finals next, no_search_results, notification_channel_name and ok bracket this
	 * entry. They are assigned 0x7f10011f, 0x7f100124, 0x7f100127 and 0x7f100129.
	 */
	public static final int no_internet = 0x7f100121;
	public static final int no_presets_found = 0x7f100122;
	public static final int no_search_results;
	public static final int notification_channel_name;
	public static final int ok;
	public static final int options = 0x7f10012d;
	public static final int paid_message = 0x7f10012f;
	public static final int password_toggle_content_description = 0x7f100130;
	public static final int path_password_eye = 0x7f100132;
	public static final int path_password_eye_mask_strike_through = 0x7f100133;
	public static final int path_password_eye_mask_visible = 0x7f100134;
	public static final int path_password_strike_through = 0x7f100135;
	public static final int pause;
	public static final int permission_required = 0x7f100137;
	public static final int pick_a_color = 0x7f100138;
	public static final int play;
	public static final int playback_time = 0x7f10013b;
	public static final int playing;
	public static final int please_wait = 0x7f10013d;
	public static final int preset = 0x7f100140;
	public static final int preview = 0x7f100142;
	public static final int previous;
	public static final int primary_text = 0x7f100144;
	public static final int retry = 0x7f100155;
	public static final int reverb = 0x7f100156;
	/**
	 * s1 through s7 hold consecutive values, 0x7f100158 to 0x7f10015e. sample_rate continues at
	 * 0x7f10015f through the static block.
	 */
	public static final int s1 = 0x7f100158;
	public static final int s2 = 0x7f100159;
	public static final int s3 = 0x7f10015a;
	public static final int s4 = 0x7f10015b;
	public static final int s5 = 0x7f10015c;
	public static final int s6 = 0x7f10015d;
	public static final int s7 = 0x7f10015e;
	public static final int sample_rate;
	public static final int save = 0x7f100161;
	public static final int save_changes = 0x7f100162;
	public static final int save_preset = 0x7f100163;
	public static final int search = 0x7f100165;
	public static final int search_menu_title = 0x7f100166;
	public static final int secondary_text = 0x7f100169;
	public static final int set_as_ringtone = 0x7f10016b;
	/**
	 * settings_header_audio_player and settings_pref_name get 0x7f10016e and 0x7f100174 in the
	 * static block, between the inline settings_ values.
	 */
	public static final int settings_header_audio_player;
	public static final int settings_header_headset = 0x7f100171;
	public static final int settings_pref_name;
	public static final int settings_sub_header_about_app = 0x7f100178;
	public static final int settings_sub_header_about_developer = 0x7f100179;
	public static final int settings_sub_header_about_support = 0x7f10017a;
	public static final int settings_sub_header_advanced = 0x7f10017b;
	public static final int settings_sub_header_enable_gestures = 0x7f10017c;
	public static final int settings_sub_header_general = 0x7f10017d;
	public static final int settings_sub_header_gestures = 0x7f10017e;
	public static final int settings_sub_header_interface = 0x7f10017f;
	public static final int settings_sub_header_subtitles = 0x7f100180;
	public static final int share = 0x7f100181;
	public static final int show_deco_view = 0x7f100183;
	public static final int shuffle = 0x7f100185;
	public static final int size;
	public static final int source_error = 0x7f100189;
	public static final int status_bar_notification_info_overflow = 0x7f10018b;
	/**
	 * success is assigned 0x7f100190 in the static block.
	 */
	public static final int success;
	public static final int summary_collapsed_preference_list = 0x7f100194;
	public static final int summary_deep_search = 0x7f100196;
	/**
	 * Values jump from 0x7f100196 to 0x7f1001a9 between summary_deep_search and this field.
	 */
	public static final int summary_headset_hook_delay = 0x7f1001a9;
	public static final int summary_hide_toolbar_on_scrolling = 0x7f1001aa;
	public static final int summary_lock_screen_wallpaper = 0x7f1001ac;
	public static final int system_preset = 0x7f1001bf;
	public static final int theme = 0x7f1001c2;
	public static final int theme_color = 0x7f1001c3;
	public static final int there_was_a_problem;
	public static final int this_codec_is_not_supported = 0x7f1001c5;
	public static final int this_video_can_not_be_played = 0x7f1001c6;
	public static final int title;
	/**
	 * These title_ ids correspond in name to the summary_ and key_ groups, but their values do not
	 * line up by a fixed offset. For example, summary_headset_hook_delay is 0x7f1001a9,
	 * title_headset_hook_delay is 0x7f1001e3 and key_headset_hook_delay is 0x7f1000d1.
	 */
	public static final int title_deep_search = 0x7f1001d0;
	public static final int title_headset_hook_delay = 0x7f1001e3;
	public static final int title_headset_hook_one_click = 0x7f1001e4;
	public static final int title_headset_hook_three_click = 0x7f1001e5;
	public static final int title_headset_hook_two_click = 0x7f1001e6;
	public static final int title_hide_toolbar_on_scrolling = 0x7f1001e7;
	public static final int title_lock_screen_wallpaper = 0x7f1001ea;
	public static final int type_feedback = 0x7f100201;
	public static final int unit_db = 0x7f100202;
	public static final int unit_freq = 0x7f100203;
	public static final int upgrade = 0x7f100204;
	public static final int v7_preference_off = 0x7f100206;
	public static final int v7_preference_on = 0x7f100207;
	public static final int video_does_not_exist = 0x7f100209;
	public static final int view = 0x7f10020b;
	public static final int virtualizer = 0x7f10020c;
	/**
	 * year is the last blank final. The static block gives it 0x7f10020f, the largest value in
	 * this class.
	 */
	public static final int year;

	static {
		// These assignments run once, when StringIds is initialized. That happens on the first
		// read of a blank final field from outside the class, but not on a read of an inline
		// constant. The block holds one assignment for each blank final declared above.
		ad_inter = 0x7f10002c;
		album = 0x7f100030;
		albums = 0x7f100032;
		all = 0x7f100033;
		artist = 0x7f10003c;
		artists = 0x7f10003d;
		audio_player = 0x7f10003e;
		bitrate = 0x7f100045;
		cancel = 0x7f100049;
		channels = 0x7f10004c;
		close = 0x7f100052;
		duration = 0x7f100084;
		edit_tags = 0x7f100085;
		folders = 0x7f1000a5;
		format = 0x7f1000a6;
		// Consecutive values for the three headset hook defaults.
		headset_hook_one_click_default = 0x7f1000b0;
		headset_hook_three_click_default = 0x7f1000b1;
		headset_hook_two_click_default = 0x7f1000b2;
		items = 0x7f1000b9;
		// key_deep_search is 0x7f1000bf. The other key_ assignments jump to 0x7f1000d1 and run
		// consecutively to 0x7f1000d5, then key_lock_screen_wallpaper takes 0x7f1000d8.
		key_deep_search = 0x7f1000bf;
		key_headset_hook_delay = 0x7f1000d1;
		key_headset_hook_one_click = 0x7f1000d2;
		key_headset_hook_three_click = 0x7f1000d3;
		key_headset_hook_two_click = 0x7f1000d4;
		key_hide_toolbar_on_scrolling = 0x7f1000d5;
		key_lock_screen_wallpaper = 0x7f1000d8;
		location = 0x7f1000f0;
		lyrics = 0x7f1000f4;
		msg_need_for_storage = 0x7f100109;
		msg_no_files = 0x7f10010b;
		msg_set_ringtone = 0x7f100114;
		next = 0x7f10011f;
		no_search_results = 0x7f100124;
		notification_channel_name = 0x7f100127;
		// ok is 0x7f100129.
		ok = 0x7f100129;
		pause = 0x7f100136;
		play = 0x7f100139;
		playing = 0x7f10013c;
		previous = 0x7f100143;
		sample_rate = 0x7f10015f;
		settings_header_audio_player = 0x7f10016e;
		settings_pref_name = 0x7f100174;
		size = 0x7f100186;
		success = 0x7f100190;
		there_was_a_problem = 0x7f1001c4;
		title = 0x7f1001c9;
		// This is the final assignment in the block and the largest value, 0x7f10020f.
		year = 0x7f10020f;
	}

}
