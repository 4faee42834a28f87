/*
 * Deletes a list of files on a background thread behind a modal progress dialog, then tells a
 * DeleteListener whether anything failed. onPreExecute shows the dialog. doInBackground deletes
 * each entry and publishes its index, so the dialog shows that file's name. onPostExecute
 * dismisses the dialog and calls the listener. Only entries recorded as deleted are passed to
 * MediaHelper.scanMediaFiles so media listings update.
 */
package app.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import com.extraplayer.extraplayer.R;

import app.files.actions.MediaHelper;
import app.listeners.DeleteListener;

import java.io.File;
import java.util.ArrayList;

public class DeleteTask extends AsyncTask<Void, Integer, Void> {

    Context context;
    ProgressDialog progressDialog;
    DeleteListener listener;
    ArrayList<File> files = new ArrayList<>();
    /**
     * Set on the background thread as soon as any entry fails, never cleared, and read in
     * onPostExecute.
     */
    boolean hasFailure = false;
    private String title;


    public DeleteTask(Context context, ArrayList<File> files, DeleteListener listener) {
        new MediaHelper();
        this.context = context;
        this.listener = listener;
        this.files.clear();
        // The task works on its own copy of the list, so the caller's list can change while
        // deletion runs.
        this.files = new ArrayList<>(files);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {

        try {
            progressDialog.setMessage(files.get(values[0]).getName()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onProgressUpdate(values);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(context);
        // setTitle must be called before execute, because it is read here. Without it, a default
        // title is built from the deleting and videos strings.
        if (title != null) {
            progressDialog.setTitle(title);
        } else {
            progressDialog.setTitle(context.getString(R.string.deleting)
                            + " " + context.getString(R.string.videos).toLowerCase()
            );
        }

        progressDialog.setMessage(context.getString(R.string.please_wait));
        // Neither back nor outside taps can close the dialog, so it stays open until onPostExecute
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        try {
            // The window is widened only after show, and any failure here is just logged.
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Void doInBackground(Void... voids) {

        ArrayList<File> deletedFiles = new ArrayList<>();
        // Files are processed from last to first. Each publishProgress carries its file's index,
        // so the dialog names that file.
        for (int i = files.size() - 1; i > -1; i--) {
            publishProgress(i);
            boolean isDeleted;
            try {
                if (files.get(i).isFile()) {
                    isDeleted = files.get(i).delete();
                } else {
                    // Entries that are not plain files, such as directories or paths that no
                    // longer exist, are left on disk but counted as deleted. They never set
                    // hasFailure and are still passed to the scan.
                    isDeleted = true;
                }
                if (isDeleted) {
                    deletedFiles.add(files.get(i));
                }
            } catch (Exception e) {
                isDeleted = false;
                e.printStackTrace();
            }

            if (!isDeleted) {
                hasFailure = true;
            }
        }
        // The scan runs once for the whole batch, after every entry has been handled.
        MediaHelper.scanMediaFiles(context, deletedFiles);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        try {
            progressDialog.dismiss();
            // The listener is called only if dismiss did not throw, because both calls share one
            // try.
            listener.onDeleteFinished(hasFailure);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPostExecute(aVoid);
    }
}
