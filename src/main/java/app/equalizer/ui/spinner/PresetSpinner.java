/*
 * Fills a spinner with the names of all stored presets, in the order the database returns them,
 * and applies the chosen preset through the callback. The names in items and the Preset objects in
 * presets share indexes, so a spinner position maps straight to a preset. reloadPresets rebuilds
 * both lists together.
 */
package app.equalizer.ui.spinner;

import android.content.Context;

import app.equalizer.callback.EqualizerCallback;
import app.equalizer.preset.Preset;

import java.util.ArrayList;

public class PresetSpinner extends SpinnerController {
    private ArrayList<Preset> presets;

    public PresetSpinner(Context context, EqualizerCallback callback) {
        super(context, callback);
        reloadPresets();
    }

    private void reloadPresets() {
        items.clear();
        presets = new ArrayList<>(presetDatabase.loadPresets());
        for (Preset p : presets) items.add(p.name);
    }

    @Override
    public void selectItem(int index) {
        // The spinner still reports position 0 when a reload left the list empty, as after
        // delete-all on a device with no presets of its own.
        if (index >= presets.size()) return;
        // The id is saved as the current preset before the matching preset is looked up and
        // applied.
        int presetId = (int) presets.get(index).id;
        settings.setPresetId(presetId);
        Preset selected = null;
        for (Preset preset : presets) {
            if (preset.id == presetId) {
                selected = preset;
                break;
            }
        }
        if (selected == null) return;
        listener.onPresetApplied(selected);
    }

    /**
     * force re-reads the database, while without it the adapter only redraws the current names;
     * bindToSpinner must have run first, since adapter is set there.
     */
    public void refresh(boolean force) {
        if (force) reloadPresets();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns 0 when no preset has the id, so an unknown id falls back to the first entry.
     */
    public int indexOfPresetId(long id) {
        int i = 0;
        for (int j = 0; j < presets.size(); j++) {
            if (presets.get(j).id == id) {
                i = j;
                break;
            }
        }
        return i;
    }

    public ArrayList<Preset> getPresets() {
        return presets;
    }
}
