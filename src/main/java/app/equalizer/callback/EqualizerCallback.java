/*
 * Receives equalizer UI events: reverb and preset choices from spinners, knob value and enable
 * changes, and band level changes.
 */
package app.equalizer.callback;

import app.equalizer.preset.Preset;
import in.sybetia.equalizer.Views.EqualizerKnob;

public interface EqualizerCallback {

    void onReverbPresetSelected(int reverbIndex);

    void onKnobValueChanged(EqualizerKnob knob, int value);

    void onBandLevelChanged(int band, int level);

    void onKnobEnabledChanged(EqualizerKnob knob, boolean enabled);

    void onPresetApplied(Preset preset);
}
