/*
 * Mutable holder for one layout entry's state, with plain getters and setters and no validation.
 * Most string fields start as empty strings. items, label and name start as null, and values
 * starts as an empty list. values, name, enabled, selected and active are package-private, so code
 * in the same package can read and write them without the accessors.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public class LayoutState {
    private String summary = "";
    /**
     * Unlike values, this starts as null, so callers of getItems must handle null until setItems
     * is called.
     */
    private List<LayoutItem> items = null;
    private String token = "";
    private String value = "";
    private String code = "";
    private String prefix = "";
    private String suffix = "";
    private String unusedValue = "";

    List<String> values = new ArrayList<>();
    String name;
    private String label;
    private int count;
    /**
     * Defaults to false. It has a setter but no getter, so only code in the same package reads it.
     */
    boolean enabled;
    boolean selected = false;
    boolean active = false;

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getValues() {
        // Returns the stored list itself, not a copy, so the caller's changes alter this object's
        // state.
        return values;
    }

    public void setValues(List<String> values) {
        // Stores the reference as given, so the caller's later edits to that list show through
        // here, and null is accepted.
        this.values = values;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<LayoutItem> getItems() {
        return items;
    }

    public void setItems(List<LayoutItem> items) {
        this.items = items;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }
}
