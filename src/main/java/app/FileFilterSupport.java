/*
 * Prefix tests used by two filter types: acceptsFile checks a File's name and acceptsFileName
 * checks a bare name, and the directory argument is never read. Example: value "log" accepts
 * "log.txt" and "logs" but not "app.log".
 */
package app;

import java.io.File;

/**
 * The tests behind NamedFileFilter and NamedFilenameFilter: a file whose name begins with the
 * filter's value.
 */
final class FileFilterSupport {
    private FileFilterSupport() {
    }

    static boolean acceptsFile(String value, File file) {
        return file.getName().startsWith(value);
    }

    static boolean acceptsFileName(String value, File directory, String name) {
        return name.startsWith(value);
    }
}
