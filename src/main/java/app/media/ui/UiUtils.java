/*
 * Static helpers for short toasts, error logging under a fixed tag, reading the theme's accent
 * color and building dialogs in the TransparentDialog style. Both dialog builders call create()
 * before touching the window, because the dialog's window attributes can only be changed once it
 * exists. Callers still have to call show() on the returned dialog.
 */
package app.media.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.extraplayer.extraplayer.R;

public class UiUtils {
	public static void showToast(Context context, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.show();
	}

    public static void logError(String text) {
        Log.e("Hurray", text);
    }

    public static int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[] { R.attr.colorAccent };
        // A new TypedValue has data 0, so no extra style is applied and colorAccent is resolved
        // from the context's theme. getColor returns the fallback 0 when the attribute is not set.
        TypedArray arr = context.obtainStyledAttributes(typedValue.data, attribute);
        int result = arr.getColor(0, 0);
        // The TypedArray must be recycled after reading. The color is already held in result.
        arr.recycle();
        
        return result;
    }

    /**
     * Shows the layout resource with no background dimming, positioned by the given Gravity
     * flags.
     */
    public static AlertDialog createTransparentDialog(Context context, int layout, int gravity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
        builder.setCancelable(true);
        builder.setView(layout);
        AlertDialog dialog = builder.create();

        // Gravity is changed by copying the window attributes, editing the copy and writing it
        // back with setAttributes.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        lp.gravity = gravity;

        dialog.getWindow().setAttributes(lp);
        // A dim amount of 0 leaves the content behind the dialog at full brightness.
        dialog.getWindow().setDimAmount(0);

        return dialog;
    }

    /**
     * Centered dialog showing the layout resource, with a positive and a negative button.
     */
    public static AlertDialog createConfirmDialog(Context context, int layout, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
        builder.setCancelable(true);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        builder.setView(layout);
        AlertDialog dialog = builder.create();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        return dialog;
    }
}
