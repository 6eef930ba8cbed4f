/*
 * A builder takes a context, and build wraps it in a component. That component's getRuntime
 * creates the EventRuntime on its first call and returns the same instance on every later call.
 */
package app;

import android.content.Context;

import com.google.android.datatransport.runtime.RuntimeParts;

/**
 * Builds EventRuntime's component for a context: the runtime, made once when first asked for, over
 * the served transport runtime's parts (its clocks, scheduler, uploader and work initializer).
 */
final class RuntimeComponentFactory {
    private RuntimeComponentFactory() {
    }

    static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private Context context;

        final Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        final RuntimeComponent build() {
            // The context is captured here, so a later setContext on the builder does not reach a
            // component that was already built.
            Context appContext = context;
            return new RuntimeComponent() {
                private EventRuntime runtime;

                @Override
                public synchronized EventRuntime getRuntime() {
                    if (runtime == null) {
                        RuntimeParts parts = new RuntimeParts(appContext);
                        runtime = new EventRuntime(parts.eventClock, parts.uptimeClock, parts.scheduler, parts.uploader,
                                parts.workInitializer);
                    }
                    return runtime;
                }
            };
        }
    }
}
