/*
 * Stand-in for the DecoView arc chart (com.hookedonplay:decoviewlib, not served): only the members
 * EqualizerKnob calls. Each series is drawn as an arc from its range's start to its position over
 * the configured angle; an event moves a series at once, without animation.
 */
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;

public class DecoView extends View {
    private final ArrayList<SeriesItem> series = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int totalAngle = 360;
    private int rotateAngle;

    public DecoView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** totalAngle: the arc's span; the gap left is centred at the bottom, turned by rotateAngle. */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    /** Returns the series' index, for the events that move it. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    public void addEvent(DecoEvent event) {
        SeriesItem item = series.get(event.index);
        item.position = event.position;
        item.visible = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = 90 + rotateAngle + (360 - totalAngle) / 2f;
        for (SeriesItem item : series) {
            if (!item.visible) continue;
            float half = item.lineWidth / 2;
            oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                    getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
            float sweep = totalAngle * (item.position - item.min) / (item.max - item.min);
            paint.setColor(item.color);
            paint.setStrokeWidth(item.lineWidth);
            canvas.drawArc(oval, start, sweep, false, paint);
            if (item.edge != null) {
                // the outer part of the line, in the edge colour
                float edgeWidth = item.lineWidth * item.edge.ratio;
                oval.inset((edgeWidth - item.lineWidth) / 2, (edgeWidth - item.lineWidth) / 2);
                paint.setColor(item.edge.color);
                paint.setStrokeWidth(edgeWidth);
                canvas.drawArc(oval, start, sweep, false, paint);
            }
        }
    }
}
