/*
 * Hands the analytics components their shared context and one long-lived instance of each
 * measurement part, and runs deferred work for them. Tasks can be added from any thread through
 * access$2300, and processPending runs them in arrival order. destroy throws away the tasks not
 * yet started. The queue is the only state shared between threads, and every access to it holds
 * the queue's own monitor.
 */
package app;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The analytics components' host: their context, and the tasks handed to it (HostTaskRunnable),
 * which processPending runs in the order they came, until destroy drops those still pending; and
 * the measurement service's parts that ForwardingProvider hands on (the service is not rebuilt on
 * this host: each is one plain object of its type).
 */
public class ComponentHost {
    private final Context context;
    /**
     * ArrayDeque is not thread-safe, so every read and write goes through synchronized(pending).
     * It also rejects null, so a task that was added is never null.
     */
    private final Queue<HostTask> pending = new ArrayDeque<>();
    /**
     * Each part is created once with the host and never replaced, so each getter returns the same
     * instance for the whole life of the host.
     */
    private final ApiProvider apiProvider = new ApiProvider();
    private final ServiceChannel serviceChannel = new ServiceChannel();
    private final UserInfo userInfo = new UserInfo();
    private final AddressList addressList = new AddressList();
    private final OptionSet optionSet = new OptionSet();
    private final Identifier identifier = new Identifier();
    private final CardsList cardsList = new CardsList();
    private final ShippingOptions shippingOptions = new ShippingOptions();
    private final Scope scope = new Scope();

    public ComponentHost(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    final ApiProvider getApiProvider() {
        return apiProvider;
    }

    final ServiceChannel getServiceChannel() {
        return serviceChannel;
    }

    final UserInfo getUserInfo() {
        return userInfo;
    }

    final AddressList getAddressList() {
        return addressList;
    }

    final OptionSet getOptionSet() {
        return optionSet;
    }

    final Identifier getIdentifier() {
        return identifier;
    }

    final CardsList getCardsList() {
        return cardsList;
    }

    final ShippingOptions getShippingOptions() {
        return shippingOptions;
    }

    final Scope getScope() {
        return scope;
    }

    /**
     * Drops only the queued tasks. A task that processPending has already polled still runs to its
     * end.
     */
    final void destroy() {
        synchronized (pending) {
            pending.clear();
        }
    }

    /**
     * Appends at the tail, so tasks run in the order they were added.
     */
    static void access$2300(ComponentHost host, HostTask task) {
        synchronized (host.pending) {
            host.pending.add(task);
        }
    }

    /**
     * The lock is held only for each poll and released before run. A task can therefore queue more
     * work without blocking, and that work runs in this same call: if task A adds B, A runs, then
     * B, then the method returns.
     */
    final void processPending() {
        while (true) {
            HostTask task;
            synchronized (pending) {
                task = pending.poll();
            }
            // An empty queue ends the call. Tasks added after this wait for the next
            // processPending.
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
