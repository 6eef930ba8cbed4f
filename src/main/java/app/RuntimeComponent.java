/*
 * Supplies the EventRuntime that a built component holds.
 */
package app;

/**
 * What EventRuntime.init builds (RuntimeComponentFactory): it gives the runtime.
 */
interface RuntimeComponent {
    EventRuntime getRuntime();
}
