/*
 * Decides from the status boolean resource whether the caller may proceed, or else shows a
 * snackbar whose action opens the store page for the app's package name with .pro appended.
 */
package app.monetization;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.media.AppLog;
import app.resources.BooleanResources;
import com.google.android.material.snackbar.Snackbar;

public class UpgradePrompt {

    /**
     * Returns true when the status flag is set; otherwise shows a snackbar
     * linking to the pro version and returns false.
     */
    public static boolean showUpgradePrompt(final AppCompatActivity activity) {

        boolean canShowAds = activity.getResources().getBoolean(BooleanResources.status);

        if (canShowAds) {
            return true;
        }
        // The snackbar attaches to the activity's content root, so it appears over whatever layout
        // is set.
        View contextView = activity.findViewById(android.R.id.content);
        Snackbar snackbar = null;

        // LENGTH_INDEFINITE keeps it visible until it is dismissed or its action is tapped.
        snackbar =
                Snackbar.make(contextView, activity.getString(StringResources.paid_message),
                        Snackbar.LENGTH_INDEFINITE);

        View view = snackbar.getView();
        TextView textView = view.findViewById(ViewIds.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.setActionTextColor(Color.YELLOW);

        snackbar.setAction(activity.getString(StringResources.upgrade),
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // Both forms name the same .pro package, one with the market scheme and
                        // one over http, and both go to AppLog.openStore.
                        AppLog.openStore(activity,
                                "market://details?id="
                                        + activity.getApplicationContext().getPackageName() + ".pro",
                                "http://play.google.com/store/apps/details?id="
                                        + activity.getApplicationContext().getPackageName()
                                        + ".pro");
                    }
                });

        snackbar.show();
        return false;
    }
}
