/*
 * Builds a song list for a group screen from integer song ids passed in the fragment arguments
 * under "list", looking each id up among all audios read through AudioDatabaseHelper. getSongs
 * feeds SongListFragment.loadData, which sorts and shows the result, and it also writes the summed
 * duration into the hosting AudioGroupActivity's totalDurationView, so this fragment must live in
 * that activity.
 */
package in.sybetia.audioplayer.Fragment;

import android.content.Context;
import android.view.View;

import app.model.Song;
import app.info.TextFormat;
import in.sybetia.audioplayer.Activity.AudioGroupActivity;
import in.sybetia.audioplayer.Fragment.list.SongListFragment;
import in.sybetia.audioplayer.Helper.storage.AudioDatabaseHelper;
import in.sybetia.colorify.Colorify;

import java.util.ArrayList;

public class AudioGroupFragment extends SongListFragment {
    private AudioDatabaseHelper groupHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        groupHelper = new AudioDatabaseHelper(context);
        // Set here because SearchableListFragment reads hasPlayerBar in onViewReady, which runs
        // after attach; false means no bottom margin is reserved for a player bar.
        hasPlayerBar = false;
    }

    @Override
    protected void onViewReady(View view) {
        super.onViewReady(view);
        getRecyclerView().setNestedScrollingEnabled(false);
        getRecyclerView().setBackgroundColor(Colorify.getBackgroundColor(getActivity()));
    }

    @Override
    protected ArrayList<Song> getSongs() {
        ArrayList<Song> songList = new ArrayList<>();
        // Without arguments or ids the list stays empty and the total shown is a zero duration.
        if (getArguments() != null) {
            ArrayList<Integer> list = getArguments().getIntegerArrayList("list");
            ArrayList<Song> allSong = groupHelper.getAllAudios();
            if (list != null) {
                // For each id only the first song with that songId is taken; unknown ids are
                // skipped and a repeated id adds its song twice.
                for (int id : list) {
                    for (Song song : allSong) {
                        if (id == song.songId) {
                            songList.add(song);
                            break;
                        }
                    }
                }
            }
        }
        // Summed as a long; for example songs of 1000 and 2500 give 3500, which formatDuration
        // turns into display text.
        long duration = 0;
        for(Song song:songList){
            duration = duration + song.duration;
        }
        ((AudioGroupActivity) getActivity()).totalDurationView.setText(TextFormat.formatDuration(duration));
        return songList;
    }
}
