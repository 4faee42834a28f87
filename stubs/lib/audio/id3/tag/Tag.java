// Stand-in for the tag library behind lib.audio.id3 (not served): the tag of an .mp3 file as
// TagReader read it, that is the file as read by mp3agic.
package lib.audio.id3.tag;

import com.mpatric.mp3agic.Mp3File;

public class Tag {
    private final Mp3File mp3File;

    public Tag(Mp3File mp3File) {
        this.mp3File = mp3File;
    }

    public Mp3File getMp3File() {
        return mp3File;
    }
}
