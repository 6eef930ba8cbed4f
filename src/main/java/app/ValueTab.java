/*
 * An immutable value-and-label pair. It is Serializable with a fixed serialVersionUID, so it can
 * be passed in a bundle or intent.
 */
package app;

import java.io.Serializable;

/** One of the values a ValueListField offers (o.SelectionValueParser): the value and its label. */
public class ValueTab implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String value;
    private final String label;

    public ValueTab(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
