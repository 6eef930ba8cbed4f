/*
 * Holds only the empty nested Registration type, which keeps no state.
 */
package app;

/**
 * A source of events; a registration is what a forwarding callback is made for.
 */
final class EventSource {

    static final class Registration {
    }
}
