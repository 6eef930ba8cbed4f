/*
 * Keeps the DataContext it is built with, as a DataRepository mapper for MessageKey values.
 */
package o;

/**
 * Maps stored values to MessageKeys for MessageKeyProvider.
 */
public final class MessageKeyMapper implements DataRepository.Mapper<MessageKey> {
    private final DataContext context;

    public MessageKeyMapper(DataContext context) {
        this.context = context;
    }
}
