package o;

/**
 * Runs work on a thread of its own (HandlerDispatcher runs it on a Handler's thread).
 */
public abstract class Dispatcher {
}
