package app;

/**
 * Stand-in for the Facebook SDK's fetched app settings (not rebuilt): none are set.
 */
public final class AppSettings {
}
