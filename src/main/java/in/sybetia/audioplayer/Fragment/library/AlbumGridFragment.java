/*
 * Builds the album grid by putting every song from the activity's media source into a bucket keyed
 * by its album string. Each bucket then becomes one Album. The first song in the bucket supplies
 * the title and subtitle, and the whole bucket is the album's song list.
 */
package in.sybetia.audioplayer.Fragment.library;

import app.model.Album;
import app.model.MediaCollection;
import app.model.Song;

import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Fragment.list.GridListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AlbumGridFragment extends GridListFragment {
    // Groups all songs by album; each entry shows the album's artist.
    @Override
    protected ArrayList<Album> getGridItems() {
        // The cast throws ClassCastException unless getActivity() returns an AudioListActivity. A new
        // MediaCollection is built on every call.
        MediaCollection mediaCollection = new MediaCollection(((AudioListActivity) getActivity()).mediaSource);
        ArrayList<Album> albums = new ArrayList<>();
        // The key is the album string alone, so songs by different artists that share an album
        // name land in one entry.
        HashMap<String, ArrayList<Song>> map = new HashMap<>();
        for (Song song : mediaCollection.getSongs()) {
            if (map.containsKey(song.album)) {
                ArrayList<Song> songList = map.get(song.album);
                songList.add(song);
                map.put(song.album, songList);
            } else {
                ArrayList<Song> songList = new ArrayList<>();
                songList.add(song);
                map.put(song.album, songList);
            }
        }
        // HashMap iteration order is unspecified, so the returned albums come out in no sorted or
        // stable order.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            // get(0) always finds a song, because each list is created holding the song that added
            // its key. The artist of that first song stands for the whole group.
            albums.add(new Album((((Song) ((ArrayList) pair.getValue()).get(0)).album),
                    (((Song) ((ArrayList) pair.getValue()).get(0)).artist),
                    (ArrayList) pair.getValue()));
        }
        return albums;
    }
}
