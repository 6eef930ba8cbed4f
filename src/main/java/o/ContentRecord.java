/*
 * Carries a builder, its options and a prepared flag. copy makes a new record that shares the same
 * builder and options objects and keeps the flag as it is.
 */
package o;

/**
 * What a ContentBuilder builds: made for the builder with its options and prepared once as the
 * builder's template; build hands out copies of it.
 */
public class ContentRecord {
    private final ContentBuilder builder;
    private final BuilderOptions options;
    /**
     * False until prepare is called. Copies of an already prepared template start out prepared, so
     * they need no second prepare.
     */
    private boolean prepared;

    ContentRecord(ContentBuilder builder, BuilderOptions options) {
        this.builder = builder;
        this.options = options;
    }

    final void prepare() {
        prepared = true;
    }

    final ContentRecord copy() {
        ContentRecord record = new ContentRecord(builder, options);
        record.prepared = prepared;
        return record;
    }
}
