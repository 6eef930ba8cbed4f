package app;

/**
 * The base of the app's option sets (DefaultOptions). Its subclasses add all that they hold; the
 * base holds nothing of its own.
 */
public abstract class BaseOptions {
}
