/*
 * A serializable pair of strings, read through getters only; no setter or constructor here fills
 * them.
 */
package o;

import java.io.Serializable;

/**
 * A condition on an option group (its "option_conditions", read by ChoiceGroupParser): the group
 * shows when the option named optionValue is chosen in the group described as optionGroup.
 */
public class OptionCondition implements Serializable {
    private String optionGroup;
    private String optionValue;

    public String getOptionGroup() {
        return optionGroup;
    }

    public String getOptionValue() {
        return optionValue;
    }
}
