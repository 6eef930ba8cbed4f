/*
 * Subclasses supply the logger, context and completion hook. The service field is assigned from
 * outside and stays null while no service is connected.
 */
package o;

import android.content.Context;

/**
 * The measurement client's side of its connection to the measurement service (ScreenReportTask
 * sends the current screen through it): the connected service, if any, its log and context, and
 * the call made once a service call has been sent.
 */
abstract class ServiceClient {
    RemoteService service;

    abstract Logger getLogger();

    abstract Context getContext();

    abstract void onServiceCallCompleted();

    interface Logger {
        /**
         * Gives the error level, whose log and logException methods write messages.
         */
        Level error();
    }

    interface Level {
        void log(String message);

        void logException(String message, Throwable error);
    }
}
