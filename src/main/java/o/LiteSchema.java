package o;

/**
 * The lite runtime's new-instance schema: a new, empty message of the given message's class.
 */
final class LiteSchema implements ObjectTransformer {
    @Override
    public Object transform(Object defaultInstance) {
        try {
            return defaultInstance.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
