package in.sybetia.equalizer.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.snackbar.Snackbar;

import app.settings.BaseFragmentActivity2;
import app.audio.MenuRes;
import app.audio.StringResources;
import app.audio.ViewIdRes;
import app.equalizer.fragment.PresetListFragment;
import app.equalizer.presets.DialogUtils;
import app.equalizer.storage.PresetDatabase;
import app.equalizer.storage.SettingsStore;

/**
 * Activity for managing presets. On back it tells its caller, through the result, whether presets
 * were changed here.
 */
public class ManagePresets extends BaseFragmentActivity2<PresetListFragment> {
    public PresetDatabase presetStore;
    public SettingsStore presetRepository;
    public boolean reloadNeeded = false;

    @Override
    protected String getActivityTitle() {
        // Both stores are created when the base class asks for the title, so they are not set
        // before getActivityTitle has run.
        presetStore = new PresetDatabase(this);
        presetRepository = new SettingsStore(this);
        return getString(StringResources.manage_presets);
    }

    @Override
    protected int getMenuResId() {
        return MenuRes.menu_manage_presets;
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.putExtra("reload", reloadNeeded);
        // The result is RESULT_OK only after a delete in this activity. The "reload" extra
        // carries the same flag in both cases.
        setResult(reloadNeeded ? RESULT_OK : RESULT_CANCELED, i);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base class handles the item first, and its result is returned unchanged even when
        // delete-all is handled here.
        boolean result = super.onOptionsItemSelected(item);

        if(item.getItemId() == ViewIdRes.delete_all_presets) {

            confirmDeleteAll();
        }

        return result;
    }

    private void confirmDeleteAll() {
        // Only the OK button deletes. Cancel has no listener, so dismissing the dialog leaves the
        // presets as they are.
        DialogUtils.showTwoButtonDialog(
                this,
                getString(StringResources.delete_all_custom_presets),
                getString(StringResources.msg_delete_all_custom_presets),
                getString(StringResources.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAllPresets();
                    }
                },
                getString(StringResources.cancel),
                null);
    }

    private void deleteAllPresets() {
        // Marked before the reset so that going back afterwards reports RESULT_OK.
        reloadNeeded = true;
        presetStore.reset();
        showSnackbar(getString(StringResources.msg_all_presets_deleted), Snackbar.LENGTH_SHORT);
        // Recreate the fragment's view after the reset, so its list is loaded again
        getFragment().reattach(getSupportFragmentManager());
    }

    @Override
    protected PresetListFragment createFragment() {
        return new PresetListFragment();
    }
}
