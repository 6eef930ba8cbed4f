/*
 * A Predicate that keeps each DailyHours whose day equals the stored string, ignoring case; any
 * other input type throws ClassCastException.
 */
package o;

import io.reactivex.functions.Predicate;

public final class CommonUtils$4 implements Predicate {
    final String value;

    public CommonUtils$4(String str) {
        this.value = str;
    }

    @Override
    public final boolean test(Object obj) {
        return matchesDay((DailyHours) obj);
    }

    public boolean matchesDay(DailyHours hours) {
        // A null getDay() gives false.
        return this.value.equalsIgnoreCase(hours.getDay());
    }
}
