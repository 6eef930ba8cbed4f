/*
 * A mutable holder whose name and id are set one at a time through setters.
 */
package app;

/** One level of a Tier: its name and id, read as the tier's own are. */
public class TierLevel {
    private String name;
    private String id;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
