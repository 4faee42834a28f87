/*
 * Maps names to fixed int identifiers, one public static final int per name, with no methods and
 * no instance state. Callers read a field to get its identifier and pass that int wherever an id
 * is expected; the class only holds values. Every value shares the upper half 0x7f08, and the
 * lower half rises with declaration order, with gaps. Most fields are compile-time constants
 * initialized on their own line, but a handful are blank finals set in static initializer blocks,
 * and Java treats those differently at the places that read them.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so no instance is needed to
 * read a value.
 */
public final class Resources {

    /**
     * Values rise strictly down the list: 0x7f080007 here, then 0x7f080008 on the next line. A new
     * entry must take an unused value, because nothing in the class checks that two names do not
     * share an id.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_colored_material = 0x7f08000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
    public static final int abc_cab_background_internal_bg = 0x7f080014;
    public static final int abc_cab_background_top_material = 0x7f080015;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
    public static final int abc_control_background_material = 0x7f080017;
    public static final int abc_dialog_material_background = 0x7f080018;
    public static final int abc_edit_text_material = 0x7f080019;
    public static final int abc_ic_ab_back_material = 0x7f08001a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
    public static final int abc_ic_clear_material = 0x7f08001c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
    public static final int abc_ic_go_search_api_material = 0x7f08001e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_menu_overflow_material = 0x7f080021;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_search_api_material = 0x7f080025;
    public static final int abc_ic_star_black_16dp = 0x7f080026;
    public static final int abc_ic_star_black_36dp = 0x7f080027;
    public static final int abc_ic_star_black_48dp = 0x7f080028;
    public static final int abc_ic_star_half_black_16dp = 0x7f080029;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
    public static final int abc_ic_voice_search_api_material = 0x7f08002c;
    public static final int abc_item_background_holo_dark = 0x7f08002d;
    public static final int abc_item_background_holo_light = 0x7f08002e;
    public static final int abc_list_divider_material = 0x7f08002f;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080030;
    public static final int abc_list_focused_holo = 0x7f080031;
    public static final int abc_list_longpressed_holo = 0x7f080032;
    public static final int abc_list_pressed_holo_dark = 0x7f080033;
    public static final int abc_list_pressed_holo_light = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080038;
    public static final int abc_list_selector_holo_dark = 0x7f080039;
    public static final int abc_list_selector_holo_light = 0x7f08003a;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003c;
    public static final int abc_ratingbar_indicator_material = 0x7f08003d;
    public static final int abc_ratingbar_material = 0x7f08003e;
    public static final int abc_ratingbar_small_material = 0x7f08003f;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;
    public static final int abc_seekbar_thumb_material = 0x7f080045;
    public static final int abc_seekbar_tick_mark_material = 0x7f080046;
    public static final int abc_seekbar_track_material = 0x7f080047;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;
    public static final int abc_spinner_textfield_background_material = 0x7f080049;
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_material = 0x7f080059;
    public static final int abc_vector_test = 0x7f08005a;
    /**
     * The previous value is 0x7f08005a and this one is 0x7f08005d, so 0x7f08005b and 0x7f08005c
     * belong to no field here. Ids are unique but not contiguous, and code must not compute one id
     * from another by adding offsets.
     */
    public static final int add_to_playlist = 0x7f08005d;
    public static final int add_to_queue = 0x7f08005e;
    public static final int album = 0x7f08005f;
    public static final int android = 0x7f080060;
    public static final int artist = 0x7f080062;
    public static final int audio = 0x7f080063;
    /**
     * A blank final with no initializer, so it is not a constant expression. javac does not copy
     * its value into other classes; each read loads the field at run time after the class is
     * initialized. It also cannot be used as a switch case label or an annotation element value,
     * unlike the inline-initialized fields around it.
     */
    public static final int audio_placeholder;

    static {
        // Java requires a blank static final to be assigned exactly once, so removing this line or
        // adding a second assignment fails to compile. Static blocks and field initializers run in
        // textual order when the class is first initialized.
        audio_placeholder = 0x7f080064;
    }

