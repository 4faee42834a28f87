package youtube.extractor.core;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the YouTube stream extractor, which reads a video's streams from a service that
 * can't be reached here. It takes the video id from the link (youtu.be/ID, watch?v=ID,
 * embed/ID) and answers one MP4 360p stream (itag 18) at BASE/ID.mp4, where BASE is the
 * "youtube_stream_base" preference (default DEFAULT_BASE, on this machine). A link without an id
 * gives a null result. Like the real one it works in the background and answers on the main
 * thread.
 */
public abstract class YoutubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {

    public static final String KEY_BASE = "youtube_stream_base";
    public static final String DEFAULT_BASE = "http://localhost:8080/youtube";
    private static final Pattern ID = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/)([\\w-]{11})");

    private final Context context;
    private YtVideoMeta meta;

    public YoutubeExtractor(Context context) {
        this.context = context;
    }

    public abstract void onExtractionComplete(SparseArray<YtFile> files, YtVideoMeta meta);

    public void extract(String url, boolean parseDashManifest, boolean includeWebM) {
        execute(url);
    }

    @Override
    protected SparseArray<YtFile> doInBackground(String... urls) {
        Matcher m = ID.matcher(urls[0]);
        if (!m.find()) return null;
        String base = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_BASE, DEFAULT_BASE);
        meta = new YtVideoMeta(m.group(1));
        SparseArray<YtFile> files = new SparseArray<>();
        files.put(18, new YtFile(base + "/" + m.group(1) + ".mp4"));
        return files;
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> files) {
        onExtractionComplete(files, meta);
    }
}
