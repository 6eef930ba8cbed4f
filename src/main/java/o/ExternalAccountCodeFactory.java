/*
 * Provider for the event store settings from EventStoreSettings.storeConfig(). get and the
 * instance getter delegate to the static method, which rejects a null result with the message
 * below.
 */
package o;

import app.ValueProvider;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreSettings;

public final class ExternalAccountCodeFactory
implements ValueProvider {
    /**
     * Holds no state, so one instance serves every caller of getInstance.
     */
    private static final ExternalAccountCodeFactory INSTANCE = new ExternalAccountCodeFactory();

    @Override
    public Object get() {
        return this.getExternalAccountCode();
    }

    public EventStoreSettings getExternalAccountCode() {
        return ExternalAccountCodeFactory.provideExternalAccountCode();
    }

    public static ExternalAccountCodeFactory getInstance() {
        return INSTANCE;
    }

    public static EventStoreSettings provideExternalAccountCode() {
        return Checks.checkNotNull(EventStoreSettings.storeConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
