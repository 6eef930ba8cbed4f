/*
 * An immutable name and value pair: both fields are final and set once. It has no getters, so
 * anything that reads it, such as Gson, goes through the fields.
 */
package app;

/**
 * One entry of the field form as app.FieldFormActivity saves it (Gson, pref fieldform): the
 * field's key ("field_" and its form name) and the value given.
 */
public class FieldOption {
    private final String name;
    private final String value;

    public FieldOption(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
