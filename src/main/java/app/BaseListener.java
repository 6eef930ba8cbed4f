package app;

/**
 * The base of the click listeners LongClickListenerBase and ClickListenerBase; it holds nothing of
 * its own.
 */
abstract class BaseListener {
}
