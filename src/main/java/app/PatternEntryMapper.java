/*
 * Maps each input, cast to PatternSource.Entry, through a static PatternSource method together
 * with the stored pattern; a non-Entry input throws ClassCastException.
 */
package app;

final class PatternEntryMapper implements Mapper {
    private final PatternSource pattern;

    private PatternEntryMapper(PatternSource pattern) {
        this.pattern = pattern;
    }

    public static Mapper create(PatternSource pattern) {
        return new PatternEntryMapper(pattern);
    }

    @Override
    public Object apply(Object obj) {
        return PatternSource.access$2400(this.pattern, (PatternSource.Entry) obj);
    }
}
