/*
 * Hosts the equalizer UI in a themed dialog: the constructor applies the theme, then setup
 * inflates the layout, looks up the EqualizerView, binds it to the given audio effects and sets
 * its enabled state from stored settings.
 */
package in.sybetia.equalizer.Views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.audio.AudioEffects;
import com.extraplayer.extraplayer.R;
import app.audio.ViewIdRes;
import app.equalizer.presets.EqualizerErrorHandler;
import app.equalizer.storage.SettingsStore;

/**
 * A dialog that shows an {@link EqualizerView} centered on the screen, using the given theme.
 */
public class EqualizerDialog extends Dialog {

	public EqualizerDialog(Context context, AudioEffects equalizer, int themeRes, int popupBackgroundRes) {
		super(context, themeRes);
		setup(context, equalizer, popupBackgroundRes);
	}

	private void setup(Context context, AudioEffects audioEffects, int popupBackgroundRes) {
		Window window = getWindow();
		if (window != null) {
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.gravity = Gravity.CENTER;
			window.setAttributes(layoutParams);
		}
		setContentView(R.layout.equalizer_dialog);
		EqualizerView uiController = findViewById(ViewIdRes.equalizerView);
		// -1 keeps the spinners' default popup background; the value has to be stored before bind,
		// which is where the view applies it to both spinners.
		if(popupBackgroundRes != -1) {
			uiController.setSpinnerPopupBackground(popupBackgroundRes);
		}
		EqualizerErrorHandler controller = new EqualizerErrorHandler(context, audioEffects, uiController, false);
		// bind creates the knobs, so it must run before setEnabledState, which only updates knobs
		// already in the list.
		uiController.bind(controller, audioEffects);
		SettingsStore presetRepository = new SettingsStore(context);
		boolean enabled = presetRepository.isEnabled();
		uiController.setEnabledState(enabled);
	}

	@Override public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
}
