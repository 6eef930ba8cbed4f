/*
 * Keeps a flat float array whose size is the product of the shape's dimensions, and getData
 * returns that live array. reshape swaps the shape and copies the leading values that fit into a
 * new array.
 */
package o;

/**
 * A float tensor: its shape and its values in row-major order (TensorOps computes on these).
 */
public final class Tensor {
    private int[] shape;
    private int capacity;
    private float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        this.capacity = sizeOf(shape);
        this.data = new float[capacity];
    }

    private static int sizeOf(int[] shape) {
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        return size;
    }

    public float[] getData() {
        return data;
    }

    public int getShape(int i) {
        return shape[i];
    }

    public int getShapeSize() {
        return shape.length;
    }

    public void reshape(int[] newShape) {
        shape = newShape;
        int size = sizeOf(newShape);
        float[] resized = new float[size];
        // Keeps the leading values: reshaping [2,3] to [4,2] copies all 6 values into 8 slots and
        // leaves the last 2 at zero, while reshaping to [2,2] keeps only the first 4.
        System.arraycopy(data, 0, resized, 0, Math.min(capacity, size));
        data = resized;
        capacity = size;
    }
}
