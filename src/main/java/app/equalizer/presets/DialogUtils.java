/*
 * Builds, themes and shows alert dialogs with two or three buttons, and formats epoch-millisecond
 * timestamps as display text. Both dialog methods follow the same sequence: build with the
 * Colorify dialog theme, set the title, message and buttons, show the dialog, then tint its
 * buttons with the accent color. They return a dialog that is already visible. The button tint has
 * to come after show(), because the dialog's buttons are only built once it is shown.
 */
package app.equalizer.presets;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import in.sybetia.colorify.Colorify;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DialogUtils {

    public static AlertDialog showTwoButtonDialog(Context context, String title, String message,
                                                 String positiveButton,
                                                 DialogInterface.OnClickListener positiveButtonClickListener,
                                                 String negativeButton,
                                                 DialogInterface.OnClickListener negativeButtonClickListener) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context,
                        Colorify.getAlertDialogTheme(context));

        // A cancelable dialog can be closed with the back key, and then none of the button
        // listeners run, so callers cannot rely on a listener firing.
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButton, positiveButtonClickListener);
        builder.setNegativeButton(negativeButton, negativeButtonClickListener);

        // create() alone does not lay out the buttons; getButton only has a view to return after
        // show() below.
        AlertDialog dialog = builder.create();

        dialog.show();

        // Calling getButton before show() would yield null, so these tint lines must stay after
        // the show call.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Colorify.getAccentColor(context));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Colorify.getAccentColor(context));

        return dialog;
    }

    public static AlertDialog showThreeButtonDialog(Context context, String title, String message,
                                                   String positiveButton,
                                                   DialogInterface.OnClickListener positiveButtonClickListener,
                                                   String negativeButton,
                                                   DialogInterface.OnClickListener negativeButtonClickListener,
                                                   String neutralButton,
                                                   DialogInterface.OnClickListener neutralButtonClickListener) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context,
                        Colorify.getAlertDialogTheme(context));

        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButton, positiveButtonClickListener);
        builder.setNegativeButton(negativeButton, negativeButtonClickListener);
        // The neutral button is the third slot; it exists only in this variant, so only here is
        // BUTTON_NEUTRAL fetched and tinted.
        builder.setNeutralButton(neutralButton, neutralButtonClickListener);

        AlertDialog dialog = builder.create();

        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Colorify.getAccentColor(context));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Colorify.getAccentColor(context));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Colorify.getAccentColor(context));

        return dialog;
    }

    /**
     * The text uses the device's default time zone and a 12-hour clock with an AM/PM marker, and
     * puts two spaces between the date and time parts. Locale.US keeps month abbreviations and the
     * marker in English on every device language, so 14:05 local time renders as "02:05 PM".
     */
    public static String formatDate(long dateInMillis) {
        return new SimpleDateFormat("dd MMM yy  hh:mm a", Locale.US).format(new Date(dateInMillis));
    }
}
