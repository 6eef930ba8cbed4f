/*
 * Names the one switch, background-state tracking, that the measurement components can query by
 * key.
 */
package o;

/**
 * The measurement components' switches (ActivityTimer reads them through BaseComponent.getConfig).
 * Their defaults are in no file, and the flag service that could set them is not on this host, so
 * each is off.
 */
enum ConfigFlags {
    TRACK_BACKGROUND_STATE
}
