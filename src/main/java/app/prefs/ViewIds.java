/*
 * Gives each view in the app's layouts and library widgets a fixed int id, for APIs that take a
 * view id, such as looking a view up in an inflated layout. As with the drawable ids, each field
 * is a static final int literal, so its number is copied into callers at compile time and they
 * must be rebuilt if it changes. The fields form two runs. The first ascends up to wrap_content.
 * The second, from appBar to viewPager, ascends on its own but interleaves with the first by
 * value. There are no methods and no state beyond these constants.
 */
package app.prefs;

// View resource ids.
public final class ViewIds {

    /**
     * 2131296269 is 0x7F09000D: package byte 0x7F, type byte 0x09 and entry 13. Type byte 0x09
     * differs from the drawable ids' 0x08, so no view id here equals a drawable id. Since both are
     * plain int, the compiler cannot stop one being passed where the other is expected; the
     * mistake only shows up as the wrong resource or none at runtime.
     */
    public static final int action0 = 2131296269;

    public static final int action_bar = 2131296271;
    public static final int action_bar_activity_content = 2131296272;
    public static final int action_bar_container = 2131296273;
    public static final int action_bar_root = 2131296274;
    public static final int action_bar_spinner = 2131296275;
    public static final int action_bar_subtitle = 2131296276;
    public static final int action_bar_title = 2131296277;

    public static final int action_container = 2131296280;
    public static final int action_context_bar = 2131296281;
    public static final int action_divider = 2131296282;
    public static final int action_image = 2131296286;
    public static final int action_menu_divider = 2131296291;
    public static final int action_menu_presenter = 2131296292;
    public static final int action_mode_bar = 2131296293;
    public static final int action_mode_bar_stub = 2131296294;
    public static final int action_mode_close_button = 2131296295;
    public static final int action_text = 2131296301;

    public static final int actions = 2131296302;
    public static final int activity_chooser_view_content = 2131296303;
    public static final int add = 2131296304;

    public static final int adjust_height = 2131296307;
    public static final int adjust_width = 2131296308;
    public static final int alertTitle = 2131296310;

    public static final int async = 2131296315;
    public static final int auto = 2131296317;

    public static final int blocking = 2131296323;

    public static final int bottom = 2131296326;
    public static final int bottomView = 2131296328;
    public static final int browser_actions_header_text = 2131296330;
    public static final int browser_actions_menu_item_icon = 2131296331;
    public static final int browser_actions_menu_item_text = 2131296332;

    public static final int browser_actions_menu_items = 2131296333;
    public static final int browser_actions_menu_view = 2131296334;
    public static final int button = 2131296337;
    public static final int buttonPanel = 2131296338;

    public static final int cancel_action = 2131296340;
    public static final int center = 2131296342;
    public static final int checkbox = 2131296349;
    public static final int chronometer = 2131296350;

    public static final int color_button_LL = 2131296357;
    public static final int color_circle = 2131296358;
    public static final int color_gridView = 2131296359;
    public static final int container = 2131296360;
    public static final int content = 2131296362;
    public static final int contentPanel = 2131296363;
    public static final int coordinator = 2131296365;

    public static final int custom = 2131296369;
    public static final int customPanel = 2131296370;

    public static final int customise_gridView = 2131296373;
    public static final int customise_toolbar = 2131296374;

    public static final int dark = 2131296375;
    public static final int decor_content_parent = 2131296377;
    public static final int default_activity_button = 2131296379;

    public static final int desc = 2131296382;

    public static final int design_bottom_sheet = 2131296384;
    public static final int design_menu_item_action_area = 2131296385;
    public static final int design_menu_item_action_area_stub = 2131296386;
    public static final int design_menu_item_text = 2131296387;
    public static final int design_navigation_view = 2131296388;

    /**
     * ViewIds.done is 2131296394, unrelated to the drawable id of the same name. A static import
     * of both makes the simple name ambiguous.
     */
    public static final int done = 2131296394;
    public static final int dots_ll = 2131296395;

    public static final int edit_query = 2131296401;
    public static final int end = 2131296405;

    public static final int end_padder = 2131296407;
    public static final int expand_activities_button = 2131296434;
    public static final int expanded_menu = 2131296435;
    public static final int extra_color = 2131296436;
    public static final int fill = 2131296439;
    public static final int filled = 2131296442;
    public static final int filter = 2131296443;
    public static final int fixed = 2131296446;
    public static final int forever = 2131296448;

