package app;

/**
 * The base of the app's modules (DefaultModule). Its subclasses add all that they do; the base
 * holds nothing of its own.
 */
public abstract class BaseModule {
}
