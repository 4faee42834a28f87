/*
 * Saves the current frame of a TextureView as a JPEG in a public Pictures subfolder, and hands a
 * media item's URI to the system DownloadManager with a file name in the public Downloads folder.
 * The screenshot is written on the calling thread and then passed to the media scanner. Any
 * failure there is only printed. The download registers a completion receiver before enqueuing, so
 * a DownloadReceiver is already listening when the download finishes.
 */
package app.media2;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.TextureView;

import androidx.appcompat.app.AppCompatActivity;

import app.media.MediaItem;
import app.resources.ArrayResources;
import app.resources.StringResources;
import app.media.ui.UiUtils;

import in.sybetia.vidplayer.Receiver.DownloadReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class MediaActions {
    /**
     * Ends with a separator, so file names are appended to it directly.
     */
    public static final String SCREENSHOT_DIRECTORY = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "VideoScreenshots" + File.separator;

    @SuppressLint("SimpleDateFormat")
    public static void saveScreenshot(String fileName, final AppCompatActivity context, TextureView target) {
        Date date = new Date();
        // The stamp is appended right after fileName with no separator between them. The hh
        // pattern is the 12-hour clock field.
        CharSequence stamp = DateFormat.format("yyyy-MM-dd_hh-mm-ss", date);

        try {
            File imageFile = new File(SCREENSHOT_DIRECTORY + fileName + stamp + ".jpg");
            if (!imageFile.getParentFile().exists()) {
                //noinspection ResultOfMethodCallIgnored
                imageFile.getParentFile().mkdirs();
            }
            FileOutputStream stream = new FileOutputStream(imageFile);
            try {
                // getBitmap takes the view's current frame, and 100 is the highest JPEG quality.
                // The finally block closes the stream even if compressing throws.
                target.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }

            // Scanning adds the new file to the media store. The listener only logs the resulting
            // path and content URI.
            MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            UiUtils.showToast(context, context.getString(StringResources.msg_screenshot_saved));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void downloadVideo(Context context, MediaItem mediaItem) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        UiUtils.showToast(context, context.getString(StringResources.msg_download_start));
        DownloadManager.Request request = new DownloadManager.Request(mediaItem.getUri());
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(mediaItem.getName());
        request.setDescription(context.getString(StringResources.downloading));
        request.allowScanningByMediaScanner();

        String extension;
        try {
            extension = mediaItem.getExtension();
        } catch (Exception e) {
            extension = null;
            e.printStackTrace();
        }
        // A missing extension, one whose lookup throws, or one not found in the video_formats
        // array falls back to ".mp4". Entries are matched with equals, so their form must match
        // what getExtension returns.
        if (extension == null || !isVideoFormat(context, extension)) {
            extension = ".mp4";
        }
        // The extension is added only when the name doesn't already end with it. For example,
        // "clip" becomes "clip.mp4" while "clip.mp4" is kept. Every "#" is then removed.
        String fileName = (mediaItem.getName() + (!mediaItem.getName().endsWith(extension) ? extension : "")).replaceAll("#", "");
        UiUtils.logError("Download destination: "+fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // Each call registers a new receiver on the given context.
        context.registerReceiver(new DownloadReceiver(context), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        dm.enqueue(request);
    }

    private static boolean isVideoFormat(Context context, String extension) {
        for (String s : context.getResources().getStringArray(ArrayResources.video_formats)) {
            if (extension.equals(s)) return true;
        }
        return false;
    }
}
