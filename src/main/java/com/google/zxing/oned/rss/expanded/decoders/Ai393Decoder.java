/*
 * Builds the bracketed text for application identifier 393x from a bit field that must hold at
 * least 48 bits. It writes the compressed GTIN from bit 8, then a two-bit digit that completes the
 * identifier, then a zero-padded three-digit number, and then the general-purpose field from bit
 * 60.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

final class Ai393Decoder extends AI01decoder {

  Ai393Decoder(BitArray information) {
    super(information);
  }

  @Override
  public String parseInformation() throws NotFoundException, FormatException {
    if (getInformation().getSize() < 48) {
      throw NotFoundException.getNotFoundInstance();
    }

    StringBuilder buf = new StringBuilder();
    encodeCompressedGtin(buf, 8);

    // Two bits at offset 48 give the final digit of the identifier, so it prints as "(3930)" up to
    // "(3933)".
    int lastAIdigit = getGeneralDecoder().extractNumericValueFromBitArray(48, 2);
    buf.append("(393");
    buf.append(lastAIdigit);
    buf.append(')');

    // Ten bits can hold values above 999, but only values under 100 are padded: 7 prints as "007",
    // 42 as "042" and 305 as "305".
    int firstThreeDigits = getGeneralDecoder().extractNumericValueFromBitArray(50, 10);
    if (firstThreeDigits / 100 == 0) {
      buf.append('0');
    }
    if (firstThreeDigits / 10 == 0) {
      buf.append('0');
    }
    buf.append(firstThreeDigits);

    buf.append(getGeneralDecoder().decodeGeneralPurposeField(60, null).getNewString());

    return buf.toString();
  }
}
