/*
 * Preference screen for the floating window. It supplies the resource, preference-file name and
 * screen title to the base fragment. onCreate then ties the double-tap switch to the interval
 * slider and the forward/rewind slider.
 */
package in.sybetia.floatingwindow.Fragment;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.SwitchPreference;

import com.pavelsikun.seekbarpreference.SeekBarPreference;

import app.equalizer.res.PrefRes;
import app.equalizer.res.StringRes;
import app.ui.base.BasePreferenceFragment;

public class FloatingWindowSettings extends BasePreferenceFragment {

    @Override
    protected int getPreferencesResId() {
        return PrefRes.settings_floatingwindow;
    }

    @Override
    protected String getPreferencesName() {
        return getString(StringRes.settings_pref_name_floating_window);
    }

    @Override
    protected String getScreenName() {
        return getString(StringRes.setting_header_floating_window);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SwitchPreference doubleTapPreference =
                (SwitchPreference) findPreference(getString(StringRes.key_floatingwindow_double_tap_gesture));
        final SeekBarPreference doubleTapIntervalPreference =
                (SeekBarPreference) findPreference(getString(StringRes.key_floatingwindow_double_tap_interval));
        final SeekBarPreference forwardRewindPreference =
                (SeekBarPreference) findPreference(getString(StringRes.key_forward_rewind_time));
        // Only the interval slider follows the switch's initial state. The forward/rewind slider
        // keeps its own state until the switch is first toggled.
        if (!doubleTapPreference.isChecked()) {
            setPreferenceEnabled(doubleTapIntervalPreference, false);
        }
        doubleTapPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                // The new switch value arrives as a Boolean and drives both sliders together;
                // returning true lets the change be stored.
                setPreferenceEnabled(doubleTapIntervalPreference, (Boolean) o);
                setPreferenceEnabled(forwardRewindPreference, (Boolean) o);
                return true;
            }
        });
    }
}
