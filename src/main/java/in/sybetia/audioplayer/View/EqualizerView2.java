package in.sybetia.audioplayer.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import in.sybetia.colorify.Colorify;

/**
 * The small bar equalizer shown on the row of the song that is playing. animatePlaying moves its
 * three bars up and down; showPaused stops them at rest.
 */
public class EqualizerView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] levels = {0.3f, 0.3f, 0.3f};
    private ValueAnimator animator;

    public EqualizerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Colorify.getAccentColor(context));
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
    }

    public void animatePlaying() {
        if (animator != null)
            return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                // Each bar has its own phase, so they do not rise together.
                levels[0] = 0.2f + 0.8f * f;
                levels[1] = 1f - 0.7f * f;
                levels[2] = 0.4f + 0.6f * (1f - Math.abs(2f * f - 1f));
                invalidate();
            }
        });
        animator.start();
    }

    public void showPaused() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        levels[0] = levels[1] = levels[2] = 0.3f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        showPaused();
        super.onDetachedFromWindow();
    }

    /** Takes its minimum size, within what the parent allows, not all the width it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = getWidth() / 5f;
        for (int i = 0; i < levels.length; i++) {
            float left = barWidth * (2 * i);
            canvas.drawRect(left, getHeight() * (1 - levels[i]), left + barWidth, getHeight(), paint);
        }
    }
}
