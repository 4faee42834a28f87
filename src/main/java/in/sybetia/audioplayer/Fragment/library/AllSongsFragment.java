/*
 * Lists every song from the activity's media source in a recycler view inside a card. The list
 * fades in after the base class loads it.
 */
package in.sybetia.audioplayer.Fragment.library;

import android.view.animation.LinearInterpolator;

import app.model.MediaCollection;
import app.model.Song;

import com.extraplayer.extraplayer.R;

import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Fragment.list.SongListFragment;

import java.util.ArrayList;

public class AllSongsFragment extends SongListFragment {

    @Override
    protected void loadData() {
        super.loadData();
        // This runs after super.loadData(), so the fade applies to the recycler view once its data
        // is in place.
        fadeAnimator.startFade(getRecyclerView(), 200, 0, new LinearInterpolator(), 0.0f, 1.0f);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.recyclerview_in_cardview;
    }

    @Override
    protected ArrayList<Song> getSongs() {
        // The cast requires getActivity() to return an AudioListActivity. Songs are read again from
        // mediaSource on each call.
        return new MediaCollection(((AudioListActivity) getActivity()).mediaSource).getSongs();
    }

}
