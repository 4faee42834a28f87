package in.sybetia.vidplayer.asyncsubtitles;

import java.io.File;

/**
 * What a subtitle search is about: a video path or a plain name. Title, IMDb id and languages are
 * taken but not read; languages reach the search through SubtitleDownloader.setLanguages.
 */
public class SearchParams {
    private String filePath;

    public SearchParams(String title, String filePath, String imdbId, String[] languages) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * The last path segment, e.g. "/x/clip.mp4" gives "clip.mp4".
     */
    public String getBasename() {
        return new File(filePath).getName();
    }

    /**
     * The basename without its last extension, e.g. "clip.mp4" gives "clip".
     */
    public String getNameWithoutExtension() {
        String basename = getBasename();
        return basename.contains(".") ? basename.substring(0, basename.lastIndexOf(".")) : basename;
    }
}
