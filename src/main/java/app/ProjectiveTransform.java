/*
 * Builds and applies float 3x3 homographies. squareToQuad maps the unit-square corners (0,0),
 * (1,0), (1,1) and (0,1) onto four given points, and quadToSquare reverses that through the
 * adjugate. mapQuadToQuad chains the two, and transform applies a matrix to point arrays, dividing
 * by the projective third coordinate.
 */
package app;

/* 3x3 projective transform between quadrilaterals. */
public final class ProjectiveTransform {
    private final float m00;
    private final float m01;
    private final float m02;
    private final float m10;
    private final float m11;
    private final float m12;
    private final float m20;
    private final float m21;
    private final float m22;

    private ProjectiveTransform(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
        this.m00 = m00;
        this.m10 = m10;
        this.m20 = m20;
        this.m01 = m01;
        this.m11 = m11;
        this.m21 = m21;
        this.m02 = m02;
        this.m12 = m12;
        this.m22 = m22;
    }

    public static ProjectiveTransform mapQuadToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
        ProjectiveTransform quadToSquare = quadToSquare(x0, y0, x1, y1, x2, y2, x3, y3);
        ProjectiveTransform squareToQuad = squareToQuad(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p);
        // this.multiply(other) forms this times other, so a point passes first through
        // quadToSquare and then through squareToQuad. Each source corner lands on the target
        // corner with the same position in the argument list.
        return squareToQuad.multiply(quadToSquare);
    }

    /* Transforms interleaved x, y pairs in place. */
    public void transform(float[] points) {
        // The length must be even; with an odd length, reading y for the last x throws
        // ArrayIndexOutOfBoundsException.
        int length = points.length;
        float a00 = this.m00;
        float a01 = this.m01;
        float a02 = this.m02;
        float a10 = this.m10;
        float a11 = this.m11;
        float a12 = this.m12;
        float a20 = this.m20;
        float a21 = this.m21;
        float a22 = this.m22;
        int i = 0;
        while (i < length) {
            float x = points[i];
            int yIndex = i + 1;
            float y = points[yIndex];
            // A zero denominator marks a point that the map sends to infinity, and float division
            // then yields Infinity or NaN rather than throwing.
            float denominator = (a20 * x) + (a21 * y) + a22;
            // x and y were already copied into locals, so overwriting points[i] here leaves the y
            // result below unaffected.
            points[i] = ((a00 * x) + (a01 * y) + a02) / denominator;
            points[yIndex] = ((x * a10) + (y * a11) + a12) / denominator;
            i += 2;
        }
    }

    public static ProjectiveTransform squareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float dx3 = ((x0 - x1) + x2) - x3;
        float dy3 = ((y0 - y1) + y2) - y3;
        // When both sums are zero the four points form a parallelogram, so the map is affine with
        // bottom row 0, 0, 1. For example, corners (0,0), (2,0), (2,1), (0,1) give m00 2, m11 1
        // and zero offsets.
        if (dx3 == 0.0f && dy3 == 0.0f) {
            return new ProjectiveTransform(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        // If the edges from point 2 to points 1 and 3 are parallel, this becomes zero and m20 and
        // m21 become Infinity or NaN.
        float denominator = (dx1 * dy2) - (dx2 * dy1);
        float m20 = ((dx3 * dy2) - (dx2 * dy3)) / denominator;
        float m21 = ((dx1 * dy3) - (dx3 * dy1)) / denominator;
        return new ProjectiveTransform((x1 - x0) + (m20 * x1), (x3 - x0) + (m21 * x3), x0, (y1 - y0) + (m20 * y1), (y3 - y0) + (m21 * y3), y0, m20, m21, 1.0f);
    }

    public static ProjectiveTransform quadToSquare(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        // The adjugate is the inverse scaled by the determinant. Because transform divides by the
        // third coordinate, that scale cancels out and no division by the determinant is needed.
        return squareToQuad(x0, y0, x1, y1, x2, y2, x3, y3).adjugate();
    }

    ProjectiveTransform adjugate() {
        float a00 = this.m00;
        float a01 = this.m01;
        float a02 = this.m02;
        float a10 = this.m10;
        float a11 = this.m11;
        float a12 = this.m12;
        float a20 = this.m20;
        float a21 = this.m21;
        float a22 = this.m22;
        return new ProjectiveTransform((a11 * a22) - (a21 * a12), (a21 * a02) - (a01 * a22), (a01 * a12) - (a11 * a02), (a12 * a20) - (a10 * a22), (a22 * a00) - (a20 * a02), (a02 * a10) - (a12 * a00), (a10 * a21) - (a20 * a11), (a20 * a01) - (a21 * a00), (a00 * a11) - (a10 * a01));
    }

    ProjectiveTransform multiply(ProjectiveTransform other) {
        float b00 = other.m00;
        float b10 = other.m10;
        float b20 = other.m20;
        float b01 = other.m01;
        float b11 = other.m11;
        float b21 = other.m21;
        float b02 = other.m02;
        float b12 = other.m12;
        float b22 = other.m22;
        return new ProjectiveTransform((this.m00 * b00) + (this.m01 * b10) + (this.m02 * b20), (this.m00 * b01) + (this.m01 * b11) + (this.m02 * b21), (this.m00 * b02) + (this.m01 * b12) + (this.m02 * b22), (this.m10 * b00) + (this.m11 * b10) + (this.m12 * b20), (this.m10 * b01) + (this.m11 * b11) + (this.m12 * b21), (this.m10 * b02) + (this.m11 * b12) + (this.m12 * b22), (b00 * this.m20) + (b10 * this.m21) + (b20 * this.m22), (b01 * this.m20) + (b11 * this.m21) + (b21 * this.m22), (b02 * this.m20) + (b12 * this.m21) + (b22 * this.m22));
    }
}
