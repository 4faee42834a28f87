package app.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

public class FadeAnimator {

    public FadeAnimator(Context context) {

    }

    /**
     * Waits 800 ms, then fades from fromAlpha to toAlpha. REVERSE runs each repeat backwards, so
     * repeatCount 1 goes there and back. setFillAfter keeps the last alpha.
     */
    public void startFade(View view, int duration, int repeatCount, Interpolator interpolator, float fromAlpha, float toAlpha) {
        long startOffset=800;
        AlphaAnimation anim = new AlphaAnimation(fromAlpha, toAlpha);
        anim.setInterpolator(interpolator);
        anim.setDuration(duration);
        anim.setFillAfter(true);
        anim.setStartOffset(startOffset);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(repeatCount);
        view.startAnimation(anim);
    }
}
