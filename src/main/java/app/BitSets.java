/*
 * toWords copies a BitSet's backing words into a list of boxed longs.
 */
package app;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Bit sets as the measurement's messages keep them (ChannelHistory): 64-bit words, lowest first.
 */
final class BitSets {
    private BitSets() {
    }

    static List<Long> toWords(BitSet bits) {
        List<Long> words = new ArrayList<>();
        // toLongArray drops trailing zero words, so an empty set gives an empty list, and a set
        // with only bit 65 gives [0, 2].
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
