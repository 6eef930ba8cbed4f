/*
 * Callback that receives a single boolean result through onResult.
 */
package o;

public interface BooleanCallback {
    public void onResult(boolean value);
}
