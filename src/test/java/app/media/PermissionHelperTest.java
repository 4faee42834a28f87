/*
 * Drives PermissionHelper in Robolectric activities with a callback that counts grants in a shared
 * array. One test checks three things: a permission not held is requested without a callback, a
 * granted result for the same request code calls back, and a permission already held calls back at
 * once. The other test checks that a denial shows a dialog whose negative button finishes the
 * activity, with no grant counted.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.extraplayer.extraplayer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The storage permission asked before the first scan: granted, denied and denied for good. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * The counter is an array so the lambda can raise it. JUnit makes a new instance for each
     * test, so each test starts at zero.
     */
    private final int[] granted = new int[1];

    private PermissionHelper helper(Activity activity) {
        // Every helper built in one test shares this counter, so the counts add up across
        // activities.
        return new PermissionHelper(activity, R.style.TransparentDialog, 0xFF000000, () -> granted[0]++, STORAGE, "Needed to list videos");
    }

    private Activity activity() {
        // setup takes the activity through create, start and resume, so it can ask for permissions
        // and show dialogs.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void heldPermissionCallsBackAtOnceAndGrantedResultToo() {
        Activity asking = activity();
        PermissionHelper helper = helper(asking);
        // Request code 7 is used again in the result below; the helper calls back only after the
        // result arrives.
        helper.requestPermissions(STORAGE, 7, false, null);
        assertEquals(0, granted[0]);
        // The shadow activity records the request the helper made.
        assertNotNull(shadowOf(asking).getLastRequestedPermission());
        helper.onRequestPermissionsResult(7, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, granted[0]);

        Activity activity = activity();
        // Granting in the shadow before the request makes the permission already held.
        shadowOf(activity).grantPermissions(STORAGE);
        helper(activity).requestPermissions(STORAGE, 7, false, null);
        // The count is 2 because this helper shares the counter with the first one.
        assertEquals(2, granted[0]);
    }

    @Test
    public void deniedShowsADialogWhoseCancelFinishes() {
        Activity activity = activity();
        PermissionHelper helper = helper(activity);
        helper.requestPermissions(STORAGE, 7, false, null);
        helper.onRequestPermissionsResult(7, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the click posted, which finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(0, granted[0]);
    }
}