    public static final int ghost_view = 2131296456;
    public static final int group_divider = 2131296457;
    public static final int home = 2131296471;

    public static final int icon_group = 2131296476;
    public static final int icon_only = 2131296477;
    public static final int info = 2131296482;
    public static final int italic = 2131296483;
    public static final int item_touch_helper_previous_elevation = 2131296485;
    public static final int labeled = 2131296486;
    public static final int largeLabel = 2131296488;
    public static final int left = 2131296491;
    public static final int light = 2131296495;
    /**
     * line1 (2131296497) and line3 (2131296498) are adjacent numbers with no field between them.
     * ViewIds.line from the second run takes 2131296496, directly below line1.
     */
    public static final int line1 = 2131296497;
    public static final int line3 = 2131296498;
    public static final int listMode = 2131296499;
    public static final int list_item = 2131296500;
    public static final int ll_accent_color = 2131296502;
    public static final int ll_color_theme = 2131296506;
    public static final int ll_extra_color = 2131296510;
    public static final int ll_theme = 2131296523;
    public static final int masked = 2131296531;
    public static final int media_actions = 2131296534;
    public static final int message = 2131296535;
    public static final int mini = 2131296538;
    public static final int msg = 2131296541;
    public static final int mtrl_child_content_container = 2131296542;
    public static final int mtrl_internal_children_alpha_tag = 2131296543;
    public static final int multiply = 2131296544;
    public static final int nav_button = 2131296547;
    public static final int navigation_header_container = 2131296549;
    public static final int next = 2131296554;
    public static final int none = 2131296555;
    public static final int normal = 2131296556;
    public static final int notification_background = 2131296558;
    public static final int notification_main_column = 2131296559;
    public static final int notification_main_column_container = 2131296560;
    public static final int options_button = 2131296565;
    public static final int outline = 2131296566;
    public static final int parallax = 2131296567;
    public static final int parentPanel = 2131296568;
    public static final int parent_matrix = 2131296569;
    public static final int pin = 2131296572;
    public static final int progress_circular = 2131296580;
    public static final int progress_horizontal = 2131296581;
    public static final int radio = 2131296582;
    public static final int right = 2131296592;
    public static final int right_icon = 2131296593;
    public static final int right_side = 2131296594;
    public static final int save_image_matrix = 2131296601;
    public static final int save_non_transition_alpha = 2131296602;
    public static final int save_scale_type = 2131296603;
    public static final int screen = 2131296604;
    public static final int scrollIndicatorDown = 2131296607;
    public static final int scrollIndicatorUp = 2131296608;
    public static final int scrollView = 2131296609;
    public static final int scrollable = 2131296610;
    public static final int search_badge = 2131296612;
    public static final int search_bar = 2131296613;
    public static final int search_button = 2131296614;
    public static final int search_close_btn = 2131296615;
    public static final int search_edit_frame = 2131296616;
    public static final int search_go_btn = 2131296617;
    public static final int search_mag_icon = 2131296618;
    public static final int search_plate = 2131296619;
    public static final int search_src_text = 2131296620;
    public static final int search_voice_btn = 2131296621;
    public static final int select_dialog_listview = 2131296626;
    public static final int selected = 2131296627;
    public static final int separator = 2131296628;

    public static final int shortcut = 2131296632;

    public static final int skip = 2131296639;
    public static final int smallLabel = 2131296641;
    public static final int snackbar_action = 2131296642;

    public static final int spacer = 2131296650;
    public static final int split_action_bar = 2131296652;
    public static final int src_atop = 2131296653;
    public static final int src_in = 2131296654;
    public static final int src_over = 2131296655;
    public static final int standard = 2131296656;
    public static final int start = 2131296657;
    public static final int status_bar_latest_event_content = 2131296658;
    public static final int stretch = 2131296661;
    public static final int submenuarrow = 2131296666;
    public static final int submit_area = 2131296667;
    public static final int switch_navigation_keys = 2131296673;
    public static final int tabMode = 2131296676;
    /**
     * The three tag_ ids are consecutive, 2131296677 to 2131296679. They sit in the same numbering
     * as the layout views, so an id here need not belong to a view in any layout.
     */
    public static final int tag_transition_group = 2131296677;
    public static final int tag_unhandled_key_event_manager = 2131296678;
    public static final int tag_unhandled_key_listeners = 2131296679;
    public static final int text = 2131296681;
    public static final int text2 = 2131296682;

