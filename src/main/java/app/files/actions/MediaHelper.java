/*
 * Sends file paths to the platform media scanner and formats byte counts and durations as text for
 * display. The scan method is static, so rename can call it without an instance. The two
 * formatters are instance methods that keep no state.
 */
package app.files.actions;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class MediaHelper {

    /**
     * Paths go in with no MIME types, and the completion listener ignores each result. The call
     * returns before scanning finishes.
     */
    public static void scanMediaFiles(Context context, ArrayList<File> mediaFiles) {
        String files[] = new String[mediaFiles.size()];
        ArrayList<String> all_path = new ArrayList<>();
        for (File file : mediaFiles) {
            all_path.add(file.getPath());
        }
        MediaScannerConnection.scanFile(context, all_path.toArray(files), null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }


    public String padTwoDigits(long value) {
        // Only values up to 9 get a leading zero: 7 gives "07" and 12 gives "12".
        return (value > 9 ? "" : "0") + value;
    }


    public String formatSize(double size) {
        DecimalFormat df_size = new DecimalFormat("0.00");
        String hrSize = "";

        // Uses powers of 1024 and picks the largest unit that reaches 1. 1536 gives "1.50 KB" and
        // 500 gives "500.00 B". DecimalFormat follows the default locale's decimal sign.
        double k = size / 1024.0;
        double m = size / 1048576.0;
        double g = size / 1073741824.0;

        if (g >= 1) {
            hrSize = df_size.format(g).concat("");
            hrSize = hrSize + " GB";
        } else if (m >= 1) {
            hrSize = df_size.format(m).concat("");
            hrSize = hrSize + " MB";
        } else if (k >= 1) {
            hrSize = df_size.format(k).concat("");
            hrSize = hrSize + " KB";
        } else {
            hrSize = df_size.format(size).concat("");
            hrSize = hrSize + " B";
        }
        return hrSize;
    }

    public String formatDuration(long duration) {
        // Takes milliseconds. 3725000 gives 3725 s, 62 min and 1 h, shown as "01:02:05". Hours
        // below one are left out, and hours % 60 shows 61 hours as "01".
        long seconds = (duration / 1000);
        long minutes = seconds / 60;
        long hours = minutes / 60;
        String sec = padTwoDigits(seconds % 60);
        String min = padTwoDigits(minutes % 60);
        String hour = padTwoDigits(hours % 60);
        String time = min + ":" + sec;
        if (hours > 0) {
            time = hour + ":" + time;
        }
        return time;
    }
}
