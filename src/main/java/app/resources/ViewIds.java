/*
 * Maps names of views and of layout and display options to int ids, with one public static final
 * field per id, for code that looks up views or options by id. Most fields carry a hex literal. A
 * set of blank finals gets decimal values from the same range in the single static block at the
 * end. Only the literal-initialized fields are compile-time constants usable as switch case labels
 * or annotation values. Several names differ only in letter case or underscores yet hold different
 * ids, so the exact spelling decides which id a caller gets.
 */
package app.resources;

/**
 * Class that has the addresses of views,
 * to retrieve them from resources
 */

public final class ViewIds {

    /**
     * Every hex literal here starts with 0x7f09, but fields are not declared in value order;
     * action0 at 0x7f09000d appears far below action_bar_root at 0x7f090012, so finding a
     * neighbouring or unused value means searching the whole class, not reading down it.
     */
    public static final int action_bar_root = 0x7f090012;
    public static final int action_bar_spinner = 0x7f090013;
    public static final int action_bar_subtitle = 0x7f090014;
    public static final int action_bar_title = 0x7f090015;
    public static final int action_divider = 0x7f09001a;
    public static final int action_image = 0x7f09001e;
    public static final int action_mode_bar = 0x7f090025;
    public static final int action_mode_bar_stub = 0x7f090026;
    public static final int action_mode_close_button = 0x7f090027;
    public static final int action_text = 0x7f09002d;
    public static final int activity_chooser_view_content = 0x7f09002f;
    public static final int alertTitle = 0x7f090036;
    public static final int appBar = 0x7f090039;
    public static final int bottomView = 0x7f090048;
    public static final int center = 0x7f090056;
    public static final int chronometer = 0x7f09005e;
    public static final int close = 0x7f090061;
    public static final int collapsingHeader = 0x7f090063;
    public static final int collapsingToolbar = 0x7f090064;
    /**
     * Blank final: the static block sets it to 2131296362, which is 0x7f09006a, one below
     * contentPanel at 0x7f09006b. As it is not a constant variable, a switch over view ids cannot
     * use it as a case label, and reading it from another class runs this class's static
     * initializer first.
     */
    public static final int content;
    public static final int contentPanel = 0x7f09006b;
    public static final int coordinator = 0x7f09006d;
    public static final int custom = 0x7f090071;
    public static final int customPanel = 0x7f090072;
    public static final int decor_content_parent = 0x7f090079;
    public static final int default_activity_button = 0x7f09007b;
    public static final int design_bottom_sheet = 0x7f090080;
    public static final int design_menu_item_action_area_stub = 0x7f090082;
    public static final int design_menu_item_text = 0x7f090083;
    public static final int design_navigation_view = 0x7f090084;
    public static final int dialog_title = 0x7f090087;
    /**
     * disabler is assigned 2131296393 (0x7f090089), so its value lies between disableHome at
     * 0x7f090088 and done at 0x7f09008a, even though it is declared before disableHome.
     */
    public static final int disabler;
    public static final int disableHome = 0x7f090088;
    public static final int download;
    public static final int edit_query = 0x7f090091;
    public static final int endTime;
    public static final int ghost_view = 0x7f0900c8;
    public static final int group_divider = 0x7f0900c9;
    /**
     * image gets 2131296479, i.e. 0x7f0900df, right before imageView at 0x7f0900e0; the two names
     * are distinct ids.
     */
    public static final int image;
    public static final int info = 0x7f0900e2;
    public static final int item_touch_helper_previous_elevation = 0x7f0900e5;
    /**
     * level and level_icon take 0x7f0900ec and 0x7f0900ed in the static block, just before license
     * at 0x7f0900ee.
     */
    public static final int level;
    public static final int level_icon;
    public static final int listMode = 0x7f0900f3;
    public static final int lock;
    public static final int masked = 0x7f090113;
    public static final int minus;
    public static final int name;
    public static final int navigation_header_container = 0x7f090125;
    public static final int next;
    public static final int notification;
    public static final int notification_background = 0x7f09012e;
    public static final int notification_main_column = 0x7f09012f;
    public static final int notification_main_column_container = 0x7f090130;
    public static final int ok;
    public static final int options_button = 0x7f090135;
    public static final int parallax = 0x7f090137;
    public static final int parentPanel = 0x7f090138;
    public static final int parent_matrix = 0x7f090139;
    public static final int pin = 0x7f09013c;
    public static final int play;
    public static final int player;
    public static final int plus;
    public static final int prev;
    /**
     * progress_bar (2131296579, which is 0x7f090143) and progressBar (0x7f090142) differ only by
     * an underscore and letter case but are separate ids; using the wrong spelling still compiles
     * and yields the neighbouring id rather than an error.
     */
    public static final int progress_bar;
    /**
     * recyclerView is 2131296584, i.e. 0x7f090148, while recycler_view further down is 0x7f090149;
     * the two are not interchangeable.
     */
    public static final int recyclerView;
    public static final int rl_walkthrough;
    public static final int rotate;
    public static final int search;
    /**
     * seekBar and seekbar differ only in the case of one letter; the static block gives them
     * 2131296622 and 2131296623, which are 0x7f09016e and 0x7f09016f, and seekbar_value follows at
     * 0x7f090170.
     */
    public static final int seekBar;
    public static final int seekbar;
    public static final int size;
    public static final int status_view;
    /**
     * subtitle is set to 2131296668 (0x7f09019c), a different id from both subTitle at 0x7f090197
     * and tv_subtitle at 0x7f0901c8.
     */
    public static final int subtitle;
    public static final int switchSubtitles;
    public static final int take_screenshot;
    /**
     * text becomes 2131296681, that is 0x7f0901a9, directly before text2 at 0x7f0901aa.
     */
    public static final int text;
    public static final int toolbar;
    public static final int toolbar_title;
    public static final int touchpad;
    public static final int tv_subtitle;
    public static final int unlock;
    public static final int video_view_api_impl_stub = 0x7f0901d1;
    public static final int view_offset_helper = 0x7f0901d6;
    /**
     * From here on, hex-initialized and blank fields are mixed in no value order; action0 and
     * cancel_action hold 0x7f09000d and 0x7f090054, far from each other and from the fields
     * declared around them.
     */
    public static final int action0 = 0x7f09000d;
    public static final int cancel_action = 0x7f090054;
    public static final int action_container = 0x7f090018;
    public static final int browser_actions_header_text = 0x7f09004a;
    public static final int browser_actions_menu_item_icon = 0x7f09004b;
    public static final int browser_actions_menu_item_text = 0x7f09004c;
    public static final int browser_actions_menu_items = 0x7f09004d;
    public static final int browser_actions_menu_view = 0x7f09004e;
    public static final int buttonPanel = 0x7f090052;
    public static final int customise_gridView = 0x7f090075;
    public static final int dialog_icon = 0x7f090086;
    public static final int drawerLayout = 0x7f09008d;
    /**
     * dashboard and editText are blank finals later set to 0x7f090078 and 0x7f090090, so their
     * values sit next to decor_content_parent at 0x7f090079 and edit_query at 0x7f090091.
     */
    public static final int dashboard;
    public static final int editText;
    /**
     * Video Player Views
     */
    public static final int exomedia_controls_leanback_ripple = 0x7f0900a4;
    /**
     * The exomedia fields are declared out of value order, with this one at 0x7f09009e below one
     * at 0x7f0900a4. Sorted by value, they fill 0x7f09009e through 0x7f0900b1 with no gaps.
     */
    public static final int exomedia_controls_current_time = 0x7f09009e;
    public static final int exomedia_controls_sub_title = 0x7f0900aa;
    public static final int exomedia_controls_video_seek = 0x7f0900af;
    public static final int exomedia_controls_title = 0x7f0900ac;
    public static final int exomedia_controls_video_loading = 0x7f0900ad;
    public static final int exomedia_controls_video_progress = 0x7f0900ae;
    public static final int exomedia_controls_description = 0x7f09009f;
    public static final int exomedia_controls_end_time = 0x7f0900a0;
    public static final int exomedia_controls_extra_container = 0x7f0900a1;
    public static final int exomedia_controls_fast_forward_btn = 0x7f0900a2;
    public static final int exomedia_controls_interactive_container = 0x7f0900a3;
    public static final int exomedia_controls_next_btn = 0x7f0900a5;

