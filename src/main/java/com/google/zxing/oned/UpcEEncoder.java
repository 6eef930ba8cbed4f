package com.google.zxing.oned;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/**
 * Reads six UPC-E digits and rebuilds the leading number system and trailing check digit from
 * their parity pattern.
 */
public final class UpcEEncoder extends UPCEANReader {
  
   private static final int[] GUARD_PATTERN = new int[] {1, 1, 1, 1, 1, 1};
   static final int[][] PARITY_TABLES = new int[][] {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
   private final int[] counts = new int[4];

   @Override
   protected int decodeMiddle(BitArray row, int[] rowOffset, StringBuilder resultString) throws NotFoundException {
      int[] counters = this.counts;
      // The counts array is a field reused on every call, so it is cleared before each row.
      counters[0] = 0;
      counters[1] = 0;
      counters[2] = 0;
      counters[3] = 0;
      int end = row.getSize();
      int xStart = rowOffset[1];
      int checkDigit = 0;

      for(int x = 0; x < 6 && xStart < end; ++x) {
         int bestMatch = decodeDigit(row, counters, xStart, L_AND_G_PATTERNS);
         // Match values of 10 or more encode the same digit with the other parity, so only
         // bestMatch % 10 is appended.
         resultString.append((char)(bestMatch % 10 + 48));

         for(int counter : counters) {
            xStart += counter;
         }

         if (bestMatch >= 10) {
            // The first digit sets bit 5 and the sixth sets bit 0. For example, other parity on
            // digits 1 to 3 gives 32+16+8 = 56.
            checkDigit |= 1 << 5 - x;
         }
      }

      appendNumberSystemAndCheck(resultString, checkDigit);
      return xStart;
   }

   @Override
   protected int[] decodeEnd(BitArray row, int rowOffset) throws NotFoundException {
      return findGuardPattern(row, rowOffset, true, GUARD_PATTERN);
   }

   @Override
   protected boolean checkChecksum(String contents) throws FormatException {
      return super.checkChecksum(convertUpcEToUpcA(contents));
   }

   /**
    * A pattern's row in PARITY_TABLES becomes the leading digit and its column the trailing check
    * digit. For example, 56 gives row 0, column 0. No match throws not-found.
    */
   private static void appendNumberSystemAndCheck(StringBuilder resultString, int lgPatternFound) throws NotFoundException {
      for(int numSys = 0; numSys <= 1; ++numSys) {
         for(int d = 0; d < 10; ++d) {
            if (lgPatternFound == PARITY_TABLES[numSys][d]) {
               resultString.insert(0, (char)(numSys + 48));
               resultString.append((char)(d + 48));
               return;
            }
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }

   @Override
   BarcodeFormat getBarcodeFormat() {
      return BarcodeFormat.UPC_E;
   }

   /**
    * Expects at least seven characters: the number system, then six digits. The last of the six
    * digits picks where the zeros go. For example, "0123452" gives "01220000345".
    */
   public static String convertUpcEToUpcA(String upce) {
      char[] upceChars = new char[6];
      upce.getChars(1, 7, upceChars, 0);
      StringBuilder result = new StringBuilder(12);
      result.append(upce.charAt(0));
      char lastChar = upceChars[5];
      switch(lastChar) {
         case '0':
         case '1':
         case '2':
            result.append(upceChars, 0, 2);
            result.append(lastChar);
            result.append("0000");
            result.append(upceChars, 2, 3);
            break;
         case '3':
            result.append(upceChars, 0, 3);
            result.append("00000");
            result.append(upceChars, 3, 2);
            break;
         case '4':
            result.append(upceChars, 0, 4);
            result.append("00000");
            result.append(upceChars[4]);
            break;
         default:
            result.append(upceChars, 0, 5);
            result.append("0000");
            result.append(lastChar);
      }

      // An eighth character, the check digit, is copied only when present.
      if (upce.length() >= 8) {
         result.append(upce.charAt(7));
      }

      return result.toString();
   }

}
