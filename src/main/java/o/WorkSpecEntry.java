/*
 * Each entry makes its own EntryConstraints, and conditionRequired starts false with no setter in
 * this class.
 */
package o;

/**
 * A piece of work and what it requires, as ImageListenerFilter reads it.
 */
class WorkSpecEntry {
    final EntryConstraints constraints = new EntryConstraints();

    static final class EntryConstraints {
        private boolean conditionRequired;

        boolean isConditionRequired() {
            return conditionRequired;
        }
    }
}
