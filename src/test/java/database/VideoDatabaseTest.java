/*
 * Exercises VideoDatabase on Robolectric's application: the upsert is keyed by file path, there
 * are lookups by path and by id, and the history has one row per video and can be trimmed. Every
 * item comes from video(), which fixes the speed at 1.5, so each test can check that the stored
 * speed comes back.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.media.MediaItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video rows (resume position, speed, sync) and the history that the library and player keep. */
@RunWith(RobolectricTestRunner.class)
public class VideoDatabaseTest {

    private final VideoDatabase db = new VideoDatabase(RuntimeEnvironment.getApplication());

    private static MediaItem video(String path, int position) {
        MediaItem item = new MediaItem(path);
        item.setLastPlayedPosition(position);
        item.setPlaybackSpeed(1.5);
        return item;
    }

    @Test
    public void upsertInsertsOnceThenUpdatesByPath() {
        MediaItem item = video("/sdcard/Movies/a.mp4", 1000);
        db.upsertVideo(item);
        int id = item.getId();
        // The first upsert gives the item its row id. The second upsert must reuse that id, as the
        // count of one below shows.
        assertTrue(id > 0);
        item.setLastPlayedPosition(5000);
        db.upsertVideo(item);

        assertEquals(1, db.getAllVideos().size());
        MediaItem stored = db.findByPath("/sdcard/Movies/a.mp4");
        assertEquals(5000, stored.getLastPlayedPosition());
        assertEquals(1.5, stored.getPlaybackSpeed(), 0);
        assertEquals("a.mp4", db.findById(id).getName());
        assertNull(db.findByPath("/nowhere.mp4"));
    }

    @Test
    public void historyKeepsOneRowPerVideoAndTrimsStreams() {
        MediaItem local = video("/sdcard/Movies/a.mp4", 0);
        MediaItem stream = video("http://127.0.0.1/b.mp4", 0);
        db.upsertVideo(local);
        db.upsertVideo(stream);
        assertTrue(db.addHistory(local.getId()) > 0);
        // A second add for the same video returns -1 instead of a new history id, so history keeps
        // one row per video.
        assertEquals(-1, db.addHistory(local.getId()));
        db.addHistory(stream.getId());

        ArrayList<MediaItem> history = db.queryHistory(" ORDER BY history_id DESC");
        assertEquals("b.mp4", history.get(0).getName());
        assertEquals(2, history.size());

        // trimHistory(0) leaves one of the two rows. Removing the local video then empties the
        // history, so the stream's row was the one trimmed.
        db.trimHistory(0);
        assertEquals(1, db.queryHistory("").size());
        assertTrue(db.removeHistory(local.getId()));
        assertEquals(0, db.queryHistory("").size());
        // Clearing the history leaves both video rows in place.
        assertEquals(2, db.getAllVideos().size());
    }
}
