/*
 * The two parts a crash report reads from an attachment; check the stream for null before reading
 * it.
 */
package app;

import java.io.InputStream;

/**
 * A file to attach to a crash report: its name and a stream of its content, or null if it has
 * none.
 */
interface FileSource {
    InputStream getStream();

    String getFileName();
}
