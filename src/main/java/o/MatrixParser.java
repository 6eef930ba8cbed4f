/*
 * Reads a QR symbol from a square bit matrix. It decodes the format information, finds the version
 * from the size or from the version blocks, then unmasks the matrix and collects codewords in
 * zigzag order. Format and version results are cached until reset, which also chooses whether
 * coordinates are read transposed.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.FormatInfo;
import com.google.zxing.qrcode.decoder.Version;

final class MatrixParser {
    private final BitMatrix bitMatrix;
    private FormatInfo formatInfo;
    private boolean mirror;
    private Version version;

    MatrixParser(BitMatrix bitMatrix) {
        int dimension = bitMatrix.getHeight();
        // A valid symbol is at least 21 modules wide and its size is 1 modulo 4
        if (dimension < 21 || (dimension & 3) != 1) {
            // Writing throw before rethrow tells the compiler that the path ends, and it lets the
            // checked FormatException leave a constructor that does not declare it.
            throw rethrow(FormatException.getFormatInstance());
        }
        this.bitMatrix = bitMatrix;
    }

    FormatInfo parseFormatInformation() {
        if (this.formatInfo != null) {
            return this.formatInfo;
        }
        int formatBits2 = 0;
        int formatBits1 = 0;
        // First copy, 15 bits around the top-left finder: row 8 columns 0 to 5, then (7,8), (8,8),
        // (8,7), then column 8 rows 5 up to 0.
        for (int x = 0; x < 6; x++) {
            formatBits1 = readBit(x, 8, formatBits1);
        }
        formatBits1 = readBit(8, 7, readBit(8, 8, readBit(7, 8, formatBits1)));
        for (int y = 5; y >= 0; y--) {
            formatBits1 = readBit(8, y, formatBits1);
        }
        int dimension = this.bitMatrix.getHeight();
        // Second copy: 7 bits up column 8 from the bottom, then 8 bits along row 8 at the right
        // edge, again 15 bits.
        for (int y = dimension - 1; y >= dimension - 7; y--) {
            formatBits2 = readBit(8, y, formatBits2);
        }
        for (int x = dimension - 8; x < dimension; x++) {
            formatBits2 = readBit(x, 8, formatBits2);
        }
        FormatInfo decodeFormatInformation = FormatInfo.decodeFormatInformation(formatBits1, formatBits2);
        this.formatInfo = decodeFormatInformation;
        if (decodeFormatInformation != null) {
            return decodeFormatInformation;
        }
        throw rethrow(FormatException.getFormatInstance());
    }

    Version readVersion() {
        if (this.version != null) {
            return this.version;
        }
        int dimension = this.bitMatrix.getHeight();
        // Size grows by 4 per version from 21, so 21 gives 1 and 45 gives 7. Up to version 6 the
        // size alone decides, and that result is not cached.
        int provisionalVersion = (dimension - 17) / 4;
        if (provisionalVersion <= 6) {
            return Version.getVersionForNumber(provisionalVersion);
        }
        int minIndex = dimension - 11;
        int versionBits = 0;
        // The 18 bits come from columns dimension-9 down to dimension-11 over rows 5 to 0. Each
        // readBit call shifts the value left and appends one module.
        for (int y = 5; y >= 0; y--) {
            for (int x = dimension - 9; x >= minIndex; x--) {
                versionBits = readBit(x, y, versionBits);
            }
        }
        Version decodeVersionInformation = FormatInfo.decodeVersionInformation(versionBits);
        // A version is accepted only if its size matches the matrix. Otherwise the transposed
        // block is read instead, and a second mismatch throws.
        if (decodeVersionInformation == null || decodeVersionInformation.getDimensionForVersion() != dimension) {
            versionBits = 0;
            for (int x = 5; x >= 0; x--) {
                for (int y = dimension - 9; y >= minIndex; y--) {
                    versionBits = readBit(x, y, versionBits);
                }
            }
            decodeVersionInformation = FormatInfo.decodeVersionInformation(versionBits);
            if (decodeVersionInformation == null || decodeVersionInformation.getDimensionForVersion() != dimension) {
                throw rethrow(FormatException.getFormatInstance());
            }
            this.version = decodeVersionInformation;
            return decodeVersionInformation;
        }
        this.version = decodeVersionInformation;
        return decodeVersionInformation;
    }

    private int readBit(int i, int j, int bits) {
        // With mirror set, the coordinates are swapped, so the transposed symbol is read without
        // changing the matrix.
        return (!this.mirror ? this.bitMatrix.get(i, j) : this.bitMatrix.get(j, i)) ? (bits << 1) | 1 : bits << 1;
    }

    byte[] readCodewords() {
        FormatInfo parseFormatInformation = parseFormatInformation();
        Version readVersion = readVersion();
        int dataMask = parseFormatInformation.getDataMask();
        int dimension = this.bitMatrix.getHeight();
        // The matrix is unmasked in place, so a second call of readCodewords applies the mask step
        // again.
        FormatInfo.unmaskBitMatrix(dataMask, this.bitMatrix, dimension);
        BitMatrix functionPattern = FormatInfo.buildFunctionPattern(readVersion);
        byte[] codewords = new byte[readVersion.getTotalCodewords()];
        boolean readingUp = true;
        int resultOffset = 0;
        int bitsRead = 0;
        int currentByte = 0;
        // Read columns in pairs, from right to left, skipping the vertical timing pattern
        for (int column = dimension - 1; column > 0; column -= 2) {
            // Column 6 holds the vertical timing pattern, so the pair shifts left by one. For size
            // 21 the pairs start at 20, 18, and so on down to 8, then 5, 3 and 1.
            if (column == 6) {
                column--;
            }
            for (int count = 0; count < dimension; count++) {
                int row;
                if (readingUp) {
                    row = dimension - 1 - count;
                } else {
                    row = count;
                }
                for (int offset = 0; offset < 2; offset++) {
                    int x = column - offset;
                    if (!functionPattern.get(x, row)) {
                        bitsRead++;
                        // Bits are packed most significant first. After 8 data modules, one
                        // codeword is stored and the accumulator restarts.
                        currentByte <<= 1;
                        if (this.bitMatrix.get(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            codewords[resultOffset] = (byte) currentByte;
                            resultOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp = !readingUp;
        }
        // A leftover partial byte is dropped, and the count of full bytes must equal the version's
        // total codewords.
        if (resultOffset == readVersion.getTotalCodewords()) {
            return codewords;
        }
        throw rethrow(FormatException.getFormatInstance());
    }

    void unmask() {
        if (this.formatInfo != null) {
            int dataMask = this.formatInfo.getDataMask();
            int dimension = this.bitMatrix.getHeight();
            FormatInfo.unmaskBitMatrix(dataMask, this.bitMatrix, dimension);
        }
    }

    void reset(boolean mirrored) {
        // Clearing both caches makes the next parse read the matrix again in the new orientation.
        this.version = null;
        this.formatInfo = null;
        this.mirror = mirrored;
    }

    void mirror() {
        int i = 0;
        // Each pair above the diagonal that differs is flipped at both positions, which swaps the
        // two values and transposes a square matrix in place.
        while (i < this.bitMatrix.getWidth()) {
            int next = i + 1;
            for (int j = next; j < this.bitMatrix.getHeight(); j++) {
                if (this.bitMatrix.get(i, j) != this.bitMatrix.get(j, i)) {
                    this.bitMatrix.flip(j, i);
                    this.bitMatrix.flip(i, j);
                }
            }
            i = next;
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
