package app;

import android.os.IInterface;

/**
 * Binder interface of a map's UI settings.
 */
public interface UiSettingsDelegate extends IInterface {
}
