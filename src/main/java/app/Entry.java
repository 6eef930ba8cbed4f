/*
 * Declares an empty stored-entry type with an empty nested Builder.
 */
package app;

/**
 * A stored entry of the request store (RequestStore, EntryMapper, EntryGroup); its builder is what
 * RequestStore.newEntry hands out.
 */
public class Entry {

    public static class Builder {
    }
}
