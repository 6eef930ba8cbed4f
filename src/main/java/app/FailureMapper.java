/*
 * One shared, stateless instance turns its argument into Outcome.failure. apply throws
 * ClassCastException if the argument is not a Throwable.
 */
package app;

// Maps a Throwable to a failed outcome
final class FailureMapper implements Outcome.Mapper {
    private static final FailureMapper INSTANCE = new FailureMapper();

    private FailureMapper() {
    }

    public static Outcome.Mapper getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return Outcome.failure((Throwable) obj);
    }
}
