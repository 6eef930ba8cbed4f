/*
 * An enum with one constant, RESET_HISTORY.
 */
package app;

/**
 * The measurement service's switches that its channels (ChannelHistory) ask the host's config
 * about, per scope (ServiceHost.getConfig).
 */
enum Flags {
    RESET_HISTORY
}
