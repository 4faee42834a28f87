/*
 * Pairs an int index with an ExoPlayer Format. The constructor sets both once, and the class
 * itself only reads them afterwards.
 */
package player.model;

import com.google.android.exoplayer2.Format;

public class MediaHolder {

    private int index;

    private Format media;

    public MediaHolder(int index, Format media) {
        this.index = index;
        this.media = media;
    }

    public Format getMedia() {
        return media;
    }

    public int getIndex() {
        return index;
    }
}
