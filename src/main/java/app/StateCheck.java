/*
 * Contract for a check that says whether it applies, gathers named state values, and turns such a
 * map into a CheckResult.
 */
package app;

import java.util.Map;

public interface StateCheck {

    Map<String, StateValue> collectState(CheckContext context, CheckOptions options);

    CheckResult evaluate(Map<String, StateValue> state, CheckContext context, CheckOptions options);

    boolean isApplicable(CheckContext context, CheckOptions options);
}
