package app;

/**
 * The options a StateCheck is run with. Nothing in the app runs a StateCheck yet, so it holds
 * nothing.
 */
public class CheckOptions {
}
