package app;

/** A row of EntryAdapter: the text it shows. */
public class ListEntry {
    private final String text;

    public ListEntry(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
