package in.sybetia.vidplayer.asyncsubtitles;

import java.util.Map;

/**
 * One search result: the fields of a SearchSubtitles entry that the app shows or downloads by.
 */
public class Subtitle {
    private String id;
    private String name;
    private String language;
    private String size;

    public Subtitle(Map entry) {
        id = (String) entry.get("IDSubtitleFile");
        name = (String) entry.get("SubFileName");
        language = (String) entry.get("LanguageName");
        size = (String) entry.get("SubSize");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public String getSize() {
        return size;
    }
}
