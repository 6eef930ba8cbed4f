/*
 * Holds the batch-size flag as a lambda that always returns 0, so HitBatcher always reads a zero
 * byte limit.
 */
package o;

import app.Flag;

/**
 * The analytics service's settings that HitBatcher reads (the batch's size limit in bytes): its
 * default is in no file and the flag service is not on this host, so it reads its type's default.
 */
final class ConfigValues {
    static final Flag<Integer> MAX_BATCH_SIZE = () -> 0;

    private ConfigValues() {
    }
}
