/*
 * Six static maps hold one combo's picks for every adapter at once. The first three are keyed by
 * group position and the last three by a string. Nothing here resets them, so picks stay until
 * some caller clears them.
 */
package o;

import java.util.HashMap;

/**
 * Written from o.ComboGroupAdapter's calls: a combo's picks as the rows keep them, shared by every
 * adapter: the checked row and the option (name and price text) of each group by group position,
 * the option arrows' last direction ("arrowPosition") and position ("clickPosition"), and the
 * special instructions by group tag.
 */
public class ComboSelections {
    /**
     * A group that was never picked has no entry, so get returns null, and unboxing that null into
     * an int throws NullPointerException.
     */
    public static HashMap<Integer, Integer> selectedChildren = new HashMap<>();
    public static HashMap<Integer, String> selectedOptionNames = new HashMap<>();
    public static HashMap<Integer, String> selectedOptionPrices = new HashMap<>();
    public static HashMap<String, String> arrowPositions = new HashMap<>();
    public static HashMap<String, Integer> clickPositions = new HashMap<>();
    public static HashMap<String, String> specialInstructions = new HashMap<>();
}
