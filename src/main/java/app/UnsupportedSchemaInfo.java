/*
 * A SchemaInfo whose three methods all throw NoSuchMethodError, so any query against it fails at
 * once.
 */
package app;

final class UnsupportedSchemaInfo implements SchemaInfo {
    @Override
    public final ProtoMessage getDefaultMessage() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getSyntaxVersion() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean usesMessageSetFormat() {
        throw new NoSuchMethodError();
    }
}
