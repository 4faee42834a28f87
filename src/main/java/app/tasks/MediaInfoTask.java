/*
 * Reads technical details of a video with MediaExtractor on a background thread and shows them in
 * four TextViews. Only the first track's format is read, and each value is copied only when that
 * format has its key. onPostExecute then prints a dash for any value still 0.
 */
package app.tasks;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.AsyncTask;
import android.widget.TextView;

import app.media.MediaItem;

import java.io.IOException;

public class MediaInfoTask extends AsyncTask<Void, Void, Void> {

    private MediaItem video;
    private TextView bitrateView;
    private TextView sampleRateView;
    private TextView frameRateView;
    private TextView channelView;
    private int bitrate;
    private int frameRate;
    private int sampleRate;
    private int channelCount;

    public MediaInfoTask(MediaItem video, TextView sampleRateView, TextView bitrateView, TextView frameRateView, TextView channelView) {
        this.video = video;
        this.sampleRateView = sampleRateView;
        this.bitrateView = bitrateView;
        this.frameRateView = frameRateView;
        this.channelView = channelView;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // release in finally frees the extractor whether setDataSource and the reads succeed or
        // throw an IOException.
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(video.getPath());
            // Tracks follow the file's own order, so track 0 may be audio or video. Keys that
            // track lacks keep their default of 0.
            MediaFormat format = extractor.getTrackFormat(0);

            if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
                this.bitrate = format.getInteger(MediaFormat.KEY_BIT_RATE);
            }

            if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                this.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            }

            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                this.frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
            }

            if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                this.channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            extractor.release();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Zero means the value was unknown. For example, 48000 shows as "48000 Hz", and a bit rate
        // of 1500000 as "1500 kbps".
        if (sampleRate == 0) {
            sampleRateView.setText("-");
        } else {
            sampleRateView.setText(sampleRate + " Hz");
        }

        if (bitrate == 0) {
            bitrateView.setText("-");
        } else {
            // KEY_BIT_RATE is in bits per second.
            bitrateView.setText(bitrate / 1000 + " kbps");
        }

        if (frameRate == 0) {
            frameRateView.setText("-");
        } else {
            frameRateView.setText(frameRate + "fps");
        }

        if (channelCount == 0) {
            channelView.setText("-");
        } else {
            // Adding an empty string makes the count text. setText with a bare int would instead
            // look up a string resource with that id.
            channelView.setText(channelCount + "");
        }
    }
}
