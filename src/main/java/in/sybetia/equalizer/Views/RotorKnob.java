package in.sybetia.equalizer.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A knob: the stator drawn still, the rotor (on or off drawable) drawn turned to the value. A tap
 * toggles it on and off, a drag turns it over 270 degrees, 0 at the lower left and 100 at the lower
 * right, as the ring of EqualizerKnob is drawn.
 */
public class RotorKnob extends View {

	private final Drawable stator, rotorOn, rotorOff;
	private final int width, height;
	private int percentage;
	private boolean on;
	private boolean locked;
	private boolean dragged;
	private float downX, downY;
	private ChangeListener listener;

	public RotorKnob(Context context, int statorRes, int rotorOnRes, int rotorOffRes, int width, int height) {
		super(context);
		stator = context.getResources().getDrawable(statorRes);
		rotorOn = context.getResources().getDrawable(rotorOnRes);
		rotorOff = context.getResources().getDrawable(rotorOffRes);
		this.width = width;
		this.height = height;
	}

	public void setOnChangeListener(ChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Turns the rotor to a value from 0 to 100 without telling the listener.
	 */
	public void setRotorPercentage(int percentage) {
		this.percentage = Math.max(0, Math.min(100, percentage));
		invalidate();
	}

	/**
	 * Switches the knob on or off and tells the listener, as a tap does.
	 */
	public void setKnobEnabled(boolean enabled) {
		on = enabled;
		invalidate();
		if (listener != null) listener.onStateChanged(on);
	}

	/**
	 * A locked knob ignores taps and drags.
	 */
	public void setKnobLocked(boolean locked) {
		this.locked = locked;
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(width, height);
	}

	@Override protected void onDraw(Canvas canvas) {
		stator.setBounds(0, 0, getWidth(), getHeight());
		stator.draw(canvas);
		Drawable rotor = on ? rotorOn : rotorOff;
		rotor.setBounds(0, 0, getWidth(), getHeight());
		canvas.save();
		canvas.rotate(-135 + percentage * 2.7f, getWidth() / 2f, getHeight() / 2f);
		rotor.draw(canvas);
		canvas.restore();
	}

	@Override public boolean onTouchEvent(MotionEvent event) {
		if (locked) return false;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				dragged = false;
				getParent().requestDisallowInterceptTouchEvent(true);
				return true;
			case MotionEvent.ACTION_MOVE:
				int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
				if (!dragged && Math.hypot(event.getX() - downX, event.getY() - downY) < slop) return true;
				dragged = true;
				// Degrees clockwise from the top, -180 to 180; the dead zone at the bottom keeps
				// the nearer end.
				double degrees = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
				int value = (int) Math.round((degrees + 135) / 2.7);
				value = Math.max(0, Math.min(100, value));
				if (value != percentage) {
					setRotorPercentage(value);
					if (listener != null) listener.onValueChanged(percentage);
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (!dragged) {
					performClick();
					setKnobEnabled(!on);
				}
				return true;
		}
		return false;
	}

	public interface ChangeListener {
		void onStateChanged(boolean on);

		void onValueChanged(int newValue);
	}
}
