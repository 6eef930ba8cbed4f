/*
 * Defines the hooks a protobuf runtime uses to keep fields it has no schema for, with the stored
 * field set T and its builder B left to subclasses. mergeOneField is the shared decoder: it splits
 * one tag from a FieldReader and routes the value to the add method for its wire type. For a
 * start-group tag it recurses, filling a fresh builder until an end-group tag or end of input,
 * then checks the closing tag and stores the built group as one field. It returns false only on an
 * end-group tag, which is how the group loop knows to stop.
 */
package app;

import com.google.protobuf.ByteString;

import java.io.IOException;

public abstract class UnknownFieldHandler<T, B> {
    abstract B getBuilder(Object message);

    abstract T merge(T first, T second);

    abstract void addFixed32(B builder, int fieldNumber, int value);

    abstract void addLengthDelimited(B builder, int fieldNumber, ByteString value);

    abstract int getSerializedSize(T fields);

    abstract void addVarint(B builder, int fieldNumber, long value);

    abstract boolean shouldDiscard(FieldReader reader);

    abstract int getMessageSetSerializedSize(T fields);

    abstract void makeImmutable(Object message);

    abstract void addFixed64(B builder, int fieldNumber, long value);

    abstract void setFields(Object message, T fields);

    abstract B newBuilder();

    abstract T getFields(Object message);

    abstract void writeAsMessageSetTo(T fields, FieldWriter writer) throws IOException;

    abstract T build(B builder);

    abstract void addGroup(B builder, int fieldNumber, T group);

    abstract void setBuilder(Object message, B builder);

    abstract void writeTo(T fields, FieldWriter writer) throws IOException;

    UnknownFieldHandler() {
    }

    // The low three bits of the tag hold the wire type, the rest the field number.
    final boolean mergeOneField(B builder, FieldReader reader) {
        try {
            int endTag;
            // Example: tag 26 gives field 3 with wire type 2, so the value is read as bytes and
            // stored through addLengthDelimited.
            int tag = reader.getTag();
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 4) {
                                if (wireType == 5) {
                                    addFixed32(builder, fieldNumber, reader.readFixed32());
                                    return true;
                                }
                                // Wire types 6 and 7 have no meaning and fail the parse.
                                throw InvalidProtoException.invalidWireType();
                            }
                            // An end-group tag ends the enclosing group; returning false stops the
                            // loop below without adding anything.
                            return false;
                        }
                        // The group loop ends when the reader reports Integer.MAX_VALUE as the
                        // field number, which it treats as end of input, or when a nested call
                        // meets an end-group tag.
                        B group = newBuilder();
                        do {
                            if (reader.getFieldNumber() == Integer.MAX_VALUE) {
                                break;
                            }
                        } while (mergeOneField(group, reader));
                        // Example: a group on field 5 starts with tag 43, five shifted left by
                        // three and ORed with 3, and must close with tag 44. Any other last tag,
                        // including one from a different field, fails the parse.
                        endTag = (fieldNumber << 3) | 4;
                        if (endTag != reader.getTag()) {
                            throw InvalidProtoException.invalidEndTag();
                        }
                        // The whole group is built first and then added as a single value, so a
                        // group that fails its end check adds nothing to the outer builder.
                        addGroup(builder, fieldNumber, build(group));
                        return true;
                    }
                    addLengthDelimited(builder, fieldNumber, reader.readBytes());
                    return true;
                }
                addFixed64(builder, fieldNumber, reader.readFixed64());
                return true;
            }
            addVarint(builder, fieldNumber, reader.readVarint());
            return true;
        } catch (Throwable thrown) {
            // Checked reader failures such as IOException leave this method unchanged despite its
            // signature not declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (E) thrown;
    }
}
