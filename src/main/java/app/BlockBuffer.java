package app;

public final class BlockBuffer {
  private final MatrixRow[] blocks;
  private final int rowBytes;
  private final int count;

  private int index;

  BlockBuffer(int bufferCount, int bufferSize) {
    blocks = new MatrixRow[bufferCount];

    for (int i = 0, count = blocks.length; i < count; i++) {
      blocks[i] = new MatrixRow(17 * (4 + bufferSize) + 1);
    }

    rowBytes = bufferSize * 17;
    count = bufferCount;
    index = -1;
  }

  /** Moves on to the next row. */
  void advance() {
    index++;
  }

  /**
   * Returns the row to write to. Only valid until the next call to {@link
   * #advance}.
   */
  MatrixRow current() {
    return blocks[index];
  }

  /**
   * Returns a two-dimensional array containing the content of this buffer, the
   * rows in reverse order, each row repeated {@code columns} times.
   */
  public byte[][] toBytes(int rowsPerBlock, int columns) {
    byte[][] result = new byte[count * columns][rowBytes * rowsPerBlock];
    for (int b = 0, last = columns * count; b < last; b++) {
      result[last - b - 1] = blocks[b / columns].scaledRow(rowsPerBlock);
    }
    return result;
  }
}
