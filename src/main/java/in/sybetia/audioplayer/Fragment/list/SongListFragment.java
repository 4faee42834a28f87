/*
 * Base for song list pages: subclasses return songs from getSongs, and loadData sorts them by
 * title, keeps a copy for search and shows them in an AudioAdapter. Search matches the title only,
 * or with deep search on also the album, artist and lyrics.
 */
package in.sybetia.audioplayer.Fragment.list;

import app.res.StringIds;
import app.adapter.AudioAdapter;
import app.model.Song;
import in.sybetia.audioplayer.Helper.AudioUtils;

import java.util.ArrayList;
import java.util.Collections;

public abstract class SongListFragment extends SearchableListFragment<AudioAdapter, Song> {
    abstract protected ArrayList<Song> getSongs();

    @Override
    protected void loadData() {
        filteredItems = new ArrayList<>(getSongs());

        Collections.sort(filteredItems, AudioUtils.songTitleComparator());

        // Copied after sorting so results for an empty query keep title order.
        allItems = new ArrayList<>(filteredItems);
        setAdapter(new AudioAdapter(getActivity(), filteredItems, SongListFragment.this));
        showMessage(filteredItems.size() > 0, getString(StringIds.msg_no_files));
    }

    @Override
    protected boolean matchesQuery(String query, Song song) {
        if (settings.isDeepSearch()) {
            boolean rs = song.title.toLowerCase().contains(query) || song.album.toLowerCase().contains(query) || song.artist.toLowerCase().contains(query);

            // Lyrics may be null and are checked first; title, album and artist are lowercased
            // without a null check.
            if (song.lyrics != null)
                rs |= song.lyrics.toLowerCase().contains(query);

            return rs;
        } else {
            return song.title.toLowerCase().contains(query);
        }
    }
}
