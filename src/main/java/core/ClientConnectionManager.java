/*
 * Keeps a client connection as a swappable ConnectionState object and forwards every public call
 * and connection callback to whichever state is current. Transitions to connecting, connected or
 * disconnected happen under the shared lock: each builds a fresh state, calls its enter(), then
 * wakes any threads waiting on the lock's condition. Work that must run on the looper thread is
 * posted to a StateHandler as a numbered message.
 */
package core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ClientConnectionManager implements ClientConnection, ConnectionEventHandler {
	final Lock lock;
	private final Condition condition;
	final ClientHost listener;
	private final Context context;
	private final ClientSettings clientSettings;
	/**
	 * Clients keyed by API key; dump looks each requested API up here by getKey(), so each
	 * requested API needs an entry.
	 */
	final Map<ServiceApi.Key<?>, ServiceApi.ClientHandle> clientResults;
	private final GoogleApiAvailabilityLight builder;
	private final Map<ServiceApi<?>, Boolean> requestedClients;
	private final ServiceApi.ClientFactory<? extends AuxiliaryClient, SignInOptions> callbacks;
	private final StateHandler handler;
	volatile ConnectionState state;
	int counter;
	/**
	 * Results collected per API key; they are discarded only when a disconnect request is accepted
	 * by the current state.
	 */
	final Map<ServiceApi.Key<?>, ConnectionResult> pendingResults = new HashMap<>();
	final ResultSink sink;
	private ConnectionResult connectionResult = null;

	public ClientConnectionManager(Context context, ClientHost listener,
			Lock lock, Looper looper, ClientSettings clientSettings,
			Map<ServiceApi.Key<?>, ServiceApi.ClientHandle> clientResults,
			GoogleApiAvailabilityLight builder, Map<ServiceApi<?>, Boolean> requestedClients,
			ServiceApi.ClientFactory<? extends AuxiliaryClient, SignInOptions> callbacks,
			ArrayList<ConnectionRelay> relays, ResultSink sink) {
		this.context = context;
		this.lock = lock;
		this.clientSettings = clientSettings;
		this.clientResults = clientResults;
		this.builder = builder;
		this.requestedClients = requestedClients;
		this.callbacks = callbacks;
		this.listener = listener;
		this.sink = sink;

		// Each relay is handed this manager as its connection event handler before any state
		// exists.
		for (int index = 0; index < relays.size(); ++index) {
			ConnectionRelay relay = relays.get(index);
			relay.attach(this);
		}

		this.handler = new StateHandler(this, looper);
		this.condition = lock.newCondition();
		// The initial state is created without calling enter(), unlike the transition methods.
		this.state = new DisconnectedState(this);
	}

	@Override
	public final <A extends ServiceApi.ClientBase, R extends Result, T extends ApiCall.Request<R, A>> T enqueue(T request) {
		// The request is prepared first, then the current state decides whether to queue it or run
		// it.
		request.prepare();
		return this.state.enqueue(request);
	}

	@Override
	public final <A extends ServiceApi.ClientBase, T extends ApiCall.Request<? extends Result, A>> T execute(T request) {
		request.prepare();
		return this.state.execute(request);
	}

	@Override
	public final void connect() {
		this.state.connect();
	}

	@Override
	public final void disconnect() {
		// The current state reports whether it actually disconnected; only then are the collected
		// results dropped.
		if (this.state.disconnect()) {
			this.pendingResults.clear();
		}

	}

	final void transitionToConnecting() {
		this.lock.lock();

		try {
			// Swapping state, entering it and signalling all happen while holding the lock, so
			// waiters see a fully entered state.
			this.state = new ConnectingState(this, this.builder, this.requestedClients, this.clientSettings, this.callbacks, this.lock, this.context);
			this.state.enter();
			this.condition.signalAll();
		} finally {
			this.lock.unlock();
		}

	}

	final void transitionToConnected() {
		this.lock.lock();

		try {
			// The host is told about the connection before the connected state replaces the old
			// one.
			this.listener.handleConnected();
			this.state = new ConnectedState(this);
			this.state.enter();
			this.condition.signalAll();
		} finally {
			this.lock.unlock();
		}

	}

	final void setConnectionResult(ConnectionResult result) {

		this.lock.lock();

		try {
			// The failure result is kept so it survives the move back to the disconnected state.
			this.connectionResult = result;
			this.state = new DisconnectedState(this);
			this.state.enter();
			this.condition.signalAll();
		} finally {
			this.lock.unlock();
		}

	}

	@Override
	public final boolean isConnected() {
		// Connected is judged purely by the type of the current state object.
		return this.state instanceof ConnectedState;
	}

	@Override
	public final void processPending() {
		// Pending work is flushed only in the connected state; otherwise the call does nothing.
		if (this.isConnected()) {
			((ConnectedState) this.state).processPending();
		}

	}

	@Override
	public final void onConnectionFailed(ConnectionResult result,
			ServiceApi<?> api, boolean flag) {
		// Failure, connect and suspend callbacks are passed to the current state under the lock,
		// so they cannot interleave with a transition.
		this.lock.lock();

		try {
			this.state.onFailed(result, api, flag);
		} finally {
			this.lock.unlock();
		}

	}

	@Override
	public final void onConnected(Bundle bundle) {
		this.lock.lock();

		try {
			this.state.onConnected(bundle);
		} finally {
			this.lock.unlock();
		}

	}

	@Override
	public final void onConnectionSuspended(int cause) {
		this.lock.lock();

		try {
			this.state.onSuspended(cause);
		} finally {
			this.lock.unlock();
		}

	}

	// Message 1 carries a pending task for the handler thread.
	final void sendResultMessage(PendingTask task) {
		Message message = this.handler.obtainMessage(1, task);
		this.handler.sendMessage(message);
	}

	// Message 2 carries a runtime exception for the handler thread.
	final void sendExceptionMessage(RuntimeException exception) {
		Message message = this.handler.obtainMessage(2, exception);
		this.handler.sendMessage(message);
	}

	@Override
	public final void dump(String prefix, FileDescriptor descriptor,
			PrintWriter writer, String[] args) {
		// String.valueOf turns a null prefix into "null"; nested client dumps get two extra spaces
		// of indent.
		String innerPrefix = String.valueOf(prefix).concat("  ");
		writer.append(prefix).append("mState=")
				.println(this.state);

		for (ServiceApi<?> api : this.requestedClients.keySet()) {
			writer.append(prefix).append(api.getName()).println(":");
			this.clientResults.get(api.getKey()).dump(innerPrefix, descriptor, writer, args);
		}

	}
}
