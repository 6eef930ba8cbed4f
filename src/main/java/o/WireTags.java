package o;

// Internal helper class for wire tags
final class WireTags
{
    // Tags of a message set item:
    static final int MESSAGE_SET_ITEM_TAG = makeTag(1, 3);
    static final int MESSAGE_SET_ITEM_END_TAG = makeTag(1, 4);
    static final int MESSAGE_SET_TYPE_ID_TAG = makeTag(2, 0);
    static final int MESSAGE_SET_MESSAGE_TAG = makeTag(3, 2);

    // Packs the field number above the three wire type bits
    static int makeTag(final int fieldNumber, final int wireType) {
        // The wire type must fit in three bits. Example: makeTag(1, 3) = 11, (1, 4) = 12, (2, 0) =
        // 16, (3, 2) = 26.
        return (fieldNumber << 3) | wireType;
    }
}
