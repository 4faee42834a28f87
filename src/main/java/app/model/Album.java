/*
 * Groups songs under an album name and artist, and takes the album art from the first song that
 * has art.
 */
package app.model;

import android.net.Uri;

import java.util.ArrayList;

public class Album {
    public String name;
    public String artist;
    public ArrayList<Song> songs = new ArrayList<>();
    public Uri artUri = Uri.EMPTY;

    public Album(String name, String artist, ArrayList<Song> songs) {
        this.name = name;
        this.artist = artist;
        this.songs = new ArrayList<>(songs);
        findArt();
    }

    private void findArt() {
        for (Song song : songs) {
            // Compares by identity: a song holding the shared Uri.EMPTY, as Song(Cursor) sets for
            // empty art, is skipped. If no song qualifies, artUri stays Uri.EMPTY.
            if (song.artUri != null && song.artUri != Uri.EMPTY) {
                this.artUri = song.artUri;
                break;
            }
        }
    }
}
