package in.sybetia.vidplayer.asyncsubtitles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import subtitleserver.SubtitleServer;

/** Online search by name and by file hash, and download, against the local subtitle server. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleDownloaderTest implements SubtitleDownloader.Listener {

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private SubtitleServer server;
    private Object result;

    @Before
    public void startServer() throws Exception {
        File served = folder.newFolder("served");
        write(new File(served, "film.mkv"), "film bytes");
        write(new File(served, "film.eng.srt"), "1\n00:00:01,000 --> 00:00:02,000\nFilm\n");
        write(new File(served, "holiday.eng.srt"), "1\n00:00:01,000 --> 00:00:02,000\nHoliday\n");
        write(new File(served, "holiday.fre.srt"), "1\n00:00:01,000 --> 00:00:02,000\nVacances\n");
        server = new SubtitleServer(served, 0);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("subtitle_server", server.getUrl()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void searchesByNameAndByFileHashAndDownloads() throws Exception {
        assertEquals("[holiday.eng.srt]", names(search("holiday")));
        File video = write(folder.newFile("renamed.mkv"), "film bytes");
        List<Subtitle> byHash = search(video.getPath());
        assertEquals("[film.eng.srt]", names(byHash));

        File saved = new File(folder.getRoot(), "renamed.srt");
        downloader.downloadSubtitle(byHash.get(0).getId(), saved.getPath());
        assertEquals(true, await());
        assertEquals("1\n00:00:01,000 --> 00:00:02,000\nFilm\n", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void aFailedSearchIsAnErrorNotAnEmptyResult() throws Exception {
        server.stop();
        assertNull(search("holiday"));
        assertEquals(-1, result);
    }

    private SubtitleDownloader downloader;

    private List<Subtitle> search(String path) throws Exception {
        downloader = new SubtitleDownloader(context, this, "user", "password", "test agent");
        downloader.setLanguages(new String[] {"eng"});
        downloader.setSource(new SearchParams(null, path, null, null));
        downloader.startSearch();
        Object found = await();
        return found instanceof List ? (List<Subtitle>) found : null;
    }

    private Object await() throws InterruptedException {
        result = null;
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    private static String names(List<Subtitle> subtitles) {
        List<String> names = new ArrayList<>();
        for (Subtitle subtitle : subtitles) names.add(subtitle.getName());
        return names.toString();
    }

    private static File write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    @Override
    public void onError(int errno) {
        result = errno;
    }

    @Override
    public void onSubtitlesFound(List<Subtitle> subtitles) {
        result = subtitles;
    }

    @Override
    public void onDownloadFinished(boolean downloadSuccess) {
        result = downloadSuccess;
    }
}
