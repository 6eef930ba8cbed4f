/*
 * Each method delegates to Objects.equals, so one null and one non-null value differ. Lists
 * compare element by element, in order, through List.equals.
 */
package o;

import java.util.List;
import java.util.Objects;

/**
 * Null-safe comparisons of the measurement settings' values (TrackedSettings): two nulls are equal.
 */
final class Values {
    private Values() {
    }

    static boolean stringsEqual(String first, String second) {
        return Objects.equals(first, second);
    }

    static boolean booleansEqual(Boolean first, Boolean second) {
        return Objects.equals(first, second);
    }

    static boolean listsEqual(List<String> first, List<String> second) {
        return Objects.equals(first, second);
    }
}
