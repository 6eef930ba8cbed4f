/*
 * Abstract link between the measurement client and its service; subclasses supply the monitor, the
 * dispatch of one event and the step run after a service call.
 */
package app;

/**
 * The measurement client's connection to the measurement service (EventSendTask sends an event
 * through it): the connected service, if any, its monitor, the local dispatch and the call made
 * once a service call is done.
 */
abstract class ServiceConnector {
    /**
     * Null until something assigns it, since it has no initializer; dispatchEvent takes its
     * service as a parameter rather than reading this field.
     */
    EventService service;

    abstract Monitor getMonitor();

    abstract void dispatchEvent(EventService service, EventData params, EventId eventId);

    abstract void onServiceCallFinished();

    interface Monitor {
        Level errorLog();

        String getLogTag();
    }

    interface Level {
        void log(String message);

        void log(String message, Object arg);
    }
}
