/*
 * Turns the message into ASCII-mode Data Matrix codewords, one step per call to encode. A run of
 * at least two digits is packed into one codeword. Otherwise a lookahead over the rest of the
 * message picks the next mode: any mode other than 0 gets a latch codeword and a mode change, and
 * the current character is left for the next encoder. Characters the lookahead keeps here are
 * written one per codeword, with an upper shift first for values above 127.
 */
package com.google.zxing.datamatrix.encoder;

final class DigitPairEncoder implements Encoder {
    @Override
    public void encode(EncoderContext context) {
        // two digits in a row are packed into a single codeword
        if (HighLevelEncoder.determineConsecutiveDigitCount(context.getMessage(), context.pos) >= 2) {
            // The count check guarantees that pos + 1 holds a digit. The input "12" becomes (1 *
            // 10 + 2) + 130 = 142, and pos moves past both characters.
            context.writeCodeword(pairToChar(context.getMessage().charAt(context.pos), context.getMessage().charAt(context.pos + 1)));
            context.pos += 2;
        } else {
            int c = context.getCurrentChar();
            // The lookahead picks the mode for the rest of the input. A result equal to getEncodingMode()
            // keeps this encoder.
            int mode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getEncodingMode());
            // The latch branches return without advancing pos, so the encoder for the new mode
            // handles this same character.
            if (mode != getEncodingMode()) {
                // write the latch codeword and hand over to the next mode
                switch (mode) {
                    case 1:
                        context.writeCodeword('\u00e6');
                        context.signalEncoderChange(1);
                        return;
                    case 2:
                        context.writeCodeword('\u00ef');
                        context.signalEncoderChange(2);
                        return;
                    case 3:
                        context.writeCodeword('\u00ee');
                        context.signalEncoderChange(3);
                        return;
                    case 4:
                        context.writeCodeword('\u00f0');
                        context.signalEncoderChange(4);
                        return;
                    case 5:
                        context.writeCodeword('\u00e7');
                        context.signalEncoderChange(5);
                        return;
                    // The lookahead result must be a value from 0 to 5; anything else ends
                    // encoding with an exception.
                    default:
                        throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(mode)));
                }
            } else if (HighLevelEncoder.isExtendedASCII((char) c)) {
                // characters above 127 are written after an upper shift
                context.writeCodeword('\u00eb');
                // For c = 200 the codeword after the shift is (200 - 128) + 1 = 73.
                context.writeCodeword((char) ((c - 128) + 1));
                context.pos++;
            } else {
                // Plain ASCII is written as its value plus one, so 'A' (65) becomes 66.
                context.writeCodeword((char) (c + 1));
                context.pos++;
            }
        }
    }

    /**
     * Both characters must be digits. "00" maps to 130 and "99" maps to 99 + 130 = 229, so results
     * lie in 130..229.
     */
    private static char pairToChar(char c, char c2) {
        if (HighLevelEncoder.isDigit(c) && HighLevelEncoder.isDigit(c2)) {
            return (char) ((((c - 48) * 10) + (c2 - 48)) + 130);
        }
        StringBuilder stringBuilder = new StringBuilder(12);
        stringBuilder.append("not digits: ");
        stringBuilder.append(c);
        stringBuilder.append(c2);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    /**
     * Mode 0 is compared with the lookahead result to decide whether this encoder stays active.
     */
    public int getEncodingMode() {
        return 0;
    }
}
