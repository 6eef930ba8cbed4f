/*
 * A decorator that presents another luminance source with each value replaced by 255 minus the
 * original. It computes rows and the full matrix on demand. Size and crop support come from the
 * wrapped source, and rotation is delegated to it and then wrapped again.
 */
package o;

public final class InvertedLuminanceSource extends LuminanceSource {
    private final LuminanceSource source;

    @Override
    public boolean isCropSupported() {
        return this.source.isCropSupported();
    }

    public InvertedLuminanceSource(LuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    @Override
    public byte[] getRow(int y, byte[] buffer) {
        byte[] row = this.source.getRow(y, buffer);
        int width = getWidth();
        for (int i2 = 0; i2 < width; i2++) {
            // Masks to 0..255 before subtracting, so byte -56 (value 200) becomes 55. Only the
            // first width entries are changed.
            row[i2] = (byte) (255 - (row[i2] & 255));
        }
        return row;
    }

    @Override
    public byte[] getMatrix() {
        byte[] matrix = this.source.getMatrix();
        int width = getWidth() * getHeight();
        // Fills a new array instead of writing into the one the wrapped source returned.
        byte[] inverted = new byte[width];
        for (int i = 0; i < width; i++) {
            inverted[i] = (byte) (255 - (matrix[i] & 255));
        }
        return inverted;
    }

    @Override
    public LuminanceSource invert() {
        // Inverting twice gives back the original source instead of a double wrapper.
        return this.source;
    }

    @Override
    public LuminanceSource rotateCounterClockwise() {
        return new InvertedLuminanceSource(this.source.rotateCounterClockwise());
    }
}
