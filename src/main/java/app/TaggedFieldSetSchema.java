/*
 * Lets generic message code handle a ProtoMessage's unknown fields, kept in its fieldSet as a
 * TaggedFieldSet, through the UnknownFieldHandler methods. Builders are TaggedFieldSet objects
 * themselves: getBuilder or newBuilder yields a mutable set, the add methods store values into it,
 * and build freezes that same object. Merging, size calculation and writing all delegate to
 * TaggedFieldSet.
 */
package app;

import com.google.protobuf.ByteString;

import java.io.IOException;

// Field tags carry the field number shifted left by three bits and the wire type in the low bits.
final class TaggedFieldSetSchema extends UnknownFieldHandler<Object, Object> {
  /**
   * Assigns the message's fieldSet directly; setFields, setBuilder and getBuilder all go through
   * it.
   */
  private static void setFieldSet(Object paramObject, TaggedFieldSet paramFieldSet) {
    ((ProtoMessage)paramObject).fieldSet = paramFieldSet;
  }

  @Override
  final void makeImmutable(Object paramObject) {
    ((ProtoMessage)paramObject).fieldSet.makeImmutable();
  }

  @Override
  final int getSerializedSize(Object paramObject) {
    paramObject = (TaggedFieldSet)paramObject;
    return ((TaggedFieldSet)paramObject).getSerializedSize();
  }

  @Override
  final int getMessageSetSerializedSize(Object paramObject) {
    paramObject = (TaggedFieldSet)paramObject;
    return ((TaggedFieldSet)paramObject).getSerializedSizeAsSet();
  }

  @Override
  final Object merge(Object paramObject1, Object paramObject2) {
    paramObject1 = (TaggedFieldSet)paramObject1;
    paramObject2 = (TaggedFieldSet)paramObject2;
    // An incoming set equal to the default instance adds nothing, so the first set is returned as
    // is; otherwise TaggedFieldSet.merge combines the two.
    return ((TaggedFieldSet)paramObject2).equals(TaggedFieldSet.getDefaultInstance()) ? paramObject1 : TaggedFieldSet.merge((TaggedFieldSet)paramObject1, (TaggedFieldSet)paramObject2);
  }

  @Override
  final void writeAsMessageSetTo(Object paramObject, FieldWriter paramWriter) throws IOException {
    paramObject = (TaggedFieldSet)paramObject;
    ((TaggedFieldSet)paramObject).writeAsSetTo(paramWriter);
  }

  @Override
  final void writeTo(Object paramObject, FieldWriter paramWriter) throws IOException {
    paramObject = (TaggedFieldSet)paramObject;
    ((TaggedFieldSet)paramObject).writeTo(paramWriter);
  }

  @Override
  final void setFields(Object paramObject1, Object paramObject2) {
    setFieldSet(paramObject1, (TaggedFieldSet)paramObject2);
  }

  @Override
  final Object getBuilder(Object paramObject) {
    TaggedFieldSet localObject = ((ProtoMessage)paramObject).fieldSet;
    // A message still holding the default instance gets a fresh set stored on it before that set
    // is returned, so additions never land in the object from getDefaultInstance.
    if (localObject == TaggedFieldSet.getDefaultInstance())
    {
      localObject = TaggedFieldSet.newInstance();
      setFieldSet(paramObject, (TaggedFieldSet)localObject);
      return localObject;
    }
    return localObject;
  }

  @Override
  final Object getFields(Object paramObject) {
    return ((ProtoMessage)paramObject).fieldSet;
  }

  @Override
  final void setBuilder(Object paramObject1, Object paramObject2) {
    setFieldSet(paramObject1, (TaggedFieldSet)paramObject2);
  }

  /**
   * Freezes the builder in place and returns that same object as the built value.
   */
  @Override
  final Object build(Object paramObject) {
    paramObject = (TaggedFieldSet)paramObject;
    ((TaggedFieldSet)paramObject).makeImmutable();
    return paramObject;
  }

  @Override
  final Object newBuilder() {
    return TaggedFieldSet.newInstance();
  }

  @Override
  final void addGroup(Object paramObject1, int paramInt, Object paramObject2) {
    // Group tags use wire type 3: field 5 gives 5 << 3 | 3 = 43, and the group's contents are
    // stored as a nested TaggedFieldSet.
    paramObject1 = (TaggedFieldSet)paramObject1;
    ((TaggedFieldSet)paramObject1).storeField(paramInt << 3 | 0x3, (TaggedFieldSet)paramObject2);
  }

  @Override
  final void addLengthDelimited(Object paramObject, int paramInt, ByteString paramBytes) {
    // Length-delimited bytes use wire type 2, so field 1 gives tag 10.
    paramObject = (TaggedFieldSet)paramObject;
    ((TaggedFieldSet)paramObject).storeField(paramInt << 3 | 0x2, paramBytes);
  }

  @Override
  final void addFixed64(Object paramObject, int paramInt, long paramLong) {
    // Fixed 64-bit values use wire type 1 and are boxed as Long.
    paramObject = (TaggedFieldSet)paramObject;
    ((TaggedFieldSet)paramObject).storeField(paramInt << 3 | 0x1, Long.valueOf(paramLong));
  }

  @Override
  final void addFixed32(Object paramObject, int paramInt1, int paramInt2) {
    // Fixed 32-bit values use wire type 5 and are boxed as Integer.
    paramObject = (TaggedFieldSet)paramObject;
    ((TaggedFieldSet)paramObject).storeField(paramInt1 << 3 | 0x5, Integer.valueOf(paramInt2));
  }

  @Override
  final void addVarint(Object paramObject, int paramInt, long paramLong) {
    // Varints use wire type 0, so the tag is just the shifted number and the value is boxed as
    // Long; protobuf field numbers fit in 29 bits, so the shift stays inside int.
    paramObject = (TaggedFieldSet)paramObject;
    ((TaggedFieldSet)paramObject).storeField(paramInt << 3 | 0x0, Long.valueOf(paramLong));
  }

  /**
   * Returns false for every reader, so no unknown field is skipped.
   */
  @Override
  final boolean shouldDiscard(FieldReader paramReader) {
    return false;
  }
}
