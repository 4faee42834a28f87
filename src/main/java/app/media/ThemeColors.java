/*
 * Reads the accent and primary colours from the theme attributes of the given context.
 */
package app.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.extraplayer.extraplayer.R;

public class ThemeColors
{
    public int getAccentColor(Context c)
    {
        TypedValue typedValue = new TypedValue();
        TypedArray a = c.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorAccent });
        // Returns 0 when the attribute has no colour.
        int color = a.getColor(0, 0);
        // The TypedArray must be recycled after it is read. The colour is read before that, so the
        // value is kept.
        a.recycle();
        return color;
    }

    public int getPrimaryColor(Context c)
    {
        TypedValue typedValue = new TypedValue();
        TypedArray a = c.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

}
