/*
 * Keeps a fixed-size grid of bytes as an array of rows, addressed by column then row, and prints
 * it as text with 0 and 1 as digits and other values as blanks.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ByteGrid {
    private final byte[][] grid;
    private final int height;
    private final int width;

    public ByteGrid(int i, int i2) {
        // Rows come first: i2 rows of i bytes each, all starting at zero, so cell (x, y) lives at
        // grid[y][x].
        this.grid = (byte[][]) Array.newInstance(byte.class, i2, i);
        this.width = i;
        this.height = i2;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public byte get(int i, int i2) {
        return this.grid[i2][i];
    }

    public byte[][] getGrid() {
        return this.grid;
    }

    public void set(int i, int i2, int i3) {
        // The cast keeps only the low eight bits, so 257 stores 1.
        this.grid[i2][i] = (byte) i3;
    }

    public void set(int i, int i2, boolean z) {
        this.grid[i2][i] = z ? (byte) 1 : (byte) 0;
    }

    public void fill(byte b) {
        for (byte[] bArr : this.grid) {
            Arrays.fill(bArr, b);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int i = 0; i < this.height; i++) {
            byte[] bArr = this.grid[i];
            for (int i2 = 0; i2 < this.width; i2++) {
                if (bArr[i2] == 0) {
                    sb.append(" 0");
                } else if (bArr[i2] != 1) {
                    // Two spaces keep columns aligned for values other than 0 and 1.
                    sb.append("  ");
                } else {
                    sb.append(" 1");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
