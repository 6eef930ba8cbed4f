/*
 * Computes RecyclerView scrollbar extent, range and offset from the first and last laid-out
 * children, either in item counts or in pixels. All three methods must be called with the same
 * smoothScrollbar flag: the non-smooth results are item positions and counts, while the smooth
 * ones are decorated pixel sizes, and mixing them gives a thumb of the wrong size or place. Pixel
 * range and offset are estimates that spread the visible span evenly over the visible items, so
 * items of uneven size make the thumb move unevenly.
 */
package o;
import androidx.recyclerview.widget.OrientationHelper;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollbarHelper {
    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar) {
        // With no children, no items or a missing edge child, extent, range and offset are all 0.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Counts the visible items, for example positions 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        // Decorated edges include item decorations and margins, so the pixel extent counts them
        // too.
        int end = orientation.getDecoratedEnd(endChild);
        int start = orientation.getDecoratedStart(startChild);
        // Capped at the total space, so the pixel extent never exceeds the visible area.
        return Math.min(orientation.getTotalSpace(), end - start);
    }

    /**
     * Gives the total length that the extent and offset are measured against: an item count, or an
     * estimated pixel length of all items.
     */
    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Item count pairs with the item-count extent and offset used when not smooth.
            return state.getItemCount();
        }
        // Average visible item size times item count, for example 500 px over 5 items with 40
        // items gives 4000.
        return (int) (((float) (orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) * ((float) state.getItemCount()));
    }

    /**
     * Gives how far the content has scrolled: items before the first visible one, or in pixels
     * that count times the average item size.
     */
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // Neither child is assumed to come first, so min and max give the same result whichever
        // edge child is passed as start.
        int min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        int max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // In reverse layout the offset counts items after the last visible one, for example 40
        // items with max 37 gives 2.
        if (reverseLayout) {
            min = Math.max(0, (state.getItemCount() - max) - 1);
        } else {
            // Math.max keeps a negative position from giving a negative offset.
            min = Math.max(0, min);
        }
        if (!smoothScrollbar) {
            return min;
        }
        // items before the first visible one times the average item size, plus the hidden part of the first one
        return Math.round(((float) min) * (((float) Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))) + ((float) (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild))));
    }
}
