package app;

import android.content.Context;

import o.ContextProvider;

/**
 * Stand-in for the PerimeterX SDK's state (the SDK is not served and not rebuilt; app.SdkContext
 * is the Facebook SDK's): the application's context, and local rather than global broadcasts.
 */
public final class PxSdkContext {
    private static final PxSdkContext INSTANCE = new PxSdkContext();

    private PxSdkContext() {
    }

    public static PxSdkContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ContextProvider.getContext();
    }

    public boolean useGlobalBroadcasts() {
        return false;
    }
}