    /**
     * Initialized on its own line, so this is a compile-time constant. Its value is copied into
     * the bytecode of every class that reads it, and changing it means recompiling those readers,
     * or they keep the old number.
     */
    public static final int audio_placeholder_big = 0x7f080065;
    public static final int avd_hide_password = 0x7f080067;
    public static final int avd_show_password = 0x7f080068;
    public static final int bar = 0x7f08006a;
    /**
     * Set in the static block below to 0x7f08006b. That lies between bar at 0x7f08006a and the
     * next field at 0x7f08006c, so the ascending order holds even though the value is not on this
     * line.
     */
    public static final int black_back;

    static {
        black_back = 0x7f08006b;
    }

    public static final int black_focus_forground = 0x7f08006c;
    public static final int bottom_black_gradient = 0x7f08006d;
    /**
     * The list jumps from 0x7f08006d to 0x7f080071, leaving three values with no field here.
     */
    public static final int button_background = 0x7f080071;
    public static final int button_background_round = 0x7f080072;
    public static final int center_black_gradient = 0x7f080073;
    public static final int circle = 0x7f080075;
    public static final int cloud_new = 0x7f080077;
    public static final int colors = 0x7f080078;
    public static final int common_full_open_on_phone = 0x7f080079;
    public static final int common_google_signin_btn_icon_dark = 0x7f08007a;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08007b;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08007c;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08007d;
    public static final int common_google_signin_btn_icon_disabled = 0x7f08007e;
    public static final int common_google_signin_btn_icon_light = 0x7f08007f;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080080;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080081;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080082;
    public static final int common_google_signin_btn_text_dark = 0x7f080083;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080084;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080085;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080086;
    public static final int common_google_signin_btn_text_disabled = 0x7f080087;
    public static final int common_google_signin_btn_text_light = 0x7f080088;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080089;
    public static final int common_google_signin_btn_text_light_normal = 0x7f08008a;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f08008b;
    public static final int cool_button_back = 0x7f08008c;
    public static final int cool_button_back_shadow = 0x7f08008d;
    /**
     * A blank final like audio_placeholder. The static block below gives it 0x7f08008f, and it
     * cannot appear in a switch case while the neighbouring default_dot can.
     */
    public static final int cross_v;

    static {
        cross_v = 0x7f08008f;
    }

    public static final int default_dot = 0x7f080091;
    public static final int delete = 0x7f080092;
    public static final int design_bottom_navigation_item_background = 0x7f080093;
    public static final int design_fab_background = 0x7f080094;
    public static final int design_ic_visibility = 0x7f080095;
    public static final int design_ic_visibility_off = 0x7f080096;
    public static final int design_password_eye = 0x7f080097;
    public static final int design_snackbar_background = 0x7f080098;
    public static final int done = 0x7f08009a;
    public static final int done_normal = 0x7f08009b;
    public static final int done_pressed = 0x7f08009c;
    public static final int dot = 0x7f08009d;
    public static final int edit = 0x7f08009f;
    public static final int equalizer = 0x7f0800a1;
    /**
     * The values jump from 0x7f0800a1 to 0x7f0800ab, the widest gap in the middle of the list.
     * Nine values in between have no field here.
     */
    public static final int fab_next = 0x7f0800ab;
    public static final int faded_line = 0x7f0800ac;
    public static final int five_stars = 0x7f0800ae;
    public static final int googleg_disabled_color_18 = 0x7f0800b6;
    public static final int googleg_standard_color_18 = 0x7f0800b7;
    public static final int hand_image = 0x7f0800b8;
    /**
     * Assigned 0x7f0800b9 in the static block below. Any read gets the value only once class
     * initialization has run, which a static field access itself triggers.
     */
    public static final int headphones;

    static {
        headphones = 0x7f0800b9;
    }

    public static final int ic_arrow_down_24dp = 0x7f0800bd;
    public static final int ic_cross = 0x7f0800be;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800bf;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800c0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800c1;
    public static final int icon_192 = 0x7f0800c4;
    public static final int info = 0x7f0800c6;
    public static final int line = 0x7f0800c7;
    public static final int line_drawable = 0x7f0800c8;
    public static final int loop = 0x7f0800cb;
    public static final int msbp_bottom_line = 0x7f0800cd;
    public static final int msbp_bottom_line_disabled = 0x7f0800ce;
    public static final int msbp_bottom_line_enabled = 0x7f0800cf;
    public static final int msbp_math_compass = 0x7f0800d0;
    public static final int mtrl_snackbar_background = 0x7f0800d1;
    public static final int mtrl_tabs_default_indicator = 0x7f0800d2;
    public static final int navigation = 0x7f0800d3;
    public static final int navigation_empty_icon = 0x7f0800d4;
    public static final int next = 0x7f0800d6;
    public static final int next_selector = 0x7f0800d7;
    /**
     * A run-time read like the other blank finals. The static block below gives it 0x7f0800d8, one
     * above next_selector.
     */
    public static final int next_v;

