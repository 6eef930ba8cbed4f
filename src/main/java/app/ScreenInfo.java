/*
 * Fields are package-private and mutable, and callers assign them directly.
 */
package app;

/**
 * A screen as the measurement's screen tracker (ScreenTracker, ScreenChangeTask) knows it: its id,
 * name and class.
 */
final class ScreenInfo {
    long id;
    String name;
    String className;
}
