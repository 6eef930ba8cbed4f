/*
 * Empty generic type tied to a ProtoMessage containing type and a value type.
 */
package app;

public class MessageExtension<ContainingType extends ProtoMessage, Type> {
}
