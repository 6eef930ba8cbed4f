/*
 * Compiles a regular expression once and tests an entry's text against it through access$2400,
 * returning a boxed Boolean. The test uses matches, so the whole text must match: with the pattern
 * a+, the text aaa gives true and baa gives false.
 */
package app;

import java.util.regex.Pattern;

/**
 * A pattern whose entries are mapped (PatternEntryMapper) to whether the entry's text matches it.
 */
final class PatternSource {
    private final Pattern pattern;

    PatternSource(String regex) {
        // A malformed regex fails here, at construction, rather than on each test.
        this.pattern = Pattern.compile(regex);
    }

    static final class Entry {
        final String text;

        Entry(String text) {
            this.text = text;
        }
    }

    static Object access$2400(PatternSource source, Entry entry) {
        return source.pattern.matcher(entry.text).matches();
    }
}
