/*
 * Callers ask canDecode with the source and options first, then call decode to get a resource
 * sized width by height.
 */
package o;

import com.bumptech.glide.load.Options;

/**
 * Decodes a source into a resource of the requested size (BitmapEncoder).
 */
public interface SourceDecoder<T, Z> {
    boolean canDecode(T source, Options options);

    DecodedResource<Z> decode(T source, int width, int height, Options options);
}
