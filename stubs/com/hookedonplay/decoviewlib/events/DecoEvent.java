/*
 * Stand-in for DecoView's events (com.hookedonplay:decoviewlib, not served): moves the series at an
 * index to a position. Only the builder calls EqualizerKnob makes.
 */
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {
    public final float position;
    public final int index;

    private DecoEvent(Builder builder) {
        position = builder.position;
        index = builder.index;
    }

    public static class Builder {
        private final float position;
        private int index;

        public Builder(float position) {
            this.position = position;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        /** Kept for the callers: the stand-in moves the series at once. */
        public Builder setDuration(long duration) {
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
