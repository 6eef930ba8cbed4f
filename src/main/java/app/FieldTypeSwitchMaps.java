/*
 * Builds two lookup tables indexed by enum ordinal, which a switch reads as table[value.ordinal()]
 * to get a stable case number. Both are filled once in the static initializer, with each slot in
 * its own try block. A constant missing from the runtime enum throws NoSuchFieldError for its own
 * slot only, and the other slots still get filled. Slots never assigned keep the default 0, which
 * matches none of the listed case numbers.
 */
package app;

import com.google.protobuf.WireFormat;

/**
 * Maps enum ordinals to fixed case numbers, 1 to 18 for WireFormat.FieldType and 1 to 9 for
 * WireFormat.JavaType. Switches that use these maps keep working if the enum constants are reordered.
 */
final class FieldTypeSwitchMaps {
    /**
     * Sized from values() at class initialization, so the length follows the enum present at run
     * time.
     */
    static final int[] $SwitchMap$app$WireFieldType = new int[WireFormat.FieldType.values().length];
    /**
     * Declared final without an initializer, so Java requires exactly one assignment, which the
     * static block makes.
     */
    static final int[] $SwitchMap$app$JavaValueType;

    static {
        try {
            // The stored number does not depend on the ordinal: if DOUBLE had ordinal 3 at run
            // time, slot 3 would hold case number 1.
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            // GROUP and MESSAGE get separate numbers, 9 and 10, so a switch can tell them apart.
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            // ENUM takes the highest FieldType number, 18, which completes that table before the
            // JavaType table is created.
            $SwitchMap$app$WireFieldType[WireFormat.FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        // Created inside the static block, after every WireFormat.FieldType entry has been assigned.
        $SwitchMap$app$JavaValueType = new int[WireFormat.JavaType.values().length];
        // Same pattern for JavaType, with case numbers starting again at 1.
        try {
            $SwitchMap$app$JavaValueType[WireFormat.JavaType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$JavaValueType[WireFormat.JavaType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$JavaValueType[WireFormat.JavaType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$JavaValueType[WireFormat.JavaType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$JavaValueType[WireFormat.JavaType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$JavaValueType[WireFormat.JavaType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$JavaValueType[WireFormat.JavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$JavaValueType[WireFormat.JavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            // MESSAGE receives 9, the last JavaType case number.
            $SwitchMap$app$JavaValueType[WireFormat.JavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
