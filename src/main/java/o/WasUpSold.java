/*
 * Holds the Status it is given in a final field; no method reads it back.
 */
package o;

import com.google.android.gms.common.api.Status;

/**
 * The result that ExpiryYear gives for a failure status: it keeps the status.
 */
final class WasUpSold implements CcLastFour {
    private final Status status;

    WasUpSold(Status status) {
        this.status = status;
    }
}
