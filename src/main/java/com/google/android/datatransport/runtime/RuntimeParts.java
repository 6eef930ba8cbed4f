package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/**
 * The served transport runtime's parts, as its own component wires them (its component, executor
 * and backend registry are package-private), for app.RuntimeComponentFactory's app.EventRuntime:
 * the event and uptime clocks, the scheduler, the uploader and the work initializer, over the
 * event store of the served component (TransportRuntime's own, started here if it is not yet
 * serving; the field holding it is private), so that one store and guard serve both.
 */
public final class RuntimeParts {
    public final Clock eventClock = new WallTimeClock();
    public final Clock uptimeClock = new UptimeClock();
    public final Scheduler scheduler;
    public final Uploader uploader;
    public final WorkInitializer workInitializer;

    public RuntimeParts(Context context) {
        TransportRuntime.initialize(context);
        EventStore store;
        try {
            Field served = TransportRuntime.class.getDeclaredField("instance");
            served.setAccessible(true);
            store = ((TransportRuntimeComponent) served.get(null)).getEventStore();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SynchronizationGuard guard = (SynchronizationGuard) store;
        Executor executor = ExecutionModule.executor();
        WorkScheduler workScheduler = new JobInfoScheduler(context, store, SchedulerConfig.getDefault(eventClock));
        BackendRegistry registry = MetadataBackendRegistry_Factory.newInstance(context,
                CreationContextFactory_Factory.newInstance(context, eventClock, uptimeClock));
        scheduler = new DefaultScheduler(executor, registry, workScheduler, store, guard);
        uploader = new Uploader(context, registry, store, workScheduler, executor, guard, eventClock, uptimeClock,
                (ClientHealthMetricsStore) store);
        workInitializer = WorkInitializer_Factory.newInstance(executor, store, workScheduler, guard);
    }
}
