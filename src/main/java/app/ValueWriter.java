/*
 * Chainable writer: name and value each return a ValueWriter and may throw IOException.
 */
package app;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter name(String str) throws IOException;

    ValueWriter value(boolean z) throws IOException;
}
