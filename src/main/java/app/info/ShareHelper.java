package app.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Shares files with another app through the chooser, as content URIs of the app's FileProvider.
 */
public class ShareHelper {

  public static void shareFiles(Context context, ArrayList<File> files, String type, String errorMessage) {
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
    sendIntent.setType(type);
    ArrayList<Uri> uriList = new ArrayList<>();
    Uri uri;
    // Any failure while building content URIs or starting the chooser sends nothing and shows a
    // toast.
    try {
      for (File file : files) {
        // The authority is the package name plus ".provider", so it must match the FileProvider
        // declared for the app.
        uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        uriList.add(uri);
      }
      sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
      sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      context.startActivity(Intent.createChooser(sendIntent, null));
    } catch (Exception e) {
      Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
  }
}
