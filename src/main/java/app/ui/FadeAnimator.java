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
     * Waits 800 ms, then fades from v1 to v2. REVERSE runs each repeat backwards, so repeatCount 1
     * goes v1 to v2 and back to v1. setFillAfter keeps the last alpha.
     */
    public void startFade(View view, int duration, int repeatCount, Interpolator animator, float v1, float v2) {
        long startOffset=800;
        AlphaAnimation anim = new AlphaAnimation(v1, v2);
        anim.setInterpolator(animator);
        anim.setDuration(duration);
        anim.setFillAfter(true);
        anim.setStartOffset(startOffset);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(repeatCount);
        view.startAnimation(anim);
    }
}
