/*
 * Decodes an expanded RSS bit payload into bracketed text: a compressed item number first, then a
 * two-bit digit at bit 48, then a general-purpose field read from bit 50 onward.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

final class Element392Decoder extends AI01decoder {
   Element392Decoder(BitArray inner) {
      super(inner);
   }

   // Builds "(392x)" followed by the general-purpose field, after the compressed item number
   @Override
   public String parseInformation() throws NotFoundException, FormatException {
      // Payloads shorter than 48 bits are rejected as not found before any fixed-position read
      // below.
      if(this.getInformation().getSize() < 48) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         StringBuilder builder = new StringBuilder();
         this.encodeCompressedGtin(builder, 8);
         // Two bits give a value from 0 to 3, which becomes the last character inside "(392x)".
         int lastDigit = this.getGeneralDecoder().extractNumericValueFromBitArray(48, 2);
         builder.append("(392");
         builder.append(lastDigit);
         builder.append(')');
         builder.append(this.getGeneralDecoder().decodeGeneralPurposeField(50, null).getNewString());
         return builder.toString();
      }
   }
}
