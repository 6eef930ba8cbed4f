/*
 * One boolean setting, read only through isEnabled.
 */
package app;

/**
 * Whether the global collection flag is on (GlobalCollectionFlagImpl).
 */
public interface GlobalCollectionFlag {
    boolean isEnabled();
}
