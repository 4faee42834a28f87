/*
 * Sets up the video player settings screen, whose job is mostly to keep preference summaries
 * showing the current choice. onCreate sets each summary from the stored value, then adds
 * listeners that rewrite it from the incoming value, because a change callback runs before the new
 * value is stored. It also makes the notch exit switch usable only while drawing behind the notch
 * is on.
 */
package in.sybetia.vidplayer.Fragment;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.SwitchPreference;

import app.ui.base.BasePreferenceFragment;
import app.resources.StringResources;
import app.resources.SettingsResources;

import java.util.Locale;

public class PlayerSettings extends BasePreferenceFragment {
    /**
     * Kept as a field because updateSearchSummary, called both from onCreate and from the
     * listener, writes its summary.
     */
    private SwitchPreference allLanguagesPref;

    public PlayerSettings() {
    }


    @Override
    protected int getPreferencesResId() {
        return SettingsResources.settings_player;
    }

    @Override
    protected String getPreferencesName() {
        return getString(StringResources.settings_pref_name_player);
    }

    @Override
    protected String getScreenName() {
        return getString(StringResources.settings_header_video_player);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ListPreference subtitlesSize = (ListPreference) this.findPreference(getString(StringResources.key_subtitles_size));
        ListPreference subtitlesStyle = (ListPreference) this.findPreference(getString(StringResources.key_subtitles_style));
        allLanguagesPref = (SwitchPreference) this.findPreference(getString(StringResources.key_search_subtitles_for_all_languages));
        // Initial summaries are written before any listener exists, so the screen shows the stored
        // choices as soon as it opens.
        updateSearchSummary(allLanguagesPref.isChecked());
        subtitlesSize.setSummary(subtitlesSize.getEntry());
        subtitlesStyle.setSummary(subtitlesStyle.getEntry());

        subtitlesSize.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                ListPreference pref = (ListPreference) preference;
                // Maps the new stored value to its position in the values array, then shows the
                // label at the same position. For example, if the value is the second entry in the
                // values array, the second label in the entries array becomes the summary.
                int i = pref.findIndexOfValue(o.toString());
                preference.setSummary((String) pref.getEntries()[i]);
                return true;
            }
        });

        subtitlesStyle.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                ListPreference pref = (ListPreference) preference;
                int i = pref.findIndexOfValue(o.toString());
                preference.setSummary((String) pref.getEntries()[i]);
                return true;
            }
        });

        allLanguagesPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                updateSearchSummary((boolean) o);
                return true;
            }
        });


        SwitchPreference drawBehindNotch = (SwitchPreference) findPreference(getString(StringResources.key_draw_behind_notch));
        final SwitchPreference exitNotchPref = (SwitchPreference) findPreference(getString(StringResources.key_exit_notch_dashboard));
        // The notch wiring runs only when both switches exist in this screen; otherwise the notch
        // switches get neither an initial state nor a listener.
        if (drawBehindNotch != null && exitNotchPref != null) {
            setPreferenceEnabled(exitNotchPref, drawBehindNotch.isChecked());
            drawBehindNotch.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object o) {
                    setPreferenceEnabled(exitNotchPref, (boolean) o);
                    return true;
                }
            });
        }


    }

    /**
     * When off, the summary appends the device's three-letter language code, for example the off
     * text followed by " eng" on an English locale; when on, it is a fixed string.
     */
    private void updateSearchSummary(boolean isChecked) {
        if (isChecked)
            allLanguagesPref
                    .setSummary(getString(StringResources.summary_search_subtitles_for_all_languages_on));
        else
            allLanguagesPref.setSummary(
                    getString(StringResources.summary_search_subtitles_for_all_languages_off) + " " + Locale
                            .getDefault().getISO3Language());
    }
}
