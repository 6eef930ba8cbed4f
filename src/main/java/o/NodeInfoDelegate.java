package o;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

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
        info.read((CharSequence) null);
        String str = this.label;
        if (str != null) {
            info.RemoteActionCompatParcelizer(str);
        }
        // The description is applied only when non-null and non-empty, while the label is applied
        // whenever it is non-null.
        if (!TextUtils.isEmpty(this.description)) {
            info.MediaDescriptionCompat(this.description);
        }
        // Only true is ever passed; when the flag is false the existing value stays.
        if (this.flag) {
            info.setHeading(true);
        }
    }
}
