package app;

/**
 * A factory of a destination's transports, as EventRuntime.create hands it out (DefaultSenderFactory).
 */
interface SenderFactory {
}
