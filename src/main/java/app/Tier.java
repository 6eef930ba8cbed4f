/*
 * A plain mutable holder filled through setters. The levels list is stored as given, with no copy,
 * so later changes to that list show here.
 */
package app;

import java.util.List;

/** A loyalty tier as TierParser reads it: its name, id and levels. */
public class Tier {
    private String name;
    private String id;
    private List<TierLevel> levels;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevels(List<TierLevel> levels) {
        this.levels = levels;
    }
}
