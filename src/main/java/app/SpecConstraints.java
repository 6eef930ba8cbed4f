/*
 * Reports whether a task requires the tracked condition; the flag defaults to false.
 */
package app;

/**
 * What a TaskSpec's work requires: whether it needs the tracked condition.
 */
public class SpecConstraints {
    private boolean conditionRequired;

    public boolean requiresCondition() {
        return conditionRequired;
    }
}
