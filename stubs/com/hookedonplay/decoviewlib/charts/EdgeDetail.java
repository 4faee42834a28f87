/*
 * Stand-in for DecoView's edge detail (com.hookedonplay:decoviewlib, not served): a band of another
 * colour along the outer edge of a series' line, ratio being its share of the line width.
 */
package com.hookedonplay.decoviewlib.charts;

public class EdgeDetail {
    public final int color;
    public final float ratio;

    public EdgeDetail(EdgeType type, int color, float ratio) {
        this.color = color;
        this.ratio = ratio;
    }

    public enum EdgeType {
        EDGE_OUTER
    }
}
