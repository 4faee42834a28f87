/*
 * Gives each drawable name a fixed int identifier, one public static final int per name, with no
 * methods and no instance state. Most fields take their value in the declaration itself, so they
 * are compile-time constants. Nineteen blank finals are assigned instead in the static initializer
 * at the end of the class. Taken together, the values rise strictly in declaration order and no
 * two fields share a value. Any added field should therefore get a number that keeps that order
 * and is not already in use.
 */
package app.resources;

/**
 * Drawable resources.
 */
public final class Drawables {
    /**
     * A blank final with no initializer, so it is not a compile-time constant. Its value,
     * 2131230726, is set in the static block below, and it is the lowest value in the class. Java
     * requires each blank static final to be assigned exactly once before the static initializer
     * finishes. Dropping its assignment, or assigning it twice, is a compile error.
     */
    public static final int _100p;
    /**
     * Fields written like this are constant variables. Javac copies the number into every class
     * that reads them, so changing a value here has no effect on callers until they are recompiled
     * too. The blank finals work differently: they are read from this class at run time, which
     * first triggers its static initialization.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_switch_thumb_material = 2131230794;
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    public static final int abc_tab_indicator_material = 2131230796;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    public static final int abc_text_cursor_material = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230804;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_material = 2131230809;
    /**
     * Values need not be consecutive. abc_vector_test is 2131230810 and add is 2131230812, and no
     * field here holds 2131230811. A gap is not an error, and code should not compute one
     * identifier from another by adding an offset.
     */
    public static final int abc_vector_test = 2131230810;
    public static final int add = 2131230812;
    public static final int android = 2131230816;
    public static final int audio = 2131230819;
    public static final int avd_hide_password = 2131230823;
    public static final int avd_show_password = 2131230824;
    /**
     * The first of a run of blank finals (back, brightness0, brightness1, brightness2). Their
     * values, 2131230825 and 2131230830 to 2131230832, fall in the gaps between avd_show_password
     * (2131230824) and button_background (2131230833). This keeps the overall rising order even
     * though they are assigned later.
     */
    public static final int back;
    public static final int brightness0;
    public static final int brightness1;
    public static final int brightness2;
    public static final int button_background = 2131230833;
    public static final int button_background_round = 2131230834;
    public static final int center_black_gradient = 2131230835;
    public static final int circle = 2131230837;
    public static final int close = 2131230838;
    public static final int cloud_new = 2131230839;
    public static final int colors = 2131230840;
    public static final int common_full_open_on_phone = 2131230841;
    /**
     * The common_ group takes one number per state-named variant, in a contiguous block from
     * 2131230841 to 2131230859. A caller picking a variant must name the exact field, because
     * nothing in this class maps a base name to its focused, normal or disabled form.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230842;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230843;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230844;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230845;
    public static final int common_google_signin_btn_icon_disabled = 2131230846;
    public static final int common_google_signin_btn_icon_light = 2131230847;
    public static final int common_google_signin_btn_icon_light_focused = 2131230848;
    public static final int common_google_signin_btn_icon_light_normal = 2131230849;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230850;
    public static final int common_google_signin_btn_text_dark = 2131230851;
    public static final int common_google_signin_btn_text_dark_focused = 2131230852;
    public static final int common_google_signin_btn_text_dark_normal = 2131230853;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230854;
    public static final int common_google_signin_btn_text_disabled = 2131230855;
    public static final int common_google_signin_btn_text_light = 2131230856;
    public static final int common_google_signin_btn_text_light_focused = 2131230857;
    public static final int common_google_signin_btn_text_light_normal = 2131230858;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230859;
    /**
     * crop is assigned 2131230862 in the static block, which sits between the last common_ value
     * (2131230859) and delete (2131230866). The numbers 2131230860, 2131230861 and 2131230863 to
     * 2131230865 are held by no field.
     */
    public static final int crop;
    public static final int delete = 2131230866;
    public static final int design_bottom_navigation_item_background = 2131230867;
    public static final int design_fab_background = 2131230868;
    public static final int design_ic_visibility = 2131230869;
    public static final int design_ic_visibility_off = 2131230870;
    public static final int design_password_eye = 2131230871;
    public static final int design_snackbar_background = 2131230872;
    public static final int done = 2131230874;
    public static final int done_normal = 2131230875;
    public static final int done_pressed = 2131230876;
    public static final int dot = 2131230877;
    public static final int download = 2131230878;
    public static final int equalizer = 2131230881;
    /**
     * The exomedia_ entries occupy the unbroken run from 2131230882 to 2131230890. No gap means a
     * new field could not be slotted into this run without either renumbering or breaking the
     * rising order.
     */
    public static final int exomedia_default_controls_interactive_background = 2131230882;
    public static final int exomedia_default_controls_text_background = 2131230883;
    public static final int exomedia_ic_fast_forward_white = 2131230884;
    public static final int exomedia_ic_pause_white = 2131230885;
    public static final int exomedia_ic_play_arrow_white = 2131230886;
    public static final int exomedia_ic_rewind_white = 2131230887;
    public static final int exomedia_ic_skip_next_white = 2131230888;
    public static final int exomedia_ic_skip_previous_white = 2131230889;
    public static final int exomedia_leanback_ripple_selector = 2131230890;
    public static final int fab_next = 2131230891;
    public static final int faded_line = 2131230892;
    /**
     * Three blank finals cluster here: fit_to_screen (2131230893), folder (2131230896) and
     * frame_background_much_darker (2131230898). Each fills the single free number between its
     * initialized neighbours, for example folder between floating_window (2131230895) and
     * frame_background (2131230897).
     */
    public static final int fit_to_screen;
    public static final int five_stars = 2131230894;
    public static final int floating_window = 2131230895;
    public static final int folder;
    public static final int frame_background = 2131230897;
    public static final int frame_background_much_darker;
    public static final int frame_transparent = 2131230899;
    public static final int full_screen = 2131230900;
    public static final int gestures_walkthrough = 2131230901;
    public static final int googleg_disabled_color_18 = 2131230902;
    public static final int googleg_standard_color_18 = 2131230903;
    public static final int hand_image = 2131230904;
    public static final int ic_arrow_down_24dp = 2131230909;
    public static final int ic_cross = 2131230910;
    public static final int ic_mtrl_chip_checked_black = 2131230911;
    public static final int ic_mtrl_chip_checked_circle = 2131230912;
    public static final int ic_mtrl_chip_close_circle = 2131230913;
    public static final int icon_192 = 2131230916;
    public static final int line = 2131230919;
    public static final int line_drawable = 2131230920;
    public static final int lock = 2131230921;
    public static final int lock_open = 2131230922;
    public static final int minus = 2131230924;
    public static final int msbp_bottom_line = 2131230925;
    public static final int msbp_bottom_line_disabled = 2131230926;
    public static final int msbp_bottom_line_enabled = 2131230927;
    public static final int msbp_math_compass = 2131230928;
    public static final int mtrl_snackbar_background = 2131230929;
    public static final int mtrl_tabs_default_indicator = 2131230930;
    public static final int navigation = 2131230931;
    public static final int navigation_empty_icon = 2131230932;
    public static final int next = 2131230934;
    public static final int notification_action_background = 2131230937;
    public static final int notification_bg = 2131230938;
    public static final int notification_bg_low = 2131230939;
    public static final int notification_bg_low_normal = 2131230940;
    public static final int notification_bg_low_pressed = 2131230941;
    public static final int notification_bg_normal = 2131230942;
    public static final int notification_bg_normal_pressed = 2131230943;
    public static final int notification_icon_background = 2131230944;
    public static final int notification_template_icon_bg = 2131230945;
    public static final int notification_template_icon_low_bg = 2131230946;
    public static final int notification_tile_bg = 2131230947;
    public static final int notify_panel_notification_icon_bg = 2131230948;
    public static final int opensubtitles = 2131230949;
    public static final int options = 2131230950;
    /**
     * pause, play and play_normal_white are blank finals interleaved with constant fields.
     * Together the five entries from pause to play_pause cover 2131230951, 2131230952, 2131230955,
     * 2131230956, 2131230957 and 2131230958. Only 2131230953 and 2131230954 stay unused in that
     * stretch.
     */
    public static final int pause;
    public static final int pause_normal = 2131230952;
    public static final int play;
    public static final int play_normal = 2131230956;
    public static final int play_normal_white;
    public static final int play_pause = 2131230958;
    public static final int preference_list_divider_material = 2131230960;
    public static final int prev = 2131230961;
    public static final int resizable_borders = 2131230968;
    public static final int resizable_borders_highlighted = 2131230969;
    public static final int rotate = 2131230971;
    public static final int rotoroff = 2131230972;
    public static final int rotoron = 2131230973;
    public static final int screenshot = 2131230976;
    public static final int splash_background = 2131230991;
    public static final int splash_logo = 2131230992;
    public static final int stator = 2131230993;
    /**
     * stretch (2131230994) and subtitles (2131230995) are set in the static block. They sit
     * directly between stator (2131230993) and theme_button_selector (2131230996), so this part of
     * the sequence has no gaps.
     */
    public static final int stretch;
    public static final int subtitles;
    public static final int theme_button_selector = 2131230996;
    public static final int thumb = 2131230997;
    public static final int thumb_drawable = 2131230998;
    public static final int tooltip_frame_dark = 2131230999;
    public static final int tooltip_frame_light = 2131231000;
    public static final int video_placeholder = 2131231001;
    public static final int video_rotate = 2131231002;
    /**
     * The volume fields are blank finals set to the consecutive values 2131231005 to 2131231008.
     * They come after video_rotate (2131231002), leaving 2131231003 and 2131231004 unused.
     */
    public static final int volume0;
    public static final int volume1;
    public static final int volume2;
    public static final int volume_no;
    /**
     * zoom_v is the last field and holds the highest value, 2131231011. From 2131230726 to
     * 2131231011 there are 286 possible numbers; the 222 fields use 222 of them and leave 64
     * unassigned.
     */
    public static final int zoom_v;

    static {
        // The static initializer runs once, when the class is first initialized. It gives every
        // blank final above its single value, one statement per field. A read of one of these
        // fields made during that initialization, before its assignment, would still see zero.
        _100p = 2131230726;
        back = 2131230825;
        brightness0 = 2131230830;
        brightness1 = 2131230831;
        brightness2 = 2131230832;
        crop = 2131230862;
        fit_to_screen = 2131230893;
        folder = 2131230896;
        frame_background_much_darker = 2131230898;
        // The order of these assignments does not matter, because none of them reads another
        // field. Each statement stores a fresh literal.
        pause = 2131230951;
        play = 2131230955;
        play_normal_white = 2131230957;
        stretch = 2131230994;
        subtitles = 2131230995;
        volume0 = 2131231005;
        volume1 = 2131231006;
        volume2 = 2131231007;
        volume_no = 2131231008;
        // This is the last assignment. With it, all nineteen blank finals declared above have a
        // value once the initializer completes.
        zoom_v = 2131231011;
    }
}
