package app;

import java.io.Serializable;

/**
 * The base of the form's field models (ValueListField, SelectionField): made empty or as a copy of
 * another field, as their constructors call it.
 */
public class BaseField implements Serializable {
    private static final long serialVersionUID = 1L;

    public BaseField() {
    }

    public BaseField(BaseField source) {
    }
}
