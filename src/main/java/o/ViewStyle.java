package o;

/**
 * The styled view that the hidden helper's read(TextView, ViewStyle, Button, int) can size
 * besides a text or a button; the callers in the tree pass none (null).
 */
public interface ViewStyle {
}
