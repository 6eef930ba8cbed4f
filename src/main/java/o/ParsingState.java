/*
 * Starts at index 0 in numeric mode. advance adds a signed offset with no bounds check, so the
 * caller must keep the index inside its data. Numeric mode is the case where neither isAlpha nor
 * isIsoIec646 returns true.
 */
package o;

// Tracks a position and the current encoding mode while decoding.
final class ParsingState {
    private int index;
    private CharSet mode;

    enum CharSet {
        NUMERIC,
        ALPHA,
        ISO_IEC_646
    }

    ParsingState() {
        this.mode = CharSet.NUMERIC;
        this.index = 0;
    }

    int getIndex() {
        return this.index;
    }

    void setIndex(int i) {
        this.index = i;
    }

    void advance(int i) {
        this.index += i;
    }

    boolean isAlpha() {
        return this.mode == CharSet.ALPHA;
    }

    boolean isIsoIec646() {
        return this.mode == CharSet.ISO_IEC_646;
    }

    void setNumeric() {
        this.mode = CharSet.NUMERIC;
    }

    void setAlpha() {
        this.mode = CharSet.ALPHA;
    }

    void setIsoIec646() {
        this.mode = CharSet.ISO_IEC_646;
    }
}
