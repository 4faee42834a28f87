package youtube.extractor.core;

/**
 * Stand-in (see YoutubeExtractor): one stream of a video, by its address.
 */
public class YtFile {

    private final String url;

    public YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
