package app;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;
import org.junit.Test;

/** A PDF417 symbol's rows (BlockBuffer): the bars written into a row show in the scaled symbol. */
public class BlockBufferTest {
    @Test
    public void startPatternShowsBlackModules() {
        BlockBuffer buffer = new BlockBuffer(1, 1);
        buffer.advance();
        int[] bars = {8, 1, 1, 1, 1, 1, 1, 3}; // PDF417's start pattern, black first
        for (int i = 0; i < bars.length; i++) {
            buffer.current().addBar(i % 2 == 0, bars[i]);
        }
        byte[] start = {1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 0};
        byte[] scaled = new byte[start.length * 2];
        for (int i = 0; i < scaled.length; i++) {
            scaled[i] = start[i / 2];
        }
        for (byte[] row : buffer.toBytes(2, 3)) {
            assertArrayEquals(scaled, Arrays.copyOf(row, scaled.length));
        }
    }
}
