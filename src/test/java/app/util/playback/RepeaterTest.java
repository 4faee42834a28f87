/*
 * Checks that a Repeater restarted 50 ms after its first start ticks once per 100 ms interval. So
 * stop cancels the first schedule, and the restart does not add a second one.
 */
package app.util.playback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main-thread repeater: ticks at its interval, also when started again soon after a stop. */
@RunWith(RobolectricTestRunner.class)
public class RepeaterTest {

    @Test
    public void restartedRepeaterTicksOncePerInterval() {
        int[] ticks = {0};
        Repeater repeater = new Repeater();
        repeater.setListener(() -> ticks[0]++);
        repeater.setInterval(100);
        repeater.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        repeater.stop();
        repeater.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(990));
        // Restarted at 50 ms, it ticks at 150 through 950, which is 9 ticks before 1040 ms. A
        // schedule left over from the first start would add ticks at 100, 200 and so on.
        assertEquals(9, ticks[0]);
    }
}
