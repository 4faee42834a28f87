/*
 * Supplies the base preference screen with its headers XML, its toolbar title and the class names
 * of four preference fragments: player, gesture, floating window and audio player settings.
 */
package com.extraplayer.extraplayer.Activity;

import com.extraplayer.extraplayer.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.settings.BasePreferenceActivity;
import in.sybetia.audioplayer.Fragment.SettingsAudioPlayer;
import in.sybetia.floatingwindow.Fragment.FloatingWindowSettings;
import in.sybetia.vidplayer.Fragment.GestureSettings;
import in.sybetia.vidplayer.Fragment.PlayerSettings;

/**
 * The settings: a header for each preference screen.
 */
public class SettingsActivity extends BasePreferenceActivity {

    @Override
    public ArrayList<String> getFragmentNames() {
        // The names come from getName, so renaming or moving a fragment class keeps this list
        // right without edits.
        return new ArrayList<>(Arrays.asList(PlayerSettings.class.getName(), GestureSettings.class.getName(),
                FloatingWindowSettings.class.getName(), SettingsAudioPlayer.class.getName()));
    }

    @Override
    public int getHeadersResource() {
        return R.xml.settings_headers;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.settings);
    }
}
