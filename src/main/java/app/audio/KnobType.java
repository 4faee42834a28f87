/*
 * Names the three effect knobs: bass, virtualizer and loudness enhancer.
 */
package app.audio;

public enum KnobType {
    KNOB_TYPE_BASS,
    KNOB_TYPE_VIRTUALIZER,
    KNOB_TYPE_LOUDNESS_ENHANCER;

    private KnobType() {
    }
}
