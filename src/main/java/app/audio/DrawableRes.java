/*
 * Gives drawable names fixed int values as public static final fields of a final class, so other
 * code uses a name instead of the number. Most fields are set in their declarations. Those are
 * compile-time constants, and javac copies their literal values into each class that reads them.
 * Four fields (equalizer, rotoroff, rotoron, stator) are blank finals instead. The static block at
 * the end sets them, so they are read from this class at run time. Values rise strictly in
 * declaration order, with gaps, and no two fields share a value.
 */
package app.audio;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so callers go through the
 * class name and an instance would carry nothing.
 */
public final class DrawableRes {
  /**
   * A constant variable: a class compiled against it gets the literal 2131230727 built in.
   * Changing the number here does not reach that class until it is recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
  
  /**
   * Neighbouring entries here differ by exactly one: the _000 field is 2131230731 and this one is
   * 2131230732. Their name suffixes differ by fifteen, so a suffix cannot be turned into a value
   * by arithmetic.
   */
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
   * This field ends an unbroken run of values that starts at 2131230727. The next field, android,
   * is 2131230816, six higher. The values are therefore not contiguous, and no field can be
   * reached by adding an offset to another.
   */
  public static final int abc_vector_test = 2131230810;
  
  public static final int android = 2131230816;
  
  public static final int avd_hide_password = 2131230823;
  
  public static final int avd_show_password = 2131230824;
  
  public static final int button_background = 2131230833;
  
  public static final int button_background_round = 2131230834;
  
  public static final int center_black_gradient = 2131230835;
  
  public static final int circle = 2131230837;
  
  public static final int cloud_new = 2131230839;
  
  public static final int colors = 2131230840;
  
  /**
   * Starts an unbroken run of nineteen consecutive values, 2131230841 through 2131230859, which
   * ends at common_google_signin_btn_text_light_normal_background.
   */
  public static final int common_full_open_on_phone = 2131230841;
  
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
   * ViewIdRes also declares a field named delete, holding 2131296380. The two ints are not
   * interchangeable. If both are statically imported, an unqualified use of delete is ambiguous
   * and fails to compile, so name the class.
   */
  public static final int delete = 2131230866;
  
  public static final int design_bottom_navigation_item_background = 2131230867;
  
  public static final int design_fab_background = 2131230868;
  
  public static final int design_ic_visibility = 2131230869;
  
  public static final int design_ic_visibility_off = 2131230870;
  
  public static final int design_password_eye = 2131230871;
  
  public static final int design_snackbar_background = 2131230872;
  
  /**
   * ViewIdRes declares done as 2131296394, so the class qualifier decides which of the two numbers
   * is read.
   */
  public static final int done = 2131230874;
  
  public static final int done_normal = 2131230875;
  
  public static final int done_pressed = 2131230876;
  
  public static final int dot = 2131230877;
  
  /**
   * Declared final with no initialiser, so the static block must assign it exactly once. It is
   * then not a constant variable, so every read loads it at run time. Unlike the inline fields, it
   * also cannot serve as a case label in a switch.
   */
  public static final int equalizer;
  
  /**
   * fab_next is 2131230891, ten above equalizer's 2131230881. Value order still follows
   * declaration order, even though equalizer gets its value in the static block.
   */
  public static final int fab_next = 2131230891;
  
  public static final int faded_line = 2131230892;
  
  public static final int five_stars = 2131230894;
  
  public static final int googleg_disabled_color_18 = 2131230902;
  
  public static final int googleg_standard_color_18 = 2131230903;
  
  public static final int hand_image = 2131230904;
  
  public static final int ic_cross = 2131230910;
  
  public static final int ic_mtrl_chip_checked_black = 2131230911;
  
  public static final int ic_mtrl_chip_checked_circle = 2131230912;
  
  public static final int ic_mtrl_chip_close_circle = 2131230913;
  
  public static final int icon_192 = 2131230916;
  
  /**
   * ViewIdRes declares a separate field line, holding 2131296496, so each class gives this name a
   * different number.
   */
  public static final int line = 2131230919;
  
  public static final int line_drawable = 2131230920;
  
  public static final int mtrl_snackbar_background = 2131230929;
  
  public static final int mtrl_tabs_default_indicator = 2131230930;
  
  public static final int navigation = 2131230931;
  
  public static final int navigation_empty_icon = 2131230932;
  
  /**
   * From here down to options, 2131230937 through 2131230950, the fourteen values are consecutive
   * with no gap.
   */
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
   * A blank final like equalizer. It gets 2131230972 in the static block, and rotoron gets the
   * very next value.
   */
  public static final int rotoroff;
  
  public static final int rotoron;
  
  public static final int splash_background = 2131230991;
  
  public static final int splash_logo = 2131230992;
  
  /**
   * Another blank final, set to 2131230993. A read of this field triggers initialisation of the
   * class, which runs the static block first. A read of an inline constant such as splash_logo
   * does not.
   */
  public static final int stator;
  
  public static final int theme_button_selector = 2131230996;
  
  public static final int thumb = 2131230997;
  
  public static final int thumb_drawable = 2131230998;
  
  public static final int tooltip_frame_dark = 2131230999;
  
  /**
   * The largest value in the class, 2131231000. The smallest is abc_ab_share_pack_mtrl_alpha at
   * 2131230727, so every value lies within a span of 273, with gaps.
   */
  public static final int tooltip_frame_light = 2131231000;
  
  static {
    // Runs once, when the class is first initialised. Each blank final must be assigned exactly
    // once, so removing or duplicating any of these four lines stops the class from compiling.
    equalizer = 2131230881;
    // rotoroff and rotoron get adjacent values, 2131230972 and 2131230973, matching their adjacent
    // declarations.
    rotoroff = 2131230972;
    rotoron = 2131230973;
    // stator's assignment keeps declaration order. A new field declared without an initialiser
    // needs its own line here.
    stator = 2131230993;
  }
  
}
