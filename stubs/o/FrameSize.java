package o;

/**
 * Stand-in (the barcode scanner library, which is not served): the size, in pixels, of the
 * framing rectangle that the scanner looks for a code in.
 */
public class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
