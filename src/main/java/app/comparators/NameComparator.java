/*
 * Orders files by getName alone, so parent folders play no part; the comparator is stateless, so
 * INSTANCE is shared.
 */
package app.comparators;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name, ignoring case.
 */
public class NameComparator implements Comparator<File> {

    public static final NameComparator INSTANCE = new NameComparator();

    @Override
    public int compare(File f1, File f2) {
        return f1.getName().compareToIgnoreCase(f2.getName());
    }
}
