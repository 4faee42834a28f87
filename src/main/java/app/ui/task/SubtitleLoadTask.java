/*
 * Runs SubtitleUtils.hasSubtitles for a video on a background thread, showing a small spinner in
 * the activity's subtitles menu item meanwhile. When it finishes, the spinner is removed and the
 * callback fires. The context must be a BaseVideoActivity, because both UI steps cast it. The
 * check's return value is ignored, so the callback only signals completion.
 */
package app.ui.task;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import app.media.MediaItem;
import app.media2.SubtitleUtils;
import app.player.control.Trigger;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;

public class SubtitleLoadTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    private MediaItem video;
    private Trigger callback;

    public SubtitleLoadTask(Context context, MediaItem video, Trigger callback) {

        this.context = context;
        this.video = video;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        SubtitleUtils.hasSubtitles(context, video);

        return null;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        // Built with the small progress style so it fits in the menu item's action view.
        ProgressBar spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);

        ((BaseVideoActivity)context).subtitlesItem.setActionView(spinner);
    }

    @Override
    protected void onPostExecute(Void result) {

        super.onPostExecute(result);

        ((BaseVideoActivity)context).subtitlesItem.setActionView(null);

        // Fired after the spinner is cleared, on the UI thread.
        callback.onTrigger();
    }
}
