package in.sybetia.videoview.subtitle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.api.PlayerControls;

/** The cue shown under the video for the player's position plus the subtitle delay. */
@RunWith(RobolectricTestRunner.class)
public class CaptionsViewTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private int position;

    @Test
    public void showsSubRipAndAssCuesAtPositionPlusDelayAndClearsOnNull() throws Exception {
        CaptionsView view = new CaptionsView(RuntimeEnvironment.getApplication(), null);
        view.setPlayer(new PlayerControls() {
            public boolean isPlaying() { return true; }
            public int getCurrentPosition() { return position; }
            public int getDuration() { return 10_000; }
        });
        position = 1200;
        view.setSubtitleSource(uri("clip.srt", "1\r\n00:00:01,000 --> 00:00:02,500\r\nHello <i>there</i>\r\n\r\n"
                + "2\r\n00:00:03,000 --> 00:00:04,000\r\nBye\r\n"), null);
        assertEquals("Hello there", view.getText().toString());
        position = 2600;
        assertEquals("", tick(view));
        view.setDelay(500);
        assertEquals("Bye", tick(view));

        view.setDelay(-1000);
        position = 6200;
        view.setSubtitleSource(uri("clip.ass", "[Script Info]\nScriptType: v4.00+\n\n[Events]\n"
                + "Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\n"
                + "Dialogue: 0,0:00:05.00,0:00:06.50,Default,,0,0,0,,{\\i1}Hi,\\Nyou\n"), null);
        assertEquals("Hi,\nyou", view.getText().toString());

        view.setSubtitleSource(null, null);
        assertEquals("", tick(view));
    }

    private Uri uri(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return Uri.fromFile(file);
    }

    private static String tick(CaptionsView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view.getText().toString();
    }
}