    static {
        next_v = 0x7f0800d8;
    }

    public static final int notification_action_background = 0x7f0800d9;
    public static final int notification_bg = 0x7f0800da;
    public static final int notification_bg_low = 0x7f0800db;
    public static final int notification_bg_low_normal = 0x7f0800dc;
    public static final int notification_bg_low_pressed = 0x7f0800dd;
    public static final int notification_bg_normal = 0x7f0800de;
    public static final int notification_bg_normal_pressed = 0x7f0800df;
    public static final int notification_icon_background = 0x7f0800e0;
    public static final int notification_template_icon_bg = 0x7f0800e1;
    public static final int notification_template_icon_low_bg = 0x7f0800e2;
    public static final int notification_tile_bg = 0x7f0800e3;
    public static final int notify_panel_notification_icon_bg = 0x7f0800e4;
    public static final int opensubtitles = 0x7f0800e5;
    public static final int options = 0x7f0800e6;
    /**
     * pause_normal and pause_normal_white are both blank finals, assigned 0x7f0800e8 and
     * 0x7f0800e9 below. A switch over ids can list pause_selector as a case label but not these
     * two; a chain of if comparisons can test all three.
     */
    public static final int pause_normal;

    static {
        pause_normal = 0x7f0800e8;
    }

    public static final int pause_normal_white;

    static {
        pause_normal_white = 0x7f0800e9;
    }

    public static final int pause_selector = 0x7f0800ea;
    /**
     * Same pattern as the pause pair: play_normal gets 0x7f0800ec and play_normal_white gets
     * 0x7f0800ed in their static blocks. 0x7f0800ee is skipped before play_selector.
     */
    public static final int play_normal;

    static {
        play_normal = 0x7f0800ec;
    }

    public static final int play_normal_white;

    static {
        play_normal_white = 0x7f0800ed;
    }

    public static final int play_selector = 0x7f0800ef;
    public static final int preference_list_divider_material = 0x7f0800f0;
    public static final int prev = 0x7f0800f1;
    public static final int prev_selector = 0x7f0800f2;
    /**
     * Assigned 0x7f0800f3 below, one above prev_selector. next_v, prev_v and cross_v share this
     * blank-final form, so none of them is inlined at its call sites.
     */
    public static final int prev_v;

    static {
        prev_v = 0x7f0800f3;
    }

    /**
     * The list jumps from 0x7f0800f3 to 0x7f0800fa. Each value here is still larger than the one
     * before it.
     */
    public static final int ringone = 0x7f0800fa;
    public static final int rotoroff = 0x7f0800fc;
    public static final int rotoron = 0x7f0800fd;
    /**
     * A blank final set to 0x7f080101 in the static block below. It reads the same as a constant
     * at run time, but it cannot be used where Java demands a constant expression.
     */
    public static final int search;

    static {
        search = 0x7f080101;
    }

    public static final int selected_dot = 0x7f080103;
    public static final int share = 0x7f08010c;
    public static final int shuffle = 0x7f08010d;
    public static final int splash_background = 0x7f08010f;
    public static final int splash_logo = 0x7f080110;
    public static final int stator = 0x7f080111;
    public static final int theme_button_selector = 0x7f080114;
    public static final int thumb = 0x7f080115;
    public static final int thumb_drawable = 0x7f080116;
    public static final int tooltip_frame_dark = 0x7f080117;
    public static final int tooltip_frame_light = 0x7f080118;
    public static final int viewpager_tab_selector = 0x7f08011c;
    /**
     * The last blank final. The static block below gives it 0x7f080121, after
     * viewpager_tab_selector at 0x7f08011c.
     */
    public static final int white_back;

    static {
        white_back = 0x7f080121;
    }

    /**
     * The highest value in the class, 0x7f080122. An entry added after it that keeps the ascending
     * pattern would take a larger value.
     */
    public static final int year = 0x7f080122;
}
