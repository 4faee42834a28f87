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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.media2.SubtitleExtractorTest;
import app.resources.ViewIds;
import com.extraplayer.extraplayer.TestMediaStore;
import java.io.File;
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
import subtitleserver.SubtitleServer;

/** Subtitles from the player's menu: the file beside the video, the switch, the browser, sync, MKV tracks, search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Players.DeviceMediaPlayer.class)
public class SubtitlesTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static File write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private static String caption(Player player) {
        return player.videoView.getSubView().getText().toString();
    }

    /** Waits for the program's background work, running what it posts to the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The subtitles dialog from the menu, once the video's embedded tracks have been looked for. */
    private static Dialog subtitles(Player player) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(player).clickMenuItem(ViewIds.action_subtitles);
        await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** The names of the list's rows. */
    private static List<String> rows(Dialog dialog) {
        RecyclerView list = dialog.findViewById(ViewIds.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(ViewIds.text)).getText().toString());
        }
        return names;
    }

    /** Taps the row of that name (or its view of that id). */
    private static void choose(Dialog dialog, String name, int id) {
        View row = ((RecyclerView) dialog.findViewById(ViewIds.recyclerView)).getChildAt(rows(dialog).indexOf(name));
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle(100);
    }

    @Test
    public void srtBesideTheVideoShowsAtItsTimesAndIsSwitchedOffAndOn() throws Exception {
        TestMediaStore.install();
        File video = TestMediaStore.video("Movies", "clip.mp4", 0);
        write(new File(video.getParent(), "clip.srt"), "1\n00:00:01,000 --> 00:00:03,000\nHello\n\n"
                + "2\n00:00:04,000 --> 00:00:06,000\nBye\n");
        Player player = Players.start(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(video), "video/mp4"));
        assertEquals("", caption(player));
        idle(1000);
        assertEquals("Hello", caption(player));
        idle(2000);
        assertEquals("", caption(player));

        Dialog dialog = subtitles(player);
        assertEquals("clip.srt", ((TextView) dialog.findViewById(ViewIds.tv_subtitle)).getText().toString());
        idle(1000);
        assertEquals("Bye", caption(player));
        SwitchCompat enabled = dialog.findViewById(ViewIds.switchSubtitles);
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
        write(new File(app().getFilesDir(), "other.srt"), "1\n00:00:00,000 --> 00:00:01,000\nEarly\n\n"
                + "2\n00:00:02,000 --> 00:00:03,000\nLate\n");
        idle(1000);
        click(player, ViewIds.play);
        Dialog browser = subtitles(player);
        assertTrue(rows(browser).contains("other.srt"));
        choose(browser, "other.srt", 0);
        assertEquals("", caption(player));

        Dialog sync = menu(player, ViewIds.action_subtitles_sync);
        hold(sync.findViewById(ViewIds.plus), 1000);
        assertEquals("00.90s", ((TextView) sync.findViewById(ViewIds.text)).getText().toString());
        assertEquals("Late", caption(player));
        hold(sync.findViewById(ViewIds.minus), 1700);
        assertEquals("-00.60s", ((TextView) sync.findViewById(ViewIds.text)).getText().toString());
        assertEquals("Early", caption(player));
        assertEquals(-600, player.currentVideo.getPlayCount());

        // a file chosen again starts with no delay
        choose(subtitles(player), "other.srt", 0);
        assertEquals("", caption(player));
    }

    @Test
    public void mkvTextTracksAreExtractedAndListed() throws Exception {
        MediaItem video = store("clip.mkv");
        SubtitleExtractorTest.writeMkv(video.getFile());
        Player player = Players.start(0, video);
        Dialog browser = subtitles(player);
        assertTrue(rows(browser).containsAll(Arrays.asList("English.srt", "Subtitles- 1.ass")));
        choose(browser, "Subtitles- 1.ass", 0);
        idle(1000);
        assertEquals("Hi", caption(player));
    }

    @Test
    public void searchByNameAndByFileHashSavesThePickBesideTheVideoAndAppliesIt() throws Exception {
        File served = folder.newFolder();
        write(new File(served, "film.mkv"), "film bytes");
        write(new File(served, "film.eng.srt"), "1\n00:00:00,000 --> 00:00:09,000\nFilm\n");
        write(new File(served, "holiday.eng.srt"), "1\n00:00:00,000 --> 00:00:09,000\nHoliday\n");
        SubtitleServer server = new SubtitleServer(served, 0);
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("subtitle_server", server.getUrl()).commit();
        try {
            MediaItem video = store("clip.mp4");
            // the video has film.mkv's bytes: the server finds film's subtitles by its hash
            write(video.getFile(), "film bytes");
            Player player = Players.start(0, video);

            assertEquals("[holiday.eng.srt]", search(player, "holiday").toString());
            assertEquals("[film.eng.srt]", search(player, "").toString());
            choose(ShadowDialog.getLatestDialog(), "film.eng.srt", ViewIds.download);
            await(() -> caption(player).equals("Film"));
            assertEquals("Film", caption(player));
            assertEquals(new File(app().getFilesDir(), "clip.srt"), player.currentVideo.getLocalFile());
        } finally {
            server.stop();
        }
    }

    /** Searches online from the subtitles dialog for the typed name (none: the video file); the results' names. */
    private static List<String> search(Player player, String name) throws InterruptedException {
        Dialog search = subtitles(player);
        search.findViewById(ViewIds.download).performClick();
        Dialog typed = ShadowDialog.getLatestDialog();
        ((EditText) typed.findViewById(ViewIds.editText)).setText(name);
        typed.findViewById(ViewIds.search).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.name) != null);
        idle(10);
        return rows(ShadowDialog.getLatestDialog());
    }
}
