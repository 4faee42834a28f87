/*
 * Plays videos through Players helpers and checks the subtitle text the video view shows over
 * simulated time. Subtitles come from four sources: an .srt beside the video, the file browser in
 * the subtitles dialog, text tracks inside a generated MKV, and an online search against a local
 * SubtitleServer. The helpers chain as follows: subtitles() opens the menu's dialog and waits for
 * it, rows() reads its list, choose() taps a row or a view inside it, and search() goes on from
 * the dialog to the search results. await() polls in real time because the search and extraction
 * finish on other threads.
 */
package in.sybetia.vidplayer.Activity;

import static in.sybetia.vidplayer.Activity.Players.app;
import static in.sybetia.vidplayer.Activity.Players.click;
import static in.sybetia.vidplayer.Activity.Players.hold;
import static in.sybetia.vidplayer.Activity.Players.idle;
import static in.sybetia.vidplayer.Activity.Players.menu;
import static in.sybetia.vidplayer.Activity.Players.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.resources.ViewIds;
import com.extraplayer.extraplayer.TestMediaStore;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import subtitleserver.SubtitleServer;

/** Subtitles from the player's menu: the file beside the video, the switch, the browser, sync, MKV tracks, search and its failure. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Players.DeviceMediaPlayer.class)
public class SubtitlesTest {

    /**
     * A fresh folder for each test, holding the files the local subtitle server serves; JUnit
     * deletes it afterwards.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Replaces any content with the UTF-8 bytes of the text and returns the file so the call can
     * be nested in a constructor.
     */
    private static File write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private static String caption(Player player) {
        // An empty string means no cue is showing at the player's current position.
        return player.videoView.getSubView().getText().toString();
    }

    /** Waits for the program's background work, running what it posts to the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s of real time; when time runs out it returns
        // without failing, so the caller's assert reports the problem.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Each round runs what background threads posted to the main looper, which is how
            // their results reach the views.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The subtitles dialog from the menu, once the video's embedded tracks have been looked for. */
    private static Dialog subtitles(Player player) throws InterruptedException {
        // Taken before the click so the wait can tell the new dialog apart from one that is
        // already open.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(player).clickMenuItem(ViewIds.action_subtitles);
        await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** The names of the list's rows. */
    private static List<String> rows(Dialog dialog) {
        RecyclerView list = dialog.findViewById(ViewIds.recyclerView);
        List<String> names = new ArrayList<>();
        // Only the rows the RecyclerView has laid out as children are read, so a row outside the
        // visible area would be missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(ViewIds.text)).getText().toString());
        }
        return names;
    }

    /** Taps the row of that name (or its view of that id). */
    private static void choose(Dialog dialog, String name, int id) {
        // The row is found by its position in rows(dialog), so the name must be one of the rows
        // shown; id 0 means the row itself is tapped.
        View row = ((RecyclerView) dialog.findViewById(ViewIds.recyclerView)).getChildAt(rows(dialog).indexOf(name));
        (id == 0 ? row : row.findViewById(id)).performClick();
        // 100 ms of player time lets the tap's effect reach the player before the caller checks
        // it.
        idle(100);
    }

    @Test
    public void srtBesideTheVideoShowsAtItsTimesAndIsSwitchedOffAndOn() throws Exception {
        // The video is registered in the test media store and clip.srt, with the same base name,
        // is written next to it before playback, so the player finds it without the dialog.
        TestMediaStore.install();
        File video = TestMediaStore.video("Movies", "clip.mp4", 0);
        write(new File(video.getParent(), "clip.srt"), "1\n00:00:01,000 --> 00:00:03,000\nHello\n\n"
                + "2\n00:00:04,000 --> 00:00:06,000\nBye\n");
        Player player = Players.start(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(video), "video/mp4"));
        // Cues: Hello from 1 s to 3 s, Bye from 4 s to 6 s. At the start nothing shows, after 1000
        // ms Hello shows, and 2000 ms later the first cue has ended with the second not yet begun.
        assertEquals("", caption(player));
        idle(1000);
        assertEquals("Hello", caption(player));
        idle(2000);
        assertEquals("", caption(player));

        Dialog dialog = subtitles(player);
        // The dialog names the file already loaded, the one beside the video.
        assertEquals("clip.srt", ((TextView) dialog.findViewById(ViewIds.tv_subtitle)).getText().toString());
        // Another second brings playback into Bye's 4 s to 6 s window.
        idle(1000);
        assertEquals("Bye", caption(player));
        SwitchCompat enabled = dialog.findViewById(ViewIds.switchSubtitles);
        // Turning the switch off must clear the caption at once, and turning it on must bring Bye
        // back while still inside its window.
        enabled.setChecked(false);
        idle(100);
        assertEquals("", caption(player));
        enabled.setChecked(true);
        idle(100);
        assertEquals("Bye", caption(player));
    }

    @Test
    public void anotherFileIsChosenInTheBrowserAndSyncedForwardAndBack() throws Exception {
        Player player = Players.start("clip.mp4");
        // Written to the app's files folder, where the browser lists it. Its cues are Early from 0
        // s to 1 s and Late from 2 s to 3 s.
        write(new File(app().getFilesDir(), "other.srt"), "1\n00:00:00,000 --> 00:00:01,000\nEarly\n\n"
                + "2\n00:00:02,000 --> 00:00:03,000\nLate\n");
        idle(1000);
        click(player, ViewIds.play);
        Dialog browser = subtitles(player);
        assertTrue(rows(browser).contains("other.srt"));
        choose(browser, "other.srt", 0);
        // Right after the file is chosen, no cue covers the current position.
        assertEquals("", caption(player));

        Dialog sync = menu(player, ViewIds.action_subtitles_sync);
        hold(sync.findViewById(ViewIds.plus), 1000);
        // Holding plus for 1 s moves the delay to +0.90 s, enough to bring Late to the current
        // position.
        assertEquals("00.90s", ((TextView) sync.findViewById(ViewIds.text)).getText().toString());
        assertEquals("Late", caption(player));
        hold(sync.findViewById(ViewIds.minus), 1700);
        // Holding minus for 1.7 s moves it by 1.5 s, from +0.90 s to -0.60 s, which brings Early;
        // the stored delay is the same value in milliseconds.
        assertEquals("-00.60s", ((TextView) sync.findViewById(ViewIds.text)).getText().toString());
        assertEquals("Early", caption(player));
        assertEquals(-600, player.currentVideo.getSubtitleDelay());
        // a hold the parent takes over ends in a cancel, which stops it too
        View plus = sync.findViewById(ViewIds.plus);
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(250);
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        idle(1000);
        // The 250 ms before the cancel add 300 ms (-600 + 300 = -300), and the following second
        // adds nothing, so the repeat has stopped.
        assertEquals(-300, player.currentVideo.getSubtitleDelay());

        // a file chosen again starts with no delay
        choose(subtitles(player), "other.srt", 0);
        assertEquals("", caption(player));
    }

    @Test
    public void aVideoNamedWithNoDotInAFolderWithOneOpensTheBrowser() throws Exception {
        File dir = new File(app().getFilesDir(), "my.videos");
        dir.mkdir();
        // The only dot in the path belongs to the folder, so the video's own name, clip, has no
        // extension.
        Player player = Players.start("my.videos/clip");
        // Written after the player starts yet listed, so the browser reads the folder when the
        // dialog opens.
        write(new File(dir, "other.srt"), "1\n00:00:00,000 --> 00:00:01,000\nHi\n");
        assertTrue(rows(subtitles(player)).contains("other.srt"));
    }

    @Test
    public void mkvTextTracksAreExtractedAndListed() throws Exception {
        MediaItem video = store("clip.mkv");
        // Replaces the stored file's content with the generated MKV before the player opens it.
        writeMkv(video.getFile());
        Player player = Players.start(0, video);
        Dialog browser = subtitles(player);
        // The English track is listed under its name with .srt, and the unnamed ASS track under a
        // generated name with .ass.
        assertTrue(rows(browser).containsAll(Arrays.asList("English.srt", "Subtitles- 1.ass")));
        choose(browser, "Subtitles- 1.ass", 0);
        // By the reckoning used for Hello, the ASS block lies at the cluster's 1000 with offset 0
        // and a duration of 1000, so it runs from 1 s to 2 s, and the second of idling lands
        // inside it.
        idle(1000);
        // style overrides dropped, the comma kept, \N a line break
        assertEquals("Hi,\nyou", caption(player));
    }

    /**
     * The ASS track's header, carried with the track; its Format line gives the field order the
     * block text follows.
     */
    private static final String ASS_HEADER = "[Script Info]\nScriptType: v4.00+\n\n[Events]\n"
            + "Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text";

    /** A small MKV: an English SubRip track ("Hello" from 1.5 s to 3 s) and an unnamed ASS track. */
    private static void writeMkv(File video) throws Exception {
        byte[] info = el(0x1549A966, el(0x2AD7B1, num(1000000)));
        byte[] tracks = el(0x1654AE6B,
                el(0xAE, el(0xD7, num(1)), el(0x83, num(0x11)), el(0x86, str("S_TEXT/UTF8")), el(0x536E, str("English"))),
                el(0xAE, el(0xD7, num(2)), el(0x83, num(0x11)), el(0x86, str("S_TEXT/ASS")), el(0x63A2, str(ASS_HEADER))));
        byte[] cluster = el(0x1F43B675, el(0xE7, num(1000)),
                el(0xA0, el(0xA1, block(2, 0, "0,0,Default,,0,0,0,,{\\i1}Hi,\\Nyou")), el(0x9B, num(1000))),
                el(0xA0, el(0xA1, block(1, 500, "Hello")), el(0x9B, num(1500))));
        // Info and tracks come first in the segment, so info.length + tracks.length is where the
        // cluster starts within the segment's data.
        byte[] cues = el(0x1C53BB6B, el(0xBB, el(0xB3, num(0)),
                el(0xB7, el(0xF7, num(1)), el(0xF1, num(info.length + tracks.length)))));
        // A header element naming the document type, then one segment holding info, tracks,
        // cluster and cues in that order.
        Files.write(video.toPath(), concat(el(0x1A45DFA3, el(0x4282, str("matroska"))),
                el(0x18538067, info, tracks, cluster, cues)));
    }

    /** An EBML element: its id, an 8-byte size and its children's bytes. */
    private static byte[] el(long id, byte[]... children) {
        byte[] data = concat(children);
        // The id's byte count follows its size: 0x1A45DFA3 takes 4 bytes, 0x4282 takes 2 and 0xAE
        // takes 1.
        int idLength = id > 0xFFFFFF ? 4 : id > 0xFFFF ? 3 : id > 0xFF ? 2 : 1;
        ByteBuffer bytes = ByteBuffer.allocate(idLength + 8 + data.length);
        // Writes the id most significant byte first.
        for (int i = idLength - 1; i >= 0; i--) bytes.put((byte) (id >> (8 * i)));
        // The size is always eight bytes, a first byte of 0x01 then data.length, so 5 data bytes
        // give 01 00 00 00 00 00 00 05.
        return bytes.putLong(0x0100000000000000L | data.length).put(data).array();
    }

    private static byte[] num(int value) {
        // Always four big-endian bytes, even for values such as 1.
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    private static byte[] str(String text) throws Exception {
        return text.getBytes("UTF-8");
    }

    /** A block of one track: track number, time from the cluster's, no flags, then the text. */
    private static byte[] block(int track, int time, String text) throws Exception {
        // Track 1 gives a first byte of 0x81; the time is two big-endian bytes, so 500 gives 0x01
        // 0xF4.
        return concat(new byte[] {(byte) (0x80 | track), (byte) (time >> 8), (byte) time, 0}, str(text));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    @Test
    public void searchByNameAndByFileHashSavesThePickBesideTheVideoAndAppliesIt() throws Exception {
        File served = folder.newFolder();
        write(new File(served, "film.mkv"), "film bytes");
        write(new File(served, "film.eng.srt"), "1\n00:00:00,000 --> 00:00:09,000\nFilm\n");
        write(new File(served, "holiday.eng.srt"), "1\n00:00:00,000 --> 00:00:09,000\nHoliday\n");
        // Port 0 is given to the server, and the URL it reports is stored in the default
        // preferences under "subtitle_server" before the player starts.
        SubtitleServer server = new SubtitleServer(served, 0);
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("subtitle_server", server.getUrl()).commit();
        try {
            MediaItem video = store("clip.mp4");
            // the video has film.mkv's bytes: the server finds film's subtitles by its hash
            write(video.getFile(), "film bytes");
            Player player = Players.start(0, video);

            // A typed name finds only the file of that name, while an empty name falls back to the
            // video file, whose bytes match film.mkv.
            assertEquals("[holiday.eng.srt]", search(player, "holiday").toString());
            assertEquals("[film.eng.srt]", search(player, "").toString());
            choose(ShadowDialog.getLatestDialog(), "film.eng.srt", ViewIds.download);
            await(() -> caption(player).equals("Film"));
            assertEquals("Film", caption(player));
            // The pick is saved next to the video under the video's base name with .srt.
            assertEquals(new File(app().getFilesDir(), "clip.srt"), player.currentVideo.getSubtitleFile());

            // a download that fails keeps the subtitles and their delay
            hold(menu(player, ViewIds.action_subtitles_sync).findViewById(ViewIds.plus), 300);
            search(player, "holiday");
            // Deleted after the results are listed, so the download of that row fails.
            new File(served, "holiday.eng.srt").delete();
            choose(ShadowDialog.getLatestDialog(), "holiday.eng.srt", ViewIds.download);
            await(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(400, player.currentVideo.getSubtitleDelay());
        } finally {
            // Stops the server even when an assert fails, so its port is not left open for later
            // tests.
            server.stop();
        }
    }

    @Test
    public void aSearchTheServerDoesNotAnswerIsAProblemNotAnEmptyResult() throws Exception {
        SubtitleServer server = new SubtitleServer(folder.newFolder(), 0);
        // Stopped at once, so the stored URL points at a server that no longer answers.
        server.stop();
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("subtitle_server", server.getUrl()).commit();
        Player player = Players.start("clip.mp4");
        // The download view opens the search dialog, and its search view is clicked with no name
        // typed.
        subtitles(player).findViewById(ViewIds.download).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.search).performClick();
        // Waits for the first toast, which must report a problem rather than show an empty result
        // list.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("There was a problem", ShadowToast.getTextOfLatestToast());
    }

    /** Searches online from the subtitles dialog for the typed name (none: the video file); the results' names. */
    private static List<String> search(Player player, String name) throws InterruptedException {
        Dialog search = subtitles(player);
        search.findViewById(ViewIds.download).performClick();
        Dialog typed = ShadowDialog.getLatestDialog();
        ((EditText) typed.findViewById(ViewIds.editText)).setText(name);
        typed.findViewById(ViewIds.search).performClick();
        // The results dialog is the one with a name view; the wait ends once it is the latest
        // dialog.
        await(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.name) != null);
        // A short idle lets the result rows be laid out before they are read.
        idle(10);
        return rows(ShadowDialog.getLatestDialog());
    }
}
