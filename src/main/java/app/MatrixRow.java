/*
 * One barcode row of module bytes that can be stretched sideways by a whole-number factor.
 */
package app;

/**
 * One row of modules of a PDF417 symbol (BlockBuffer): a module per byte, 1 for a black bar.
 */
final class MatrixRow {
    private final byte[] row;

    MatrixRow(int width) {
        this.row = new byte[width];
    }

    /**
     * Each module is repeated scale times: width 3 with scale 2 reads indices 0,0,1,1,2,2. A scale
     * of 0 gives an empty array; a negative one throws NegativeArraySizeException.
     */
    byte[] scaledRow(int scale) {
        byte[] output = new byte[row.length * scale];
        for (int i = 0; i < output.length; i++) {
            output[i] = row[i / scale];
        }
        return output;
    }
}
