package app.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.media.ui.UiUtils;

/**
 * The app's log and short-message helpers, handed on to UiUtils.
 */
public class AppLog {

    public static void log(String text) {
        UiUtils.logError(text);
    }

    public static void log(Object source, String text) {
        log(source.getClass().getSimpleName() + ": " + text);
    }

    public static void show(Context context, String msg) {
        UiUtils.showToast(context, msg);
    }

    public static void showMessage(Context context, String msg) {
        UiUtils.showToast(context, msg);
    }

    public static void toast(Activity activity, String msg) {
        UiUtils.showToast(activity, msg);
    }

    /**
     * Opens the store app at marketUri, or the web page when no store app is installed.
     */
    public static void openStore(AppCompatActivity activity, String marketUri, String webUrl) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
