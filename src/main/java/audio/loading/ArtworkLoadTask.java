/*
 * Decodes an image from a content URI on a background thread, shrinks it, and derives an average
 * color and a darker variant from it. Both colors then go to a callback on the UI thread, together
 * with whether an image was found.
 */
package audio.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import in.sybetia.audioplayer.Helper.AudioUtils;

public class ArtworkLoadTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    private Uri uri;
    private Bitmap bitmap;
    private int dominantColor, darkColor;
    private ArtworkCallback callback;

    public ArtworkLoadTask(Context context, Uri uri, ArtworkCallback callback) {
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // Decoding happens here, off the UI thread, before the colors are computed. Any
            // failure leaves bitmap null, so the colors are skipped.
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            if (bitmap != null)
                bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null)
            return null;
        dominantColor = AudioUtils.averageColor(bitmap);
        // The darker color is derived from the dominant one with a factor of 0.5.
        darkColor = AudioUtils.darkenColor(dominantColor, 0.5f);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // When no bitmap was decoded, both colors are still 0.
        callback.onResult(bitmap != null, dominantColor, darkColor);
    }

    public interface ArtworkCallback {
        void onResult(boolean foundArtWork, int dominantColor, int darkColor);
    }
}
