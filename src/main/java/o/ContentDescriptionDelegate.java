/*
 * Accessibility delegate that clears the node's class name after the default setup and, when a
 * non-null description was given, sets it as the node's content description.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ContentDescriptionDelegate extends View.AccessibilityDelegate {
    final String contentDescription;

    public ContentDescriptionDelegate(String str) {
        this.contentDescription = str;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Runs after super, so the class name the default setup filled in is removed.
        accessibilityNodeInfo.setClassName(null);
        String str = this.contentDescription;
        // A null description leaves the default content description in place, while an empty
        // string still replaces it.
        if (str != null) {
            accessibilityNodeInfo.setContentDescription(str);
        }
    }
}
