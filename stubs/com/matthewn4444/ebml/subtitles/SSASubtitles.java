/*
 * Stand-in for the EBMLReader library's SSA/ASS track (see MKVReader): the track's header (its
 * codec private data) and a Dialogue line per block ("ReadOrder,Layer,Style,Name,...,Text").
 */
package com.matthewn4444.ebml.subtitles;

public class SSASubtitles extends Subtitles {
    private final String header;

    public SSASubtitles(String name, String header) {
        super(name);
        this.header = header;
    }

    @Override
    protected String header() {
        return header.trim() + "\n";
    }

    @Override
    protected String format(int index, long start, long end, String text) {
        String[] fields = text.split(",", 3);
        return "Dialogue: " + fields[1] + "," + time("%d:%02d:%02d.%02d", start, 10) + "," + time("%d:%02d:%02d.%02d", end, 10)
                + "," + fields[2] + "\n";
    }
}
