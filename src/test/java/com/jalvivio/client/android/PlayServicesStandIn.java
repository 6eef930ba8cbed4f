/*
 * Replaces GoogleApiClient.Builder.build under Robolectric, so the app gets a Connection that
 * works without Play services. build copies the connection callbacks the app registered on the
 * builder, read from the builder's private zaq field; after that, Connection keeps its own list.
 * connect only posts the connecting step to the main looper, so nothing is connected until that
 * looper is idled. API calls handed over are returned without being run, so their results never
 * arrive.
 */
package com.jalvivio.client.android;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's stand-in for the device's Play services (the host's part, not the app's: the Play
 * services app is a device service that this host lacks, so a real client never connects). The
 * app's GoogleApiClient.Builder builds a client that connects at once, calling the app's connection
 * callbacks, and leaves the API calls handed to it pending, as no Play services process answers them.
 * The start command and the pump test install it with {@code @Config(shadows = ...)}.
 */
@Implements(GoogleApiClient.Builder.class)
public class PlayServicesStandIn {
    /**
     * Robolectric injects the real builder being shadowed, so build can read what the app set on
     * it.
     */
    @RealObject
    private GoogleApiClient.Builder builder;

    @Implementation
    protected GoogleApiClient build() {
        // The list is copied, so callbacks added to the builder after build do not reach this
        // connection.
        return new Connection(new ArrayList<>(ReflectionHelpers.<List<GoogleApiClient.ConnectionCallbacks>>getField(builder, "zaq")));
    }

    static class Connection extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;
        private boolean connected;

        Connection(List<ConnectionCallbacks> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void connect() {
            // Because the step is posted, isConnected stays false and no onConnected runs until
            // the main looper is idled. Each callback receives null as its Bundle.
            new Handler(Looper.getMainLooper()).post(() -> {
                connected = true;
                // Iterating over a copy lets a callback unregister itself, or another callback,
                // while it is being called.
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                    callback.onConnected(null);
                }
            });
        }

        @Override
        public Looper getLooper() {
            return Looper.getMainLooper();
        }

        @Override
        public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
            return call;
        }

        @Override
        public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
            return call;
        }

        @Override
        public ConnectionResult blockingConnect() {
            connect();
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            return blockingConnect();
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            throw new UnsupportedOperationException("no account on this host");
        }

        @Override
        public void disconnect() {
            // Only clears the flag; registered callbacks are not told about the disconnect.
            connected = false;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public void reconnect() {
            connect();
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.remove(callback);
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            // Every API counts as connected once the posted connecting step has run; the api
            // argument is ignored.
            return connected;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            // Always false, even in the gap between connect and the looper running the posted
            // step.
            return false;
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callback) {
            return callbacks.contains(callback);
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return false;
        }
    }
}
