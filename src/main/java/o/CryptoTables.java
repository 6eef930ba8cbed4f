package o;

public final class CryptoTables {

    public static int index;
    public static int count;


    public static int offset;
    public static final Object LOCK = new Object();

    /**
     * Reverses the given array of integers in place.
     *
     * @param list the array to be reversed
     */
    public static void reverse(int[] list) {
        int len = list.length;
        // Swaps len / 2 pairs; an odd middle element stays put.
        for (int i = 0; i < len / 2; i++) {
            int copyhalf = list[i];
            list[i] = list[len - i - 1];
            list[len - i - 1] = copyhalf;
        }
    }

    /** Combines one table lookup per byte of the word. */
    public static int mix(int word) {
        SubstitutionBoxes boxes = SubstitutionBoxes.INSTANCE;
        // + binds tighter than ^, so this is ((t0 + t1) ^ t2) + t3 with int wraparound; word
        // 0x11223344 looks up 0x11, 0x22, 0x33, 0x44.
        return (boxes.tables[0][word >>> 24 & 0xff] + boxes.tables[1][word >>> 16 & 0xff] ^ boxes.tables[2][word >>> 8 & 0xff])
                + boxes.tables[3][word & 0xff];
    }
}
