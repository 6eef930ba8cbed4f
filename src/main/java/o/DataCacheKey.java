/*
 * Combines a source key and a signature into one Glide Key. Equality and the hash use both keys,
 * and the disk-cache digest takes the source key's bytes first, then the signature's.
 */
package o;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * The disk cache's key of a load's source data: its source key under the request's signature
 * (Glide's own is package-private).
 */
final class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        // Both keys must be non-null, because equals and hashCode call through them.
        return o instanceof DataCacheKey && sourceKey.equals(((DataCacheKey) o).sourceKey)
                && signature.equals(((DataCacheKey) o).signature);
    }

    @Override
    public int hashCode() {
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest depends on byte order, so swapping these two calls would change every cache
        // name and miss the entries already on disk.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
