package app;

/**
 * One value of the state that a StateCheck collects, by name. Nothing in the app runs a
 * StateCheck yet, so it holds nothing.
 */
public class StateValue {
}
