/*
 * Stand-in for DecoView's series (com.hookedonplay:decoviewlib, not served): the colour, range,
 * line width and edge of one arc, and where it stands. Only the builder calls EqualizerKnob makes.
 */
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {
    public final int color;
    public final float min, max, lineWidth;
    public final EdgeDetail edge;
    public float position;
    public boolean visible;

    private SeriesItem(Builder builder) {
        color = builder.color;
        min = builder.min;
        max = builder.max;
        lineWidth = builder.lineWidth;
        edge = builder.edge;
        position = builder.initial;
        visible = builder.visible;
    }

    public static class Builder {
        private final int color;
        private float min, max = 100, initial, lineWidth = 1;
        private boolean visible = true;
        private EdgeDetail edge;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float min, float max, float initial) {
            this.min = min;
            this.max = max;
            this.initial = initial;
            return this;
        }

        /** An invisible series shows once an event moves it. */
        public Builder setInitialVisibility(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder addEdgeDetail(EdgeDetail edge) {
            this.edge = edge;
            return this;
        }

        /** Kept for the callers: this stand-in draws without animation. */
        public Builder setSpinDuration(long duration) {
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
