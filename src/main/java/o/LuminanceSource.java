/*
 * An abstract grayscale image of fixed width and height, read as unsigned byte values one row at a
 * time or as a whole matrix. Subclasses supply both reads and can opt in to cropping and rotation.
 * toString renders the image as text.
 */
package o;

public abstract class LuminanceSource {
    private final int height;
    private final int width;

    public abstract byte[] getMatrix();

    public abstract byte[] getRow(int y, byte[] row);

    protected LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public boolean isCropSupported() {
        return false;
    }

    /**
     * The default inversion wraps this source, and InvertedLuminanceSource.invert unwraps it
     * again.
     */
    public LuminanceSource invert() {
        return new InvertedLuminanceSource(this);
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        byte[] row = new byte[this.width];
        StringBuilder sb = new StringBuilder(this.height * (this.width + 1));
        for (int i = 0; i < this.height; i++) {
            // Reuses one row buffer, keeping whatever array getRow returns.
            row = getRow(i, row);
            for (int i2 = 0; i2 < this.width; i2++) {
                int i3 = row[i2] & 255;
                // Maps four bands to characters: 0-63 to '#', 64-127 to '+', 128-191 to '.', and
                // the rest to a blank, so darker pixels print denser.
                sb.append(i3 < 64 ? '#' : i3 < 128 ? '+' : i3 < 192 ? '.' : ' ');
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
