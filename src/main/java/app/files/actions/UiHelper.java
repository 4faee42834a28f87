/*
 * Stateless helpers for UI code: a short toast, colors read from the current theme, an error log
 * line, a drawable from a theme attribute, and a vibration that runs only when the preferences
 * allow it. Each color lookup recycles its TypedArray after reading.
 */
package app.files.actions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.extraplayer.extraplayer.Activity.AppController;
import com.extraplayer.extraplayer.R;

public class UiHelper {


    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public int getRippleColor(Context context) {

        // getColor(0, 0) returns 0 when the theme does not set the attribute. The white_33
        // fallback is used only if the lookup throws.
        int color = 0;
        TypedValue typedValue = new TypedValue();
        try {
            int[] attribute = new int[]{android.R.attr.colorControlHighlight};
            TypedArray array = context.obtainStyledAttributes(typedValue.data, attribute);
            color = array.getColor(0, 0);
            array.recycle();
        } catch (Exception e) {
            color = context.getResources().getColor(R.color.white_33);
            e.printStackTrace();
        }
        return color;
    }


    public int getPrimaryTextColor(Context context) {
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{android.R.attr.textColorPrimary};
        TypedArray array = context.obtainStyledAttributes(typedValue.data, attribute);
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }


    public void logError(String message) {
        // Every message goes out at error level under one fixed tag.
        Log.e("Hurray", message);
    }


    public int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{R.attr.colorAccent};
        TypedArray array = context.obtainStyledAttributes(typedValue.data, attribute);
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }


    public Drawable getDrawableFromAttr(int attr, Context context) {
        int[] attrs = {attr};
        TypedArray ta = context.obtainStyledAttributes(attrs);
        try {
            // The finally block recycles the array even though the drawable is returned from
            // inside try.
            return ta.getDrawable(0);
        } finally {
            ta.recycle();
        }
    }

    /**
     * duration is in milliseconds, as Vibrator.vibrate(long) takes. The shared vibrator comes from
     * AppController.
     */
    public void vibrate(Context context, int duration, Preferences prefs) {
        if (prefs.vibrationsEnabled()) {
            AppController.getInstance().vibrator.vibrate(duration);
        }
    }


}
