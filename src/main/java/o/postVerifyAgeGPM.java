package o;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.api.Status;

/**
 * Routes a completed status either to a mapped result or to a mapped error in the slot.
 */
final class postVerifyAgeGPM implements getCcLastFour.write {
    private final getTokenInfo.write resultMapper;
    private final setItemSlot slot;
    private final getTokenInfo.RemoteActionCompatParcelizer errorMapper;
    private final getCcLastFour client;

    postVerifyAgeGPM(getCcLastFour client, setItemSlot slot, getTokenInfo.write mapper,
                                        getTokenInfo.RemoteActionCompatParcelizer errorMapper) {
        this.client = client;
        this.slot = slot;
        this.resultMapper = mapper;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void read(Status status) {
        if (status.MediaBrowserCompat$SearchResultReceiver()) {
            // The timeout is zero, so this call does not wait; it relies on a successful status
            // meaning the result is already present.
            setCcLastFour result = client.read(0L, TimeUnit.MILLISECONDS);
            slot.write(resultMapper.MediaBrowserCompat$CustomActionResultReceiver(result));
        } else {
            slot.RemoteActionCompatParcelizer(errorMapper.IconCompatParcelizer(status));
        }
    }
}
