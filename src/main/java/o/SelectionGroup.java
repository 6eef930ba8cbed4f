/*
 * Mutable serializable bean for one selection group. Every limit is held as a String, so callers
 * must parse maxSelections, minSelections, maxQuanity and minQuanity before comparing them with
 * currentQuantity. The copy constructor gives the copy its own sub-item list that holds the same
 * SelectionItem objects. Adding or removing sub-items in one group therefore leaves the other
 * alone, while a change to a shared item's quantity is seen by both.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A menu item's selection group (its "selectionGroups", read by app.DirectActionParser): how many
 * of its sub-items may be chosen and in what quantity, and the quantity chosen so far.
 */
public class SelectionGroup implements Serializable {
    private String name;
    private int sequence;
    private int disallowFrontEnd;
    private int disallowBackEnd;
    private String inputType;
    private String maxSelections;
    private String minSelections;
    private String maxQuanity;
    private String minQuanity;
    private List<SelectionItem> subItems;
    /**
     * Chosen quantity so far, kept as an int although the limits are strings; it starts at 0.
     */
    private int currentQuantity;

    public SelectionGroup() {
    }

    /** A copy with its own list of the same sub-items, as MenuItem's copy constructor makes. */
    public SelectionGroup(SelectionGroup group) {
        this.name = group.name;
        this.sequence = group.sequence;
        this.disallowFrontEnd = group.disallowFrontEnd;
        this.disallowBackEnd = group.disallowBackEnd;
        this.inputType = group.inputType;
        this.maxSelections = group.maxSelections;
        this.minSelections = group.minSelections;
        this.maxQuanity = group.maxQuanity;
        this.minQuanity = group.minQuanity;
        // A null list stays null rather than becoming empty, so a copy keeps the difference
        // between no list and an empty one.
        this.subItems = group.subItems == null ? null : new ArrayList<>(group.subItems);
        // The count is copied too, so a copy starts with the same chosen quantity as its source.
        this.currentQuantity = group.currentQuantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setDisallowFrontEnd(int disallowFrontEnd) {
        this.disallowFrontEnd = disallowFrontEnd;
    }

    public void setDisallowBackEnd(int disallowBackEnd) {
        this.disallowBackEnd = disallowBackEnd;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getMaxSelections() {
        return maxSelections;
    }

    public String getMinSelections() {
        return minSelections;
    }

    public void setMaxSelections(String maxSelections) {
        this.maxSelections = maxSelections;
    }

    public void setMinSelections(String minSelections) {
        this.minSelections = minSelections;
    }

    public String getMaxQuanity() {
        return maxQuanity;
    }

    public void setMaxQuanity(String maxQuanity) {
        this.maxQuanity = maxQuanity;
    }

    public String getMinQuanity() {
        return minQuanity;
    }

    public void setMinQuanity(String minQuanity) {
        this.minQuanity = minQuanity;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this group.
     */
    public List<SelectionItem> getSubItems() {
        return subItems;
    }

    /**
     * Keeps the caller's list itself, unlike the copy constructor, which makes a new list.
     */
    public void setSubItems(List<SelectionItem> subItems) {
        this.subItems = subItems;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }
}
