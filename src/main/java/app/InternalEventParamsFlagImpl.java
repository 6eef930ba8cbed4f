/*
 * Backs the interface method with one static ConfigFlag, created at class initialisation, and
 * unboxes its current value on every call.
 */
package app;

public final class InternalEventParamsFlagImpl implements InternalEventParamsFlag {
    private static final ConfigFlag<Boolean> flag = new FlagFactory(FlagSource.of("com.google.android.gms.measurement")).createFlag("measurement.validation.internal_limits_internal_event_params", false);

    @Override
    public final boolean internalLimitsInternalEventParams() {
        return flag.currentValue().booleanValue();
    }
}
