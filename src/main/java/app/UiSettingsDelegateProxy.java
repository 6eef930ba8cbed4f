/*
 * Wraps a binder for the remote UI settings, handing BaseBinderProxy the binder and the
 * IUiSettingsDelegate interface descriptor.
 */
package app;

import android.os.IBinder;

import o.BaseBinderProxy;

/**
 * Proxy to a remote map's UI settings.
 */
final class UiSettingsDelegateProxy extends BaseBinderProxy implements UiSettingsDelegate {
    UiSettingsDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
