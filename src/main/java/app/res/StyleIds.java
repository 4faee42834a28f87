/*
 * Holds one style identifier, assigned once during class initialization.
 */
package app.res;

public final class StyleIds {
	public static final int settings_audio_player;

	static {
		settings_audio_player = 0x7f130003;
	}

}
