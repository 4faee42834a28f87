/*
 * Pins the text formats: sizes in binary units with two decimals, durations from ms (TextFormat)
 * and from seconds (TimeUtils) with hours only past an hour, signed delay seconds, and the h:mm:ss
 * parser and day window behind the NEW badge.
 */
package app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.media.ui.TimeUtils;
import org.junit.Test;

/** The size, duration and date rules that the lists, the info dialog and the NEW badge show. */
public class FormattingTest {

    @Test
    public void sizesAndDurations() {
        // 1536 / 1024 = 1.5, written with two decimals.
        assertEquals("1.50 KB", TextFormat.formatSize(1536));
        assertEquals("2.00 GB", TextFormat.formatSize(2L * 1024 * 1024 * 1024));
        // 65,000 ms is 1 min 5 s, so there is no hour field.
        assertEquals("01:05", TextFormat.formatDuration(65_000));
        assertEquals("01:02:05", TextFormat.formatDuration(3_725_000));
        assertEquals("01:02:05", TimeUtils.formatDuration(3725));
        assertEquals("00:09", TimeUtils.formatDuration(9));
    }

    @Test
    public void subtitleDelayShowsSignedSeconds() {
        // 1234 ms gives 1 s and 23 hundredths, with the seconds padded to two digits. 50 ms gives
        // "00.05s".
        assertEquals("01.23s", TimeUtils.formatSeconds(1234));
        assertEquals("-00.50s", TimeUtils.formatSeconds(-500));
        assertEquals("00.05s", TimeUtils.formatSeconds(50));
    }

    @Test
    public void withinDaysCountsWholeDaysBack() {
        long now = System.currentTimeMillis();
        // 48 × 3,600,000 = 172,800,000 ms. Text that cannot be parsed gives 0.
        assertEquals(172_800_000L, TimeUtils.parseDurationMillis("48:00:00"));
        assertEquals(0L, TimeUtils.parseDurationMillis("bad"));
        // 47 hours back lies within 2 days and 49 hours does not, which puts the edge at 48 hours.
        assertTrue(TimeUtils.isWithinDays(now - 47L * 3600_000, 2));
        assertFalse(TimeUtils.isWithinDays(now - 49L * 3600_000, 2));
    }
}
