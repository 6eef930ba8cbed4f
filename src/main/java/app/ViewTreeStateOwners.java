/*
 * Attaches a saved-state owner to a view as a tag under state_owner_tag.
 */
package app;
import androidx.savedstate.SavedStateRegistryOwner;

import android.view.View;

public final class ViewTreeStateOwners {
    public static void set(View view, SavedStateRegistryOwner owner) {
        view.setTag(ResourceIds.id.state_owner_tag, owner);
    }
}
