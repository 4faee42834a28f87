// Stand-in for the tag library behind lib.audio.id3 (not served): a picture for a tag, the
// image's bytes and MIME type (description and picture type are not written).
package lib.audio.id3.tag;

public class Artwork {
    final byte[] data;
    final String mimeType;

    public Artwork(byte[] data, String mimeType, String description, int pictureType) {
        this.data = data;
        this.mimeType = mimeType;
    }
}
