/*
 * Opens AboutActivity as the drawer would, then checks its texts and its buttons by position.
 * Button 0 sends a mail through a chooser, and button 1 opens a licence dialog whose rows expand.
 * Button 2 lists the donations from MonetizationTest's fake store, and a purchase there ends in an
 * error toast.
 */
package com.extraplayer.extraplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.monetization.MonetizationTest;
import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The about screen: name and version, feedback by mail, the licences, donations that end unpaid. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AboutActivity about() {
        // The launch intent comes from SettingsTest.fromDrawer for the about item.
        return Robolectric.buildActivity(AboutActivity.class, SettingsTest.fromDrawer(R.id.nav_about)).setup().get();
    }

    private static Button button(AboutActivity about, int index) {
        // Buttons are found by their index in the ViewIds.buttons layout, so changing their order
        // breaks these tests.
        return (Button) ((LinearLayout) about.findViewById(ViewIds.buttons)).getChildAt(index);
    }

    @Test
    public void showsNameVersionFeedbackAndLicences() {
        AboutActivity about = about();
        assertEquals("Media Player", ((TextView) about.findViewById(ViewIds.title)).getText());
        assertEquals("Version 1.0", ((TextView) about.findViewById(ViewIds.version)).getText());

        button(about, 0).performClick();
        // The started activity is a chooser, and the mail intent is in its EXTRA_INTENT.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        // The body starts with the app version line, then the Android version line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("App Version : 1.0\nAndroid Version : "));

        button(about, 1).performClick();
        // Idling lets the licence dialog show before it is read.
        idle();
        ViewGroup custom = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(androidx.appcompat.R.id.custom);
        RecyclerView list = (RecyclerView) custom.getChildAt(0);
        // Child 1 is the second row, the ExoPlayer licence.
        View row = list.getChildAt(1);
        assertEquals("ExoPlayer", ((TextView) row.findViewById(ViewIds.title)).getText());
        assertEquals(View.GONE, row.findViewById(ViewIds.license).getVisibility());
        // Tapping the row's item makes its licence text visible.
        row.findViewById(ViewIds.item).performClick();
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.license).getVisibility());
    }

    @Test
    public void donateListsTheDonationsAndAPurchaseEndsUnpaid() throws Exception {
        // The fake store must be bound before the activity starts, so that billing connects to it.
        MonetizationTest.store();
        AboutActivity about = about();
        button(about, 2).performClick();
        AlertDialog donations = null;
        // The donation list arrives asynchronously, so the test polls up to 100 × 50 ms for the
        // dialog.
        for (int i = 0; i < 100 && donations == null; i++) {
            Thread.sleep(50);
            idle();
            donations = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        ListView list = donations.getListView();
        assertEquals(3, list.getAdapter().getCount());
        // Each item is the title, two spaces, then the price from the store's details.
        assertEquals("Donation 2  2.00 EUR", list.getAdapter().getItem(1));
        // Clicking the second donation starts a purchase. The fake store refuses it, and the app
        // shows "There was a problem".
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();
        assertEquals("There was a problem", ShadowToast.getTextOfLatestToast());
    }
}