    public static final int exomedia_controls_play_pause_btn = 0x7f0900a7;
    public static final int exomedia_controls_previous_btn = 0x7f0900a8;
    public static final int exomedia_controls_rewind_btn = 0x7f0900a9;
    public static final int exomedia_controls_text_container = 0x7f0900ab;
    public static final int exomedia_video_preview_image = 0x7f0900b0;

    public static final int exomedia_video_view = 0x7f0900b1;
    public static final int exomedia_controls_parent = 0x7f0900a6;
    public static final int eqspinner = 0x7f09009a;
    public static final int extra_color = 0x7f0900b4;
    public static final int icon = 0x7f0900da;
    public static final int left = 0x7f0900eb;
    public static final int line = 0x7f0900f0;
    public static final int line1 = 0x7f0900f1;
    public static final int line3 = 0x7f0900f2;
    public static final int loading = 0x7f09010e;
    public static final int logo = 0x7f090110;
    public static final int message = 0x7f090117;
    public static final int msg = 0x7f09011d;
    public static final int nav_button = 0x7f090123;
    public static final int navigationView = 0x7f090124;
    public static final int nestedScrollView = 0x7f090126;
    /**
     * These option-style names, along with middle, none, always, never and the like, are plain ids
     * in the same 0x7f09 range as the view names, so one int namespace holds both kinds.
     */
    public static final int beginning = 0x7f090041;
    public static final int blocking = 0x7f090043;
    public static final int async = 0x7f09003b;
    public static final int forever = 0x7f0900c0;
    public static final int homeAsUp = 0x7f0900d8;
    public static final int middle = 0x7f090118;
    public static final int none = 0x7f09012b;
    public static final int normal = 0x7f09012c;
    public static final int progress_circular = 0x7f090144;
    public static final int progress_horizontal = 0x7f090145;
    public static final int collapseActionView = 0x7f090062;
    public static final int expand_activities_button = 0x7f0900b2;
    public static final int expanded_menu = 0x7f0900b3;
    public static final int shortcut = 0x7f090178;


