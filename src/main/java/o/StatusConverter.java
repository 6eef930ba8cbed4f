/*
 * Maps a failed Status to the ApiException that a task is failed with.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Turns a failed status into the exception a task fails with (PendingResultTaskListener).
 */
interface StatusConverter {
    ApiException convert(Status status);
}
