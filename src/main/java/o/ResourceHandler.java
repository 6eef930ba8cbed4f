/*
 * Subclasses say in canHandle which image requests they accept, and open them in load, returning
 * the stream together with its source.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the requests it can handle into a stream, with where the image came from (app.AssetFetcher
 * handles the app's assets).
 */
public abstract class ResourceHandler {
    public abstract boolean canHandle(ImageRequest request);

    public abstract LoadResult load(ImageRequest request, int previousWidth) throws IOException;

    /**
     * Pairs a stream with its source; both are final public fields.
     */
    public static final class LoadResult {
        public final InputStream stream;
        public final ImageLoader.Source source;

        public LoadResult(InputStream stream, ImageLoader.Source source) {
            this.stream = stream;
            this.source = source;
        }
    }
}
