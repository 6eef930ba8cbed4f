package o;

/**
 * Encoder for mode 0. Each call consumes one or two input characters, or writes one latch codeword
 * and consumes nothing.
 */
final class DigitPairEncoder implements toArray {
    @Override
    public void write(subList context) {
        // two digits in a row are packed into a single codeword
        if (retainAll.IconCompatParcelizer(context.MediaBrowserCompat$CustomActionResultReceiver(), context.IconCompatParcelizer) >= 2) {
            // Example: "47" becomes codeword 47 + 130 = 177.
            context.IconCompatParcelizer(pairToChar(context.MediaBrowserCompat$CustomActionResultReceiver().charAt(context.IconCompatParcelizer), context.MediaBrowserCompat$CustomActionResultReceiver().charAt(context.IconCompatParcelizer + 1)));
            // Both digits are consumed, so the position moves by two.
            context.IconCompatParcelizer += 2;
        } else {
            int c = context.RemoteActionCompatParcelizer();
            // The lookahead picks the mode for the rest of the input. A result equal to getMode()
            // keeps this encoder.
            int mode = retainAll.MediaBrowserCompat$CustomActionResultReceiver(context.MediaBrowserCompat$CustomActionResultReceiver(), context.IconCompatParcelizer, getMode());
            if (mode != getMode()) {
                // write the latch codeword and hand over to the next mode
                switch (mode) {
                    // Each latch returns without moving the position, so the new mode's encoder
                    // handles the same character next.
                    case 1:
                        context.IconCompatParcelizer('\u00e6');
                        context.RemoteActionCompatParcelizer(1);
                        return;
                    case 2:
                        context.IconCompatParcelizer('\u00ef');
                        context.RemoteActionCompatParcelizer(2);
                        return;
                    case 3:
                        context.IconCompatParcelizer('\u00ee');
                        context.RemoteActionCompatParcelizer(3);
                        return;
                    case 4:
                        context.IconCompatParcelizer('\u00f0');
                        context.RemoteActionCompatParcelizer(4);
                        return;
                    case 5:
                        context.IconCompatParcelizer('\u00e7');
                        context.RemoteActionCompatParcelizer(5);
                        return;
                    // Only modes 1 to 5 have a latch codeword here. Any other value means the
                    // lookahead and this switch disagree.
                    default:
                        throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(mode)));
                }
            } else if (retainAll.write((char) c)) {
                // characters above 127 are written after an upper shift
                context.IconCompatParcelizer('\u00eb');
                // The shifted value is (c - 128) + 1. Example: 200 is written as the shift, then
                // 73.
                context.IconCompatParcelizer((char) ((c - 128) + 1));
                context.IconCompatParcelizer++;
            } else {
                // Plain values are written as c + 1. Example: 'A' (65) becomes 66.
                context.IconCompatParcelizer((char) (c + 1));
                context.IconCompatParcelizer++;
            }
        }
    }

    /**
     * Both arguments must be digits, or IllegalArgumentException is thrown.
     */
    private static char pairToChar(char c, char c2) {
        if (retainAll.MediaBrowserCompat$CustomActionResultReceiver(c) && retainAll.MediaBrowserCompat$CustomActionResultReceiver(c2)) {
            // Results range from 130 for "00" to 229 for "99". Example: '4','7' gives 40 + 7 + 130
            // = 177.
            return (char) ((((c - 48) * 10) + (c2 - 48)) + 130);
        }
        StringBuilder stringBuilder = new StringBuilder(12);
        stringBuilder.append("not digits: ");
        stringBuilder.append(c);
        stringBuilder.append(c2);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    /**
     * The lookahead result is compared with this value. Returning 0 ties this encoder to mode 0.
     */
    public int getMode() {
        return 0;
    }
}
