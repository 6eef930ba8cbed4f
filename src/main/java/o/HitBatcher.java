package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Implementation of batching that does the actual formatting and batching of hits up a max size.
 */
final class HitBatcher {

    /**
     * The formatter to use when formatting the hit.
     */
    private final HitUploader formatter;

    /**
     * The number of hits added to this HitBatcher
     */
    private int count;

    /**
     * The batched payload
     */
    private ByteArrayOutputStream buffer;

    public HitBatcher(HitUploader formatter) {
        this.formatter = formatter;
        buffer = new ByteArrayOutputStream();
    }

    /**
     * Adds a hit to the HitBatch making sure not to exceed the maximum hits
     * @param hit hit to be added to the payload.
     * @return false if the batch is full, true otherwise (also when the hit was dropped).
     */
    public final boolean add(Hit hit) {
        Checks.checkNotNull(hit);
        // If the number of hits exceeds the max hits allowed per batch then we don't add the
        // hit.
        if (count + 1 > AnalyticsConfig.maxHitsPerBatch()) {
            return false;
        }

        // Format the payload to send
        String payload = formatter.formatHit(hit, false);
        if (payload == null) {
            formatter.getMonitor().discardHit(hit, "Error formatting hit");
            // Dropped hits return true so the caller moves on instead of treating the batch as
            // full.
            return true;
        }

        // Check to make sure we don't exceed the max size limit
        byte[] bytes = payload.getBytes();
        if (bytes.length > AnalyticsConfig.maxHitLength()) {
            formatter.getMonitor().discardHit(hit, "Hit size exceeds the maximum size limit");
            return true;
        }

        // Check to make sure we don't exceed the overall max buffer size
        int addFlag = buffer.size() > 0 ? 1 : 0;
        if (addFlag + bytes.length + buffer.size() > ConfigValues.MAX_BATCH_SIZE.get().intValue()) {
            return false;
        }

        // When there are multiple hits, the payloads are separated by the hit separator.
        // Add the separator before adding the payload if we already have hits in the batch.
        try {
            if (buffer.size() > 0) {
                buffer.write(HitUploader.HIT_SEPARATOR);
            }
            buffer.write(bytes);
        } catch (IOException e) {
            formatter.logError("Failed to write payload when batching hits", e);
            return true;
        }

        // Only written hits are counted, so dropped hits never raise count.
        count++;
        return true;
    }

    /**
     * Returns the total hits to be submitted.
     */
    public final int getCount() {
        return count;
    }

    /**
     * Returns the post body to be submitted.
     */
    public final byte[] getPayload() {
        return buffer.toByteArray();
    }
}
