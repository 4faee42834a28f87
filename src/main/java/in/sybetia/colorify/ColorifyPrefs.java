/*
 * Reads and writes three settings, an extra color int, a theme int and a navigation-keys flag, in
 * the private SharedPreferences file named COLORIFY. Each getter returns the stored value or a
 * fixed default, and each setter opens a fresh editor and applies one key.
 */
package in.sybetia.colorify;

import android.content.Context;
import android.content.SharedPreferences;

import com.extraplayer.extraplayer.R;

public class ColorifyPrefs {

	private Context context;
	private SharedPreferences preferences;
	/**
	 * Reassigned by every setter, so no pending edit carries over from one call to the next.
	 */
	private SharedPreferences.Editor editor;

	public ColorifyPrefs(Context context) {
		this.context = context;
		preferences = context.getSharedPreferences("COLORIFY", Context.MODE_PRIVATE);

	}

	//GET
	public int getExtraColor() { return preferences.getInt("extra_color", 13); }
	/**
	 * The default is recomputed on every read until setTheme stores a value: 6 when R.bool.status
	 * is true, otherwise 5.
	 */
	public int getTheme() {
		return preferences.getInt("theme", context.getResources().getBoolean(R.bool.status) ? 6 : 5);
	}
	public boolean getColorNavigationKeys() {
		return preferences.getBoolean("color_navigation_keys", false);
	}

	public void setExtraColor(int color) {
		editor = preferences.edit();
		editor.putInt("extra_color", color);
		editor.apply();
	}

	public void setTheme(int theme) {
		editor = preferences.edit();
		editor.putInt("theme", theme);
		editor.apply();
	}

	public void setColorNavigationKeys(boolean choice) {
		editor = preferences.edit();
		editor.putBoolean("color_navigation_keys", choice);
		editor.apply();
	}
}
