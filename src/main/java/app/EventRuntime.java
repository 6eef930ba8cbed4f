package app;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

@AppSingleton
public class EventRuntime implements EventSender {
    /**
     * Volatile, so a thread that sees it non-null also sees the fully built component.
     */
    private static volatile RuntimeComponent delegate;
    private final TimeSource count;
    private final TimeSource countOther;
    private final EventScheduler custom;
    private final EventUploader phone;

    @InjectConstructor
    EventRuntime(TimeSource count, TimeSource countOther, EventScheduler custom, EventUploader phone, SchedulerInitializer initializer) {
        this.count = count;
        this.countOther = countOther;
        this.custom = custom;
        this.phone = phone;
        initializer.initialize();
    }

    /**
     * The double-checked lock builds the component only once. Later calls do nothing and their
     * context is ignored.
     */
    public static void init(Context context) {
        if (delegate == null) {
            synchronized (EventRuntime.class) {
                if (delegate == null) {
                    delegate = RuntimeComponentFactory.builder().setContext(context).build();
                }
            }
        }
    }

    /**
     * Throws until init has been called at least once.
     */
    public static EventRuntime get() {
        RuntimeComponent component = delegate;
        if (component != null) {
            return component.getRuntime();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public SenderFactory create(TransportTarget target) {
        Set transportss = getTransports(target);
        SendContext.Builder contextBuilder = SendContext.builder().setName(target.getName());
        return new DefaultSenderFactory(transportss, contextBuilder.setExtras(target.getExtras()).build(), this);
    }

    /**
     * A target that is not an EncodedTarget gets only the "proto" encoding.
     */
    private static Set<EventEncoding> getTransports(TransportTarget target) {
        if (target instanceof EncodedTarget) {
            return Collections.unmodifiableSet(((EncodedTarget) target).getEncodings());
        }
        return Collections.singleton(EventEncoding.of("proto"));
    }

    public EventUploader getPhone() {
        return this.phone;
    }

    @Override
    public void send(SendRequest request, ScheduleCallback callback) {
        // The event's own priority overrides the priority in the request's context before
        // scheduling.
        this.custom.schedule(request.getContext().withPriority(request.getEvent().getPriority()), buildRequest(request), callback);
    }

    private QueuedEvent buildRequest(SendRequest request) {
        // The event time comes from count and the uptime from countOther, so both clocks are read
        // for each event.
        return QueuedEvent.builder().setEventMillis(this.count.getTime()).setUptimeMillis(this.countOther.getTime()).setTransportName(request.getTransportName()).setPayload(new EncodedData(request.getEncoding(), request.getPayload())).setCode(request.getEvent().getCode()).build();
    }
}
