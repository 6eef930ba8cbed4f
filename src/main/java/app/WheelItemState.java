/*
 * A single static flag for the whole process, not one per wheel; each setInRange call overwrites
 * the value the previous call left.
 */
package app;

/** Whether the item that a wheel's text adapter was last asked for lay inside its list. */
public final class WheelItemState {
    private static boolean inRange;

    private WheelItemState() {
    }

    public static void setInRange(boolean value) {
        inRange = value;
    }
}
