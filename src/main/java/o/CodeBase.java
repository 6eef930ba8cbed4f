/*
 * Pairs a start index with a width, both fixed once constructed.
 */
package o;

/**
 * A slot of a code: its start index and width (CodeSlot).
 */
class CodeBase {
    final int startIndex;
    final int width;

    CodeBase(int startIndex, int width) {
        this.startIndex = startIndex;
        this.width = width;
    }
}
