/*
 * An accessibility delegate that, after the base class fills the node info, sets its heading flag
 * so services announce the host view as a heading; it holds the HeadingView it was made for.
 */
package o;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class HeadingAccessibilityDelegate extends AccessibilityDelegateCompat {

         final HeadingView outerHeadingView;

        HeadingAccessibilityDelegate(HeadingView outerHeadingView) {
            this.outerHeadingView = outerHeadingView;
        }

        // Marks the host view as a heading for accessibility services.
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            // Runs the base setup first so the heading flag is applied on top of it.
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setHeading(true);
        }
    }
