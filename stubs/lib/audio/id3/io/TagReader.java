// Stand-in for the tag library behind lib.audio.id3 (not served): reads and writes the ID3v2 tag
// of an .mp3 file through mp3agic.
package lib.audio.id3.io;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.InvalidDataException;
import com.mpatric.mp3agic.Mp3File;
import com.mpatric.mp3agic.NotSupportedException;
import com.mpatric.mp3agic.UnsupportedTagException;

import org.cmc.music.common.ID3WriteException;

import java.io.File;
import java.io.IOException;

import lib.audio.id3.tag.Tag;
import lib.audio.id3.tag.TagBuilder;

public class TagReader {

    /**
     * Null when the file holds no MPEG audio (or a tag mp3agic cannot read).
     */
    public Tag read(File file) throws IOException {
        try {
            return new Tag(new Mp3File(file.getPath()));
        } catch (InvalidDataException | UnsupportedTagException e) {
            return null;
        }
    }

    /**
     * Writes the builder's values into the file's ID3v2 tag (a new one if it has none). mp3agic
     * saves to another file: the copy is written beside the file and renamed over it.
     */
    public void write(File file, Tag tag, TagBuilder builder) throws IOException, ID3WriteException {
        Mp3File mp3 = tag.getMp3File();
        ID3v2 id3 = mp3.hasId3v2Tag() ? mp3.getId3v2Tag() : new ID3v24Tag();
        builder.writeInto(id3);
        mp3.setId3v2Tag(id3);
        File copy = new File(file.getPath() + ".tagged");
        try {
            mp3.save(copy.getPath());
        } catch (NotSupportedException e) {
            throw new ID3WriteException(e.getMessage());
        }
        if (!copy.renameTo(file)) {
            copy.delete();
            throw new IOException("Cannot replace " + file);
        }
    }
}
