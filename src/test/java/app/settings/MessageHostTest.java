/*
 * Builds a minimal MessageHost subclass. It checks that its title reaches the support action bar,
 * and that with doubleBackToExit set, a first back press only shows a toast. After more than a
 * second the next press only warns again, and one more press right after finishes the activity.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.extraplayer.extraplayer.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The themed toolbar screen every activity stands on, and its "press back twice" rule. */
@RunWith(RobolectricTestRunner.class)
public class MessageHostTest {

    /**
     * Public and static so Robolectric can build it. It uses the app's basic fragment layout.
     */
    public static class Screen extends MessageHost {
        @Override protected int getLayoutResId() { return R.layout.basic_fragment_activity; }
        @Override protected String getActivityTitle() { return "Screen"; }
    }

    @Test
    public void titleIsShownAndBackMustBePressedTwiceWithinASecond() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("Screen", screen.getSupportActionBar().getTitle());
        // The flag is set straight on the field after setup.
        screen.doubleBackToExit = true;

        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals("Press BACK again to exit.", ShadowToast.getTextOfLatestToast());
        // 1100 ms takes the clock past the one-second window, so the earlier press no longer
        // counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // This press comes within a second of the one before, so the activity finishes.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