    public static final int btn_apply = 0x7f09004f;
    public static final int btn_cancel = 0x7f090050;
    public static final int button = 0x7f090051;
    public static final int buttons = 0x7f090053;

    public static final int ll_theme = 0x7f09010b;
    public static final int ll_bars = 0x7f0900f7;
    public static final int webview = 0x7f0901d8;
    public static final int ll_knobs = 0x7f090100;
    public static final int text_primary = 0x7f0901b1;
    public static final int text_secondary = 0x7f0901b2;
    public static final int touch_outside = 0x7f0901c1;
    public static final int useLogo = 0x7f0901ce;
    public static final int adjust_height = 0x7f090033;
    /**
     * action_audiotracks is set to 2131296270, which is 0x7f09000e, right after action0 at
     * 0x7f09000d; like action_boost and the other blank action_ fields below, it gets its value
     * only from the static block.
     */
    public static final int action_audiotracks;
    public static final int adjust_width = 0x7f090034;
    public static final int always = 0x7f090038;
    public static final int bottom = 0x7f090046;
    public static final int bottom_line = 0x7f090049;
    /**
     * checkbox is assigned 2131296349, i.e. 0x7f09005d, one below chronometer at 0x7f09005e.
     */
    public static final int checkbox;
    public static final int mini = 0x7f09011a;
    public static final int rate = 0x7f090147;
    public static final int wide = 0x7f0901d9;
    public static final int design_menu_item_action_area = 0x7f090081;
    public static final int add = 0x7f090030;
    /**
     * language becomes 2131296487, that is 0x7f0900e7, just before largeLabel at 0x7f0900e8.
     */
    public static final int language;
    public static final int tag_transition_group = 0x7f0901a5;
    public static final int cross = 0x7f09006f;
    public static final int search_badge = 0x7f090164;
    public static final int search_bar = 0x7f090165;

    public static final int search_button = 0x7f090166;
    public static final int search_edit_frame = 0x7f090168;
    public static final int search_plate = 0x7f09016b;
    public static final int submit_area = 0x7f09019b;
    public static final int search_close_btn = 0x7f090167;
    public static final int search_go_btn = 0x7f090169;
    public static final int search_mag_icon = 0x7f09016a;
    public static final int search_src_text = 0x7f09016c;
    public static final int search_voice_btn = 0x7f09016d;
    /**
     * filter gets 2131296443, i.e. 0x7f0900bb, between filled at 0x7f0900ba and fitCenter at
     * 0x7f0900bc.
     */
    public static final int filter;

