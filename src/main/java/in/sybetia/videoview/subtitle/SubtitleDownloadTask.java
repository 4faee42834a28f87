/*
 * Downloads a file from a URL into the app cache directory on a background thread and reports the
 * result to a SubtitleListener. execute takes two strings: the source URL first and the cache file
 * name second. The File is kept in a field and handed to onDownloaded on the main thread when
 * doInBackground returns.
 */
package in.sybetia.videoview.subtitle;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

class SubtitleDownloadTask extends AsyncTask<String, String, String> {
    private final SubtitleListener listener;
    private final Context context;
    private File outputFile;

    //constructor
    public SubtitleDownloadTask(Context context, SubtitleListener listener) {
        this.context = context;
        this.listener = listener;
    }

    //Before starting background thread
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    //Downloading file in background thread
    @Override
    protected String doInBackground(String... f_url) {
        int count;

        try {
            URL url = new URL(f_url[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            connection.getContentLength();

            // The stream is opened through url.openStream, separately from the connection above,
            // and copied 1024 bytes at a time.
            InputStream input = new BufferedInputStream(url.openStream(), 8192);

            outputFile = new File(context.getCacheDir(), f_url[1]);

            OutputStream output = new FileOutputStream(outputFile);

            byte data[] = new byte[1024];

            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();

        } catch (Exception e) {
            // Any failure is logged and reported through onDownloadFailed on the background
            // thread, not the main thread.
            Log.e("Error: ", String.valueOf(e.getMessage()));
            this.listener.onDownloadFailed(e);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
    }

    /**
     * After completing background task
     * **/
    @Override
    protected void onPostExecute(String file_url) {

        if (this.listener != null) {
            this.listener.onDownloaded(outputFile);
        }
    }
}
