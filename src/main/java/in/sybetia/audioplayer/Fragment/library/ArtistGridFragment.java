/*
 * Builds the artist grid by putting every song from the activity's media source into a bucket
 * keyed by its artist string. Each bucket becomes one Album entry, titled with that artist, that
 * carries the bucket's songs.
 */
package in.sybetia.audioplayer.Fragment.library;

import app.model.Album;
import app.model.MediaCollection;
import app.model.Song;

import app.res.StringIds;

import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Fragment.list.GridListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ArtistGridFragment extends GridListFragment {
    // Groups all songs by artist; each entry shows its song count.
    @Override
    protected ArrayList<Album> getGridItems() {
        // The cast throws unless getActivity() returns an AudioListActivity.
        MediaCollection mediaCollection = new MediaCollection(((AudioListActivity) getActivity()).mediaSource);
        ArrayList<Album> albums = new ArrayList<>();
        // The key is the exact artist string, so spelling or case differences produce separate
        // entries.
        HashMap<String, ArrayList<Song>> map = new HashMap<>();
        for (Song song : mediaCollection.getSongs()) {
            if (map.containsKey(song.artist)) {
                ArrayList<Song> songList = map.get(song.artist);
                songList.add(song);
                map.put(song.artist, songList);
            } else {
                ArrayList<Song> songList = new ArrayList<>();
                songList.add(song);
                map.put(song.artist, songList);
            }
        }
        // HashMap gives no defined order, so artists are returned unsorted.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            // The subtitle is the bucket size plus the lower-cased items string. For example, an
            // artist with 3 songs gets "3 " followed by that word. The first song always exists,
            // as each list starts with one.
            albums.add(new Album((((Song) ((ArrayList) pair.getValue()).get(0)).artist),
                    ((ArrayList) pair.getValue()).size() + " " + getString(StringIds.items).toLowerCase(),
                    (ArrayList) pair.getValue()));
        }
        return albums;
    }
}