    public static final int dialog_color_area = 0x7f090085;
    /**
     * frame is set to 2131296451, that is 0x7f0900c3, right after fragment at 0x7f0900c2.
     */
    public static final int frame;

    /**
     * Bottom, Center, Fill, Left, Right and Top differ from bottom, center, fill, left, right and
     * top only in the case of the first letter, and they hold different ids; for example, Bottom
     * is 0x7f090001 but bottom is 0x7f090046.
     */
    public static final int Bottom = 0x7f090001;
    public static final int Center = 0x7f090003;
    public static final int Fill = 0x7f090005;
    public static final int Left = 0x7f090006;
    public static final int Right = 0x7f090008;
    public static final int Top = 0x7f09000b;
    public static final int action_bar = 0x7f09000f;
    public static final int action_bar_activity_content = 0x7f090010;
    public static final int action_bar_container = 0x7f090011;
    /**
     * action_boost is set to 0x7f090016 in the static block, while boost_off and boost_on take
     * 0x7f090044 and 0x7f090045.
     */
    public static final int action_boost;
    public static final int action_context_bar = 0x7f090019;
    public static final int action_download;
    public static final int action_equalizer;
    public static final int action_filter;
    public static final int action_menu_divider = 0x7f090023;
    public static final int action_menu_presenter = 0x7f090024;
    public static final int action_playback_speed;
    public static final int action_rotate;
    public static final int action_subtitles;
    public static final int action_subtitles_sync;
    public static final int action_switch = 0x7f09002c;
    public static final int actions = 0x7f09002e;
    public static final int auto = 0x7f09003d;
    public static final int boost_off;
    public static final int boost_on;
    public static final int centerCrop = 0x7f090057;
    public static final int centerInside = 0x7f090058;
    public static final int color_button_LL = 0x7f090065;
    public static final int color_circle = 0x7f090066;
    public static final int color_gridView = 0x7f090067;
    public static final int container = 0x7f090068;
    /**
     * currentTime is 2131296368, i.e. 0x7f090070, a separate id from
     * exomedia_controls_current_time at 0x7f09009e.
     */
    public static final int currentTime;
    public static final int customValue = 0x7f090073;
    public static final int customise_toolbar = 0x7f090076;
    public static final int dark = 0x7f090077;
    public static final int delete = 0x7f09007c;
    public static final int delete_all_presets = 0x7f09007d;
    public static final int desc = 0x7f09007e;
    public static final int done = 0x7f09008a;
    public static final int dots_ll = 0x7f09008b;
    public static final int end = 0x7f090095;
    public static final int end_padder = 0x7f090097;
    public static final int equalizerView = 0x7f09009c;
    public static final int fab = 0x7f0900b5;
    public static final int feedback = 0x7f0900b6;
    public static final int fill = 0x7f0900b7;
    public static final int filled = 0x7f0900ba;
    public static final int fitCenter = 0x7f0900bc;
    public static final int fitXY = 0x7f0900bd;
    public static final int fixed = 0x7f0900be;
    /**
     * float_window gets 0x7f0900bf in the static block, between fixed at 0x7f0900be and forever at
     * 0x7f0900c0.
     */
    public static final int float_window;
    public static final int fragment = 0x7f0900c2;
    /**
     * frame_toolbar and fullScreen become 0x7f0900c5 and 0x7f0900c7, bracketing frequency_tv at
     * 0x7f0900c6.
     */
    public static final int frame_toolbar;
    public static final int frequency_tv = 0x7f0900c6;
    public static final int fullScreen;
    public static final int hand = 0x7f0900cd;
    public static final int home = 0x7f0900d7;
    public static final int hud = 0x7f0900d9;
    public static final int icon_frame = 0x7f0900db;
    public static final int icon_group = 0x7f0900dc;
    public static final int icon_only = 0x7f0900dd;
    public static final int ifRoom = 0x7f0900de;
    public static final int imageView = 0x7f0900e0;
    public static final int italic = 0x7f0900e3;
    public static final int item = 0x7f0900e4;
    public static final int labeled = 0x7f0900e6;
    public static final int largeLabel = 0x7f0900e8;
    public static final int later = 0x7f0900e9;
    public static final int layout = 0x7f0900ea;
    public static final int license = 0x7f0900ee;
    public static final int light = 0x7f0900ef;
    public static final int list_item = 0x7f0900f4;
    public static final int ll_accent_color = 0x7f0900f6;
    public static final int ll_color_theme = 0x7f0900fa;
    public static final int ll_extra_color = 0x7f0900fe;
    public static final int ll_parent = 0x7f090103;
    public static final int manage_custom_presets = 0x7f090112;
    public static final int maxValue = 0x7f090114;
    public static final int measurement_unit = 0x7f090115;
    public static final int media_actions = 0x7f090116;
    public static final int minValue = 0x7f090119;
    public static final int mtrl_child_content_container = 0x7f09011e;
    public static final int mtrl_internal_children_alpha_tag = 0x7f09011f;
    public static final int multiply = 0x7f090120;
    public static final int never = 0x7f090128;
    public static final int outline = 0x7f090136;
    public static final int play_pause = 0x7f09013e;
    public static final int progressBar = 0x7f090142;
    public static final int radio = 0x7f090146;
    public static final int recycler_view = 0x7f090149;
    public static final int reset = 0x7f09014d;
    public static final int reverbSpinner = 0x7f09014f;
    public static final int right = 0x7f090150;
    public static final int right_icon = 0x7f090151;
    public static final int right_side = 0x7f090152;
    public static final int root = 0x7f090156;
    public static final int save_image_matrix = 0x7f090159;
    public static final int save_non_transition_alpha = 0x7f09015a;
    public static final int save_scale_type = 0x7f09015b;
    public static final int screen = 0x7f09015c;
    public static final int scrollIndicatorDown = 0x7f09015f;
    public static final int scrollIndicatorUp = 0x7f090160;
    public static final int scrollView = 0x7f090161;
    public static final int scrollable = 0x7f090162;
    public static final int seekbar_value = 0x7f090170;
    public static final int select_dialog_listview = 0x7f090172;
    public static final int selected = 0x7f090173;
    public static final int separator = 0x7f090174;
    public static final int settings_info_content = 0x7f090176;
    public static final int showCustom = 0x7f090179;
    public static final int showHome = 0x7f09017a;
    public static final int showTitle = 0x7f09017b;
    public static final int show_deco_view = 0x7f09017c;
    public static final int skip = 0x7f09017f;
    public static final int skip_text = 0x7f090180;
    public static final int smallLabel = 0x7f090181;
    public static final int snackbar_action = 0x7f090182;
    public static final int snackbar_text = 0x7f090183;
    public static final int spacer = 0x7f09018a;
    public static final int spinner = 0x7f09018b;
    public static final int split_action_bar = 0x7f09018c;
    public static final int src_atop = 0x7f09018d;
    public static final int src_in = 0x7f09018e;
    public static final int src_over = 0x7f09018f;
    public static final int standard = 0x7f090190;
    public static final int start = 0x7f090191;
    public static final int status_bar_latest_event_content = 0x7f090192;
    public static final int stretch = 0x7f090195;
    public static final int subText = 0x7f090196;
    public static final int subTitle = 0x7f090197;
    public static final int submenuarrow = 0x7f09019a;
    public static final int switchCompat = 0x7f09019e;
    public static final int switchWidget = 0x7f0901a0;
    public static final int switch_navigation_keys = 0x7f0901a1;
    public static final int system = 0x7f0901a2;
    public static final int tabLayout = 0x7f0901a3;
    public static final int tabMode = 0x7f0901a4;
    public static final int tag_unhandled_key_event_manager = 0x7f0901a6;
    public static final int tag_unhandled_key_listeners = 0x7f0901a7;
    public static final int text2 = 0x7f0901aa;
    public static final int textInputLayout = 0x7f0901ab;
    public static final int textSpacerNoButtons = 0x7f0901ac;
    public static final int textSpacerNoTitle = 0x7f0901ad;
    public static final int textView = 0x7f0901af;
    public static final int text_input_password_toggle = 0x7f0901b0;
    public static final int textinput_counter = 0x7f0901b3;
    public static final int textinput_error = 0x7f0901b4;
    public static final int textinput_helper_text = 0x7f0901b5;
    public static final int textureview = 0x7f0901b6;
    public static final int time = 0x7f0901b7;
    public static final int title = 0x7f0901b8;
    public static final int titleDividerNoCustom = 0x7f0901b9;
    public static final int title_template = 0x7f0901ba;
    public static final int titles_ll = 0x7f0901bb;
    public static final int top = 0x7f0901be;
    public static final int topPanel = 0x7f0901bf;
    public static final int transition_current_scene = 0x7f0901c3;
    public static final int transition_layout_save = 0x7f0901c4;
    public static final int transition_position = 0x7f0901c5;
    public static final int transition_scene_layoutid_cache = 0x7f0901c6;
    public static final int transition_transform = 0x7f0901c7;
    public static final int uniform = 0x7f0901ca;
    public static final int unlabeled = 0x7f0901cb;
    public static final int up = 0x7f0901cd;
    public static final int value_holder = 0x7f0901cf;
    public static final int version = 0x7f0901d0;
    public static final int viewPager = 0x7f0901d4;
    public static final int view_extra_color = 0x7f0901d5;
    public static final int visible = 0x7f0901d7;
    public static final int withText = 0x7f0901da;
    public static final int wrap_content = 0x7f0901db;

