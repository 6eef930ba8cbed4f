package app;

/**
 * A value bound against a target object (ValueBinder).
 */
public class ValueNode {
}
