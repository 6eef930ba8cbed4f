/*
 * Repository of MessageKey records over a DataContext, mapped by MessageKeyMapper.
 */
package o;

public final class MessageKeyProvider
extends DataRepository<MessageKey> {
    public MessageKeyProvider(DataContext context) {
        super(context, new MessageKeyMapper(context));
    }
}
