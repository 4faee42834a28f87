/*
 * Builds the folder grid by putting every song from the activity's media source into a bucket
 * keyed by the File its getFolder() returns. Each bucket becomes one Album entry with the folder
 * name, a song count and the songs.
 */
package in.sybetia.audioplayer.Fragment.library;

import app.model.Album;
import app.model.MediaCollection;
import app.model.Song;

import app.res.StringIds;

import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Fragment.list.GridListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FolderGridFragment extends GridListFragment {

    // Groups all songs by the folder that contains them.
    @Override
    protected ArrayList<Album> getGridItems() {
        // The cast requires getActivity() to return an AudioListActivity, and the collection is
        // rebuilt on each call.
        MediaCollection mediaCollection = new MediaCollection(((AudioListActivity) getActivity()).mediaSource);
        ArrayList<Album> albums = new ArrayList<>();
        // File keys compare by path, so only songs whose folders have equal paths share an entry.
        HashMap<File, ArrayList<Song>> map = new HashMap<>();
        for (Song song : mediaCollection.getSongs()) {
            if (map.containsKey(song.getFolder())) {
                ArrayList<Song> songList = map.get(song.getFolder());
                songList.add(song);
                map.put(song.getFolder(), songList);
            } else {
                ArrayList<Song> songList = new ArrayList<>();
                songList.add(song);
                map.put(song.getFolder(), songList);
            }
        }
        // HashMap iteration order is unspecified, so folders come out unsorted.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            // getName() keeps only the last path segment, so two folders with the same name in
            // different places show identical titles yet stay separate entries.
            albums.add(new Album((((Song) ((ArrayList) pair.getValue()).get(0)).getFolder().getName()),
                    ((ArrayList) pair.getValue()).size() + " " + getString(StringIds.items).toLowerCase(),
                    (ArrayList) pair.getValue()));
        }
        return albums;
    }
}
