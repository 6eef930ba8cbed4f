/*
 * Turns send requests into scheduled events. init builds one process-wide RuntimeComponent, and
 * get returns the EventRuntime it supplies; get throws if init has not run. create binds a
 * DefaultSenderFactory to a destination's backend name, extras and encodings, with this runtime as
 * its sender. Each send stamps the event with times from two clocks, wraps the payload with its
 * encoding, and hands it to the Scheduler under a context that carries the event's priority.
 */
package app;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.Destination;
import com.google.android.datatransport.runtime.EncodedDestination;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventRuntime implements EventSender {
    /**
     * Volatile, so the double-checked lock in init publishes a fully built component to threads
     * that read it without taking the lock.
     */
    private static volatile RuntimeComponent delegate;
    private final Clock count;
    private final Clock countOther;
    private final Scheduler custom;
    private final Uploader phone;

    @Inject
    EventRuntime(Clock count, Clock countOther, Scheduler custom, Uploader phone, WorkInitializer initializer) {
        this.count = count;
        this.countOther = countOther;
        this.custom = custom;
        this.phone = phone;
        // Runs ensureContextsScheduled on the WorkInitializer while the runtime is being
        // constructed, before any event can be sent through it.
        initializer.ensureContextsScheduled();
    }

    public static void init(Context context) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each building a component; once one exists, later calls with another context do
        // nothing.
        if (delegate == null) {
            synchronized (EventRuntime.class) {
                if (delegate == null) {
                    delegate = RuntimeComponentFactory.builder().setContext(context).build();
                }
            }
        }
    }

    public static EventRuntime get() {
        RuntimeComponent component = delegate;
        if (component != null) {
            return component.getRuntime();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public SenderFactory create(Destination target) {
        Set transportss = getTransports(target);
        TransportContext.Builder contextBuilder = TransportContext.builder().setBackendName(target.getName());
        return new DefaultSenderFactory(transportss, contextBuilder.setExtras(target.getExtras()).build(), this);
    }

    /**
     * A target that is not an EncodedDestination gets only the "proto" encoding.
     */
    private static Set<Encoding> getTransports(Destination target) {
        if (target instanceof EncodedDestination) {
            return Collections.unmodifiableSet(((EncodedDestination) target).getSupportedEncodings());
        }
        return Collections.singleton(Encoding.of("proto"));
    }

    public Uploader getPhone() {
        return this.phone;
    }

    @Override
    public void send(SendRequest request, TransportScheduleCallback callback) {
        // The context is copied with the event's priority, so the Scheduler gets that priority
        // rather than the one the request's context held.
        this.custom.schedule(request.getContext().withPriority(request.getEvent().getPriority()), buildRequest(request), callback);
    }

    private EventInternal buildRequest(SendRequest request) {
        // Event millis come from count and uptime millis from countOther; the code comes from the
        // request's event.
        return EventInternal.builder().setEventMillis(this.count.getTime()).setUptimeMillis(this.countOther.getTime()).setTransportName(request.getTransportName()).setEncodedPayload(new EncodedPayload(request.getEncoding(), request.getPayload())).setCode(request.getEvent().getCode()).build();
    }
}
