/*
 * Holds fixed text and returns it from toString, which is what an ArrayAdapter shows for an item.
 */
package o;

/**
 * An option of a form's popup list (o.AnnouncingArrayAdapter shows its text).
 */
public class OptionItem {
    private final String text;

    public OptionItem(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
