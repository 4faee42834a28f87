/*
 * Builds the widget for one effect knob: a vertical container holding a FrameLayout that stacks
 * the RotorKnob under a DecoView arc, with a text label below. The arc has a full gray track
 * series and an accent series, and setValue moves the accent series with no animation. setActive
 * dims the whole container and strikes through the label, while setVisible shows or hides only the
 * arc. The public type and knob fields let the owning view pick the stored state per knob and
 * reach the rotor directly.
 */
package in.sybetia.equalizer.Views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.DecoView;

import app.res.DimensionResources;
import app.audio.KnobType;

import com.extraplayer.extraplayer.R;

import in.sybetia.colorify.Colorify;

public class EqualizerKnob {

	private static final int fourDp = DimensionResources._4dp;
	public KnobType type;
	public RotorKnob knob;
	public LinearLayout container;
	public TextView label;
	private DecoView decoView;
	private int seriesIndex;

	EqualizerKnob(Context context, RotorKnob mainKnob, String title, KnobType knobType) {
		type = knobType;
		knob = mainKnob;
		container = new LinearLayout(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(lp);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		int margin = context.getResources().getDimensionPixelOffset(DimensionResources.knob_margin);
		// Margins are set after setLayoutParams on the same lp object, so they still apply, and
		// the label reuses this lp, giving it the same margin on all sides.
		lp.setMargins(margin, margin, margin, margin);
		FrameLayout knobs = new FrameLayout(context);
		knobs.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		label = new TextView(context);
		label.setLayoutParams(lp);
		label.setTextSize(13);
		label.setText(title);
		decoView = createDecoView(context);
		// the progress ring is drawn on top of the knob
		knobs.addView(knob);
		knobs.addView(decoView);
		container.addView(knobs);
		container.addView(label);
	}

	public void setVisible(boolean visible) {
		// GONE hides only the arc; the rotor and its label stay visible.
		decoView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private DecoView createDecoView(Context context) {
		// A zero duration makes the events created here jump straight to their value instead of
		// animating.
		long duration = 0;
		float progressLineSize = context.getResources().getDimensionPixelSize(fourDp);

		DecoView decoView = new DecoView(context);
		int knobSize = context.getResources().getDimensionPixelSize(DimensionResources.knob_size);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(knobSize, knobSize);
		// These padding values are raw pixels, not dimension resources.
		decoView.setPadding(10, 5, 0, 2);
		decoView.setLayoutParams(lp);
		// The arc spans 270 degrees rather than a full circle.
		decoView.configureAngles(270, 0);

		com.hookedonplay.decoviewlib.charts.SeriesItem.Builder seriesFullBackground =
				new com.hookedonplay.decoviewlib.charts.SeriesItem.Builder(context.getResources().getColor(R.color.gray_highlight));
		// The gray track has range 0..100 and starts at 100, so it is drawn as the full arc behind
		// the accent series.
		seriesFullBackground.setRange(0f, 100f, 100f);
		seriesFullBackground.setInitialVisibility(true);
		seriesFullBackground.setLineWidth(progressLineSize);
		int backSeriesIndex = decoView.addSeries(seriesFullBackground.build());
		com.hookedonplay.decoviewlib.events.DecoEvent.Builder backEvent = new com.hookedonplay.decoviewlib.events.DecoEvent.Builder(100f);
		backEvent.setIndex(backSeriesIndex);
		backEvent.setDuration(0L);
		decoView.addEvent(backEvent.build());

		com.hookedonplay.decoviewlib.charts.SeriesItem.Builder accentSeries =
				new com.hookedonplay.decoviewlib.charts.SeriesItem.Builder(Colorify.getAccentColor(context));
		// The accent series also uses 0..100, so values given to setValue are percentages of the
		// arc, starting empty.
		accentSeries.setRange(0f, 100f, 0f);
		com.hookedonplay.decoviewlib.charts.EdgeDetail edgeEffect =
				new com.hookedonplay.decoviewlib.charts.EdgeDetail(com.hookedonplay.decoviewlib.charts.EdgeDetail.EdgeType.EDGE_OUTER,
						Color.parseColor("#22000000"), 0.4f);
		accentSeries.addEdgeDetail(edgeEffect);
		accentSeries.setLineWidth(progressLineSize);
		accentSeries.setSpinDuration(101L);
		accentSeries.setInitialVisibility(false);
		seriesIndex = decoView.addSeries(accentSeries.build());

		com.hookedonplay.decoviewlib.events.DecoEvent.Builder shadowEvent = new com.hookedonplay.decoviewlib.events.DecoEvent.Builder(100f);
		shadowEvent.setIndex(backSeriesIndex);
		shadowEvent.setDuration(duration);
		decoView.addEvent(shadowEvent.build());

		// This event puts the hidden accent series at 0, which shows it as an empty arc until
		// setValue moves it.
		com.hookedonplay.decoviewlib.events.DecoEvent.Builder event = new com.hookedonplay.decoviewlib.events.DecoEvent.Builder(0f);
		event.setIndex(seriesIndex);
		event.setDuration(duration);
		decoView.addEvent(event.build());
		return decoView;
	}

	public void setValue(int newValue) {
		// The int is used directly as the arc position, with no clamping. For example,
		// setValue(50) fills half of the 270 degree arc, which is 135 degrees.
		float percent = newValue;
		com.hookedonplay.decoviewlib.events.DecoEvent.Builder event = new com.hookedonplay.decoviewlib.events.DecoEvent.Builder(percent);
		event.setIndex(seriesIndex);
		event.setDuration(0L);
		decoView.addEvent(event.build());
	}

	public void setActive(boolean active) {
		container.setAlpha(active ? 1 : 0.6f);
		// inactive knobs are dimmed and their label is struck through
		if(active) {
			// This replaces all paint flags instead of clearing a single one, so the
			// strike-through set below is removed along with any other flags.
			label.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
		} else {
			// OR-ing keeps the flags already set, so calling setActive(false) more than once
			// changes nothing further.
			label.setPaintFlags(label.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}
}
