package com.google.zxing.datamatrix.decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class DataBlockDecoder {

  private final ReedSolomonDecoder decoder;

  public DataBlockDecoder() {
    decoder = new ReedSolomonDecoder(GenericGF.DATA_MATRIX_FIELD_256);
  }

  public DecoderResult decode(BitMatrix bits) throws ChecksumException, FormatException {

    BitMatrixParser parser = new BitMatrixParser(bits);
    Version version = parser.getVersion();
    DataBlock[] dataBlocks = DataBlock.getDataBlocks(parser.readCodewords(), version);

    int totalBytes = 0;
    for (DataBlock db : dataBlocks) {
      totalBytes += db.getNumDataCodewords();
    }

    byte[] resultBytes = new byte[totalBytes];
    int dataBlocksCount = dataBlocks.length;

    // Error-correct each block and de-interleave its data codewords into the result
    for (int j = 0; j < dataBlocksCount; j++) {
      DataBlock dataBlock = dataBlocks[j];
      byte[] rawData = dataBlock.getCodewords();
      int numDataCodewords = dataBlock.getNumDataCodewords();
      correctErrors(rawData, numDataCodewords);
      for (int i = 0; i < numDataCodewords; i++) {
        // De-interleave: data codeword i of block j goes to i * blockCount + j, e.g. with 3
        // blocks, codeword 2 of block 1 lands at index 7.
        resultBytes[i * dataBlocksCount + j] = rawData[i];
      }
    }

    return DecodedBitStreamParser.decode(resultBytes);
  }

  private void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
    int numCodewords = codewordBytes.length;

    // First read into an array of ints
    int[] codewordsInts = new int[numCodewords];
    for (int i = 0; i < numCodewords; i++) {
      // Masking with 0xFF maps negative bytes to 128..255.
      codewordsInts[i] = codewordBytes[i] & 0xFF;
    }
    try {
      // The second argument is the number of error-correction codewords, the total minus the data
      // codewords.
      decoder.decode(codewordsInts, codewordBytes.length - numDataCodewords);
    } catch (ReedSolomonException ignored) {
      // A failed correction is reported as a checksum error.
      throw ChecksumException.getChecksumInstance();
    }
    // Copy back into array of bytes -- only need to worry about the bytes that were data
    // We don't care about errors in the error-correction codeword bytes
    for (int i = 0; i < numDataCodewords; i++) {
      codewordBytes[i] = (byte) codewordsInts[i];
    }
  }

}
