package o;

/**
 * Single-method callback interface whose method takes no arguments and returns nothing.
 */
public interface OnFinishedListener {
    public abstract void onFinished();
}
