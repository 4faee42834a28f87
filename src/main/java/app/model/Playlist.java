/*
 * Builds a playlist from its id, name and ordered songs, either given directly or gathered from
 * the rows of one playlist.
 */
package app.model;

import java.util.ArrayList;

/*
 * Represents a playlist.
 */
public class Playlist {
    public int id;
    public String name;
    public ArrayList<Song> songs = new ArrayList<>();


    public Playlist(ArrayList<PlaylistEntry> entries) {
        // Id and name come from the first entry alone, so all entries should belong to one
        // playlist; an empty list throws on get(0).
        this.id = entries.get(0).playlistId;
        this.name = entries.get(0).name;
        long lastUpdated = 0;
        for (PlaylistEntry entry : entries) {
            if (entry.lastUpdated > lastUpdated) {
                lastUpdated = entry.lastUpdated;
            }
            // Songs keep the order of the entries.
            songs.add(entry.song);
        }
    }

    public Playlist(int id, String name, ArrayList<Song> songs) {
        this.id = id;
        this.name = name;
        // Copies the list, so later changes to the caller's list do not affect this playlist.
        this.songs = new ArrayList<>(songs);
    }
}
