/*
 * Holds named int identifiers as public static final fields for other code to read, with no
 * behaviour of its own. Values strictly rise in declaration order and none repeats. All fields but
 * one carry inline values, so they are compile-time constants that Java inlines into the code that
 * reads them.
 */
package app.res;

public final class IntegerIds {

	public static final int abc_config_activityDefaultDur = 2131361792;
	public static final int abc_config_activityShortDur = 2131361793;
	public static final int app_bar_elevation_anim_duration = 2131361794;
	public static final int bottom_sheet_slide_duration = 2131361795;
	public static final int cancel_button_image_alpha = 2131361796;
	public static final int config_tooltipAnimTime = 2131361797;
	public static final int design_snackbar_text_max_lines = 2131361798;
	public static final int design_tab_indicator_anim_duration_ms = 2131361799;
	public static final int google_play_services_version = 2131361830;
	/**
	 * Blank final set in the static block, so it is not a constant expression: callers read it at
	 * run time and cannot use it as a switch case label.
	 */
	public static final int headset_hook_delay_default;
	public static final int headset_hook_delay_interval = 2131361832;
	public static final int headset_hook_delay_max = 2131361833;
	public static final int headset_hook_delay_min = 2131361834;
	public static final int hide_password_duration = 2131361835;
	public static final int mtrl_btn_anim_delay_ms = 2131361837;
	public static final int mtrl_btn_anim_duration_ms = 2131361838;
	public static final int mtrl_chip_anim_duration = 2131361839;
	public static final int mtrl_tab_indicator_anim_duration_ms = 2131361840;
	public static final int show_password_duration = 2131361861;
	public static final int status_bar_notification_info_maxnum = 2131361862;

	static {
		headset_hook_delay_default = 2131361831;
	}
}
