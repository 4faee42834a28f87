/*
 * Receives edits from the equalizer screen's knobs, band sliders, preset picker and reverb picker,
 * and applies each one to the shared AudioEffects wrapper. When the wrapper accepts a knob change,
 * the value is also persisted through SettingsStore. Failures lead to one of two outcomes: a short
 * message when an on/off toggle is refused, or a blocking "session lost" dialog that finishes the
 * activity. Every callback ends with an attempt to show an interstitial ad, which happens only
 * when ads were enabled at construction.
 */
package app.equalizer.presets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import com.google.android.gms.ads.InterstitialAd;

import app.audio.AudioEffects;
import app.audio.StringResources;
import app.equalizer.callback.EqualizerCallback;
import app.equalizer.preset.Preset;
import app.equalizer.storage.SettingsStore;
import app.media.AppLog;
import app.monetization.AdManager;
import app.settings.MessageHost;

import in.sybetia.colorify.Colorify;
import in.sybetia.equalizer.Views.EqualizerKnob;
import in.sybetia.equalizer.Views.EqualizerView;

public class EqualizerErrorHandler implements EqualizerCallback {
    private Context context;
    private SettingsStore settings;
    private EqualizerView equalizerView;
    /**
     * Once set, this field stops showSessionLostDialog from building a second dialog; nothing here
     * sets it back to null.
     */
    private AlertDialog errorDialog;
    private AudioEffects equalizer;
    private InterstitialAd interstitialAd;
    private boolean interstitialShown = false;
    /**
     * Fixed at construction. When it is false, no interstitial is created and showInterstitialAd
     * returns at once.
     */
    private boolean adsEnabled;

    public EqualizerErrorHandler(Context context, AudioEffects equalizer, EqualizerView equalizerView, boolean adsEnabled) {
        this.context = context;
        this.equalizer = equalizer;
        this.equalizerView = equalizerView;
        this.settings = new SettingsStore(context);
        this.adsEnabled = adsEnabled;

        // With ads disabled, interstitialAd stays null, which the null check in showInterstitialAd
        // also covers.
        if (adsEnabled) {
            interstitialAd = AdManager.Companion.getInstance().createInterstitial(
                    context, context.getString(StringResources.ad_inter));
        }
    }

    private void showInterstitialAd() {
        if (!adsEnabled) {
            return;
        }
        // An ad is shown only if one was created and interstitialShown is false.
        if (!interstitialShown && interstitialAd != null) {
            AdManager.Companion.getInstance().showAd(interstitialAd);
        }
    }

    /**
     * A toggle that the effect rejects, by returning false, shows a brief message and leaves the
     * stored setting unchanged. knob.setActive still runs after the switch either way; only an
     * IllegalStateException skips it.
     */
    @Override
    public void onKnobEnabledChanged(EqualizerKnob knob, boolean enabled) {

        try {
            switch (knob.type) {
                case KNOB_TYPE_BASS:
                    if (equalizer.setBassBoostEnabled(enabled)) {
                        settings.setBassEnabled(enabled);
                    } else {
                        showMessage(context.getString(StringResources.there_was_a_problem));
                    }
                    break;

                case KNOB_TYPE_VIRTUALIZER:
                    if (equalizer.setVirtualizerEnabled(enabled)) {
                        settings.setVirtualizerEnabled(enabled);
                    } else {
                        showMessage(context.getString(StringResources.there_was_a_problem));
                    }
                    break;

                case KNOB_TYPE_LOUDNESS_ENHANCER:

                    if (equalizer.setLoudnessEnabled(enabled)) {
                        settings.setLoudnessEnhancerEnabled(enabled);
                    } else {
                        showMessage(context.getString(StringResources.there_was_a_problem));
                    }
                    break;
            }
            knob.setActive(enabled);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            showSessionLostDialog();
        }
        
        showInterstitialAd();
    }

    @Override
    public void onKnobValueChanged(EqualizerKnob knob, int value) {

        try {
            switch (knob.type) {
                case KNOB_TYPE_BASS:
                    // The knob value is multiplied by 10 before it reaches the effect and the
                    // settings. For example, knob value 50 becomes strength 500. Unlike the
                    // toggles, a false result here opens the session-lost dialog.
                    if (equalizer.setBassBoostStrength((short) (value * 10))) {
                        settings.setBass(value * 10);
                    } else {
                        showSessionLostDialog();
                    }
                    break;

                case KNOB_TYPE_VIRTUALIZER:
                    if (equalizer.setVirtualizerStrength((short) (value * 10))) {
                        settings.setVirtualizer(value * 10);
                    } else {
                        showSessionLostDialog();
                    }
                    break;

                case KNOB_TYPE_LOUDNESS_ENHANCER:
                    // The loudness gain is applied only on API 19 and later. On older versions
                    // nothing is applied or stored, but knob.setValue below still runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (equalizer.setLoudnessGain(value * 10)) {
                            settings.setLoudnessEnhancer(value * 10);
                        } else {
                            showSessionLostDialog();
                        }
                    }
                    break;
            }
            knob.setValue(value);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            showSessionLostDialog();
        }

        showInterstitialAd();
    }

    /**
     * Both band and level are narrowed to short. A missing Equalizer is turned into a
     * NullPointerException so that it reaches the same catch, which handles any Exception and
     * shows the session-lost dialog.
     */
    @Override
    public void onBandLevelChanged(int band, int level) {
        try {
            if (equalizer.getEqualizer() != null) {
                equalizer.getEqualizer().setBandLevel((short) band, (short) level);
            } else {
                throw new NullPointerException();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSessionLostDialog();
        }

        showInterstitialAd();
    }

    @Override
    public void onPresetApplied(Preset preset) {
        try {
            // A false result from applyTo is turned into an exception so that it shares the
            // session-lost path. On success, the view re-reads the levels so its sliders match the
            // applied preset.
            if (!preset.applyTo(this.equalizer.getEqualizer())) {
                throw new Exception();
            } else {
                this.equalizerView.syncFromEqualizer(this.equalizer.getEqualizer());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSessionLostDialog();
        }

        showInterstitialAd();
    }

	@Override
    public void onReverbPresetSelected(int reverbIndex) {
        try {
            // The index is narrowed to short and handed over as a reverb preset.
            if (!equalizer.setReverbPreset((short) reverbIndex)) {
                throw new Exception();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSessionLostDialog();
        }

		showInterstitialAd();
    }

    /**
     * The dialog cannot be cancelled, so Close is the only way out. Close finishes the context
     * when it is an Activity; otherwise the dialog is only dismissed. Because errorDialog is never
     * cleared, later calls do nothing even after the dialog has closed.
     */
    public void showSessionLostDialog() {
        if (errorDialog != null) return;

        errorDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(StringResources.source_error))
                .setMessage(context.getString(StringResources.msg_audio_session_loss))
                .setNegativeButton(context.getString(StringResources.close), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (context instanceof Activity) ((Activity) context).finish();
                    }
                }).create();

        errorDialog.show();

        // As in DialogUtils, the button is tinted only after show(), when it exists.
        errorDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Colorify.getAccentColor(context));
    }

    /**
     * A host that implements MessageHost shows a short snackbar; any other context falls back to
     * AppLog.showMessage.
     */
    private void showMessage(String message) {
        if (context instanceof MessageHost) {
            ((MessageHost) context).showSnackbar(message, android.widget.Toast.LENGTH_SHORT);
        } else {
            AppLog.showMessage(context, message);
        }
    }
}
