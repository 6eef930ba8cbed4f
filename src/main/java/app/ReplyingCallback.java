/*
 * Subclasses return a Reply for each read and each write of a Request; the class itself holds no
 * state.
 */
package app;

/**
 * Answers a Request that is read or written with a Reply (the base of ForwardingRequestCallback;
 * app.RequestCallback is the app's own listener).
 */
abstract class ReplyingCallback {
    public abstract Reply read(Request request);

    public abstract Reply write(Request request);
}
