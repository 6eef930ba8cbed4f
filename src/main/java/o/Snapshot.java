/*
 * Declares no-argument accessors for a label, a timestamp, a ratio, a size and a validity flag.
 */
package o;

public interface Snapshot {

    String label();

    long timestamp();

    double ratio();

    long size();

    boolean isValid();
}
