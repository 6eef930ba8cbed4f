/*
 * Extends ValueAdapter with operations that bind, register and resolve value nodes against a
 * target object.
 */
package app;

public interface ValueBinder extends ValueAdapter {
    ValueNode bind(Object target, ValueNode node);

    long register(Object target, ValueNode node);

    ValueNode resolve(Object target, StoredValue value);
}
