/*
 * Holds the protobuf fields a parser did not recognize, in the order they were stored, and writes
 * them out again. Fields go in through storeField and come out either as ordinary fields
 * (getSerializedSize with writeTo) or as message-set items (getSerializedSizeAsSet with
 * writeAsSetTo). Each size method walks the list in the same way as its writer, so the size it
 * computes matches the bytes written. After makeImmutable, storeField throws; this keeps the
 * shared default empty.
 */
package app;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

/**
 * A message's unknown fields, each kept under its tag (field number shifted left by three, the wire
 * type in the low bits): varints and fixed64 as Long, fixed32 as Integer, length-delimited as a
 * ByteString, groups as a TaggedFieldSet. The shared default is empty and frozen.
 */
final class TaggedFieldSet {
    private static final TaggedFieldSet DEFAULT_INSTANCE = new TaggedFieldSet();
    /**
     * tags and values are parallel lists. Index i of one always belongs with index i of the other,
     * because every add touches both.
     */
    private final List<Integer> tags = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private boolean isMutable = true;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order. Once it is frozen, any storeField on the shared instance throws.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private TaggedFieldSet() {
    }

    static TaggedFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static TaggedFieldSet newInstance() {
        return new TaggedFieldSet();
    }

    /**
     * Builds a new, mutable set that holds first's fields followed by second's, in order. Neither
     * input is changed, and a frozen input still gives a mutable result.
     */
    static TaggedFieldSet merge(TaggedFieldSet first, TaggedFieldSet second) {
        TaggedFieldSet merged = new TaggedFieldSet();
        merged.tags.addAll(first.tags);
        merged.values.addAll(first.values);
        merged.tags.addAll(second.tags);
        merged.values.addAll(second.values);
        return merged;
    }

    void makeImmutable() {
        isMutable = false;
    }

    void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }

    int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < tags.size(); i++) {
            // The low three bits of the tag are the wire type and the rest is the field number.
            // For tag 18, number is 2 and the wire type is 2, length-delimited.
            int number = tags.get(i) >>> 3;
            Object value = values.get(i);
            switch (tags.get(i) & 7) {
                case 0:
                    size += CodedOutputStream.computeUInt64Size(number, (Long) value);
                    break;
                case 1:
                    size += CodedOutputStream.computeFixed64Size(number, (Long) value);
                    break;
                case 2:
                    size += CodedOutputStream.computeBytesSize(number, (ByteString) value);
                    break;
                case 3:
                    // A group has no length prefix. It costs a start tag and an end tag of the
                    // same size, plus the size of its nested fields.
                    size += CodedOutputStream.computeTagSize(number) * 2 + ((TaggedFieldSet) value).getSerializedSize();
                    break;
                case 5:
                    size += CodedOutputStream.computeFixed32Size(number, (Integer) value);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
        return size;
    }

    // Each field as a message-set item (its number as the type id, its bytes as the message).
    int getSerializedSizeAsSet() {
        int size = 0;
        for (int i = 0; i < tags.size(); i++) {
            // Every value is cast to ByteString, so this needs all stored fields to be
            // length-delimited; any other value throws ClassCastException.
            size += CodedOutputStream.computeRawMessageSetExtensionSize(tags.get(i) >>> 3, (ByteString) values.get(i));
        }
        return size;
    }

    void writeAsSetTo(FieldWriter writer) throws IOException {
        for (int i = 0; i < tags.size(); i++) {
            writer.writeMessageSetItem(tags.get(i) >>> 3, values.get(i));
        }
    }

    void writeTo(FieldWriter writer) throws IOException {
        for (int i = 0; i < tags.size(); i++) {
            int number = tags.get(i) >>> 3;
            Object value = values.get(i);
            switch (tags.get(i) & 7) {
                case 0:
                    // Written as int64 but sized as uint64. Both encode the long's 64 bits as the
                    // same varint, so the size and the written bytes agree.
                    writer.writeInt64(number, (Long) value);
                    break;
                case 1:
                    writer.writeFixed64(number, (Long) value);
                    break;
                case 2:
                    writer.writeBytes(number, (ByteString) value);
                    break;
                case 3:
                    // The start tag, the nested fields and the end tag go out in that order. The
                    // nested writeTo recurses through groups inside groups.
                    writer.writeStartGroup(number);
                    ((TaggedFieldSet) value).writeTo(writer);
                    writer.writeEndGroup(number);
                    break;
                case 5:
                    writer.writeFixed32(number, (Integer) value);
                    break;
                default:
                    throw InvalidProtoException.invalidWireType();
            }
        }
    }
}
