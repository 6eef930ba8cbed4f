/*
 * Immutable pair of two non-null strings. The constructor throws NullPointerException before
 * assigning anything if either value is null, so first and second never return null.
 */
package o;

/**
 * The StringPair that StringPair.of builds.
 */
final class SimpleStringPair extends StringPair {
    private final String first;
    private final String second;

    SimpleStringPair(String first, String second) {
        if (first == null || second == null) {
            throw new NullPointerException("Null pair value");
        }
        this.first = first;
        this.second = second;
    }

    @Override
    public String first() {
        return first;
    }

    @Override
    public String second() {
        return second;
    }
}
