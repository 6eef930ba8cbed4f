/*
 * Wraps decoded format information in a public type and offers static forwards for unmasking,
 * version lookup and function-pattern building.
 */
package com.google.zxing.qrcode.decoder;

import com.google.zxing.common.BitMatrix;

/**
 * Bridge to ZXing's package-private QR format information, data masks and version reading, for
 * o.MatrixParser (a copy of ZXing's QR matrix parser in the app's package).
 */
public final class FormatInfo {
    private final FormatInformation information;

    private FormatInfo(FormatInformation information) {
        this.information = information;
    }

    public static FormatInfo decodeFormatInformation(int maskedFormatInfo1, int maskedFormatInfo2) {
        FormatInformation information = FormatInformation.decodeFormatInformation(maskedFormatInfo1, maskedFormatInfo2);
        // Null when neither masked copy decodes, so a caller must check the result before calling
        // getDataMask.
        return information == null ? null : new FormatInfo(information);
    }

    public int getDataMask() {
        return information.getDataMask();
    }

    public static void unmaskBitMatrix(int dataMask, BitMatrix bits, int dimension) {
        // The mask is picked by its position among DataMask's constants, so dataMask must be an
        // index that format information can yield. The bits are flipped in the given matrix
        // itself.
        DataMask.values()[dataMask].unmaskBitMatrix(bits, dimension);
    }

    public static Version decodeVersionInformation(int versionBits) {
        return Version.decodeVersionInformation(versionBits);
    }

    public static BitMatrix buildFunctionPattern(Version version) {
        return version.buildFunctionPattern();
    }
}
