// Stand-in for the ID3 library's write error (not served): thrown by lib.audio.id3.io.TagReader
// when mp3agic cannot write a tag.
package org.cmc.music.common;

public class ID3WriteException extends Exception {
    public ID3WriteException(String message) {
        super(message);
    }
}
