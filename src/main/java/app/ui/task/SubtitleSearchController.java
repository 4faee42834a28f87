/*
 * Drives a subtitle search and download through SubtitleDownloader, acting as its listener and
 * passing outcomes on to a SubtitleLoadListener. startSearch must run before downloadSubtitle,
 * because it creates the client. startSearch also shows the progress dialog that onSubtitlesFound
 * or onError dismisses. downloadPath is kept so that onDownloadFinished can report which file was
 * written.
 */
package app.ui.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import app.media.MediaItem;
import app.media.ui.UiUtils;
import app.media2.SubtitleUtils;
import app.player.control.SubtitleLoadListener;
import app.resources.StringResources;
import com.extraplayer.extraplayer.R;

import database.PlayerSettings;

import in.sybetia.vidplayer.asyncsubtitles.SearchParams;
import in.sybetia.vidplayer.asyncsubtitles.Subtitle;
import in.sybetia.vidplayer.asyncsubtitles.SubtitleDownloader;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubtitleSearchController implements SubtitleDownloader.Listener {

    private SubtitleDownloader client = null;

    private Context context;
    private SubtitleLoadListener listener;

    private ProgressDialog progressDialog;
    private PlayerSettings settings;

    private String downloadPath, path;

    /**
     * By default the search uses only the three-letter ISO code of the device locale's language.
     */
    private String[] languages = new String[] {Locale.getDefault().getISO3Language()};

    public SubtitleSearchController(Context context, MediaItem video, String path,
                                    SubtitleLoadListener listener) {
        this.context = context;
        this.listener = listener;
        this.path = path;

        settings = new PlayerSettings(context);
    }

    public void startSearch() {

        try {

            // No language filter when searching in all languages
            if (settings.isSearchSubtitlesForAllLanguages()) {

                // Null means no language filter, and it is passed to both setLanguages and
                // SearchParams.
                languages = null;
            }

            client = new SubtitleDownloader (context,
                    this,
                    SubtitleUtils.getEmailAddress (),
                    SubtitleUtils.buildSequence (),
                    "YOUR_USER_AGENT");

            client.setLanguages(languages);

            // Searches by the video path alone; the other query fields are left null.
            SearchParams searchSource = new SearchParams (null, this.path, null, languages);
            client.setSource(searchSource);

            client.startSearch ();

        } catch (MalformedURLException e) {

            e.printStackTrace();
        }

        // Assigned here so the listener callbacks can dismiss it later.
        progressDialog = new ProgressDialog(context, R.style.TransparentDialog);
        progressDialog.setMessage(context.getString(StringResources.searching_subtitles) + "...");
        progressDialog.show();
    }

    public void downloadSubtitle(String path, Subtitle subtitleEntry) {

        // Kept because onDownloadFinished receives only a success flag and needs the target path
        // to build its File.
        downloadPath = path;

        UiUtils.logError("Sub id to download " + subtitleEntry.getId());

        client.downloadSubtitle(subtitleEntry.getId(), path);
    }

    @Override
    public void onSubtitlesFound(List<Subtitle> subtitles) {

        if (!((Activity)context).isFinishing()) {

            progressDialog.dismiss();
        }

        // Reports success with the "ok" message and passes the results on as an ArrayList.
        listener.onSubtitlesFound(true, context.getString(StringResources.ok), (ArrayList<Subtitle>) subtitles);
    }

    @Override
    public void onDownloadFinished(boolean success) {

        listener.onSubtitleFileLoaded(success, new File(downloadPath));
    }

    @Override
    public void onError(int errorCode) {

        // As in onSubtitlesFound, the dismiss is skipped while the activity is finishing.
        if (!((Activity)context).isFinishing()) {

            progressDialog.dismiss();
        }

        // On failure the listener gets a false flag and a null list instead of results.
        listener.onSubtitlesFound(false,
                context.getString(StringResources.there_was_a_problem), null);
    }
}
