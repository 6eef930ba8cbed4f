package o;

/**
 * An entry of a list that o.PreferenceStore keeps as JSON under one key.
 */
public class StoredItem {
}
