/*
 * Holds a named group of JSON items with an on/off flag; there are no setters, so fields are
 * filled by the three-argument constructor or directly by code in package o.
 */
package o;

import org.json.JSONArray;

public class ItemGroup {

    String name;

    boolean enabled;

    JSONArray items;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public JSONArray getItems() {
        return items;
    }

    /**
     * Leaves name and items null and enabled false until they are assigned.
     */
    public ItemGroup() {

    }

    public ItemGroup(String name, boolean enabled, JSONArray items) {
        this.name = name;
        this.enabled = enabled;
        this.items = items;
    }
}
