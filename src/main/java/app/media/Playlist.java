/*
 * Holds two separate lists, one of files and one of media items. They are not linked to each other
 * by index. The getters return the live lists, so changes the caller makes show up here.
 */
package app.media;

import java.io.File;
import java.util.ArrayList;

public class Playlist
{

    private ArrayList<File> files = new ArrayList<>();
    private ArrayList<MediaItem> items = new ArrayList<>();

    public Playlist()
    {
        files.clear();
        items.clear();
        // Replaces the lists that were just cleared with new empty ones, so a new playlist starts
        // empty either way.
        files = new ArrayList<>();
        items = new ArrayList<>();
    }

    // To get MediaItem
    public ArrayList<MediaItem> getItems()
    {
        return items;
    }

    // To get files
    public ArrayList<File> getFiles()
    {
        return files;
    }

    // To add MediaItem
    public void addItem(MediaItem item)
    {
        items.add(item);
    }

    // To add Files
    public void addFile(File file)
    {
        files.add(file);
    }

    public Playlist(Playlist playlist)
    {
        files.clear();
        items.clear();
        // Copies the list containers only. The File and MediaItem objects stay shared with the
        // source playlist.
        files = new ArrayList<>(playlist.getFiles());
        items = new ArrayList<>(playlist.getItems());
    }

}
