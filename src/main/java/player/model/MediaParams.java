package player.model;

import com.google.android.exoplayer2.Format;

/**
 * Media params holder; the constructor keeps neither of its arguments.
 */
public class MediaParams {
    /**
     * Instances carry no state, so any two are interchangeable.
     */
    public MediaParams(int index, Format media) {
    }
}
