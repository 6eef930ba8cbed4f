/*
 * Listens for version checks and, when the new version differs from the old one, builds a
 * VersionChange with the default source and shows a toast.
 */
package app;

import android.widget.Toast;

public class VersionToastListener implements VersionWatcher.Listener {
    private final int value;

    public VersionToastListener(int value) {
        this.value = value;
    }

    @Override
    public void onVersionChecked(VersionInfo version) {
        int oldVersion = version.getOldVersion();
        int newVersion = version.getNewVersion();
        // Equal versions, for example 3 and 3, skip both the change record and the toast.
        if (newVersion != oldVersion) {
            new VersionChange(newVersion, oldVersion, ChangeSource.DEFAULT);
            Toast.makeText(null, newVersion + ((Integer) null).intValue(), 1).show();
        }
    }
}
