/*
 * Exposes an ImageView's image matrix as an android.util.Property for generic get and set.
 */
package app;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property {
    // Reused for every get() so no new Matrix is allocated per call
    private final Matrix tempMatrix = new Matrix();

    /**
     * Copies the view's matrix into this property's one shared Matrix and returns that, so the
     * result is overwritten by the next get and must be copied if kept.
     */
    public Matrix get(ImageView imageView) {
        this.tempMatrix.set(imageView.getImageMatrix());
        return this.tempMatrix;
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    public void set(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    @Override
    public void set(Object target, Object value) {
        set((ImageView) target, (Matrix) value);
    }

    @Override
    public Object get(Object target) {
        return get((ImageView) target);
    }
}
