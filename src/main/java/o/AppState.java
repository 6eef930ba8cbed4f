/*
 * One static flag, false until some screen sets it, and shared by every screen in the process.
 */
package o;

/** Flags the screens share: whether a saved address was just picked (o.SavedAddressAdapter). */
public final class AppState {
    public static boolean addressSelected;

    private AppState() {
    }
}
