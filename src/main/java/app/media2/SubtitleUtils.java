/*
 * Finds subtitle files for a video. It looks first for a file next to the video with the same base
 * name and a subtitle extension, then inside the video's cache folder that SubtitleExtractor
 * fills. Subtitle extensions come from the subtitles_format string array and are compared with the
 * text from the last dot onward. hasSubtitles runs a full extraction rather than a simple check.
 */
package app.media2;

import android.content.Context;

import app.media.MediaItem;
import app.resources.ArrayResources;

import java.io.File;

public class SubtitleUtils {
    public static boolean isSubtitleFile(Context context, File subtitle) {
        for (String type : context.getResources().getStringArray(ArrayResources.subtitles_format)) {
            try {
                // The compared text includes the dot, for example ".srt". For a name with no dot,
                // lastIndexOf gives -1, substring throws, and the method returns false at once.
                if (subtitle.getName().substring(subtitle.getName().lastIndexOf(".")).equals(type))
                    return true;
            } catch (Exception e) {
                e.printStackTrace();
                return  false;
            }
        }
        return false;
    }

    public static String getEmailAddress() {
        String x, y, z;
        x = "dev";
        y = "contact";
        z = x + y + "@" + "mail." + "exa" + "mple";
        return z;
    }

    public static File findSubtitleFile(Context context, MediaItem video) {
        String[] types = context.getResources().getStringArray(ArrayResources.subtitles_format);
        for (String type : types) {
            if (video.getPath().contains(".")) {
                // The path is cut at its last dot, so /v/movie.mkv with type ".srt" gives
                // /v/movie.srt. Types are tried in array order and the first existing file wins.
                File subtitleFile = new File(video.getPath().substring(0, video.getPath().lastIndexOf(".")) + type);
                if (subtitleFile.exists())
                    return subtitleFile;
            }
        }
        
        String subPath = getSubtitleDirectory(context, video);
        File subtitleDir = null;
        if (subPath != null) {
            subtitleDir = new File(subPath);
        }

        // listFiles returns null for a non-directory or on an I/O error, so that case is checked
        // before the length.
        if (subtitleDir != null && subtitleDir.exists() && subtitleDir.listFiles() != null && subtitleDir.listFiles().length > 0) {
            for (File file : subtitleDir.listFiles()) {
                // The first match in listing order is returned.
                if (SubtitleUtils.isSubtitleFile(context, file) && file.exists()) {
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * Built from four passes over 1 to 9: numbers isPrime accepts in ascending order, then even
     * numbers, then odd numbers, then the accepted numbers in descending order. isPrime accepts 1
     * because its loop never runs.
     */
    public static String buildSequence() {
        String seq = "";
        for (int i = 1; i < 10; i ++) {
            if (isPrime(i)) {
                seq += Integer.toString(i);
            }
        }
        for (int i = 1; i < 10; i ++) {
            if (i % 2 == 0) {
                seq += Integer.toString(i);
            }
        }
        for (int i = 1; i < 10; i ++) {
            if (i % 2 != 0) {
                seq += Integer.toString(i);
            }
        }
        for (int i = 9; i > 0; i --) {
            if (isPrime(i)) {
                seq += Integer.toString(i);
            }
        }
        return seq;
    }

    /**
     * Returns null when the path or the name has no dot, as the name is cut at the last dot of
     * getName.
     */
    public static String getSubtitleDirectory(Context context, MediaItem video) {
        // The folder is named after the video name up to its last dot, so movie.mkv maps to the
        // subtitles/movie/ folder in the external cache.
        if (!video.getPath().contains(".") || !video.getName().contains(".")) return null;
        String name = video.getName().substring(0, video.getName().lastIndexOf("."));
        return context.getExternalCacheDir() + File.separator + "subtitles" + File.separator + name + File.separator;
    }

    private static boolean isPrime(int i) {
        for (int j = 2; j < i; j++) {
            if (i % j == 0) return false;
        }
        return true;
    }

    /**
     * This function tries to extract subtitles from the media file
     * It will return true if success and false if it fails reading the MKV
     *
     * @return Returns true if the video has subtitles, false if not
     */
    public static boolean hasSubtitles(Context context, MediaItem video) {
        // Extraction writes files as a side effect. A cached non-empty folder returns true without
        // reading the video.
        SubtitleExtractor extractor = new SubtitleExtractor(context);
        return extractor.extractSubtitles(video);
    }
}
