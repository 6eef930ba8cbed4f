/*
 * A FilenameFilter that stores one string and passes it, with the directory and entry name, to
 * FileFilterSupport.acceptsFileName, which makes the decision.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

final class NamedFilenameFilter implements FilenameFilter {
    private final String filterValue;

    private NamedFilenameFilter(String filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * Factory is the only way in, as the constructor is private.
     */
    public static FilenameFilter create(String filterValue) {
        return new NamedFilenameFilter(filterValue);
    }

    @Override
    public boolean accept(File file, String name) {
        return FileFilterSupport.acceptsFileName(this.filterValue, file, name);
    }
}
