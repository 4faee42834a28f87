/*
 * Maps dimension resource names, each shown in its constant's doc comment as @dimen/name, to int
 * ids that code passes around in place of the dimension itself. Names that begin with a digit get
 * a leading underscore, because a Java identifier cannot start with a digit; @dimen/10dp becomes
 * _10dp. The fields are listed in name order, and their values rise with that order, so a new
 * entry's value can be checked against its neighbours. All but three fields take a literal
 * initializer. Those three are blank finals set in the static block at the end of the class. There
 * are no methods and no mutable state, so the class holds only lookup values.
 */
package app.res.dimen;

/**
 * Dimension resource ids.
 */
public final class Dimen {
    /**
     * @dimen/0dp
     */
    static public final int _0dp = 2131165184;
    /**
     * @dimen/100dp
     */
    static public final int _100dp = 2131165185;
    /**
     * @dimen/10dp
     */
    static public final int _10dp = 2131165186;
    /**
     * @dimen/10sp
     */
    static public final int _10sp = 2131165187;
    /**
     * @dimen/110dp
     */
    static public final int _110dp = 2131165188;
    /**
     * @dimen/120dp
     */
    static public final int _120dp = 2131165189;
    /**
     * @dimen/12sp
     */
    static public final int _12sp = 2131165190;
    /**
     * @dimen/130dp
     */
    static public final int _130dp = 2131165191;
    /**
     * @dimen/13sp
     */
    static public final int _13sp = 2131165192;
    /**
     * @dimen/140dp
     */
    static public final int _140dp = 2131165193;
    /**
     * @dimen/14sp
     */
    static public final int _14sp = 2131165194;
    /**
     * @dimen/150dp
     */
    static public final int _150dp = 2131165195;
    /**
     * @dimen/15dp
     */
    static public final int _15dp = 2131165196;
    /**
     * @dimen/15sp
     */
    static public final int _15sp = 2131165197;
    /**
     * @dimen/160dp
     */
    static public final int _160dp = 2131165198;
    /**
     * @dimen/16sp
     */
    static public final int _16sp = 2131165199;
    /**
     * @dimen/170dp
     */
    static public final int _170dp = 2131165200;
    /**
     * @dimen/17sp
     */
    static public final int _17sp = 2131165201;
    /**
     * @dimen/180dp
     */
    static public final int _180dp = 2131165202;
    /**
     * @dimen/18sp
     */
    static public final int _18sp = 2131165203;
    /**
     * @dimen/190dp
     */
    static public final int _190dp = 2131165204;
    /**
     * @dimen/19sp
     */
    static public final int _19sp = 2131165205;
    /**
     * @dimen/1dp
     */
    static public final int _1dp = 2131165206;
    /**
     * @dimen/200dp
     */
    static public final int _200dp = 2131165207;
    /**
     * @dimen/20dp
     */
    static public final int _20dp = 2131165208;
    /**
     * @dimen/20sp
     */
    static public final int _20sp = 2131165209;
    /**
     * @dimen/21sp
     */
    static public final int _21sp = 2131165210;
    /**
     * @dimen/22sp
     */
    static public final int _22sp = 2131165211;
    /**
     * @dimen/250dp
     */
    static public final int _250dp = 2131165212;
    /**
     * @dimen/25dp
     */
    static public final int _25dp = 2131165213;
    /**
     * @dimen/265dp
     */
    static public final int _265dp = 2131165214;
    /**
     * @dimen/2dp
     */
    static public final int _2dp = 2131165215;
    /**
     * @dimen/300dp
     */
    static public final int _300dp = 2131165216;
    /**
     * @dimen/30dp
     */
    static public final int _30dp = 2131165217;
    /**
     * @dimen/340dp
     */
    static public final int _340dp = 2131165218;
    /**
     * @dimen/350dp
     */
    static public final int _350dp = 2131165219;
    /**
     * @dimen/35dp
     */
    static public final int _35dp = 2131165220;
    /**
     * @dimen/3dp
     */
    static public final int _3dp = 2131165221;
    /**
     * @dimen/400dp
     */
    static public final int _400dp = 2131165222;
    /**
     * @dimen/40dp
     */
    static public final int _40dp = 2131165223;
    /**
     * @dimen/450dp
     */
    static public final int _450dp = 2131165224;
    /**
     * @dimen/4dp
     */
    static public final int _4dp = 2131165225;
    /**
     * @dimen/500dp
     */
    static public final int _500dp = 2131165226;
    /**
     * @dimen/50dp
     */
    static public final int _50dp = 2131165227;
    /**
     * @dimen/550dp
     */
    static public final int _550dp = 2131165228;
    /**
     * @dimen/5dp
     */
    static public final int _5dp = 2131165229;
    /**
     * @dimen/60dp
     */
    static public final int _60dp = 2131165230;
    /**
     * @dimen/6dp
     */
    static public final int _6dp = 2131165231;
    /**
     * @dimen/70dp
     */
    static public final int _70dp = 2131165232;
    /**
     * @dimen/75dp
     */
    static public final int _75dp = 2131165233;
    /**
     * @dimen/7dp
     */
    static public final int _7dp = 2131165234;
    /**
     * @dimen/80dp
     */
    static public final int _80dp = 2131165235;
    /**
     * @dimen/8dp
     */
    static public final int _8dp = 2131165236;
    /**
     * @dimen/90dp
     */
    static public final int _90dp = 2131165237;
    /**
     * @dimen/9dp
     */
    static public final int _9dp = 2131165238;
    /**
     * @dimen/abc_action_bar_content_inset_material
     */
    static public final int abc_action_bar_content_inset_material = 2131165239;
    /**
     * @dimen/abc_action_bar_content_inset_with_nav
     */
    static public final int abc_action_bar_content_inset_with_nav = 2131165240;
    /**
     * @dimen/abc_action_bar_default_height_material
     */
    static public final int abc_action_bar_default_height_material = 2131165241;
    /**
     * @dimen/abc_action_bar_default_padding_end_material
     */
    static public final int abc_action_bar_default_padding_end_material = 2131165242;
    /**
     * @dimen/abc_action_bar_default_padding_start_material
     */
    static public final int abc_action_bar_default_padding_start_material = 2131165243;
    /**
     * @dimen/abc_action_bar_elevation_material
     */
    static public final int abc_action_bar_elevation_material = 2131165244;
    /**
     * @dimen/abc_action_bar_icon_vertical_padding_material
     */
    static public final int abc_action_bar_icon_vertical_padding_material = 2131165245;
    /**
     * @dimen/abc_action_bar_overflow_padding_end_material
     */
    static public final int abc_action_bar_overflow_padding_end_material = 2131165246;
    /**
     * @dimen/abc_action_bar_overflow_padding_start_material
     */
    static public final int abc_action_bar_overflow_padding_start_material = 2131165247;
    /**
     * @dimen/abc_action_bar_stacked_max_height
     */
    static public final int abc_action_bar_stacked_max_height = 2131165248;
    /**
     * @dimen/abc_action_bar_stacked_tab_max_width
     */
    static public final int abc_action_bar_stacked_tab_max_width = 2131165249;
    /**
     * @dimen/abc_action_bar_subtitle_bottom_margin_material
     */
    static public final int abc_action_bar_subtitle_bottom_margin_material = 2131165250;
    /**
     * @dimen/abc_action_bar_subtitle_top_margin_material
     */
    static public final int abc_action_bar_subtitle_top_margin_material = 2131165251;
    /**
     * @dimen/abc_action_button_min_height_material
     */
    static public final int abc_action_button_min_height_material = 2131165252;
    /**
     * @dimen/abc_action_button_min_width_material
     */
    static public final int abc_action_button_min_width_material = 2131165253;
    /**
     * @dimen/abc_action_button_min_width_overflow_material
     */
    static public final int abc_action_button_min_width_overflow_material = 2131165254;
    /**
     * @dimen/abc_alert_dialog_button_bar_height
     */
    static public final int abc_alert_dialog_button_bar_height = 2131165255;
    /**
     * @dimen/abc_alert_dialog_button_dimen
     */
    static public final int abc_alert_dialog_button_dimen = 2131165256;
    /**
     * @dimen/abc_button_inset_horizontal_material
     */
    static public final int abc_button_inset_horizontal_material = 2131165257;
    /**
     * @dimen/abc_button_inset_vertical_material
     */
    static public final int abc_button_inset_vertical_material = 2131165258;
    /**
     * @dimen/abc_button_padding_horizontal_material
     */
    static public final int abc_button_padding_horizontal_material = 2131165259;
    /**
     * @dimen/abc_button_padding_vertical_material
     */
    static public final int abc_button_padding_vertical_material = 2131165260;
    /**
     * @dimen/abc_cascading_menus_min_smallest_width
     */
    static public final int abc_cascading_menus_min_smallest_width = 2131165261;
    /**
     * @dimen/abc_config_prefDialogWidth
     */
    static public final int abc_config_prefDialogWidth = 2131165262;
    /**
     * @dimen/abc_control_corner_material
     */
    static public final int abc_control_corner_material = 2131165263;
    /**
     * @dimen/abc_control_inset_material
     */
    static public final int abc_control_inset_material = 2131165264;
    /**
     * @dimen/abc_control_padding_material
     */
    static public final int abc_control_padding_material = 2131165265;
    /**
     * @dimen/abc_dialog_corner_radius_material
     */
    static public final int abc_dialog_corner_radius_material = 2131165266;
    /**
     * @dimen/abc_dialog_fixed_height_major
     */
    static public final int abc_dialog_fixed_height_major = 2131165267;
    /**
     * @dimen/abc_dialog_fixed_height_minor
     */
    static public final int abc_dialog_fixed_height_minor = 2131165268;
    /**
     * @dimen/abc_dialog_fixed_width_major
     */
    static public final int abc_dialog_fixed_width_major = 2131165269;
    /**
     * @dimen/abc_dialog_fixed_width_minor
     */
    static public final int abc_dialog_fixed_width_minor = 2131165270;
    /**
     * @dimen/abc_dialog_list_padding_bottom_no_buttons
     */
    static public final int abc_dialog_list_padding_bottom_no_buttons = 2131165271;
    /**
     * @dimen/abc_dialog_list_padding_top_no_title
     */
    static public final int abc_dialog_list_padding_top_no_title = 2131165272;
    /**
     * @dimen/abc_dialog_min_width_major
     */
    static public final int abc_dialog_min_width_major = 2131165273;
    /**
     * @dimen/abc_dialog_min_width_minor
     */
    static public final int abc_dialog_min_width_minor = 2131165274;
    /**
     * @dimen/abc_dialog_padding_material
     */
    static public final int abc_dialog_padding_material = 2131165275;
    /**
     * @dimen/abc_dialog_padding_top_material
     */
    static public final int abc_dialog_padding_top_material = 2131165276;
    /**
     * @dimen/abc_dialog_title_divider_material
     */
    static public final int abc_dialog_title_divider_material = 2131165277;
    /**
     * @dimen/abc_disabled_alpha_material_dark
     */
    static public final int abc_disabled_alpha_material_dark = 2131165278;
    /**
     * @dimen/abc_disabled_alpha_material_light
     */
    static public final int abc_disabled_alpha_material_light = 2131165279;
    /**
     * @dimen/abc_dropdownitem_icon_width
     */
    static public final int abc_dropdownitem_icon_width = 2131165280;
    /**
     * @dimen/abc_dropdownitem_text_padding_left
     */
    static public final int abc_dropdownitem_text_padding_left = 2131165281;
    /**
     * @dimen/abc_dropdownitem_text_padding_right
     */
    static public final int abc_dropdownitem_text_padding_right = 2131165282;
    /**
     * @dimen/abc_edit_text_inset_bottom_material
     */
    static public final int abc_edit_text_inset_bottom_material = 2131165283;
    /**
     * @dimen/abc_edit_text_inset_horizontal_material
     */
    static public final int abc_edit_text_inset_horizontal_material = 2131165284;
    /**
     * @dimen/abc_edit_text_inset_top_material
     */
    static public final int abc_edit_text_inset_top_material = 2131165285;
    /**
     * @dimen/abc_floating_window_z
     */
    static public final int abc_floating_window_z = 2131165286;
    /**
     * @dimen/abc_list_item_padding_horizontal_material
     */
    static public final int abc_list_item_padding_horizontal_material = 2131165287;
    /**
     * @dimen/abc_panel_menu_list_width
     */
    static public final int abc_panel_menu_list_width = 2131165288;
    /**
     * @dimen/abc_progress_bar_height_material
     */
    static public final int abc_progress_bar_height_material = 2131165289;
    /**
     * @dimen/abc_search_view_preferred_height
     */
    static public final int abc_search_view_preferred_height = 2131165290;
    /**
     * @dimen/abc_search_view_preferred_width
     */
    static public final int abc_search_view_preferred_width = 2131165291;
    /**
     * @dimen/abc_seekbar_track_background_height_material
     */
    static public final int abc_seekbar_track_background_height_material = 2131165292;
    /**
     * @dimen/abc_seekbar_track_progress_height_material
     */
    static public final int abc_seekbar_track_progress_height_material = 2131165293;
    /**
     * @dimen/abc_select_dialog_padding_start_material
     */
    static public final int abc_select_dialog_padding_start_material = 2131165294;
    /**
     * @dimen/abc_switch_padding
     */
    static public final int abc_switch_padding = 2131165295;
    /**
     * @dimen/abc_text_size_body_1_material
     */
    static public final int abc_text_size_body_1_material = 2131165296;
    /**
     * @dimen/abc_text_size_body_2_material
     */
    static public final int abc_text_size_body_2_material = 2131165297;
    /**
     * @dimen/abc_text_size_button_material
     */
    static public final int abc_text_size_button_material = 2131165298;
    /**
     * @dimen/abc_text_size_caption_material
     */
    static public final int abc_text_size_caption_material = 2131165299;
    /**
     * @dimen/abc_text_size_display_1_material
     */
    static public final int abc_text_size_display_1_material = 2131165300;
    /**
     * @dimen/abc_text_size_display_2_material
     */
    static public final int abc_text_size_display_2_material = 2131165301;
    /**
     * @dimen/abc_text_size_display_3_material
     */
    static public final int abc_text_size_display_3_material = 2131165302;
    /**
     * @dimen/abc_text_size_display_4_material
     */
    static public final int abc_text_size_display_4_material = 2131165303;
    /**
     * @dimen/abc_text_size_headline_material
     */
    static public final int abc_text_size_headline_material = 2131165304;
    /**
     * @dimen/abc_text_size_large_material
     */
    static public final int abc_text_size_large_material = 2131165305;
    /**
     * @dimen/abc_text_size_medium_material
     */
    static public final int abc_text_size_medium_material = 2131165306;
    /**
     * @dimen/abc_text_size_menu_header_material
     */
    static public final int abc_text_size_menu_header_material = 2131165307;
    /**
     * @dimen/abc_text_size_menu_material
     */
    static public final int abc_text_size_menu_material = 2131165308;
    /**
     * @dimen/abc_text_size_small_material
     */
    static public final int abc_text_size_small_material = 2131165309;
    /**
     * @dimen/abc_text_size_subhead_material
     */
    static public final int abc_text_size_subhead_material = 2131165310;
    /**
     * @dimen/abc_text_size_subtitle_material_toolbar
     */
    static public final int abc_text_size_subtitle_material_toolbar = 2131165311;
    /**
     * @dimen/abc_text_size_title_material
     */
    static public final int abc_text_size_title_material = 2131165312;
    /**
     * @dimen/abc_text_size_title_material_toolbar
     */
    static public final int abc_text_size_title_material_toolbar = 2131165313;
    /**
     * @dimen/activity_horizontal_margin
     */
    static public final int activity_horizontal_margin = 2131165314;
    /**
     * @dimen/activity_vertical_margin
     */
    static public final int activity_vertical_margin = 2131165315;
    /**
     * @dimen/cardview_compat_inset_shadow
     */
    static public final int cardview_compat_inset_shadow = 2131165319;
    /**
     * @dimen/cardview_default_elevation
     */
    static public final int cardview_default_elevation = 2131165320;
    /**
     * @dimen/cardview_default_radius
     */
    static public final int cardview_default_radius = 2131165321;
    /**
     * @dimen/compat_button_inset_horizontal_material
     */
    static public final int compat_button_inset_horizontal_material = 2131165322;
    /**
     * @dimen/compat_button_inset_vertical_material
     */
    static public final int compat_button_inset_vertical_material = 2131165323;
    /**
     * @dimen/compat_button_padding_horizontal_material
     */
    static public final int compat_button_padding_horizontal_material = 2131165324;
    /**
     * @dimen/compat_button_padding_vertical_material
     */
    static public final int compat_button_padding_vertical_material = 2131165325;
    /**
     * @dimen/compat_control_corner_material
     */
    static public final int compat_control_corner_material = 2131165326;
    /**
     * @dimen/compat_notification_large_icon_max_height
     */
    static public final int compat_notification_large_icon_max_height = 2131165327;
    /**
     * @dimen/compat_notification_large_icon_max_width
     */
    static public final int compat_notification_large_icon_max_width = 2131165328;
    /**
     * @dimen/coolInputIconSize
     */
    static public final int coolInputIconSize;
    /**
     * @dimen/coolInputOffset
     */
    static public final int coolInputOffset;
    /**
     * @dimen/design_appbar_elevation
     */
    static public final int design_appbar_elevation = 2131165331;
    /**
     * @dimen/design_bottom_navigation_active_item_max_width
     */
    static public final int design_bottom_navigation_active_item_max_width = 2131165332;
    /**
     * @dimen/design_bottom_navigation_active_item_min_width
     */
    static public final int design_bottom_navigation_active_item_min_width = 2131165333;
    /**
     * @dimen/design_bottom_navigation_active_text_size
     */
    static public final int design_bottom_navigation_active_text_size = 2131165334;
    /**
     * @dimen/design_bottom_navigation_elevation
     */
    static public final int design_bottom_navigation_elevation = 2131165335;
    /**
     * @dimen/design_bottom_navigation_height
     */
    static public final int design_bottom_navigation_height = 2131165336;
    /**
     * @dimen/design_bottom_navigation_icon_size
     */
    static public final int design_bottom_navigation_icon_size = 2131165337;
    /**
     * @dimen/design_bottom_navigation_item_max_width
     */
    static public final int design_bottom_navigation_item_max_width = 2131165338;
    /**
     * @dimen/design_bottom_navigation_item_min_width
     */
    static public final int design_bottom_navigation_item_min_width = 2131165339;
    /**
     * @dimen/design_bottom_navigation_margin
     */
    static public final int design_bottom_navigation_margin = 2131165340;
    /**
     * @dimen/design_bottom_navigation_shadow_height
     */
    static public final int design_bottom_navigation_shadow_height = 2131165341;
    /**
     * @dimen/design_bottom_navigation_text_size
     */
    static public final int design_bottom_navigation_text_size = 2131165342;
    /**
     * @dimen/design_bottom_sheet_modal_elevation
     */
    static public final int design_bottom_sheet_modal_elevation = 2131165343;
    /**
     * @dimen/design_bottom_sheet_peek_height_min
     */
    static public final int design_bottom_sheet_peek_height_min = 2131165344;
    /**
     * @dimen/design_fab_border_width
     */
    static public final int design_fab_border_width = 2131165345;
    /**
     * @dimen/design_fab_elevation
     */
    static public final int design_fab_elevation = 2131165346;
    /**
     * @dimen/design_fab_image_size
     */
    static public final int design_fab_image_size = 2131165347;
    /**
     * @dimen/design_fab_size_mini
     */
    static public final int design_fab_size_mini = 2131165348;
    /**
     * @dimen/design_fab_size_normal
     */
    static public final int design_fab_size_normal = 2131165349;
    /**
     * @dimen/design_fab_translation_z_hovered_focused
     */
    static public final int design_fab_translation_z_hovered_focused = 2131165350;
    /**
     * @dimen/design_fab_translation_z_pressed
     */
    static public final int design_fab_translation_z_pressed = 2131165351;
    /**
     * @dimen/design_navigation_elevation
     */
    static public final int design_navigation_elevation = 2131165352;
    /**
     * @dimen/design_navigation_icon_padding
     */
    static public final int design_navigation_icon_padding = 2131165353;
    /**
     * @dimen/design_navigation_icon_size
     */
    static public final int design_navigation_icon_size = 2131165354;
    /**
     * @dimen/design_navigation_item_horizontal_padding
     */
    static public final int design_navigation_item_horizontal_padding = 2131165355;
    /**
     * @dimen/design_navigation_item_icon_padding
     */
    static public final int design_navigation_item_icon_padding = 2131165356;
    /**
     * @dimen/design_navigation_max_width
     */
    static public final int design_navigation_max_width = 2131165357;
    /**
     * @dimen/design_navigation_padding_bottom
     */
    static public final int design_navigation_padding_bottom = 2131165358;
    /**
     * @dimen/design_navigation_separator_vertical_padding
     */
    static public final int design_navigation_separator_vertical_padding = 2131165359;
    /**
     * @dimen/design_snackbar_action_inline_max_width
     */
    static public final int design_snackbar_action_inline_max_width = 2131165360;
    /**
     * @dimen/design_snackbar_background_corner_radius
     */
    static public final int design_snackbar_background_corner_radius = 2131165361;
    /**
     * @dimen/design_snackbar_elevation
     */
    static public final int design_snackbar_elevation = 2131165362;
    /**
     * @dimen/design_snackbar_extra_spacing_horizontal
     */
    static public final int design_snackbar_extra_spacing_horizontal = 2131165363;
    /**
     * @dimen/design_snackbar_max_width
     */
    static public final int design_snackbar_max_width = 2131165364;
    /**
     * @dimen/design_snackbar_min_width
     */
    static public final int design_snackbar_min_width = 2131165365;
    /**
     * @dimen/design_snackbar_padding_horizontal
     */
    static public final int design_snackbar_padding_horizontal = 2131165366;
    /**
     * @dimen/design_snackbar_padding_vertical
     */
    static public final int design_snackbar_padding_vertical = 2131165367;
    /**
     * @dimen/design_snackbar_padding_vertical_2lines
     */
    static public final int design_snackbar_padding_vertical_2lines = 2131165368;
    /**
     * @dimen/design_snackbar_text_size
     */
    static public final int design_snackbar_text_size = 2131165369;
    /**
     * @dimen/design_tab_max_width
     */
    static public final int design_tab_max_width = 2131165370;
    /**
     * @dimen/design_tab_scrollable_min_width
     */
    static public final int design_tab_scrollable_min_width = 2131165371;
    /**
     * @dimen/design_tab_text_size
     */
    static public final int design_tab_text_size = 2131165372;
    /**
     * @dimen/design_tab_text_size_2line
     */
    static public final int design_tab_text_size_2line = 2131165373;
    /**
     * @dimen/design_textinput_caption_translate_y
     */
    static public final int design_textinput_caption_translate_y = 2131165374;
    /**
     * @dimen/disabled_alpha_material_dark
     */
    static public final int disabled_alpha_material_dark = 2131165375;
    /**
     * @dimen/disabled_alpha_material_light
     */
    static public final int disabled_alpha_material_light = 2131165376;
    /**
     * @dimen/fab_margin
     */
    static public final int fab_margin = 2131165382;
    /**
     * @dimen/fastscroll_default_thickness
     */
    static public final int fastscroll_default_thickness = 2131165383;
    /**
     * @dimen/fastscroll_margin
     */
    static public final int fastscroll_margin = 2131165384;
    /**
     * @dimen/fastscroll_minimum_range
     */
    static public final int fastscroll_minimum_range = 2131165385;
    /**
     * @dimen/font_0
     */
    static public final int font_0 = 2131165386;
    /**
     * @dimen/font_1
     */
    static public final int font_1 = 2131165387;
    /**
     * @dimen/font_2
     */
    static public final int font_2 = 2131165388;
    /**
     * @dimen/font_3
     */
    static public final int font_3 = 2131165389;
    /**
     * @dimen/highlight_alpha_material_colored
     */
    static public final int highlight_alpha_material_colored = 2131165390;
    /**
     * @dimen/highlight_alpha_material_dark
     */
    static public final int highlight_alpha_material_dark = 2131165391;
    /**
     * @dimen/highlight_alpha_material_light
     */
    static public final int highlight_alpha_material_light = 2131165392;
    /**
     * @dimen/hint_alpha_material_dark
     */
    static public final int hint_alpha_material_dark = 2131165393;
    /**
     * @dimen/hint_alpha_material_light
     */
    static public final int hint_alpha_material_light = 2131165394;
    /**
     * @dimen/hint_pressed_alpha_material_dark
     */
    static public final int hint_pressed_alpha_material_dark = 2131165395;
    /**
     * @dimen/hint_pressed_alpha_material_light
     */
    static public final int hint_pressed_alpha_material_light = 2131165396;
    /**
     * @dimen/item_touch_helper_max_drag_scroll_per_frame
     */
    static public final int item_touch_helper_max_drag_scroll_per_frame = 2131165397;
    /**
     * @dimen/item_touch_helper_swipe_escape_max_velocity
     */
    static public final int item_touch_helper_swipe_escape_max_velocity = 2131165398;
    /**
     * @dimen/item_touch_helper_swipe_escape_velocity
     */
    static public final int item_touch_helper_swipe_escape_velocity = 2131165399;
    /**
     * @dimen/loading_button_progress_height
     */
    static public final int loading_button_progress_height;
    /**
     * @dimen/mtrl_bottomappbar_fabOffsetEndMode
     */
    static public final int mtrl_bottomappbar_fabOffsetEndMode = 2131165404;
    /**
     * @dimen/mtrl_bottomappbar_fab_cradle_margin
     */
    static public final int mtrl_bottomappbar_fab_cradle_margin = 2131165405;
    /**
     * @dimen/mtrl_bottomappbar_fab_cradle_rounded_corner_radius
     */
    static public final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165406;
    /**
     * @dimen/mtrl_bottomappbar_fab_cradle_vertical_offset
     */
    static public final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165407;
    /**
     * @dimen/mtrl_bottomappbar_height
     */
    static public final int mtrl_bottomappbar_height = 2131165408;
    /**
     * @dimen/mtrl_btn_corner_radius
     */
    static public final int mtrl_btn_corner_radius = 2131165409;
    /**
     * @dimen/mtrl_btn_dialog_btn_min_width
     */
    static public final int mtrl_btn_dialog_btn_min_width = 2131165410;
    /**
     * @dimen/mtrl_btn_disabled_elevation
     */
    static public final int mtrl_btn_disabled_elevation = 2131165411;
    /**
     * @dimen/mtrl_btn_disabled_z
     */
    static public final int mtrl_btn_disabled_z = 2131165412;
    /**
     * @dimen/mtrl_btn_elevation
     */
    static public final int mtrl_btn_elevation = 2131165413;
    /**
     * @dimen/mtrl_btn_focused_z
     */
    static public final int mtrl_btn_focused_z = 2131165414;
    /**
     * @dimen/mtrl_btn_hovered_z
     */
    static public final int mtrl_btn_hovered_z = 2131165415;
    /**
     * @dimen/mtrl_btn_icon_btn_padding_left
     */
    static public final int mtrl_btn_icon_btn_padding_left = 2131165416;
    /**
     * @dimen/mtrl_btn_icon_padding
     */
    static public final int mtrl_btn_icon_padding = 2131165417;
    /**
     * @dimen/mtrl_btn_inset
     */
    static public final int mtrl_btn_inset = 2131165418;
    /**
     * @dimen/mtrl_btn_letter_spacing
     */
    static public final int mtrl_btn_letter_spacing = 2131165419;
    /**
     * @dimen/mtrl_btn_padding_bottom
     */
    static public final int mtrl_btn_padding_bottom = 2131165420;
    /**
     * @dimen/mtrl_btn_padding_left
     */
    static public final int mtrl_btn_padding_left = 2131165421;
    /**
     * @dimen/mtrl_btn_padding_right
     */
    static public final int mtrl_btn_padding_right = 2131165422;
    /**
     * @dimen/mtrl_btn_padding_top
     */
    static public final int mtrl_btn_padding_top = 2131165423;
    /**
     * @dimen/mtrl_btn_pressed_z
     */
    static public final int mtrl_btn_pressed_z = 2131165424;
    /**
     * @dimen/mtrl_btn_stroke_size
     */
    static public final int mtrl_btn_stroke_size = 2131165425;
    /**
     * @dimen/mtrl_btn_text_btn_icon_padding
     */
    static public final int mtrl_btn_text_btn_icon_padding = 2131165426;
    /**
     * @dimen/mtrl_btn_text_btn_padding_left
     */
    static public final int mtrl_btn_text_btn_padding_left = 2131165427;
    /**
     * @dimen/mtrl_btn_text_btn_padding_right
     */
    static public final int mtrl_btn_text_btn_padding_right = 2131165428;
    /**
     * @dimen/mtrl_btn_text_size
     */
    static public final int mtrl_btn_text_size = 2131165429;
    /**
     * @dimen/mtrl_btn_z
     */
    static public final int mtrl_btn_z = 2131165430;
    /**
     * @dimen/mtrl_card_elevation
     */
    static public final int mtrl_card_elevation = 2131165431;
    /**
     * @dimen/mtrl_card_spacing
     */
    static public final int mtrl_card_spacing = 2131165432;
    /**
     * @dimen/mtrl_chip_pressed_translation_z
     */
    static public final int mtrl_chip_pressed_translation_z = 2131165433;
    /**
     * @dimen/mtrl_chip_text_size
     */
    static public final int mtrl_chip_text_size = 2131165434;
    /**
     * @dimen/mtrl_fab_elevation
     */
    static public final int mtrl_fab_elevation = 2131165435;
    /**
     * @dimen/mtrl_fab_translation_z_hovered_focused
     */
    static public final int mtrl_fab_translation_z_hovered_focused = 2131165436;
    /**
     * @dimen/mtrl_fab_translation_z_pressed
     */
    static public final int mtrl_fab_translation_z_pressed = 2131165437;
    /**
     * @dimen/mtrl_navigation_elevation
     */
    static public final int mtrl_navigation_elevation = 2131165438;
    /**
     * @dimen/mtrl_navigation_item_horizontal_padding
     */
    static public final int mtrl_navigation_item_horizontal_padding = 2131165439;
    /**
     * @dimen/mtrl_navigation_item_icon_padding
     */
    static public final int mtrl_navigation_item_icon_padding = 2131165440;
    /**
     * @dimen/mtrl_snackbar_background_corner_radius
     */
    static public final int mtrl_snackbar_background_corner_radius = 2131165441;
    /**
     * @dimen/mtrl_snackbar_margin
     */
    static public final int mtrl_snackbar_margin = 2131165442;
    /**
     * @dimen/mtrl_textinput_box_bottom_offset
     */
    static public final int mtrl_textinput_box_bottom_offset = 2131165443;
    /**
     * @dimen/mtrl_textinput_box_corner_radius_medium
     */
    static public final int mtrl_textinput_box_corner_radius_medium = 2131165444;
    /**
     * @dimen/mtrl_textinput_box_corner_radius_small
     */
    static public final int mtrl_textinput_box_corner_radius_small = 2131165445;
    /**
     * @dimen/mtrl_textinput_box_label_cutout_padding
     */
    static public final int mtrl_textinput_box_label_cutout_padding = 2131165446;
    /**
     * @dimen/mtrl_textinput_box_padding_end
     */
    static public final int mtrl_textinput_box_padding_end = 2131165447;
    /**
     * @dimen/mtrl_textinput_box_stroke_width_default
     */
    static public final int mtrl_textinput_box_stroke_width_default = 2131165448;
    /**
     * @dimen/mtrl_textinput_box_stroke_width_focused
     */
    static public final int mtrl_textinput_box_stroke_width_focused = 2131165449;
    /**
     * @dimen/mtrl_textinput_outline_box_expanded_padding
     */
    static public final int mtrl_textinput_outline_box_expanded_padding = 2131165450;
    /**
     * @dimen/mtrl_toolbar_default_height
     */
    static public final int mtrl_toolbar_default_height = 2131165451;
    /**
     * @dimen/mvpDefaultItemWidth
     */
    static public final int mvpDefaultItemWidth = 2131165452;
    /**
     * @dimen/mvpViewPagerHeight
     */
    static public final int mvpViewPagerHeight = 2131165453;
    /**
     * @dimen/navigation_drawer_width
     */
    static public final int navigation_drawer_width = 2131165454;
    /**
     * @dimen/notification_action_icon_size
     */
    static public final int notification_action_icon_size = 2131165455;
    /**
     * @dimen/notification_action_text_size
     */
    static public final int notification_action_text_size = 2131165456;
    /**
     * @dimen/notification_big_circle_margin
     */
    static public final int notification_big_circle_margin = 2131165457;
    /**
     * @dimen/notification_content_margin_start
     */
    static public final int notification_content_margin_start = 2131165458;
    /**
     * @dimen/notification_large_icon_height
     */
    static public final int notification_large_icon_height = 2131165459;
    /**
     * @dimen/notification_large_icon_width
     */
    static public final int notification_large_icon_width = 2131165460;
    /**
     * @dimen/notification_main_column_padding_top
     */
    static public final int notification_main_column_padding_top = 2131165461;
    /**
     * @dimen/notification_media_narrow_margin
     */
    static public final int notification_media_narrow_margin = 2131165462;
    /**
     * @dimen/notification_right_icon_size
     */
    static public final int notification_right_icon_size = 2131165463;
    /**
     * @dimen/notification_right_side_padding_top
     */
    static public final int notification_right_side_padding_top = 2131165464;
    /**
     * @dimen/notification_small_icon_background_padding
     */
    static public final int notification_small_icon_background_padding = 2131165465;
    /**
     * @dimen/notification_small_icon_size_as_large
     */
    static public final int notification_small_icon_size_as_large = 2131165466;
    /**
     * @dimen/notification_subtext_size
     */
    static public final int notification_subtext_size = 2131165467;
    /**
     * @dimen/notification_top_pad
     */
    static public final int notification_top_pad = 2131165468;
    /**
     * @dimen/notification_top_pad_large_text
     */
    static public final int notification_top_pad_large_text = 2131165469;
    /**
     * @dimen/tooltip_corner_radius
     */
    static public final int tooltip_corner_radius = 2131165481;
    /**
     * @dimen/tooltip_horizontal_padding
     */
    static public final int tooltip_horizontal_padding = 2131165482;
    /**
     * @dimen/tooltip_margin
     */
    static public final int tooltip_margin = 2131165483;
    /**
     * @dimen/tooltip_precise_anchor_extra_offset
     */
    static public final int tooltip_precise_anchor_extra_offset = 2131165484;
    /**
     * @dimen/tooltip_precise_anchor_threshold
     */
    static public final int tooltip_precise_anchor_threshold = 2131165485;
    /**
     * @dimen/tooltip_vertical_padding
     */
    static public final int tooltip_vertical_padding = 2131165486;
    /**
     * @dimen/tooltip_y_offset_non_touch
     */
    static public final int tooltip_y_offset_non_touch = 2131165487;
    /**
     * @dimen/tooltip_y_offset_touch
     */
    static public final int tooltip_y_offset_touch = 2131165488;

    // Assigned here, so these ids are not inlined as compile-time constants.
    static {
        // The value 2131165329 fits the rising sequence, between
        // compat_notification_large_icon_max_width (2131165328) and design_appbar_elevation
        // (2131165331), with coolInputOffset taking 2131165330. A blank static final must be
        // assigned exactly once before this block ends, so deleting this line or assigning the
        // field a second time will not compile. Because the field is not a constant expression, it
        // cannot serve as a switch case label.
        coolInputIconSize = 2131165329;
        // Unlike a literal-initialized field, whose value is copied into callers when they
        // compile, reading this field is a real field access. That access first runs Dimen's class
        // initialization, so this block has always executed before any caller sees the value.
        coolInputOffset = 2131165330;
        // The value 2131165402 keeps the ascending order, between
        // item_touch_helper_swipe_escape_velocity (2131165399) and
        // mtrl_bottomappbar_fabOffsetEndMode (2131165404). Editing this value reaches callers the
        // next time Dimen is loaded, without recompiling them. Editing a field with a literal
        // initializer only changes callers once they are rebuilt.
        loading_button_progress_height = 2131165402;
    }
}
