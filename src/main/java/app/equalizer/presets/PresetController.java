/*
 * Saves the live equalizer state as presets, chooses what to ask when the user leaves with unsaved
 * changes, and reads the device's built-in equalizer presets. The unsaved-changes dialogs lead
 * either to the name-entry dialog or straight to savePreset. savePreset snapshots every band level
 * into JSON keyed by band index and stores it through PresetDatabase. On success it records the
 * preset id in SettingsStore and clears the view's userChanged flag. The host serves as the
 * Context for strings, inflation and storage, and is also used for snackbars and for finishing the
 * screen.
 */
package app.equalizer.presets;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import app.audio.AudioEffects;
import com.extraplayer.extraplayer.R;
import app.audio.RawRes;
import app.audio.StringResources;
import app.audio.ViewIdRes;
import app.equalizer.preset.Preset;
import app.equalizer.storage.PresetDatabase;
import app.equalizer.storage.SettingsStore;
import app.media.AppLog;
import app.settings.MessageHost;

import in.sybetia.colorify.Colorify;
import in.sybetia.equalizer.Views.EqualizerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PresetController {
    private PresetDatabase presetStore;
    private SettingsStore settings;
    private EqualizerView equalizerView;
    private AudioEffects equalizer;
    /**
     * The host is used both as a Context, passed to PresetDatabase, SettingsStore and
     * LayoutInflater, and for showSnackbar and finish.
     */
    private MessageHost host;

    public PresetController(MessageHost host, AudioEffects equalizer, EqualizerView equalizerView) {
        this.host = host;
        this.equalizerView = equalizerView;
        this.equalizer = equalizer;
        this.presetStore = new PresetDatabase(host);
        this.settings = new SettingsStore(host);
    }

    private void showSavePresetDialog() {
        // The view is inflated with no parent, because the dialog supplies its own container
        // through setView.
        final View dialogView = LayoutInflater.from(host).inflate(R.layout.popup_new_preset, null);
        final EditText nameInput = dialogView.findViewById(ViewIdRes.name);

        AlertDialog.Builder builder = new AlertDialog.Builder(host, Colorify.getAlertDialogTheme(host));

        builder.setTitle(host.getString(StringResources.save_preset));
        builder.setView(dialogView);

        builder.setPositiveButton(host.getString(StringResources.save), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String name = nameInput.getText().toString();
                // Only an exactly empty string is rejected; a name made of spaces passes through
                // to savePreset.
                if (name.isEmpty()) {
                    host.showSnackbar(host.getString(StringResources.msg_enter_a_valid_name), Snackbar.LENGTH_SHORT);
                } else {
                    dialog.dismiss();
                    // An id of -1 is passed for a brand-new preset, while the unsaved-changes path
                    // passes the existing preset's id and name.
                    if (savePreset(-1, name)) {
                        host.showSnackbar(host.getString(StringResources.msg_preset_saved_successfully), Snackbar.LENGTH_SHORT);
                    } else {
                        host.showSnackbar(host.getString(StringResources.error_saving_custom_preset), Snackbar.LENGTH_SHORT);
                    }
                }
            }
        });

        builder.setNegativeButton(host.getString(StringResources.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();

        int color = Colorify.getAccentColor(host);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
    }

    /**
     * Each band level is stored under its index as a string key. For example, five bands give keys
     * "0" through "4". A JSONException aborts the save and returns false before anything reaches
     * the store. The follow-up steps run only when the store reports success.
     */
    private boolean savePreset(long id, String name) {
        Preset preset = new Preset();

        preset.id = id;
        preset.name = name;

        JSONObject bandValues = new JSONObject();

        short bandCount = equalizer.getBandCount();
        for (short i = 0; i < bandCount; i++) {
            try {
                bandValues.put(String.valueOf(i), equalizer.getBandLevel(i));
            } catch (JSONException e) {
                AppLog.log("Invalid json format when saving preset into the database");
                e.printStackTrace();
                return false;
            }
        }

        preset.bands = bandValues;

        if (presetStore.savePreset(preset)) {
            // Whatever preset.id holds after the store call is narrowed to int and recorded as the
            // selected preset.
            settings.setPresetId((int) preset.id);
            equalizerView.refreshPresetSelection();
            // Clearing userChanged means the view no longer treats the current levels as unsaved
            // edits.
            equalizerView.userChanged = false;
            return true;
        }

        return false;
    }

    /**
     * Returns null when both effects are supported. If only bass boost is missing, the first
     * branch picks its message. If both are missing, the first branch still picks the bass
     * message, and the check below then overwrites it with the combined message.
     */
    public String getUnsupportedMessage() {
        String message = null;

        if (!equalizer.isBassBoostSupported()) {
            message = host.getString(StringResources.msg_bass_not_supported);
        } else if (!equalizer.isVirtualizerSupported()) {
            message = host.getString(StringResources.msg_virtualizer_not_supported);
        }

        if (!equalizer.isBassBoostSupported() && !equalizer.isVirtualizerSupported()) {
            message = host.getString(StringResources.msg_bass_and_virtualizer_not_supported);
        }

        return message;
    }

    /**
     * A system preset is never overwritten, so its dialog offers only "save as new" or exit. A
     * custom preset gets three choices: overwrite it under its own id and name, exit, or save as a
     * new preset.
     */
    public void showUnsavedChangesDialog(final Preset preset) {
        if (preset.isSystem) {
            DialogUtils.showTwoButtonDialog(host,
                    host.getString(StringResources.exit_without_saving),
                    host.getString(StringResources.msg_exit_without_saving),
                    host.getString(StringResources.save),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showSavePresetDialog();
                        }
                    },
                    host.getString(StringResources.exit),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            host.finish();
                        }
                    });
        } else {
            DialogUtils.showThreeButtonDialog(host,
                    host.getString(StringResources.save_changes),
                    host.getString(StringResources.msg_save_changes) + " " + preset.name,
                    host.getString(StringResources.save),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (savePreset(preset.id, preset.name)) {
                                host.showSnackbar(host.getString(StringResources.msg_preset_updated_successfully), Snackbar.LENGTH_SHORT);
                            } else {
                                host.showSnackbar(host.getString(StringResources.error_updating_custom_preset), Snackbar.LENGTH_SHORT);
                            }
                        }
                    },
                    host.getString(StringResources.exit),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            host.finish();
                        }
                    },
                    host.getString(StringResources.new_preset),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showSavePresetDialog();
                        }
                    });
        }
    }

    /**
     * Returns the device's built-in presets without using any instance state. A bundled sample is
     * played at zero volume only so that an audio session exists for a priority-0 Equalizer to
     * attach to. Each preset is applied with usePreset and its band levels are read back. A JSON
     * error on one band is logged and that band is left out, so the loop continues, unlike
     * savePreset, which aborts.
     */
    public static ArrayList<Preset> getDevicePresets(Context context) {
        ArrayList<Preset> presets = new ArrayList<>();

        MediaPlayer mediaPlayer = MediaPlayer.create(context, RawRes.sample);
        mediaPlayer.setVolume(0f, 0f);
        mediaPlayer.start();

        Equalizer equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());

        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            equalizer.usePreset(i);

            JSONObject bandValues = new JSONObject();

            short numberOfBands = equalizer.getNumberOfBands();
            for (short j = 0; j < numberOfBands; j++) {
                try {
                    bandValues.put(String.valueOf(j), equalizer.getBandLevel(j));
                } catch (JSONException e) {
                    AppLog.log("Invalid json format when saving preset into the database");
                    e.printStackTrace();
                }
            }

            AppLog.log("Band values for preset index (" + i + ") named " + equalizer.getPresetName(i) + " : " + bandValues.toString());

            presets.add(new Preset(equalizer.getPresetName(i), bandValues));
        }

        // Both the player and the Equalizer are released once every preset has been read.
        mediaPlayer.release();
        equalizer.release();

        return presets;
    }
}
