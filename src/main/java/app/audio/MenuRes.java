/*
 * Three menu ints: settings_menu is set inline, while equalizer_menu and menu_manage_presets are
 * blank finals set by the static block.
 */
package app.audio;

public final class MenuRes {
  public static final int equalizer_menu;
  
  public static final int menu_manage_presets;
  
  public static final int settings_menu = 2131558413;
  
  static {
    equalizer_menu = 2131558400;
    menu_manage_presets = 2131558408;
  }
  
}
