/*
 * Turns on optional features once settings are loaded. start asks SettingsFetcher for the
 * settings, and its callback then queries FeatureGate for five features: AAM, restrictive data
 * filtering, privacy protection, event deactivation and IAP logging. Each answer goes to a handler
 * that calls the matching manager's enable only when the flag is true, so a false answer leaves
 * that feature untouched. Nothing runs when Guard reports the class as disabled, and any throwable
 * that escapes the fetchAsync call is passed to Guard.report instead of reaching the caller.
 */
package app;

import o.Guard;

public final class FeatureInitializer {
    /**
     * Single shared instance; the private constructor keeps other code from creating more.
     */
    public static final FeatureInitializer INSTANCE = new FeatureInitializer();

    private FeatureInitializer() {
    }

    // Once the app settings are fetched, each feature is checked and enabled when it is on.
    public static final void start() {
        // When the guard says no, start returns before any fetch is made, so no feature can be
        // enabled through this path.
        if (Guard.isDisabled(FeatureInitializer.class)) {
            return;
        }
        try {
            SettingsFetcher fetcher = SettingsFetcher.INSTANCE;
            SettingsFetcher.fetchAsync(new SettingsFetcher.Callback() {
                public static void handleEventDeactivation(boolean enabled) {
                    onEventDeactivationChecked(enabled);
                }

                // The settings argument is not read here; its arrival only triggers the checks,
                // and each feature's state comes from FeatureGate.
                @Override
                public final void onFetched(AppSettings settings) {
                    FeatureGate gate = FeatureGate.INSTANCE;
                    // Each check passes a lambda that receives the gate's boolean answer for one
                    // feature and forwards it to the matching handler.
                    FeatureGate.checkFeature(FeatureGate.Feature.AAM, enabled -> onAamChecked(enabled));
                    FeatureGate gate2 = FeatureGate.INSTANCE;
                    FeatureGate.checkFeature(FeatureGate.Feature.RestrictiveDataFiltering,
                            enabled -> onRestrictiveDataFilteringChecked(enabled));
                    FeatureGate gate3 = FeatureGate.INSTANCE;
                    FeatureGate.checkFeature(FeatureGate.Feature.PrivacyProtection,
                            enabled -> onPrivacyProtectionChecked(enabled));
                    FeatureGate gate4 = FeatureGate.INSTANCE;
                    // Event deactivation is routed through handleEventDeactivation, which just
                    // forwards to onEventDeactivationChecked, so its result is handled the same
                    // way as the other four.
                    FeatureGate.checkFeature(FeatureGate.Feature.EventDeactivation,
                            enabled -> handleEventDeactivation(enabled));
                    FeatureGate gate5 = FeatureGate.INSTANCE;
                    FeatureGate.checkFeature(FeatureGate.Feature.IapLogging, enabled -> onIapLoggingChecked(enabled));
                }

                // Like the other four handlers, this one acts only on true and never disables
                // anything, so calling it twice with false or true changes nothing beyond the
                // enable call.
                private static void onAamChecked(boolean enabled) {
                    AamManager manager;
                    if (enabled) {
                        manager = AamManager.INSTANCE;
                        AamManager.enable();
                    }
                }

                private static void onRestrictiveDataFilteringChecked(boolean enabled) {
                    RestrictiveDataManager manager;
                    if (enabled) {
                        manager = RestrictiveDataManager.INSTANCE;
                        RestrictiveDataManager.enable();
                    }
                }

                private static void onPrivacyProtectionChecked(boolean enabled) {
                    PrivacyProtectionManager manager;
                    if (enabled) {
                        manager = PrivacyProtectionManager.INSTANCE;
                        PrivacyProtectionManager.enable();
                    }
                }

                private static void onEventDeactivationChecked(boolean enabled) {
                    EventDeactivationManager manager;
                    if (enabled) {
                        manager = EventDeactivationManager.INSTANCE;
                        EventDeactivationManager.enable();
                    }
                }

                private static void onIapLoggingChecked(boolean enabled) {
                    IapLoggingManager manager;
                    if (enabled) {
                        manager = IapLoggingManager.INSTANCE;
                        IapLoggingManager.enable();
                    }
                }
            });
        } catch (Throwable thrown) {
            // Reporting with the class keeps a failure inside the fetch call from propagating out
            // of start.
            Guard.report(thrown, FeatureInitializer.class);
        }
    }
}
