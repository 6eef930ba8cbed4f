/*
 * Holds a task id and its own SpecConstraints. The constraints are created fresh for each
 * instance, so two tasks never share them.
 */
package app;

/**
 * A piece of work by its id, as constraint controllers track it (IdConstraintController).
 */
public class TaskSpec {
    public final String id;
    public final SpecConstraints constraints = new SpecConstraints();

    public TaskSpec(String id) {
        this.id = id;
    }
}
