/*
 * Holds only the policy types: a VersionPolicy is given the module's id and a Versions source that
 * reports the local and remote version numbers, and answers with a Selection that holds both
 * numbers and its choice.
 */
package o;

import android.content.Context;

/**
 * Chooses between the local and the remote version of a loadable module.
 */
public final class ModuleLoader {
    private ModuleLoader() {
    }

    public interface VersionPolicy {
        Selection select(Context context, String moduleId, Versions versions);

        interface Versions {
            int getLocalVersion(Context context, String moduleId);

            int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
        }

        /**
         * choice: -1 picks the local version, 1 the remote one, 0 neither.
         */
        final class Selection {
            public int localVersion;
            public int remoteVersion;
            public int choice;
        }
    }
}
