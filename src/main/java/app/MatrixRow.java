package app;

/**
 * One row of modules of a PDF417 symbol (BlockBuffer): a module per byte, 1 for a black bar.
 */
final class MatrixRow {
    private final byte[] row;
    private int position;

    MatrixRow(int width) {
        this.row = new byte[width];
    }

    /** Writes {@code width} modules of one colour after those written before. */
    void addBar(boolean black, int width) {
        for (int i = 0; i < width; i++) {
            row[position++] = (byte) (black ? 1 : 0);
        }
    }

    byte[] scaledRow(int scale) {
        byte[] output = new byte[row.length * scale];
        for (int i = 0; i < output.length; i++) {
            output[i] = row[i / scale];
        }
        return output;
    }
}
