package app.player.controls;

import android.graphics.Typeface;
import android.widget.TextView;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;

/**
 * Applies the subtitle size, opacity and style preferences to the subtitle view.
 */
class TextViewStyler {

    private BaseVideoActivity activity;

    TextViewStyler(BaseVideoActivity activity){
        this.activity = activity;
    }

    private void applyTextStyle(TextView view) {
        view.setTextSize(activity.preferences.getSubtitlesSize());

        // The preference is a percentage, e.g. 75 gives 0.75. Anything under 20 is raised to 0.2,
        // so subtitles never fade out entirely.
        float alpha = ((float) activity.preferences.getSubtitlesAlpha() / 100);
        if (alpha < 0.2f){
            alpha = 0.2f;
        }
        view.setAlpha(alpha);

        // 0 is normal, 1 italic and 2 bold; any other code falls back to normal. The current
        // typeface's family is kept so only the style changes; normal takes its plain form, since
        // setTypeface with NORMAL would keep a bold or italic typeface as it is.
        switch (activity.preferences.getSubtitlesStyle()) {
            case 0:
                view.setTypeface(Typeface.create(view.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                break;
            case 1:
                view.setTypeface(view.getTypeface(), Typeface.ITALIC);
                break;
            case 2:
                view.setTypeface(view.getTypeface(), Typeface.BOLD);
                break;
            default:
                view.setTypeface(Typeface.create(view.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                break;
        }
    }

    public void styleAndRefresh(TextView view) {
        applyTextStyle(view);
        refreshOverlay();
    }

    private void refreshOverlay() {
        activity.scaleController.applyScaleMode();
    }
}
