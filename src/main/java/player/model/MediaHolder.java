package player.model;

import com.google.android.exoplayer2.j;

/**
 * Both fields are set only in the constructor, and no setters exist.
 */
public class MediaHolder {

    private int index;

    private j media;

    public MediaHolder(int index, j media) {
        this.index = index;
        this.media = media;
    }

    public j getMedia() {
        return media;
    }

    public int getIndex() {
        return index;
    }
}
