// Stand-in for the tag library behind lib.audio.id3 (not served): the values to write into a tag,
// starting from the title; writeInto puts those that were given into an mp3agic ID3v2 tag.
package lib.audio.id3.tag;

import com.mpatric.mp3agic.ID3v2;

public class TagBuilder {
    private String title;
    private String artist;
    private String album;
    private String year;
    private Artwork artwork;

    public TagBuilder(String title) {
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setArtwork(Artwork artwork) {
        this.artwork = artwork;
    }

    public void writeInto(ID3v2 tag) {
        if (title != null) tag.setTitle(title);
        if (artist != null) tag.setArtist(artist);
        if (album != null) tag.setAlbum(album);
        if (year != null) tag.setYear(year);
        if (artwork != null) tag.setAlbumImage(artwork.data, artwork.mimeType);
    }
}
