/*
 * Static helpers for the player. They build themed dialogs, sort songs by title, read file
 * extensions, look up and store album art through the MediaStore albumart content URI, and compute
 * colours. They also set a ringtone, load images with Glide, work out a crop rectangle, turn URIs
 * into paths and decode scaled bitmaps. The class keeps no state; every method works only from its
 * arguments and the given Context.
 */
package in.sybetia.audioplayer.Helper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.media.AppLog;
import app.model.Song;

import in.sybetia.colorify.Colorify;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Comparator;

public class AudioUtils {

    public static AlertDialog createDialog(Context con, String msg, String positiveButtonText,
                                   DialogInterface.OnClickListener positiveButtonListener,
                                   String negativeButtonText,
                                   DialogInterface.OnClickListener negativeButtonListener) {
        // The dialog is wrapped in the Colorify alert theme. With setCancelable(false), back and
        // outside touches don't dismiss it, so the user must pick a button.
        AlertDialog.Builder builder = new AlertDialog.Builder(new androidx.appcompat.view.ContextThemeWrapper(con, Colorify.getAlertDialogTheme(con)));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        builder.setNegativeButton(negativeButtonText, negativeButtonListener);
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the buttons only after show(), so the accent colour is applied after
        // the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Colorify.getAccentColor(con));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Colorify.getAccentColor(con));
        return dialog;
    }

    public static Comparator<Song> songTitleComparator() {
        return new Comparator<Song>() {
            @Override
            public int compare(Song lhs, Song rhs) {
                // Compares titles case-insensitively by lower-casing both with the default locale;
                // a null title throws.
                return lhs.title.toLowerCase().compareTo(rhs.title.toLowerCase());
            }
        };
    }

    /**
     * Returns the extension with its dot, taken from the last dot: "a.b.mp3" gives ".mp3". It
     * returns null when the file doesn't exist or its name has no dot.
     */
    public static String getFileExtension(File file) {
        if (!file.exists())
            return null;
        if (!file.getName().contains("."))
            return null;
        return file.getName().substring(file.getName().lastIndexOf("."));
    }

    public static Uri getAlbumArtUri(Context context, long albumid) {
        try {
            // The album id is appended to the albumart content URI.
            Uri albumArtUri = ContentUris.withAppendedId(
                    Uri.parse("content://media/external/audio/albumart"),
                    albumid);

            ContentResolver res = context.getContentResolver();
            // Opening the stream checks that art really exists. A null stream, available() of 0,
            // or any exception such as a missing entry yields Uri.EMPTY; the stream is closed
            // either way.
            try (InputStream in = res.openInputStream(albumArtUri)) {
                if (in == null || in.available() == 0)
                    return Uri.EMPTY;
                else
                    return albumArtUri;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.EMPTY;
    }

    // Writes the bitmap to the cache folder and registers it as the album's art.
    public static boolean saveAlbumArt(Context context, long albumId, Bitmap bm) {
        String cacheDirPath = context.getExternalCacheDir() + File.separator + "albumthumbs" + File.separator;
        // Naming the file by the current time in milliseconds gives each save a new file.
        String fileName = cacheDirPath + String.valueOf(System.currentTimeMillis());
        boolean isCreated = false;
        try {
            File cacheDir = new File(cacheDirPath);
            // mkdirs() returns false when the folder already exists; either way the method goes on
            // to create the file.
            boolean success = cacheDir.mkdirs();
            if (success)
                AppLog.log("Already exists");
            File f = new File(fileName);
            // If the file can't be created, nothing is written and the method returns false.
            isCreated = f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (isCreated) {
            try {
                OutputStream outStream = new FileOutputStream(fileName);
                // Written as JPEG at the highest quality, 100.
                boolean saved = bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.close();
                if (saved) {
                    Uri sArtworkUri = Uri
                            .parse("content://media/external/audio/albumart");
                    ContentResolver contentResolver = context.getContentResolver();
                    // Any existing albumart row for this album is removed before inserting, so the
                    // album maps to the new file only.
                    int rows = contentResolver.delete(ContentUris.withAppendedId(
                            sArtworkUri, albumId), "album_id=" + albumId, null);
                    AppLog.log("Deleted rows" + rows);
                    ContentValues values = new ContentValues();
                    values.put("album_id", albumId);
                    values.put("_data", fileName);
                    // A null insert result is only logged and doesn't change the return value.
                    if (contentResolver.insert(sArtworkUri, values) == null)
                        AppLog.log("Item already exists.");
                } else {
                    // When compress fails, the file just created is removed, and a failed delete
                    // is reported as an IOException so the method returns false.
                    if (!new File(fileName).delete())
                        throw new IOException();
                }
            } catch (FileNotFoundException fe) {
                AppLog.log("error creating file");
                return false;
            } catch (IOException ie) {
                AppLog.log("error creating/deleting file");
                return false;
            }
            return true;
        }
        return false;
    }

    public static float dpToPx(Activity activity, int dp) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // For example, 16 dp at density 2.0 gives 32.0 px.
        return dp * displaymetrics.density;
    }

    /**
     * Averages red, green and blue over every pixel with getPixel and returns the average fully
     * opaque. A bitmap with no pixels leaves n at 0, so the division throws ArithmeticException.
     */
    public static int averageColor(Bitmap bitmap) {
        int red = 0;
        int green = 0;
        int blue = 0;

        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int n = 0;
        int[] pixels = new int[3];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int color = bitmap.getPixel(j, i);

                pixels[0] = Color.red(color);
                pixels[1] = Color.green(color);
                pixels[2] = Color.blue(color);

                n++;
                red += pixels[0];
                green += pixels[1];
                blue += pixels[2];
            }
        }

        red = red / n;
        green = green / n;
        blue = blue / n;
        return Color.argb(255, red, green, blue);
    }

