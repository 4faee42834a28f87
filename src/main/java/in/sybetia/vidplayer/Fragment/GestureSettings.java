/*
 * Builds the gesture settings screen, where a master switch and one checkbox per gesture decide
 * which tuning sliders can be used. onCreate first looks up all eleven preferences by key into
 * fields, then sets their enabled state from the stored values, then installs change listeners
 * that keep that state in step as the user toggles things. The listeners and setAllGesturesEnabled
 * read those fields, so the lookups must run before either. Every listener returns true, so
 * Android keeps the new value.
 */
package in.sybetia.vidplayer.Fragment;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.SwitchPreference;

import com.pavelsikun.seekbarpreference.SeekBarPreference;

import app.ui.base.BasePreferenceFragment;
import app.resources.StringResources;
import app.resources.SettingsResources;

public class GestureSettings extends BasePreferenceFragment {

    /**
     * Filled in by onCreate from the preference keys; the rest of the class assumes every lookup
     * found its preference and never checks for null.
     */
    SwitchPreference enableGestures;
    CheckBoxPreference seekGesture, volumeGesture, brightnessGesture, doubleTapGesture, pinchZoomGesture;
    SeekBarPreference minScrollPercentage, volumeSensitivity, brightnessSensitivity, seekSensitivity, doubleTapInterval, pinchZoomSensitivity;


    public GestureSettings() {
    }

    /**
     * The enabled state here comes only from saved checked values. The listeners below update it
     * only in response to later user changes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Assign all properties
        enableGestures = (SwitchPreference) findPreference(getString(StringResources.key_enable_gestures));
        seekGesture = (CheckBoxPreference) findPreference(getString(StringResources.key_seek_gesture));
        volumeGesture = (CheckBoxPreference) findPreference(getString(StringResources.key_volume_gesture));
        brightnessGesture = (CheckBoxPreference) findPreference(getString(StringResources.key_brightness_gesture));
        doubleTapGesture = (CheckBoxPreference) findPreference(getString(StringResources.key_double_tap_gesture));
        pinchZoomGesture = (CheckBoxPreference) findPreference(getString(StringResources.key_pinch_zoom_gesture));

        minScrollPercentage = (SeekBarPreference) findPreference(getString(StringResources.key_min_scroll_percentage));
        volumeSensitivity = (SeekBarPreference) findPreference(getString(StringResources.key_volume_increase_sensitivity));
        brightnessSensitivity = (SeekBarPreference) findPreference(getString(StringResources.key_brightness_increase_sensitivity));
        seekSensitivity = (SeekBarPreference) findPreference(getString(StringResources.key_seek_sensitivity));
        doubleTapInterval = (SeekBarPreference) findPreference(getString(StringResources.key_double_tap_interval));
        pinchZoomSensitivity = (SeekBarPreference) findPreference(getString(StringResources.key_pinch_zoom_sensitivity));


        //Initialize view
        if (!enableGestures.isChecked())
            setAllGesturesEnabled(false);
        else {
            // With the master switch on, only the sliders whose checkbox is unchecked get
            // disabled, and the minimum scroll slider stays enabled; for example, volume off and
            // the rest on leaves only the volume sensitivity slider greyed out.
            if (!volumeGesture.isChecked())
                setPreferenceEnabled(volumeSensitivity, false);
            if (!brightnessGesture.isChecked())
                setPreferenceEnabled(brightnessSensitivity, false);
            if (!seekGesture.isChecked())
                setPreferenceEnabled(seekSensitivity, false);
            if (!doubleTapGesture.isChecked())
                setPreferenceEnabled(doubleTapInterval, false);
            if (!pinchZoomGesture.isChecked())
                setPreferenceEnabled(pinchZoomSensitivity, false);
        }

        // Turning the master switch on enables the checkboxes and the scroll slider; each other
        // slider follows its checkbox, as above.
        enableGestures.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // newValue must be used rather than enableGestures.isChecked(), because the switch
                // still holds its old value while this callback runs. setAllGesturesEnabled first
                // applies the flag to everything, and the lines after it then turn off the sliders
                // whose checkbox is unchecked; swapping that order would leave those sliders
                // enabled.
                setAllGesturesEnabled((Boolean) newValue);
                seekGesture.setEnabled((Boolean) newValue);
                setPreferenceEnabled(volumeSensitivity, (Boolean) newValue && volumeGesture.isChecked());
                setPreferenceEnabled(brightnessSensitivity, (Boolean) newValue && brightnessGesture.isChecked());
                setPreferenceEnabled(seekSensitivity, (Boolean) newValue && seekGesture.isChecked());
                setPreferenceEnabled(doubleTapInterval, (Boolean) newValue && doubleTapGesture.isChecked());
                setPreferenceEnabled(pinchZoomSensitivity, (Boolean) newValue && pinchZoomGesture.isChecked());
                return true;
            }
        });

        // Each gesture checkbox only toggles its own slider, and uses newValue because isChecked()
        // still returns the old value during the callback.
        volumeGesture.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                setPreferenceEnabled(volumeSensitivity, (Boolean) newValue);
                return true;
            }
        });

        brightnessGesture.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                setPreferenceEnabled(brightnessSensitivity, (Boolean) newValue);
                return true;
            }
        });

        seekGesture.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                setPreferenceEnabled(seekSensitivity, (Boolean) newValue);
                return true;
            }
        });

        doubleTapGesture.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                setPreferenceEnabled(doubleTapInterval, (Boolean) newValue);
                return true;
            }
        });

        pinchZoomGesture.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                setPreferenceEnabled(pinchZoomSensitivity, (Boolean) newValue);
                return true;
            }
        });

    }

    /**
     * These three overrides name the preference XML resource, the preference name and the screen
     * title that the base fragment uses for this screen.
     */
    @Override
    protected int getPreferencesResId() {
        return SettingsResources.settings_gestures;
    }

    @Override
    protected String getPreferencesName() {
        return getString(StringResources.settings_pref_name_gestures);
    }

    @Override
    protected String getScreenName() {
        return getString(StringResources.settings_header_gestures);
    }

    /**
     * Applies one flag to all five checkboxes and all six sliders, whatever each checkbox holds;
     * callers that need sliders to follow their checkboxes must correct them afterwards.
     */
    private void setAllGesturesEnabled(boolean changingTo) {
        setPreferenceEnabled(seekGesture, changingTo);
        setPreferenceEnabled(volumeGesture, changingTo);
        setPreferenceEnabled(brightnessGesture, changingTo);
        setPreferenceEnabled(doubleTapGesture, changingTo);
        setPreferenceEnabled(pinchZoomGesture, changingTo);
        setPreferenceEnabled(minScrollPercentage, changingTo);
        setPreferenceEnabled(volumeSensitivity, changingTo);
        setPreferenceEnabled(brightnessSensitivity, changingTo);
        setPreferenceEnabled(seekSensitivity, changingTo);
        setPreferenceEnabled(doubleTapInterval, changingTo);
        setPreferenceEnabled(pinchZoomSensitivity, changingTo);

    }


}
