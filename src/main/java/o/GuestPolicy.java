/*
 * Nine boolean queries: state flags such as enabled, visible and locked, plus read and write
 * permission.
 */
package o;

public interface GuestPolicy {

    boolean isEnabled();

    boolean isVisible();

    boolean isSelected();

    boolean isFocused();

    boolean isHidden();

    boolean isLocked();

    boolean isEmpty();

    boolean canRead();

    boolean canWrite();
}
