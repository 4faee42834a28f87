/*
 * Reacts to download manager broadcasts for a download started elsewhere. On a completion
 * broadcast it looks up that download's row by id and shows a toast: a failure message with a
 * readable reason where one is known, or a completion message plus a logged local URI. After
 * handling any broadcast it unregisters itself, so each registration handles one event.
 */
package in.sybetia.vidplayer.Receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import app.resources.StringResources;
import app.media.ui.UiUtils;

public class DownloadReceiver extends BroadcastReceiver {
    /**
     * Used in place of the context passed to onReceive, both for the query and for unregistering.
     * Unregistering through a context that did not register this receiver throws, and the catch
     * below only prints that exception.
     */
    private Context context;
    private DownloadManager downloadManager;

    public DownloadReceiver(Context c) {
        this.context = c;
        this.downloadManager = (DownloadManager) c.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    private void queryDownload(Context context, DownloadManager downloadManager, long downloadId) {

        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        // If no row matches the id, no toast is shown; the cursor is closed either way.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));

            switch (status) {
                case DownloadManager.STATUS_FAILED:
                    String message = reasonMessage(reason);
                    String failed = context.getString(StringResources.download_failed);
                    // An empty reason name means the code is not one of the listed error
                    // constants, so the toast is then just the failure text. Otherwise it reads as
                    // the failure text, then the reason label, ": ", and the constant name, such
                    // as ERROR_INSUFFICIENT_SPACE.
                    if (!message.equals(""))
                        failed = failed + " " + context.getString(StringResources.reason) + ": " + reasonMessage(reason);
                    UiUtils.showToast(context, failed);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    UiUtils.showToast(context, context.getString(StringResources.download_complete));
                    String path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    UiUtils.logError("Path " + path);
                    break;
            }
        }
        cursor.close();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // When the broadcast lacks the id extra, the value defaults to -1.
            long receivedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            queryDownload(this.context, downloadManager, receivedDownloadId);
        } else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
            onNotificationClicked(intent);
        }
        // Runs after either branch and for any other action, so this receiver stops listening
        // after its first broadcast of any kind.
        try {
            this.context.unregisterReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNotificationClicked(Intent intent) {

    }

    /**
     * Turns a failure reason code into the name of the matching download manager error constant.
     * Any other code, such as a plain HTTP status, yields the empty string.
     */
    private String reasonMessage(int reason) {
        UiUtils.logError("reason " + reason);
        String msg = "";
        switch (reason) {
            case DownloadManager.ERROR_CANNOT_RESUME:
                msg = "ERROR_CANNOT_RESUME";
                break;
            case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                msg = "ERROR_DEVICE_NOT_FOUND";
                break;
            case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                msg = "ERROR_FILE_ALREADY_EXISTS";
                break;
            case DownloadManager.ERROR_FILE_ERROR:
                msg = "ERROR_FILE_ERROR";
                break;
            case DownloadManager.ERROR_HTTP_DATA_ERROR:
                msg = "ERROR_HTTP_DATA_ERROR";
                break;
            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                msg = "ERROR_INSUFFICIENT_SPACE";
                break;
            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                msg = "ERROR_TOO_MANY_REDIRECTS";
                break;
            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                msg = "ERROR_UNHANDLED_HTTP_CODE";
                break;
            case DownloadManager.ERROR_UNKNOWN:
                msg = "ERROR_UNKNOWN";
                break;
        }
        return msg;
    }
}
