/*
 * Stand-in for the EBMLReader library's subtitle track (see MKVReader): the cues of one text
 * track, written out as a SubRip file; SSASubtitles writes SSA/ASS.
 */
package com.matthewn4444.ebml.subtitles;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Subtitles {
    private final String name;
    private final List<Object[]> cues = new ArrayList<>();

    public Subtitles(String name) {
        this.name = name;
    }

    /** The track's name, null when it has none. */
    public String getName() {
        return name;
    }

    public void add(long start, long end, String text) {
        cues.add(new Object[] {start, end, text});
    }

    /** Writes the cues in order of their start times. */
    public void writeFile(String path) throws IOException {
        Collections.sort(cues, new Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                return Long.compare((Long) a[0], (Long) b[0]);
            }
        });
        Writer writer = new OutputStreamWriter(new FileOutputStream(path), "UTF-8");
        writer.write(header());
        for (int i = 0; i < cues.size(); i++) {
            writer.write(format(i + 1, (Long) cues.get(i)[0], (Long) cues.get(i)[1], (String) cues.get(i)[2]));
        }
        writer.close();
    }

    protected String header() {
        return "";
    }

    protected String format(int index, long start, long end, String text) {
        return index + "\n" + time("%02d:%02d:%02d,%03d", start, 1) + " --> " + time("%02d:%02d:%02d,%03d", end, 1)
                + "\n" + text + "\n\n";
    }

    /** Hours, minutes, seconds and the rest of ms in fraction units, e.g. 10 for centiseconds. */
    protected static String time(String format, long ms, long fraction) {
        return String.format(format, ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000 / fraction);
    }
}
