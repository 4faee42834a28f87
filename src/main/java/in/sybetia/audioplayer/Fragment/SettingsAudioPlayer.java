package in.sybetia.audioplayer.Fragment;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;

import app.res.StringIds;
import app.res.StyleIds;
import app.ui.base.BasePreferenceFragment;

/**
 * Settings screen for the audio player, built from the preference resource and store named below.
 */
public class SettingsAudioPlayer extends BasePreferenceFragment
{
    private Preference.OnPreferenceChangeListener summaryListener;

    public SettingsAudioPlayer()
    {
        summaryListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference lp = (ListPreference) preference;
                CharSequence[] e = lp.getEntries();
                int index = lp.findIndexOfValue(newValue.toString());
                preference.setSummary((String) e[index]);
                return true;
            }
        };
    }

    /**
     * Layout of the preferences shown on this screen.
     */
    @Override
    protected int getPreferencesResId()
    {
        return StyleIds.settings_audio_player;
    }

    /**
     * Name of the preference store these settings are read from and written to.
     */
    @Override
    protected String getPreferencesName()
    {
        return getString(StringIds.settings_pref_name);
    }

    /**
     * Title shown for this settings screen.
     */
    @Override
    protected String getScreenName() {
        return getString(StringIds.settings_header_audio_player);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The headset actions are lists: each shows its chosen entry.
        for (int key : new int[]{StringIds.key_headset_hook_one_click, StringIds.key_headset_hook_two_click, StringIds.key_headset_hook_three_click}) {
            ListPreference pref = (ListPreference) findPreference(getString(key));
            pref.setSummary(pref.getEntry());
            pref.setOnPreferenceChangeListener(summaryListener);
        }
    }
}
