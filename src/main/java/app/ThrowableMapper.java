/*
 * Singleton Outcome.Mapper that casts its argument to Throwable and wraps it as a failure Outcome;
 * a non-Throwable argument throws ClassCastException.
 */
package app;

final class ThrowableMapper implements Outcome.Mapper {
    private static final ThrowableMapper INSTANCE = new ThrowableMapper();

    private ThrowableMapper() {
    }

    public static Outcome.Mapper getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object th) {
        return Outcome.failure((Throwable) th);
    }
}
