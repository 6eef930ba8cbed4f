/*
 * Holds one request's message code, id, data bundle and one-way flag, all fixed at construction.
 * The sender reads the code, id and data as package fields, and reads the flag through isOneWay.
 */
package app;

import android.os.Bundle;

/**
 * A request waiting to be sent and answered: its message code, id, data, and whether it is one-way
 * (expects no reply). The request store schedules them (RequestStore.schedule); a
 * MessengerConnection sends them (RequestSender).
 */
public class PendingRequest {
    final int what;
    final int requestId;
    final Bundle data;
    private final boolean oneWay;

    PendingRequest(int what, int requestId, Bundle data, boolean oneWay) {
        this.what = what;
        this.requestId = requestId;
        this.data = data;
        this.oneWay = oneWay;
    }

    final boolean isOneWay() {
        return oneWay;
    }
}
