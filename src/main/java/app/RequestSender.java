/*
 * Drains the connection's pending queue while its state is 2. Each pass takes one request under
 * the connection's lock, records it as in flight by request id and schedules a RequestTimeout 30
 * seconds ahead. It then builds and sends the Message outside the lock. The loop ends when the
 * state is no longer 2, or after calling onQueueDrained once the queue is empty.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

// Sends queued requests over the connection's messenger until the queue is empty
final class RequestSender implements Runnable {
    private final MessengerConnection connection;

    @Override
    public final void run() {
        PendingRequest request;
        Context context;
        Messenger messenger;
        Message message;
        Bundle bundle;
        MessengerConnection connection = this.connection;
        while (true) {
            synchronized (connection) {
                // Checked on every pass because the state can change while a send runs without the
                // lock.
                if (connection.state != 2) {
                    return;
                }
                if (connection.pendingRequests.isEmpty()) {
                    connection.onQueueDrained();
                    return;
                } else {
                    request = connection.pendingRequests.poll();
                    // Tracked and given a timeout before the send, while still holding the lock.
                    connection.inFlightRequests.put(request.requestId, request);
                    connection.owner.scheduler.schedule(new RequestTimeout(connection, request), 30, TimeUnit.SECONDS);
                }
            }
            // Message building and the remote send happen outside the synchronized block, so the
            // lock is not held during the IPC call.
            context = connection.owner.context;
            messenger = connection.replyMessenger;
            message = Message.obtain();
            message.what = request.what;
            // arg1 carries the request id that the in-flight map is keyed by.
            message.arg1 = request.requestId;
            message.replyTo = messenger;
            bundle = new Bundle();
            // The request data is nested under "data" beside the one-way flag and the sending
            // package name.
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);
            try {
                connection.service.send(message);
            } catch (RemoteException e) {
                // Failure is reported with code 2 and the loop goes on, re-checking the state
                // before the next request.
                connection.handleFailure(2, e.getMessage());
            }
        }
    }

    RequestSender(MessengerConnection connection) {
        this.connection = connection;
    }
}
