package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.media.MediaItem;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The text tracks of an MKV written out beside the other subtitles of that video. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleExtractorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static final String ASS_HEADER = "[Script Info]\nScriptType: v4.00+\n\n[Events]\n"
            + "Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text";

    @Test
    public void extractsSubRipAndAssTracksOfAnMkv() throws Exception {
        File video = new File(context.getCacheDir(), "clip.mkv");
        writeMkv(video);

        MediaItem item = new MediaItem(video.getPath());
        assertTrue(SubtitleUtils.hasSubtitles(context, item));
        String folder = SubtitleUtils.getSubtitleDirectory(context, item);
        assertEquals("1\n00:00:01,500 --> 00:00:03,000\nHello\n\n", read(folder + "English.srt"));
        assertEquals(ASS_HEADER + "\nDialogue: 0,0:00:01.00,0:00:02.00,Default,,0,0,0,,Hi\n", read(folder + "Subtitles- 1.ass"));
    }

    /** A small MKV: an English SubRip track ("Hello" from 1.5 s to 3 s) and an unnamed ASS track. */
    public static void writeMkv(File video) throws Exception {
        byte[] info = el(0x1549A966, el(0x2AD7B1, num(1000000)));
        byte[] tracks = el(0x1654AE6B,
                el(0xAE, el(0xD7, num(1)), el(0x83, num(0x11)), el(0x86, str("S_TEXT/UTF8")), el(0x536E, str("English"))),
                el(0xAE, el(0xD7, num(2)), el(0x83, num(0x11)), el(0x86, str("S_TEXT/ASS")), el(0x63A2, str(ASS_HEADER))));
        byte[] cluster = el(0x1F43B675, el(0xE7, num(1000)),
                el(0xA0, el(0xA1, block(2, 0, "0,0,Default,,0,0,0,,Hi")), el(0x9B, num(1000))),
                el(0xA0, el(0xA1, block(1, 500, "Hello")), el(0x9B, num(1500))));
        byte[] cues = el(0x1C53BB6B, el(0xBB, el(0xB3, num(0)),
                el(0xB7, el(0xF7, num(1)), el(0xF1, num(info.length + tracks.length)))));
        Files.write(video.toPath(), concat(el(0x1A45DFA3, el(0x4282, str("matroska"))),
                el(0x18538067, info, tracks, cluster, cues)));
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
    }

    /** An EBML element: its id, an 8-byte size and its children's bytes. */
    private static byte[] el(long id, byte[]... children) {
        byte[] data = concat(children);
        int idLength = id > 0xFFFFFF ? 4 : id > 0xFFFF ? 3 : id > 0xFF ? 2 : 1;
        ByteBuffer bytes = ByteBuffer.allocate(idLength + 8 + data.length);
        for (int i = idLength - 1; i >= 0; i--) bytes.put((byte) (id >> (8 * i)));
        return bytes.putLong(0x0100000000000000L | data.length).put(data).array();
    }

    private static byte[] num(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    private static byte[] str(String text) throws Exception {
        return text.getBytes("UTF-8");
    }

    /** A block of one track: track number, time from the cluster's, no flags, then the text. */
    private static byte[] block(int track, int time, String text) throws Exception {
        return concat(new byte[] {(byte) (0x80 | track), (byte) (time >> 8), (byte) time, 0}, str(text));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }
}
