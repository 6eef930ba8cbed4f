package app;

final class ThrowableMapper implements TaskSupport.Mapper {
    /**
     * One stateless instance is shared by all callers.
     */
    private static final ThrowableMapper INSTANCE = new ThrowableMapper();

    private ThrowableMapper() {
    }

    public static TaskSupport.Mapper getInstance() {
        return INSTANCE;
    }

    @Override
    public Object map(Object th) {
        // Non-Throwable input throws ClassCastException.
        return TaskSupport.access$3300((Throwable) th);
    }
}
