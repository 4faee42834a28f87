/*
 * Animation set that fades a view and slides it between its place and the bottom edge of the
 * screen, then sets its visibility when done. The slide distance is the screen height minus the
 * view's top, read once when the animation is built.
 */
package app.ui.anim;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * An alpha transition with translation to show and hide something on the screen.
 */
public class ScreenSlideAnimation extends AnimationSet {

    private boolean show;
    private View target;

    public ScreenSlideAnimation(View target, boolean show, long duration) {
        // With false, each child keeps its own interpolator, so the slide eases differently for
        // show and hide.
        super(false);

        this.show = show;
        this.target = target;

        float startAlpha = show ? 0.0f : 1.0f;
        float endAlpha = !show ? 0.0f : 1.0f;
        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setDuration(duration);

        // Example: on a 1920 px high screen with the view's top at 1500, showing slides from 420
        // px down up to 0, and hiding slides from 0 down to 420.
        int startDistance = show ? distanceToBottom(target) : 0;
        int endDistance = !show ? distanceToBottom(target) : 0;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startDistance, endDistance);
        translateAnimation.setInterpolator(show ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator());
        translateAnimation.setDuration(duration);

        this.addAnimation(alphaAnimation);
        this.addAnimation(translateAnimation);

        // The listener makes the view visible as the animation starts, so a fade in can be seen,
        // and sets it GONE only after a hide finishes.
        setAnimationListener(new VisibilityListener());
    }

    private int distanceToBottom(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);

        // Uses the default display's full height in pixels, not the height of the view's parent.
        Display d = windowManager.getDefaultDisplay();
        d.getMetrics(displayMetrics);

        // Use the height of the screen and the top of the view to calculate distance to slide.
        return displayMetrics.heightPixels - view.getTop();
    }

    private class VisibilityListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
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