    public static int darkenColor(int color, float fraction) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // Each channel is scaled by fraction and truncated, and alpha is kept: 200 at 0.8 gives
        // 160. The max() keeps results from a negative fraction at 0.
        red = Math.max((int) (red * fraction), 0);
        green = Math.max((int) (green * fraction), 0);
        blue = Math.max((int) (blue * fraction), 0);

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Makes the song the phone's ringtone, as its MediaStore entry found by path. Writing system
     * settings needs the user's leave from API 23 on: without it, the screen to give it opens.
     */
    public static void setAsRingtone(Context context, Song song) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + context.getPackageName())));
            return;
        }
        // Finds the MediaStore _ID whose DATA column equals the song's path. If no row matches,
        // the ringtone stays unchanged.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + "=?",
                new String[]{song.getPath()}, null);
        if (cursor == null)
            return;
        if (cursor.moveToFirst())
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE,
                    ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
        // The cursor is closed whether or not a row was found.
        cursor.close();
    }

    public static void loadImage(Context context, ImageView imageView, Uri uri, int placeholder, int overrideSize) {
        // Caching is turned off on disk and in memory, so art replaced under the same URI is
        // fetched again.
        RequestBuilder<android.graphics.drawable.Drawable> glideRequest = Glide.with(context)
                .load(uri);

        // A square override is applied only for a positive size; otherwise Glide sizes the image
        // itself.
        if (overrideSize > 0)
            glideRequest.override(overrideSize, overrideSize);

        glideRequest.dontAnimate();

        glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);

        glideRequest.skipMemoryCache(true);

        // The same placeholder is shown while loading and when loading fails.
        glideRequest.error(placeholder);

        glideRequest.placeholder(placeholder);

        glideRequest.into(imageView);
    }

    // Horizontally centred crop with the screen's aspect ratio and the bitmap's full height.
    public static Rect getCropRect(Context context, Bitmap bitmapToCrop) {
        DisplayMetrics metrics = getDisplayMetrics(context);

        // The crop width matches the screen's width-to-height ratio at the bitmap's height. With a
        // 1080×1920 screen and a 1000×800 bitmap, the width is 0.5625×800 = 450, giving startX 275
        // and endX 725. A bitmap narrower than that gives a negative start.
        int croppedBitmapWidth = (int) ((((float) metrics.widthPixels) / metrics.heightPixels) * bitmapToCrop.getHeight());
        int startX = ((bitmapToCrop.getWidth() / 2) - (croppedBitmapWidth / 2));
        int endX = (bitmapToCrop.getWidth() / 2) + (croppedBitmapWidth / 2);
        AppLog.log("L " + startX + " R " + endX + " B " + bitmapToCrop.getHeight());
        return new Rect(startX, 0, endX, bitmapToCrop.getHeight());
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // The application context's resources are read, so the result doesn't depend on which
        // Activity is passed.
        return context.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static String getPathFromUri(Context context, Uri uri) {
        AppLog.log("Uri " + uri.toString());
        String path;
        try {
            // The DATA column of the first row is returned as the path. A null cursor, or any
            // exception such as an empty cursor or a missing column, falls back to uri.getPath().
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                path = uri.getPath();
            } else {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                cursor.close();
            }
        } catch (Exception e) {
            path = uri.getPath();
            e.printStackTrace();
        }
        AppLog.log("PAth " + path);

        return path;
    }

    /**
     * The full image is decoded, then scaled to size×size, which ignores aspect ratio; a size of 0
     * or less keeps the original dimensions.
     */
    public static Bitmap decodeScaledBitmap(Context context, Uri uri, int size) {
        Bitmap scaledBitmap = null;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            // A null stream, undecodable data or any other failure is caught below, and the method
            // then returns null.
            if (inputStream == null)
                throw new NullPointerException();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, size > 0 ? size : bitmap.getWidth(), size > 0 ? size : bitmap.getHeight(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scaledBitmap;
    }

}
