/*
 * A text view that forces a single, endlessly scrolling marquee line, whichever of the three
 * constructors creates it.
 */
package in.sybetia.audioplayer.View;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView that scrolls its text as a marquee.
 */
public class ScrollingTextView extends AppCompatTextView {

    public ScrollingTextView(Context context) {
        super(context);
        init();
    }

    /**
     * A marquee runs only while the view is selected, so setSelected(true) starts it; a repeat
     * limit of -1 repeats it forever.
     */
    private void init(){
        setSingleLine();
        canScrollHorizontally(1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    public ScrollingTextView(Context context, AttributeSet attrs){
        super(context,attrs);
        init();
    }

    public ScrollingTextView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        init();
    }
}
