/*
 * Splits a QR code's codeword stream, in which blocks are interleaved one codeword at a time, back
 * into per-block arrays of data followed by error-correction codewords. split first sizes one
 * array per block from the version's block groups for the level. It then reads rawBytes in three
 * passes: data positions all blocks share, the extra data codeword of the longer blocks, and the
 * error-correction codewords. Each block keeps its data count so callers can tell data from
 * correction bytes in getBytes.
 */
package o;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

final class BlockInterleaver
{
  private final byte[] bytes;
  private final int dataCount;

  private BlockInterleaver(int dataCount, byte[] bytes)
  {
    this.dataCount = dataCount;
    this.bytes = bytes;
  }

  // Splits the interleaved codewords back into their separate blocks
  static BlockInterleaver[] split(byte[] rawBytes, Version version, ErrorCorrectionLevel level)
  {
    // The offsets below assume exactly this many codewords; a shorter array would run out and a
    // longer one would be partly ignored.
    if (rawBytes.length != version.getTotalCodewords()) {
      throw new IllegalArgumentException();
    }
    Version.ECBlocks blockSet = version.getECBlocksForLevel(level);
    Version.ECB[] groups = blockSet.getECBlocks();
    int total = 0;
    for (Version.ECB group : groups) {
      total += group.getCount();
    }
    BlockInterleaver[] result = new BlockInterleaver[total];
    int blockCount = 0;
    for (Version.ECB group : groups) {
      int n = 0;
      while (n < group.getCount()) {
        int groupDataCount = group.getDataCodewords();
        int ecCount = blockSet.getECCodewordsPerBlock();
        result[blockCount] = new BlockInterleaver(groupDataCount, new byte[ecCount + groupDataCount]);
        n++;
        blockCount++;
      }
    }

    // Blocks after the shorter ones are one codeword longer
    int shorterLength = result[0].bytes.length;
    // Scans back from the last block while lengths differ from the first; with two blocks of 15
    // and two of 16, longerStart stops at 1 and becomes 2, and when all are equal it ends at
    // total.
    int longerStart = total - 1;
    for (; longerStart >= 0 && result[longerStart].bytes.length != shorterLength; longerStart--) {}
    longerStart++;

    int shorterDataCount = shorterLength - blockSet.getECCodewordsPerBlock();
    int offset = 0;
    // Each data position is filled across every block in turn, which undoes the interleaving.
    for (int k = 0; k < shorterDataCount; k++) {
      int b = 0;
      while (b < blockCount) {
        result[b].bytes[k] = rawBytes[offset];
        b++;
        offset++;
      }
    }
    // Only the longer blocks get a codeword at index shorterDataCount.
    int b = longerStart;
    while (b < blockCount) {
      result[b].bytes[shorterDataCount] = rawBytes[offset];
      b++;
      offset++;
    }
    int max = result[0].bytes.length;
    for (int k = shorterDataCount; k < max; k++) {
      int j = 0;
      while (j < blockCount) {
        // Longer blocks hold one more data codeword, so their correction bytes sit one index later
        // than in the shorter blocks.
        int index = j < longerStart ? k : k + 1;
        result[j].bytes[index] = rawBytes[offset];
        j++;
        offset++;
      }
    }
    return result;
  }

  int getDataCount()
  {
    return dataCount;
  }

  byte[] getBytes()
  {
    return bytes;
  }
}
