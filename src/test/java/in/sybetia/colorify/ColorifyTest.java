/*
 * Drives the theme picker screen under Robolectric. A tap on a swatch, in the screen's grid or in
 * a dialog, must finish the screen and start a successor. The test builds that successor from the
 * started intent and checks its colours. The helpers pick and restarted pass each new screen back,
 * so every later step works on the newest one. The second test stores a theme through
 * ColorifyPrefs before building the screen, so the screen reads it at creation.
 */
package in.sybetia.colorify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.extraplayer.extraplayer.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The theme picker: each choice restarts it in the new theme, which other screens then apply too. */
@RunWith(RobolectricTestRunner.class)
public class ColorifyTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps the swatch at position in a colour grid; returns the screen that the restart opens. */
    private Colorify pick(Colorify screen, GridView grid, int position) {
        // getView with a null convertView inflates a fresh row for that position. Clicking its
        // button runs that row's click handling, which must end the screen for restarted to pass.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.color_button_LL).performClick();
        return restarted(screen);
    }

    private Colorify restarted(Colorify screen) {
        // Fails here if the tap did not end the screen, before any started intent is read.
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        // setup() runs create, start and resume, so the returned screen has already read the
        // stored theme.
        return Robolectric.buildActivity(Colorify.class, next).setup().get();
    }

    @Test
    public void choicesRestartTheScreenInTheNewTheme() {
        Colorify screen = Robolectric.buildActivity(Colorify.class).setup().get();
        assertEquals(ContextCompat.getColor(context, R.color.blue), Colorify.getPrimaryColor(screen));

        // theme 19: red, dark
        screen = pick(screen, (GridView) screen.findViewById(R.id.customise_gridView), 19);
        assertEquals(ContextCompat.getColor(context, R.color.red), Colorify.getPrimaryColor(screen));
        assertFalse(Colorify.isLightTheme(screen));

        // extra colour 9: green, from the dialog that a tap on its row opens
        screen.findViewById(R.id.ll_extra_color).performClick();
        // Lets the posted work run, so the dialog exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        GridView colors = ShadowDialog.getLatestDialog().findViewById(R.id.color_gridView);
        screen = pick(screen, colors, 9);
        ColorDrawable swatch = (ColorDrawable) screen.findViewById(R.id.view_extra_color).getBackground();
        assertEquals(ContextCompat.getColor(context, R.color.green), swatch.getColor());

        // Toggling the navigation keys switch restarts the screen too, and the new one colours the
        // navigation bar with the primary colour.
        screen.findViewById(R.id.switch_navigation_keys).performClick();
        screen = restarted(screen);
        assertEquals(ContextCompat.getColor(context, R.color.red), screen.getWindow().getNavigationBarColor());

        // another screen that applies the theme gets the chosen one
        Activity other = Robolectric.buildActivity(Activity.class).get();
        Colorify.applyTheme(other);
        assertEquals(ContextCompat.getColor(context, R.color.red), Colorify.getPrimaryColor(other));
        assertEquals(ContextCompat.getColor(context, R.color.red), other.getWindow().getNavigationBarColor());
    }

    @Test
    public void lightColoursGetDarkForegroundAndBars() {
        // Stored before the screen is built, so creation picks it up.
        new ColorifyPrefs(context).setTheme(31); // yellow, dark
        Colorify screen = Robolectric.buildActivity(Colorify.class).setup().get();
        assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.text_primary)).getCurrentTextColor());
        // The light status bar flag gives dark status bar icons on a light primary colour.
        assertTrue((screen.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
