package in.sybetia.audioplayer.Activity;

import android.os.Bundle;

import app.model.Song;
import app.settings.BaseFragmentActivity2;

import in.sybetia.audioplayer.Fragment.AudioInfoFragment;
import in.sybetia.audioplayer.Helper.storage.AudioDatabaseHelper;

/**
 * A song's info screen: the song whose id the "id" extra holds, read from the library database,
 * shown by AudioInfoFragment. song is null when no such song is stored.
 */
public class AudioInfoActivity extends BaseFragmentActivity2<AudioInfoFragment> {
    public Song song;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        song = new AudioDatabaseHelper(this).getAudio(getIntent().getIntExtra("id", -1));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AudioInfoFragment createFragment() {
        return new AudioInfoFragment();
    }

    @Override
    protected String getActivityTitle() {
        return getIntent().getStringExtra("title");
    }
}
