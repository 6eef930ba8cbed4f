/*
 * Declares a source that reports a count, a Status and whether it is ready.
 */
package o;
import com.google.android.gms.common.api.Status;

interface Provider {
    int count();

    Status status();

    boolean isReady();
}
