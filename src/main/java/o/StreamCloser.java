/*
 * Closes an input stream without letting an IOException escape: a null stream is ignored, and a
 * failure while closing is logged at WARNING, naming Closeables and close as its source, after
 * which the method returns normally.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class StreamCloser
{
    private static final Logger logger;
    
    static {
        logger = Logger.getLogger(StreamCloser.class.getName());
    }
    
    private StreamCloser() {
    }
    
    public static void closeSilently(@NullableDecl final InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
            return;
        }
        catch (IOException ex) {
            try {
                // never runs; lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                StreamCloser.logger.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", ex);
                return;
            }
            catch (IOException ex2) {
                // Unreachable, because the guarded throw never runs and logp does not throw
                // IOException.
                throw new AssertionError(ex2);
            }
        }
    }
}
