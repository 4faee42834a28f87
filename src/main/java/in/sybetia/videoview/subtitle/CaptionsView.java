/*
 * Shows timed subtitle text over a player. setSubtitleSource clears the old state, then reads a
 * local file at once or first downloads a remote one, and load parses the lines into cues of start
 * ms, end ms and HTML text. After a parse with no exception, the ticker runs on the main looper
 * every 100 ms, joins each cue that covers the player position plus the delay with line breaks,
 * and sets the text only when it has changed. setPlayer has to come before a source loads, because
 * the ticker's first run reads the player. Detaching from the window stops the ticker.
 */
package in.sybetia.videoview.subtitle;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import player.api.PlayerControls;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the subtitle cue for the player's position plus the delay (ms), checked every 100 ms. It
 * reads SubRip and, by a .ass or .ssa name, SSA/ASS files; a remote source is first downloaded
 * into the cache by SubtitleDownloadTask.
 */
public class CaptionsView extends TextView {

    public enum SubtitleFormat {
        SUBRIP, ASS
    }

    public interface SubtitleLoadListener {
        void onSubtitleLoadSucceeded();

        void onSubtitleLoadFailed(Exception e);
    }

    private PlayerControls player;
    private int delay;
    // each cue: start and end in ms, and its text as HTML
    private List<Object[]> cues = new ArrayList<>();
    /**
     * The last HTML string given to setText, kept so that an unchanged text is not parsed again on
     * every tick.
     */
    private String shown = "";
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // The delay shifts the lookup: with a delay of 500 and the player at 1000 ms, cues are
            // matched at 1500 ms, so a cue starting at 1500 already shows.
            long position = player.getCurrentPosition() + delay;
            String text = "";
            for (Object[] cue : cues) {
                // The start is inclusive and the end exclusive, so a 1000–2500 cue shows at 1000
                // but not at 2500. Overlapping cues all show, in file order.
                if ((Long) cue[0] <= position && position < (Long) cue[1]) {
                    text += (text.isEmpty() ? "" : "<br>") + cue[2];
                }
            }
            if (!text.equals(shown)) {
                shown = text;
                setText(Html.fromHtml(text));
            }
            // The ticker posts itself again on every run; only removeCallbacks stops it.
            handler.postDelayed(this, 100);
        }
    };

    public CaptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(PlayerControls player) {
        this.player = player;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * A null uri clears the subtitles. The listener, if any, hears whether the file was read.
     */
    public void setSubtitleSource(Uri uri, final SubtitleLoadListener listener) {
        // Stopping the ticker first matters because load calls ticker.run again, and two running
        // chains would then tick twice as often.
        handler.removeCallbacks(ticker);
        cues = new ArrayList<>();
        shown = "";
        setText("");
        if (uri == null) {
            return;
        }
        // A uri with no scheme, or a file uri, is read from its path on the calling thread.
        if (uri.getScheme() == null || uri.getScheme().equals("file")) {
            load(new File(uri.getPath()), null, listener);
            return;
        }
        // load rethrows an error stored by onDownloadFailed, so a failure reported before
        // onDownloaded reaches the listener as onSubtitleLoadFailed.
        new SubtitleDownloadTask(getContext(), new SubtitleListener() {
            private Exception error;

            @Override
            public void onDownloadFailed(Exception e) {
                error = e;
            }

            @Override
            public void onDownloaded(File file) {
                load(file, error, listener);
            }
        }).execute(uri.toString(), uri.getLastPathSegment());
    }

    private void load(File file, Exception error, SubtitleLoadListener listener) {
        try {
            if (error != null) {
                throw error;
            }
            // The format is chosen only by the lowercased name: "Film.SSA" is ASS, and any other
            // name, such as .srt, is parsed as SubRip.
            SubtitleFormat format = file.getName().toLowerCase().matches(".*\\.(ass|ssa)")
                    ? SubtitleFormat.ASS : SubtitleFormat.SUBRIP;
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (format == SubtitleFormat.ASS && line.startsWith("Dialogue:")) {
                        // Layer (or Marked), Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text
                        String[] fields = line.substring(9).split(",", 10);
                        // The split limit of 10 keeps any commas in the text inside field 9.
                        // Override blocks such as {\i1} are removed, and \N or \n becomes <br>.
                        cues.add(new Object[] {time(fields[1]), time(fields[2]),
                                fields[9].replaceAll("\\{[^}]*\\}", "").replaceAll("\\\\[Nn]", "<br>")});
                    } else if (format == SubtitleFormat.SUBRIP && line.contains("-->")) {
                        // "00:00:01,000 --> 00:00:02,500", then the text lines up to a blank line
                        String[] times = line.split("-->");
                        String text = "";
                        // The cue's text lines run up to a blank line or the end of the file. The
                        // index line above each time line has no "-->", so it is skipped.
                        for (String next; (next = reader.readLine()) != null && !next.trim().isEmpty(); ) {
                            text += (text.isEmpty() ? "" : "<br>") + next;
                        }
                        // Only the first token after "-->" is taken, so anything following the end
                        // time on that line is dropped.
                        cues.add(new Object[] {time(times[0]), time(times[1].trim().split(" ")[0]), text});
                    }
                }
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onSubtitleLoadFailed(e);
            }
            return;
        }
        if (listener != null) {
            listener.onSubtitleLoadSucceeded();
        }
        ticker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(ticker);
    }

    /**
     * "h:mm:ss,mmm" (SubRip) or "h:mm:ss.cc" (SSA/ASS) in ms.
     */
    private static long time(String text) {
        // "0:00:01.50" splits into 0, 00, 01, 50. Then "50" + "00" cut to "500" gives 1500 ms. For
        // SubRip, "00:00:02,500" gives "500" and 2500 ms.
        String[] parts = text.trim().split("[:,.]");
        return ((Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1])) * 60 + Long.parseLong(parts[2])) * 1000
                + Long.parseLong((parts[3] + "00").substring(0, 3));
    }
}
