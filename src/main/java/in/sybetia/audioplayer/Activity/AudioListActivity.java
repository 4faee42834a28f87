package in.sybetia.audioplayer.Activity;

import android.os.Bundle;

import app.model.MediaCollection;
import app.res.StringIds;
import app.settings.BaseFragmentActivity2;
import com.extraplayer.extraplayer.R;

import in.sybetia.audioplayer.Fragment.AudioListFragment;
import in.sybetia.audioplayer.Player.BottomSheet.BottomSheetPlayer;

/**
 * The music screen: the tabbed library (AudioListFragment) with the bottom-sheet player below it.
 * The player stays hidden until the library has loaded.
 */
public class AudioListActivity extends BaseFragmentActivity2<AudioListFragment> {
    public BottomSheetPlayer playerView;
    /**
     * The songs of the last scan, set by AudioListFragment; the tabs read them.
     */
    public MediaCollection mediaSource;

    @Override
    protected int getLayoutResId() {
        return R.layout.audio_list_activity;
    }

    @Override
    protected AudioListFragment createFragment() {
        return new AudioListFragment();
    }

    @Override
    protected String getActivityTitle() {
        return getString(StringIds.audio_player);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerView = new BottomSheetPlayer(this, findViewById(R.id.music_player));
        playerView.hide();
    }

    public AudioListFragment getListFragment() {
        return getFragment();
    }

    public void onCollectionLoaded() {
        playerView.show();
    }

    /**
     * A song's info screen or a group's songs open over this one; the player makes way for them.
     */
    public void onAudioInfoOpened() {
        playerView.collapse();
    }

    public void onGroupOpened() {
        playerView.collapse();
    }

    @Override
    protected void onDestroy() {
        getListFragment().stopMedia();
        super.onDestroy();
    }
}