    static {
        // Runs once, when the class is initialized, and is the only place the blank finals above
        // receive a value; the compiler rejects any blank final left unassigned here or assigned
        // twice. Each decimal equals 0x7f090000 (2131296256) plus an offset: 2131296270 −
        // 2131296256 = 14 = 0x0e, which gives 0x7f09000e.
        action_audiotracks = 2131296270;
        action_boost = 2131296278;
        action_download = 2131296283;
        action_equalizer = 2131296284;
        action_filter = 2131296285;
        action_playback_speed = 2131296296;
        action_rotate = 2131296297;
        action_subtitles = 2131296298;
        action_subtitles_sync = 2131296299;
        boost_off = 2131296324;
        boost_on = 2131296325;
        checkbox = 2131296349;
        content = 2131296362;
        currentTime = 2131296368;
        dashboard = 2131296376;
        disabler = 2131296393;
        download = 2131296396;
        editText = 2131296400;
        endTime = 2131296406;
        filter = 2131296443;
        float_window = 2131296447;
        frame = 2131296451;
        frame_toolbar = 2131296453;
        fullScreen = 2131296455;
        image = 2131296479;
        language = 2131296487;
        level = 2131296492;
        level_icon = 2131296493;
        // lock is 2131296527, i.e. 0x7f09010f, between loading at 0x7f09010e and logo at
        // 0x7f090110; unlock below is 0x7f0901cc.
        lock = 2131296527;
        minus = 2131296539;
        name = 2131296545;
        next = 2131296554;
        notification = 2131296557;
        ok = 2131296562;
        // play and player are 2131296573 and 2131296575, i.e. 0x7f09013d and 0x7f09013f, with
        // play_pause at 0x7f09013e between them.
        play = 2131296573;
        player = 2131296575;
        plus = 2131296576;
        prev = 2131296577;
        progress_bar = 2131296579;
        recyclerView = 2131296584;
        rl_walkthrough = 2131296597;
        rotate = 2131296599;
        search = 2131296611;
        seekBar = 2131296622;
        seekbar = 2131296623;
        size = 2131296638;
        // status_view is 0x7f090193, one above status_bar_latest_event_content at 0x7f090192.
        status_view = 2131296659;
        subtitle = 2131296668;
        switchSubtitles = 2131296671;
        take_screenshot = 2131296680;
        text = 2131296681;
        // toolbar and toolbar_title become 0x7f0901bc and 0x7f0901bd, just before top at
        // 0x7f0901be.
        toolbar = 2131296700;
        toolbar_title = 2131296701;
        // touchpad is 2131296706, i.e. 0x7f0901c2, one above touch_outside at 0x7f0901c1.
        touchpad = 2131296706;
        tv_subtitle = 2131296712;
        unlock = 2131296716;
    }
}
