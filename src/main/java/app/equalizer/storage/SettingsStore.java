/*
 * Wraps the private "EQUALIZER" shared preferences in typed getters and setters for the
 * equalizer's switches and levels. These cover the enable flags, the bass, virtualizer and
 * loudness strengths, the reverb preset index, the selected preset id and whether the deco view
 * shows. Every setter goes through one editor made in the constructor. The bass, virtualizer and
 * loudness enhancer flags use apply, which writes in the background; every other setter uses
 * commit, which writes before returning.
 */
package app.equalizer.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    private SharedPreferences prefs;
    /**
     * One editor is kept for the store's lifetime; each setter's single change is written at once
     * by its apply or commit.
     */
    private SharedPreferences.Editor editor;

    public SettingsStore(Context context) {
        this.prefs = context.getSharedPreferences("EQUALIZER", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void setBassEnabled(boolean enabled) {
        editor.putBoolean("bass_enabled", enabled).apply();
    }

    public void setEnabled(boolean enabled) {
        editor.putBoolean("enabled", enabled).commit();
    }

    public void setLoudnessEnhancerEnabled(boolean enabled) {
        editor.putBoolean("loudness_enhancer_enabled", enabled).apply();
    }

    public int getReverbPreset() {
        // Defaults to 0, the first reverb choice, "None" in ReverbSpinner.
        return prefs.getInt("reverb_preset", 0);
    }

    public void setVirtualizerEnabled(boolean enabled) {
        editor.putBoolean("virtualizer_enabled", enabled).apply();
    }

    public boolean isBassEnabled() {
        return prefs.getBoolean("bass_enabled", false);
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }

    public boolean isLoudnessEnhancerEnabled() {
        return prefs.getBoolean("loudness_enhancer_enabled", false);
    }

    public boolean isDecoViewShown() {
        // Defaults to shown, while the other flags default to off.
        return prefs.getBoolean("show_deco_view", true);
    }

    public boolean isVirtualizerEnabled() {
        return prefs.getBoolean("virtualizer_enabled", false);
    }

    public int getBass() {
        return prefs.getInt("bass", 0);
    }

    public int getPresetId() {
        // Returns 0 until a preset id has been saved.
        return prefs.getInt("eq_preset_id", 0);
    }

    public int getLoudnessEnhancer() {
        return prefs.getInt("loudness_enhancer", 0);
    }

    public void setReverbPreset(int index) {
        editor.putInt("reverb_preset", index).commit();
    }

    public int getVirtualizer() {
        return prefs.getInt("virtualizer", 0);
    }

    public void setBass(int strength) {
        editor.putInt("bass", strength).commit();
    }

    /**
     * PresetSpinner narrows the long database id to int before storing it here.
     */
    public void setPresetId(int id) {
        editor.putInt("eq_preset_id", id).commit();
    }

    public void setLoudnessEnhancer(int gain) {
        editor.putInt("loudness_enhancer", gain).commit();
    }

    public void setDecoViewShown(boolean state) {
        editor.putBoolean("show_deco_view", state).commit();
    }

    public void setVirtualizer(int strength) {
        editor.putInt("virtualizer", strength).commit();
    }
}
