/*
 * A mutable holder for one swatch: name, description and a selected flag. getColorCode returns the
 * description field, so whoever fills the swatch must store the colour code as its description.
 */
package o;

/**
 * A vehicle colour swatch of the checkout's colour picker: its name (the value sent), its
 * description, the colour's code (#rrggbb) that the swatch is painted with, and whether it is
 * picked. The presets come from the arrays vehicle_color_N {name, code}; "others" has no code.
 */
public class ColorOption {
    private String name;
    private String description;
    /**
     * Defaults to false, so a new swatch is unpicked until setSelected(true).
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The swatch's colour: the preset's second entry, kept as its description. */
    public String getColorCode() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
