/*
 * Declares only static final int constants, which other code reads by name. Most values are fixed
 * where they are declared. Four fields (app_name, feedback, type_feedback, there_was_a_problem)
 * are blank finals filled in by the static block at the end. Because of that, those four are read
 * at run time rather than inlined as compile-time constants.
 */
package app.info;

/**
 * Final, and every member is static, so callers use the constants through the class name.
 */
public final class AppStrings {
    /**
     * The abc_ values from here down to abc_toolbar_collapse_description step up by exactly one
     * per line, from 2131755011 to 2131755049.
     */
    public final static int abc_action_bar_home_description = 2131755011;
    public final static int abc_action_bar_up_description = 2131755012;
    public final static int abc_action_menu_overflow_description = 2131755013;
    public final static int abc_action_mode_done = 2131755014;
    public final static int abc_activity_chooser_view_see_all = 2131755015;
    public final static int abc_activitychooserview_choose_application = 2131755016;
    public final static int abc_capital_off = 2131755017;
    public final static int abc_capital_on = 2131755018;
    public final static int abc_font_family_body_1_material = 2131755019;
    public final static int abc_font_family_body_2_material = 2131755020;
    public final static int abc_font_family_button_material = 2131755021;
    public final static int abc_font_family_caption_material = 2131755022;
    public final static int abc_font_family_display_1_material = 2131755023;
    public final static int abc_font_family_display_2_material = 2131755024;
    public final static int abc_font_family_display_3_material = 2131755025;
    public final static int abc_font_family_display_4_material = 2131755026;
    public final static int abc_font_family_headline_material = 2131755027;
    public final static int abc_font_family_menu_material = 2131755028;
    public final static int abc_font_family_subhead_material = 2131755029;
    public final static int abc_font_family_title_material = 2131755030;
    public final static int abc_menu_alt_shortcut_label = 2131755031;
    public final static int abc_menu_ctrl_shortcut_label = 2131755032;
    public final static int abc_menu_delete_shortcut_label = 2131755033;
    public final static int abc_menu_enter_shortcut_label = 2131755034;
    public final static int abc_menu_function_shortcut_label = 2131755035;
    public final static int abc_menu_meta_shortcut_label = 2131755036;
    public final static int abc_menu_shift_shortcut_label = 2131755037;
    public final static int abc_menu_space_shortcut_label = 2131755038;
    public final static int abc_menu_sym_shortcut_label = 2131755039;
    public final static int abc_prepend_shortcut_label = 2131755040;
    public final static int abc_search_hint = 2131755041;
    public final static int abc_searchview_description_clear = 2131755042;
    public final static int abc_searchview_description_query = 2131755043;
    public final static int abc_searchview_description_search = 2131755044;
    public final static int abc_searchview_description_submit = 2131755045;
    public final static int abc_searchview_description_voice = 2131755046;
    public final static int abc_shareactionprovider_share_with = 2131755047;
    public final static int abc_shareactionprovider_share_with_application = 2131755048;
    public final static int abc_toolbar_collapse_description = 2131755049;
    /**
     * This is a blank final whose value comes from the static block. Unlike its neighbours it is
     * not a compile-time constant, so it cannot be a switch case label and is not inlined into
     * other classes.
     */
    public final static int app_name;
    /**
     * After the abc_ run the values jump with gaps between neighbours, so no entry can be worked
     * out from the one before it.
     */
    public final static int appbar_scrolling_view_behavior = 2131755063;
    public final static int bottom_sheet_behavior = 2131755079;
    public final static int character_counter_content_description = 2131755085;
    public final static int character_counter_pattern = 2131755086;
    /**
     * feedback is a blank final like app_name, and Java requires the static block to assign it
     * exactly once or the class does not compile.
     */
    public final static int feedback;
    /**
     * Values in this class do not always rise line by line: feedback above holds a larger value
     * than this entry.
     */
    public final static int fab_transformation_scrim_behavior = 2131755164;
    public final static int fab_transformation_sheet_behavior = 2131755165;
    public final static int hide_bottom_view_on_scroll_behavior = 2131755187;
    public final static int mtrl_chip_close_icon_content_description = 2131755287;
    public final static int password_toggle_content_description = 2131755312;
    public final static int path_password_eye = 2131755314;
    public final static int path_password_eye_mask_strike_through = 2131755315;
    public final static int path_password_eye_mask_visible = 2131755316;
    public final static int path_password_strike_through = 2131755317;
    public final static int search_menu_title = 2131755366;
    public final static int status_bar_notification_info_overflow = 2131755403;
    /**
     * type_feedback and there_was_a_problem are declared in this order but assigned in the
     * opposite order below. That is harmless because the static block only assigns and never reads
     * them.
     */
    public final static int type_feedback;
    public final static int there_was_a_problem;

    static {
        app_name = 2131755062;
        feedback = 2131755167;
        // This value and app_name's value match the fields of the same names in
        // app.monetization.StringResources, where app_name is fixed at declaration instead.
        there_was_a_problem = 2131755460;
        type_feedback = 2131755521;
    }
}
