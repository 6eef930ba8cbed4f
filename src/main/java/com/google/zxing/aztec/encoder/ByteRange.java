/*
 * A token in the Aztec encoder's linked chain that writes a run of input bytes, each as 8 bits,
 * preceded by a 5-bit shift code and a length header.
 */
package com.google.zxing.aztec.encoder;

import com.google.zxing.common.BitArray;

final class ByteRange extends Token {
    private final short start;
    private final short length;

    ByteRange(Token previous, int start, int length) {
        super(previous);
        // start and length are narrowed to short, so values above 32767 wrap.
        this.start = (short)start;
        this.length = (short)length;
    }

    @Override
    public void appendTo(BitArray writer, byte[] data) {
        for(int i = 0; i < this.length; ++i) {
            // A length header precedes the first byte, and again the 32nd byte of a 32..62 byte range
            if (i == 0 || i == 31 && this.length <= 62) {
                // Example with length 40: at i 0 the code writes 31 and then min(40, 31) = 31, and
                // at i 31 it writes 31 and then 40 - 31 = 9. With length 100 there is one header,
                // 31 followed by 69 in 16 bits.
                writer.appendBits(31, 5);
                if (this.length > 62) {
                    writer.appendBits(this.length - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min(this.length, 31), 5);
                } else {
                    writer.appendBits(this.length - 31, 5);
                }
            }

            writer.appendBits(data[this.start + i], 8);
        }

    }

    @Override
    public String toString() {
        // Shows an inclusive index range, so start 5 with length 3 prints "<5::7>".
        return "<" + this.start + "::" + (this.start + this.length - 1) + ">";
    }
}
