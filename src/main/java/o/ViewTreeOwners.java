/*
 * Stores the given owner on the view as a tag under the ViewTreeR.id.write key.
 */
package o;

import android.view.View;

public class ViewTreeOwners {
    public static void setQuitTag(View view, ViewTreeOwner owner) {
        view.setTag(ViewTreeR.id.write, owner);
    }
}
