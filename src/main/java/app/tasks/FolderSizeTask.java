/*
 * Counts the files and folders in a given list and sums their lengths on a background thread.
 * After each entry it publishes progress, so the count label and size label show running totals
 * until the loop ends.
 */
package app.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.extraplayer.extraplayer.R;

import app.files.actions.MediaHelper;

import database.VideoDatabase;

import java.io.File;
import java.util.ArrayList;

public class FolderSizeTask extends AsyncTask<Void, Void, Void> {

    Context context;
    TextView folderCountView = null;
    TextView sizeView = null;
    ArrayList<File> files = new ArrayList<>();
    double totalBytes = 0;
    long folderCount = 0;
    long fileCount = 0;

    MediaHelper sizeFormatter = new MediaHelper();

    public FolderSizeTask(Context context, TextView folderCountView,
                          TextView sizeView, ArrayList<File> files) {

        this.folderCountView = folderCountView;
        this.sizeView = sizeView;
        this.files = files;
        this.context = context;
        new VideoDatabase(context);
    }

    @Override
    protected Void doInBackground(Void... voids) {

        try {
            for (File file : files) {
                if (file.isFile()) {
                    // Only the listed entries are counted, and directories are not walked.
                    // File.length of a directory is unspecified, so its value is added as the file
                    // system reports it.
                    fileCount++;
                } else if (file.isDirectory()) {
                    folderCount++;
                }
                totalBytes += file.length();
                publishProgress();
            }
        } catch (Exception e) {
            // On any exception all totals reset to zero. No progress update follows, so the labels
            // keep the last partial figures.
            folderCount = 0;
            totalBytes = 0;
            fileCount = 0;
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {

        try {
            // The folder label is optional. A null sizeView throws inside the try and is only
            // logged.
            if (folderCountView != null) {

                folderCountView.setText(
                                folderCount
                                        + " " + context.getString(R.string.folders).toLowerCase()
                                        + " , "
                                        + fileCount
                                        + " " + context.getString(R.string.videos).toLowerCase()

                );
            }

            // totalBytes is a double and is passed straight to formatSize, so large sums do not
            // overflow.
            sizeView.setText(sizeFormatter.formatSize(totalBytes));

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onProgressUpdate(values);

    }

}
