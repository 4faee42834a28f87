/*
 * Reads a song's bitrate, sample rate and channel count from its first track with MediaExtractor,
 * off the main thread. onPostExecute then turns them into display strings and passes them to the
 * callback. The int fields carry the values from doInBackground to onPostExecute; AsyncTask runs
 * these two in that order. A value still at 0 means it wasn't found, and it is shown as a dash or
 * an empty string.
 */
package in.sybetia.audioplayer.Helper;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.AsyncTask;

import app.model.Song;

import java.io.IOException;

public class AudioInfoTask extends AsyncTask<Void, Void, Void> {
    private int bitrate;
    private AudioInfo info = new AudioInfo();
    private int sampleRate;
    private Song song;
    private int channelCount;
    private AudioInfoCallback callback;

    public AudioInfoTask(Song song, AudioInfoCallback callback) {
        this.song = song;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        MediaExtractor mex = new MediaExtractor();
        try {
            mex.setDataSource(song.getPath());
            // Only track 0 is read. An IOException from setDataSource leaves all three values at
            // 0, while other exceptions are not caught here.
            MediaFormat mf = mex.getTrackFormat(0);
            if (mf.containsKey(MediaFormat.KEY_BIT_RATE)) {
                bitrate = mf.getInteger(MediaFormat.KEY_BIT_RATE);
            }

            if (mf.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                sampleRate = mf.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            }

            if (mf.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                channelCount = mf.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The extractor is released whether or not reading succeeded.
            mex.release();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (bitrate == 0) {
            info.bitrateText="-";
        } else {
            // Bits per second become whole kbps by truncation. For example, 320500 gives "320
            // kbps".
            info.bitrateText=(int) (bitrate / 1000f) + " kbps";
        }

        if (sampleRate == 0) {
            // An unknown sample rate shows as an empty string, unlike the other two fields, which
            // show "-".
            info.sampleRateText="";
        } else {
            info.sampleRateText=sampleRate+ " Hz";
        }

        if (channelCount == 0) {
            info.channelText="-";
        } else {
            info.channelText=channelCount+"";
        }

        // Runs on the main thread, once per task, after all three strings are set.
        callback.onInfoReady(info);
    }

    public interface AudioInfoCallback {
        void onInfoReady(AudioInfo audioInfo);
    }

    /**
     * Inner non-static class, so each instance belongs to its task; the three fields start empty.
     */
    public class AudioInfo {
        public String bitrateText = "";
        public String sampleRateText = "";
        public String channelText = "";
    }
}
