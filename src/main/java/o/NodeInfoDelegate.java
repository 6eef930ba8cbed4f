package o;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Gives a view a role of its own (the label, in place of the class's role), a hint (the
 * description) and the heading flag; the three renamed node-info setters are read as these from
 * what the delegate does with them.
 */
public final class NodeInfoDelegate extends AccessibilityDelegateCompat {
    final String label;
    final String description;
    final boolean flag;

    public NodeInfoDelegate(String str, String str2, boolean z) {
        this.label = str;
        this.description = str2;
        this.flag = z;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // The superclass runs first, so the values set below overwrite its own.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName((CharSequence) null);
        String str = this.label;
        if (str != null) {
            info.setRoleDescription(str);
        }
        // The description is applied only when non-null and non-empty, while the label is applied
        // whenever it is non-null.
        if (!TextUtils.isEmpty(this.description)) {
            info.setHintText(this.description);
        }
        // Only true is ever passed; when the flag is false the existing value stays.
        if (this.flag) {
            info.setHeading(true);
        }
    }
}
