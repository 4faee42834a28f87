/*
 * Lists the presets from the host ManagePresets activity's store and handles deletes from each
 * row. Each load copies the stored presets into a fresh list and builds a new PresetAdapter on it.
 * A delete goes to the store, flags the activity for a reload when it succeeds, and then loads the
 * list again.
 */
package app.equalizer.fragment;

import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

import app.audio.DrawableRes;
import app.audio.StringResources;
import app.equalizer.adapter.PresetAdapter;
import app.equalizer.preset.Preset;
import app.ui.base.RecyclerFragment;

import in.sybetia.colorify.Colorify;
import in.sybetia.equalizer.Activity.ManagePresets;
import in.sybetia.equalizer.Views.PresetViewHolder;

import java.util.ArrayList;

public class PresetListFragment extends RecyclerFragment<PresetAdapter> implements PresetViewHolder.DeleteListener {
    private ArrayList<Preset> presets = new ArrayList<>();
    private ManagePresets presetsActivity;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is ManagePresets, whose fields loadData and
        // onDeleteClick read.
        this.presetsActivity = (ManagePresets) context;
    }



    @Override
    protected void loadData() {
        presets = new ArrayList<>(presetsActivity.presetStore.loadPresets());
        boolean hasPresets = !presets.isEmpty();
        getStateView().setImageResource(DrawableRes.equalizer);
        getStateView().setImageTint(getContext(), Colorify.getTextSecondaryColor(getContext()));
        showMessageWithRetry(hasPresets, getString(StringResources.no_presets_found), false);
        // With an empty store, no new adapter is set.
        if (hasPresets) {
            logError("Setting adapter size " + presets.size());
            setAdapter(new PresetAdapter(getContext(), presets, this));
        }
    }


    @Override
    public void onDeleteClick(final int position) {
        // The preset currently in use, matched by id against the repository, is refused before the
        // store is asked to delete anything.
        if(presets.get(position).id == presetsActivity.presetRepository.getPresetId()) {
            presetsActivity.showSnackbar(getString(StringResources.msg_current_preset_cannot_be_deleted), Snackbar.LENGTH_SHORT);
            return;
        }
        if(presetsActivity.presetStore.deletePreset(presets.get(position).id)) {
            presetsActivity.showSnackbar(getString(StringResources.msg_preset_deleted), Snackbar.LENGTH_SHORT);
            presetsActivity.reloadNeeded = true;
        }
        else presetsActivity.showSnackbar(getString(StringResources.error_deleting_prest), Snackbar.LENGTH_SHORT);

        // Runs whether the delete succeeded or not, loading the list again from the store.
        reload();

    }

}
