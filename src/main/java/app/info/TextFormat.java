/*
 * Turns raw numbers into short display text: byte counts into a two-decimal size with a unit, and
 * millisecond spans into mm:ss or hh:mm:ss.
 */
package app.info;

import java.text.DecimalFormat;

public class TextFormat {
    /**
     * Divides by 1024 at most three times, stopping once the value drops below 1024. For example,
     * 1536 becomes 1.5, shown as "1.50 KB". Sizes beyond the GB range stay in GB.
     */
    public static String formatSize(double bytes) {
        String type = " B";
        // "#.00" always gives two decimals but no leading zero, so 0 bytes formats as ".00 B".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");

        if (bytes >= 1024) {
            bytes = bytes / 1024;
            type = " KB";
            if (bytes >= 1024) {
                bytes = bytes / 1024;
                type = " MB";
                if (bytes >= 1024) {
                    bytes = bytes / 1024;
                    type = " GB";
                }
            }
        }

        return decimalFormat.format(bytes) + type;
    }

    private static String padTwoDigits(long number) {
        // Pads a single digit to two, e.g. 5 gives "05", while 10 stays "10".
        return (number > 9) ? number + "" : "0" + number;
    }

    /**
     * Hours never wrap, so 90000000 ms gives "25:00:00". Under an hour the hours part is left off,
     * e.g. 65000 ms gives "01:05".
     */
    public static String formatDuration(long milliSeconds) {
        long seconds = milliSeconds / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        String seconds_string = padTwoDigits(seconds % 60);
        String minutes_string = padTwoDigits(minutes % 60);
        String hours_string = padTwoDigits(hours);
        String duration = minutes_string + ":" + seconds_string;
        if (hours > 0)
            duration = hours_string + ":" + duration;

        return duration;
    }
}
