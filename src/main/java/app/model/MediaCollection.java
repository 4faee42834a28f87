/*
 * Holds songs and files in two growable lists that callers fill one item at a time.
 */
package app.model;

import java.io.File;
import java.util.ArrayList;

/*
 * A collection of songs and files.
 */
public class MediaCollection {

    private ArrayList<Song> songs = new ArrayList<>();
    private ArrayList<File> files = new ArrayList<>();

    /**
     * Returns the live list, so changes made by the caller change this collection too.
     */
    public ArrayList<Song> getSongs() {
        return songs;
    }

    public ArrayList<File> getFiles() {
        return files;
    }

    public void addSong(Song song) {
        songs.add(song);
    }

    public void addFile(File file) {
        files.add(file);
    }

    public MediaCollection() {

    }

    /**
     * Copies the lists but not their elements, so both collections share the same Song and File
     * objects.
     */
    public MediaCollection(MediaCollection other) {
        this.songs = new ArrayList<>(other.songs);
        this.files = new ArrayList<>(other.files);
    }
}
