package youtube.extractor.core;

/**
 * Stand-in (see YoutubeExtractor): what is known of a video; the title is its id here.
 */
public class YtVideoMeta {

    private final String title;

    public YtVideoMeta(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
