/*
 * Picks which copy of a module to use. A nonzero local version wins with choice -1, and the remote
 * version is then never queried. Otherwise the remote version is fetched and chosen with choice 1
 * if it is nonzero.
 */
package o;

import android.content.Context;

final class FallbackResolver implements ModuleLoader.VersionPolicy {
    // Uses the local version when present, otherwise falls back to the remote one.
    @Override // o.ModuleLoader.VersionPolicy
    public final ModuleLoader.VersionPolicy.Selection select(Context context, String moduleId, ModuleLoader.VersionPolicy.Versions versions) {
        ModuleLoader.VersionPolicy.Selection selection = new ModuleLoader.VersionPolicy.Selection();
        selection.localVersion = versions.getLocalVersion(context, moduleId);
        if (selection.localVersion != 0) {
            selection.choice = -1;
        } else {
            selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
            if (selection.remoteVersion != 0) {
                selection.choice = 1;
            }
        }
        // When both versions are 0, choice is never assigned, so it keeps whatever value Selection
        // starts with.
        return selection;
    }
}
