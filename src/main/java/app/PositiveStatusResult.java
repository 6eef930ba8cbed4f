/*
 * Wraps a successful Status as a StatusResult and adds nothing to it.
 */
package app;

import com.google.android.gms.common.api.Status;

/**
 * The result StatusResultFactory gives for a successful status.
 */
final class PositiveStatusResult extends StatusResult {
    PositiveStatusResult(Status status) {
        super(status);
    }
}
