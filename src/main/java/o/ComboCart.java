/*
 * Static fields shared by the combo screens; nothing in this class resets them, so they keep their
 * values from one combo to the next.
 */
package o;

/**
 * The combo being put together: the slot being filled, and whether the combo item screens should
 * close when they come back to the front. Its selections are ComboSelection.selectedItems.
 */
public class ComboCart {
    public static int slotPosition;
    public static boolean finishRequested;
}
