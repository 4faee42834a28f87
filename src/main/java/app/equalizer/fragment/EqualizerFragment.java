/*
 * Shows the equalizer screen, wiring an AudioEffects engine to an EqualizerView, an error handler
 * and a preset controller. The options menu adds an on/off switch and a knobs toggle. If setEngine
 * gave no engine before onCreate, the fragment builds a looping MediaPlayer on a bundled sample,
 * starts it once the menu exists, and frees the player and engine in onDestroy. The on/off state
 * and knob visibility are written to SettingsStore first, then read back to drive the view.
 */
package app.equalizer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.snackbar.Snackbar;

import app.audio.AudioEffects;
import com.extraplayer.extraplayer.R;
import app.audio.MenuRes;
import app.audio.RawRes;
import app.audio.ViewIdRes;
import app.equalizer.presets.EqualizerErrorHandler;
import app.equalizer.presets.PresetController;
import app.equalizer.storage.SettingsStore;
import app.settings.MessageHost;
import app.ui.base.BaseFragment;

import in.sybetia.equalizer.Activity.ManagePresets;
import in.sybetia.equalizer.Views.EqualizerView;

public class EqualizerFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    private EqualizerErrorHandler controller;
    private AudioEffects engine;
    private PresetController presetSelector;
    private SettingsStore settings;
    private EqualizerView equalizerView;
    private MessageHost activity;
    private MenuItem decoMenuItem;
    private MediaPlayer mediaPlayer;
    /**
     * True only while this fragment owns mediaPlayer and the engine built on it.
     */
    private boolean playerCreated = false;

    /**
     * Needs onViewReady to have set equalizerView and presetSelector first. An
     * IllegalStateException from the view or the engine is answered with the session-lost dialog
     * rather than propagated.
     */
    private void setEnabled(boolean enabled) {
        try {
            equalizerView.setEnabledState(enabled);
            engine.applySettings();
            if (enabled) {
                String message = presetSelector.getUnsupportedMessage();
                if (message != null) {
                    activity.showSnackbar(message, Snackbar.LENGTH_SHORT);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            controller.showSessionLostDialog();
        }
    }

    @Override
    public void onDestroy() {
        // A player exists only when onCreate built one. That happens only if no engine was
        // supplied through setEngine. A supplied engine is left for its owner to release. Released
        // here, not with the view: a view made again for this fragment goes on using them.
        if (playerCreated) {
            engine.release();
            // The engine is released before the player it was built on. The field is then nulled,
            // so it no longer holds the released player.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            playerCreated = false;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first keeps a recreated menu from duplicating items.
        menu.clear();
        inflater.inflate(MenuRes.equalizer_menu, menu);
        menu.findItem(ViewIdRes.action_switch).setActionView(R.layout.item_switch);

        SwitchCompat aSwitch = menu.findItem(ViewIdRes.action_switch).getActionView().findViewById(ViewIdRes.switchCompat);
        aSwitch.setOnCheckedChangeListener(this);
        // The listener is attached first, so when the stored state differs from the inflated
        // switch's state, this call fires onCheckedChanged and setEnabled runs twice.
        aSwitch.setChecked(settings.isEnabled());
        setEnabled(settings.isEnabled());
        if (playerCreated) {
            mediaPlayer.start();
        }
        decoMenuItem = menu.findItem(ViewIdRes.show_deco_view);
        decoMenuItem.setChecked(settings.isDecoViewShown());
    }

    @Override
    protected void onViewReady(View view) {
        equalizerView = view.findViewById(ViewIdRes.equalizerView);
        controller = new EqualizerErrorHandler(getContext(), engine, equalizerView, true);
        equalizerView.bind(controller, engine);
        presetSelector = new PresetController((MessageHost) getContext(), engine, equalizerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both this cast and the one in onViewReady need the host context to implement
        // MessageHost, or they throw ClassCastException.
        activity = (MessageHost) getContext();
        setHasOptionsMenu(true);
        settings = new SettingsStore(activity);
        // engine is non-null here only if setEngine ran before onCreate. Otherwise the fragment
        // makes its own looping player and marks it as owned.
        if (engine == null) {
            mediaPlayer = MediaPlayer.create(getContext(), RawRes.sample);
            mediaPlayer.setLooping(true);
            engine = new AudioEffects(activity, mediaPlayer);
            playerCreated = true;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.equalizer_fragment;
    }

    public boolean handleBackPress() {
        if (equalizerView.userChanged) {
            presetSelector.showUnsavedChangesDialog(equalizerView.getCurrentPreset());
            return false;
        }
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The value is stored first and read back, so the engine follows the persisted state.
        settings.setEnabled(checked);
        setEnabled(settings.isEnabled());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == ViewIdRes.manage_custom_presets) {
            startActivityForResult(new Intent(getContext(), ManagePresets.class), 10001);
        } else if (item.getItemId() == ViewIdRes.show_deco_view) {
            // Flips the stored flag, then sets both the knobs and the menu check from the stored
            // value, which keeps the two in step.
            settings.setDecoViewShown(!settings.isDecoViewShown());
            equalizerView.setKnobsVisible(settings.isDecoViewShown());
            decoMenuItem.setChecked(settings.isDecoViewShown());
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 matches the request code used in onOptionsItemSelected. The refresh happens only
        // when the caller sets the "reload" extra.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK && data.getBooleanExtra("reload", false)) {
            logError("Refresh adapter, Manage presets deleted some presets");
            equalizerView.refreshPresetSelection();
        }
    }

    /**
     * A non-null engine set before onCreate stops the fragment from building its own player, and
     * onDestroy then leaves that engine unreleased.
     */
    public void setEngine(AudioEffects engine) {
        this.engine = engine;
    }
}
