/*
 * One global mutable flag, false until set, with no synchronization.
 */
package o;

/**
 * Whether the home screen's security prompt is up; both of its buttons (HomeActivity$18) close it
 * and clear the flag.
 */
public final class Session {
    public static boolean active;
}
