/*
 * Holds six ascending menu identifiers; the three set in the static block are not compile-time
 * constants and cannot be switch labels.
 */
package app.res;

public final class MenuIds {


	public static final int equalizer_menu = 2131558400;
	public static final int menu_audio;
	public static final int menu_audio_info;
	public static final int menu_list;
	public static final int menu_manage_presets = 2131558408;
	public static final int settings_menu = 2131558413;

	static {
		menu_audio = 2131558403;
		menu_audio_info = 2131558404;
		menu_list = 2131558407;
	}
}
