/*
 * A FileFilter that stores one string and passes it, with each file, to
 * FileFilterSupport.acceptsFile, which makes the decision.
 */
package app;

import java.io.File;
import java.io.FileFilter;

final class NamedFileFilter implements FileFilter {
    private final String filterValue;

    private NamedFileFilter(String filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * Factory is the only way in, as the constructor is private.
     */
    public static FileFilter create(String filterValue) {
        return new NamedFileFilter(filterValue);
    }

    @Override
    public boolean accept(File file) {
        return FileFilterSupport.acceptsFile(this.filterValue, file);
    }
}
