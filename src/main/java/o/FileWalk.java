/*
 * iterator builds the whole list eagerly by recursion and returns an iterator over it, so each
 * call walks the disk again, and file changes made during iteration are not seen.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The files under a start file, parents before children (TOP_DOWN) or children before parents
 * (BOTTOM_UP), as FileWalkUtils.walk hands them out.
 */
public final class FileWalk implements Iterable<File> {
    private final File start;
    private final WalkDirection direction;

    public FileWalk(File start, WalkDirection direction) {
        this.start = start;
        this.direction = direction;
    }

    @Override
    public Iterator<File> iterator() {
        List<File> files = new ArrayList<File>();
        add(start, files);
        return files.iterator();
    }

    private void add(File file, List<File> files) {
        // A missing start file yields an empty walk.
        if (!file.exists()) {
            return;
        }
        if (direction == WalkDirection.TOP_DOWN) {
            files.add(file);
        }
        // listFiles returns null for a plain file or an unreadable directory, and either one ends
        // the recursion there. Sibling order is whatever listFiles gives.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                add(child, files);
            }
        }
        // For a directory a holding file b, TOP_DOWN gives a then a/b, and BOTTOM_UP gives a/b
        // then a.
        if (direction == WalkDirection.BOTTOM_UP) {
            files.add(file);
        }
    }
}
