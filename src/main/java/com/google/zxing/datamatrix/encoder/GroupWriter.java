/*
 * Packs message characters into 6-bit values, four to a group, and writes each full group as three
 * codewords through the shared EncoderContext. encode reads from encoder.pos and advances it.
 * After each group it asks HighLevelEncoder.lookAheadTest whether to stay in mode 4. On a switch,
 * or at the end of the message, flush adds the end value 31 and then either writes the partial
 * group or moves pos back so those characters are read again. Every flush signals mode 0.
 */
package com.google.zxing.datamatrix.encoder;

final class GroupWriter implements Encoder {

    /**
     * This is the mode number passed to lookAheadTest and compared with its result.
     */
    public int getEncodingMode() {
        return 4;
    }

    @Override
    public void encode(EncoderContext encoder) {
        // Holds values not yet written; between iterations its length is 0 to 3, because a fourth
        // value triggers an immediate write and delete.
        StringBuilder buffer = new StringBuilder();

        while(true) {
            if (encoder.hasMoreCharacters()) {
                appendChar(encoder.getCurrentChar(), buffer);
                ++encoder.pos;
                if (buffer.length() < 4) {
                    continue;
                }

                encoder.writeCodewords(decode(buffer, 0));
                buffer.delete(0, 4);
                // The look-ahead runs only at group boundaries, so a mode switch never splits a
                // group.
                if (HighLevelEncoder.lookAheadTest(encoder.getMessage(), encoder.pos, this.getEncodingMode()) == this.getEncodingMode()) {
                    continue;
                }

                // After signalling mode 0, control falls out of the if into the flush below, which
                // handles the 0 to 3 leftover values.
                encoder.signalEncoderChange(0);
            }

            // Append the end marker before flushing what is left in the buffer
            flush(encoder, buffer.append('\u001f'));
            return;
        }
    }

    /**
     * When called from encode, sb holds 1 to 4 values and the last one is the end value 31.
     */
    private static void flush(EncoderContext encoder, CharSequence sb) {
        try {
            int count = sb.length();
            switch (count) {
                case 0:
                    return;
                case 1:
                    // With only the end value left, nothing is written if the remaining characters
                    // fit in a space of at most two codewords.
                    encoder.updateSymbolInfo();
                    int available = encoder.getSymbolInfo().getDataCapacity() - encoder.getCodewordCount();
                    int mas = encoder.getRemainingCharacters();
                    if (mas > available) {
                        // Grows the symbol by one codeword when the rest of the message does not
                        // fit, then recomputes the free space.
                        encoder.updateSymbolInfo(encoder.getCodewordCount() + 1);
                        available = encoder.getSymbolInfo().getDataCapacity() - encoder.getCodewordCount();
                    }

                    if (mas <= available && available <= 2) {
                        return;
                    }
                // Case 1 falls through to here when the end value must still be written.
                default:
                    if (count > 4) {
                        throw new IllegalStateException("Count must not exceed 4");
                    }

                    // count now leaves out the end value, so it is the number of real characters
                    // in the partial group.
                    count = count - 1;
                    // One real value plus the end value gives 2 bytes; two or three real values
                    // give 3 bytes.
                    String s = decode(sb, 0);
                    boolean restAsUpperLatch = !encoder.hasMoreCharacters() && count <= 2;
                    if (count <= 2) {
                        encoder.updateSymbolInfo(encoder.getCodewordCount() + count);
                        int granted = encoder.getSymbolInfo().getDataCapacity() - encoder.getCodewordCount();
                        // With no input left and at most two real characters, the group is written
                        // only if at least three codewords stay free after reserving count.
                        if (granted >= 3) {
                            encoder.updateSymbolInfo(encoder.getCodewordCount() + s.length());
                            restAsUpperLatch = false;
                        }
                    }

                    if (restAsUpperLatch) {
                        encoder.resetSymbolInfo();
                        // This undoes the ++pos from encode for each buffered character, so they
                        // are read again after the switch.
                        encoder.pos -= count;
                    } else {
                        encoder.writeCodewords(s);
                    }
            }

        } finally {
            // Runs on every path, including the early returns and the thrown exception.
            encoder.signalEncoderChange(0);
        }
    }

    private static void appendChar(char c, StringBuilder sb) {
        // Values 32 to 63 are kept and 64 to 94 are shifted down by 64, so 'A' (65) becomes 1 and
        // '0' (48) stays 48.
        if (c < 32 || c > 63) {
            if (c >= 64 && c <= 94) {
                sb.append((char)(c - 64));
            } else {
                HighLevelEncoder.illegalCharacter(c);
            }
        } else {
            sb.append(c);
        }
    }

    // Packs up to four 6-bit values into up to three 8-bit characters
    private static String decode(CharSequence sb, int start) {
        int count = sb.length() - start;
        if (count == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        } else {
            char c1 = 0;
            char c2 = 0;
            char c3 = 0;
            char c4 = 0;
            // Positions past the end stay 0.
            if (count >= 2) {
                c1 = sb.charAt(start + 1);
            }

            if (count >= 3) {
                c2 = sb.charAt(start + 2);
            }

            if (count >= 4) {
                c3 = sb.charAt(start + 3);
            }

            c4 = sb.charAt(start);
            // Builds a 24-bit number with the first value in the top six bits; values 1, 2, 3, 4
            // give 270532.
            int value = (c4 << 18) + (c1 << 12) + (c2 << 6) + c3;
            // Splits it into bytes, high byte first; 270532 gives 4, 32 and 196.
            char d1 = (char)(value >> 16 & 255);
            char d2 = (char)(value >> 8 & 255);
            char d3 = (char)(value & 255);
            StringBuilder res = new StringBuilder(3);
            res.append(d1);
            // Keeps one byte per value, up to three.
            if (count >= 2) {
                res.append(d2);
            }

            if (count >= 3) {
                res.append(d3);
            }

            return res.toString();
        }
    }//decode
}
