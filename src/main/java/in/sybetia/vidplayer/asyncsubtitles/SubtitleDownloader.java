/*
 * Runs subtitle searches and downloads on AsyncTasks and reports results through a Listener on the
 * main thread. The caller sets a source and optionally languages, then calls startSearch. The
 * search logs in when needed, queries by file, name and title, and stores the list in the public
 * subtitles field. downloadSubtitle later fetches one subtitle by id using the token from the last
 * login and writes it to a path.
 */
package in.sybetia.vidplayer.asyncsubtitles;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

public class SubtitleDownloader {

    private Listener listener;
    private SubtitleClient client;
    private String username;
    private String password;
    private String userAgent;
    /**
     * lastLoginTime starts at 0, so the first search always logs in; the token from that login is
     * reused by later searches and downloads.
     */
    private String token;
    private String languages;
    private long lastLoginTime;
    private AsyncTask<Void, Void, ArrayList<Subtitle>> searchTask;
    /**
     * Set to an empty list when a search starts, and to the search result or null when it ends.
     */
    public ArrayList<Subtitle> subtitles;
    private SearchParams source;

    public SubtitleDownloader(Context context, Listener listener, String username, String password, String userAgent)
            throws MalformedURLException {
        this.listener = listener;
        this.client = new SubtitleClient(context);
        this.username = username;
        this.password = password;
        this.userAgent = userAgent;
    }

    /**
     * Builds a comma-separated list: {"eng","fre"} first becomes ",eng,fre", and substring(1)
     * strips the leading comma to give "eng,fre". A null or empty array selects "all".
     */
    public void setLanguages(String[] languages) {
        if (languages == null || languages.length == 0) {
            this.languages = "all";
            return;
        }

        this.languages = "";
        for (String language : languages) {
            this.languages += "," + language;
        }

        this.languages = this.languages.substring(1);
    }

    public void setSource(SearchParams source) {
        this.source = source;
    }

    public boolean startSearch() {
        if (source == null)
            return false;

        // Returns false without starting a task when there is no source or a previous search has
        // not finished, so only one search runs at a time.
        if (searchTask != null && !searchTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            return false;
        }
        searchTask = new SearchTask().execute();
        return true;
    }

    /**
     * Downloads the subtitle with the given id in the background and writes it to the given path.
     */
    public void downloadSubtitle(String id, String path) {
        new DownloadTask().execute(id, path);
    }

    public class DownloadTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            listener.onDownloadFinished(result);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // params[0] is the subtitle id and must parse as an int; params[1] is the
                // destination path. A parse or API failure returns false to onPostExecute.
                byte[] content = client.download(token, Integer.parseInt(params[0]));
                File desiredFile = new File(params[1]);
                // Any existing file is deleted first, so the download replaces it instead of being
                // appended.
                if (desiredFile.exists())
                    desiredFile.delete();

                try {
                    FileOutputStream outputStream = new FileOutputStream(desiredFile.getPath());
                    outputStream.write(content);
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (OpenSubtitlesException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public class SearchTask extends AsyncTask<Void, Void, ArrayList<Subtitle>> {

        @Override
        protected void onPostExecute(ArrayList<Subtitle> subtitles) {
            super.onPostExecute(subtitles);
            // A null result means the search failed; the field then still holds onPreExecute's
            // empty list, which would read as "no subtitles".
            if (subtitles != null)
                listener.onSubtitlesFound(SubtitleDownloader.this.subtitles);
            else
                listener.onError(-1);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SubtitleDownloader.this.subtitles = new ArrayList<>();
        }

        @Override
        protected ArrayList<Subtitle> doInBackground(Void... voids) {
            ArrayList<Subtitle> subtitles = null;
            try {
                // Login again if our last token is older than 15 minutes
                if (System.currentTimeMillis() - lastLoginTime > 15 * 60 * 1000) {
                    token = client.login(username, password, userAgent);
                    lastLoginTime = System.currentTimeMillis();
                }

                // Builds up to three queries for one search call: by file only if the file exists,
                // and by basename and by name without extension only when each is non-empty.
                List data = new ArrayList<>();
                File file = new File(source.getFilePath());
                if (file.exists()) {
                    data.add(client.queryByFile(file, languages));
                }

                String basename = source.getBasename();
                if (!basename.equals("")) {
                    data.add(client.queryByName(basename, languages, -1, -1));
                }

                String nameWithoutExtension = source.getNameWithoutExtension();
                if (!nameWithoutExtension.equals(""))
                    data.add(client.queryByTitle(nameWithoutExtension, languages));

                subtitles = client.search(token, data);

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // Stores the result in the outer field, which onPostExecute then passes to the
            // listener.
            return SubtitleDownloader.this.subtitles = subtitles;
        }
    }

    /**
     * Listener interface for subtitle download events
     */
    public interface Listener {
        /**
         * The search task reports failure as -1.
         */
        void onError(int errno);
        public void onSubtitlesFound(List<Subtitle> subtitles);
        public void onDownloadFinished(boolean downloadSuccess);
    }
}
