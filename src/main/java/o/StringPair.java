/*
 * Abstract pair of two non-null strings; of builds the SimpleStringPair implementation from them.
 */
package o;

import javax.annotation.Nonnull;

abstract class StringPair {

    @Nonnull
    public abstract String first();

    @Nonnull
    public abstract String second();

    static StringPair of(String version, String key) {
        return new SimpleStringPair(version, key);
    }

}