    public static final int textSpacerNoButtons = 2131296684;
    public static final int textSpacerNoTitle = 2131296685;
    public static final int textView = 2131296687;
    public static final int text_input_password_toggle = 2131296688;
    public static final int text_primary = 2131296689;
    public static final int text_secondary = 2131296690;
    public static final int textinput_counter = 2131296691;
    public static final int textinput_error = 2131296692;
    public static final int textinput_helper_text = 2131296693;
    public static final int time = 2131296695;

    public static final int titleDividerNoCustom = 2131296697;
    public static final int title_template = 2131296698;

    public static final int top = 2131296702;
    public static final int topPanel = 2131296703;

    public static final int touch_outside = 2131296705;
    public static final int transition_current_scene = 2131296707;
    public static final int transition_layout_save = 2131296708;
    public static final int transition_position = 2131296709;
    public static final int transition_scene_layoutid_cache = 2131296710;
    public static final int transition_transform = 2131296711;
    public static final int uniform = 2131296714;

    public static final int unlabeled = 2131296715;
    public static final int up = 2131296717;

    public static final int view_extra_color = 2131296725;
    public static final int view_offset_helper = 2131296726;
    public static final int visible = 2131296727;
    public static final int webview = 2131296728;
    public static final int wide = 2131296729;
    /**
     * 2131296731 is 0x7F0902DB, entry 475, the highest value in this class, even though
     * wrap_content is not its last field.
     */
    public static final int wrap_content = 2131296731;

    /**
     * appBar starts the second run at 2131296313, which falls between alertTitle (2131296310) and
     * async (2131296315). Checked field by field, every value in this run lands in a gap of the
     * first run, so no two fields share a number. Java would not report a clash, so when adding an
     * id, search both runs for its value.
     */
    public static final int appBar = 2131296313;

    /**
     * buttons (2131296339) directly follows buttonPanel (2131296338) by value, even though the two
     * fields are far apart in the file.
     */
    public static final int buttons = 2131296339;

    public static final int collapsingHeader = 2131296355;

    public static final int collapsingToolbar = 2131296356;

    public static final int cross = 2131296367;

    public static final int drawerLayout = 2131296397;

    public static final int fab = 2131296437;

    public static final int feedback = 2131296438;

    public static final int fragment = 2131296450;

    public static final int hand = 2131296461;

    public static final int icon = 2131296474;

    public static final int image = 2131296479;

    public static final int imageView = 2131296480;

    public static final int item = 2131296484;

    public static final int later = 2131296489;

    public static final int layout = 2131296490;

    public static final int license = 2131296494;

    /**
     * ViewIds.line at 2131296496 fills the number between light (2131296495) and line1
     * (2131296497). It is distinct from DrawableIds.line, which is 2131230919.
     */
    public static final int line = 2131296496;

    public static final int logo = 2131296528;

    public static final int navigationView = 2131296548;

    public static final int nestedScrollView = 2131296550;

    /**
     * progress_bar (2131296579) sits just below progress_circular (2131296580) and
     * progress_horizontal (2131296581). The three names are similar but their ids differ, so a
     * lookup with the wrong one finds a different view or none.
     */
    public static final int progress_bar = 2131296579;

    public static final int rate = 2131296583;

    public static final int recyclerView = 2131296584;

    public static final int reset = 2131296589;

    public static final int root = 2131296598;

    public static final int settings_info_content = 2131296630;

    /**
     * snackbar_text (2131296643) follows snackbar_action (2131296642) by one.
     */
    public static final int snackbar_text = 2131296643;

    public static final int tabLayout = 2131296675;

    /**
     * title (2131296696) is separate from action_bar_title (2131296277) and title_template
     * (2131296698). A view found by one of these ids is never the view registered under the
     * others.
     */
    public static final int title = 2131296696;

    public static final int toolbar = 2131296700;

    public static final int version = 2131296720;

    /**
     * viewPager, the last field, is 2131296724, which is 0x7F0902D4, entry 468. It is lower than
     * wrap_content, so the file's final field is not its highest id.
     */
    public static final int viewPager = 2131296724;
}
