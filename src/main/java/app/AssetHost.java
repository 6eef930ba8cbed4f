/*
 * Supplies the rewards to list and a hook to refresh them after a change.
 */
package app;

import java.util.List;

import o.Reward;

/** The screen that hosts AssetListAdapter: the rewards it lists, and a refresh after a change. */
public interface AssetHost {
    List<Reward> getAssets();

    void refreshAssets();
}
