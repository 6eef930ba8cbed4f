package app;

/**
 * What a StateCheck is run in: the context its collectState, evaluate and isApplicable are given.
 * Nothing in the app runs a StateCheck yet, so it holds nothing.
 */
public class CheckContext {
}
