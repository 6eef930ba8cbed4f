package o;

/**
 * Stand-in for the PerimeterX SDK's rule on a request parameter (the SDK is not served and not
 * rebuilt): the rule's values, what it does and its type. o.DefaultValueRule extends it.
 */
public abstract class ParameterRule {
    protected final String[] values;

    public ParameterRule(String[] values) {
        this.values = values;
    }

    public abstract void apply();

    public abstract Rules.Type getType();
}
