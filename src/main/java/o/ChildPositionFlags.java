/*
 * One boolean flag, answered by each implementation through isEnabled.
 */
package o;

/**
 * ChildPositionProvider's flag, read through its static isEnabled.
 */
public interface ChildPositionFlags {
    boolean isEnabled();
}
