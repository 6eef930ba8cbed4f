/*
 * Completes a Tasks TaskCompletionSource from a Play services PendingResult once that result
 * reports its Status. Success stores the converted result, and failure stores the converted
 * exception. The listener settles the source once per onComplete, and a second setResult or
 * setException on an already settled source throws IllegalStateException.
 */
package o;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Routes a completed status either to a mapped result or to a mapped error in the slot.
 */
final class PendingResultTaskListener implements PendingResult.StatusListener {
    private final PendingResultUtil.ResultConverter resultMapper;
    private final TaskCompletionSource slot;
    private final StatusConverter errorMapper;
    private final PendingResult client;

    PendingResultTaskListener(PendingResult client, TaskCompletionSource slot, PendingResultUtil.ResultConverter mapper,
                                        StatusConverter errorMapper) {
        this.client = client;
        this.slot = slot;
        this.resultMapper = mapper;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            // The timeout is zero, so this call does not wait; it relies on a successful status
            // meaning the result is already present.
            Result result = client.await(0L, TimeUnit.MILLISECONDS);
            // resultMapper turns the raw Result into the task's value. Whatever it returns, null
            // included, becomes the task's result.
            slot.setResult(resultMapper.convert(result));
        } else {
            // errorMapper builds the exception the task fails with from the unsuccessful Status.
            slot.setException(errorMapper.convert(status));
        }
    }
}
