/*
 * An enum with one constant, SCREEN_ENGAGEMENT.
 */
package app;

/**
 * The measurement's features that its screen tracker asks its config about (ScreenChangeTask).
 */
enum Feature {
    SCREEN_ENGAGEMENT
}
