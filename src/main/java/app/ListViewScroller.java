/*
 * Scrolls a ListView by a pixel offset and tests whether it can scroll, using platform calls on
 * API 19 and above and child geometry on older versions.
 */
package app;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScroller {
    public static void scrollListBy(ListView listView, int i) {
        if (Build.VERSION.SDK_INT >= 19) {
            listView.scrollListBy(i);
            return;
        }
        // Older platforms: shift the first visible child by the requested offset.
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        // A position of -1 means nothing is laid out, so no scroll is attempted.
        if (firstVisiblePosition != -1) {
            View childAt = listView.getChildAt(0);
            if (childAt != null) {
                // Keeps the same first item but moves its top up by i pixels; a child at top 10
                // with i = 30 is placed at -20.
                listView.setSelectionFromTop(firstVisiblePosition, childAt.getTop() - i);
            }
        }
    }

    public static boolean canScrollList(ListView listView, int i) {
        if (Build.VERSION.SDK_INT >= 19) {
            return listView.canScrollList(i);
        }
        // With no children the list cannot scroll in either direction.
        int childCount = listView.getChildCount();
        if (childCount != 0) {
            int firstVisiblePosition = listView.getFirstVisiblePosition();
            // Positive i asks about scrolling down: true when items remain below the last visible
            // one or the last child ends past the bottom padding.
            if (i > 0) {
                int bottom = listView.getChildAt(childCount - 1).getBottom();
                if (firstVisiblePosition + childCount < listView.getCount() || bottom > listView.getHeight() - listView.getListPaddingBottom()) {
                    return true;
                }
                return false;
            }
            int top = listView.getChildAt(0).getTop();
            // Zero or negative i asks about scrolling up: true when earlier items exist or the
            // first child starts above the top padding.
            if (firstVisiblePosition > 0 || top < listView.getListPaddingTop()) {
                return true;
            }
            return false;
        }
        return false;
    }
}
