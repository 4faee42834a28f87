/*
 * Animation set that fades a view while sliding it up by its own height to hide it, or down from
 * that offset to show it. Its visibility is set at the start and end of the animation.
 */
package app.ui.anim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * An alpha transition with translation to show and hide something on the screen.
 */
public class ViewSlideAnimation extends AnimationSet {

    private boolean show;
    private View target;

    public ViewSlideAnimation(View target, boolean show, long duration) {
        // With false, the set shares no interpolator, so the translation keeps the one chosen
        // below.
        super(false);
        this.show = show;
        this.target = target;

        // Fades in when showing, fades out when hiding
        float startAlpha = show ? 0.0f : 1.0f;
        float endAlpha = !show ? 0.0f : 1.0f;
        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setDuration(duration);

        // The height is read once here. A view not yet laid out has height 0, so it would only
        // fade. Example: a 120 px view shows from -120 to 0 and hides from 0 to -120.
        int startDistance = show ? -target.getHeight() : 0;
        int endDistance = !show ? -target.getHeight() : 0;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startDistance, endDistance);
        translateAnimation.setInterpolator(show ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator());
        translateAnimation.setDuration(duration);

        this.addAnimation(alphaAnimation);
        this.addAnimation(translateAnimation);

        setAnimationListener(new VisibilityListener());
    }

    private class VisibilityListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            // The view goes GONE only after a hide completes; onAnimationStart makes it VISIBLE
            // first so the fade in can be seen.
            target.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onAnimationStart(Animation animation) {
            target.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
