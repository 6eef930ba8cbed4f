/*
 * Records a path as a list of line and arc segments, tracking its start and current points, and
 * replays the list into an android.graphics.Path with apply. moveTo resets both points and clears
 * the list, so only segments added after the last moveTo are replayed; the constructor starts at
 * the origin. When applied, each segment transforms the target path by the inverse of the given
 * matrix, adds itself, then transforms it back with the given matrix.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PathSegments {
    /**
     * Replayed in insertion order by apply.
     */
    private final List<Segment> segments;
    public float startX;
    public float startY;
    public float currentX;
    public float currentY;


    public PathSegments() {
        this.segments = new ArrayList<>();
        moveTo(0.0f, 0.0f);
    }


    public void moveTo(float x, float y) {
        this.startX = x;
        this.currentX = x;
        this.startY = y;
        this.currentY = y;
        this.segments.clear();
    }

    public void lineTo(float x, float y) {
        LineSegment segment = new LineSegment();
        segment.x = x;
        segment.y = y;
        this.segments.add(segment);
        this.currentX = x;
        this.currentY = y;
    }

    public void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {

        ArcSegment segment = new ArcSegment(left, top, right, bottom);
        segment.startAngle = startAngle;
        segment.sweepAngle = sweepAngle;
        this.segments.add(segment);
        double endAngle = startAngle + sweepAngle;
        // The end point lies on the ellipse inscribed in the bounds. For bounds 0, 0, 100, 50 with
        // start 0 and sweep 90, the end angle is 90, which gives currentX 0 + 50 = 50 and currentY
        // 25 + 25 = 50.
        this.currentX = ((right - left) / 2.0f) * ((float) Math.cos(Math.toRadians(endAngle))) + ((left + right) * 0.5f);
        this.currentY = ((bottom - top) / 2.0f) * ((float) Math.sin(Math.toRadians(endAngle))) + ((top + bottom) * 0.5f);
    }

    public void apply(Matrix inverse, Path append) {
        int segmentCount = this.segments.size();
        for (int i = 0; i < segmentCount; i++) {
            this.segments.get(i).apply(inverse, append);
        }
    }


    public static class ArcSegment extends Segment {
        public float left;
        public float top;
        public float right;
        public float bottom;
        public float startAngle;
        public float sweepAngle;
        /**
         * Shared by all arc segments and refilled with this segment's bounds on every apply.
         */
        private static final RectF oval = new RectF();

        public ArcSegment(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void apply(Matrix inverse, Path append) {

            Matrix inverseMatrix = this.inverseMatrix;
            inverse.invert(inverseMatrix);
            append.transform(inverseMatrix);
            oval.set(this.left, this.top, this.right, this.bottom);
            // With forceMoveTo false, the arc is joined to the path's current point by a line when
            // the two differ.
            append.arcTo(oval, this.startAngle, this.sweepAngle, false);
            append.transform(inverse);
        }

    }

    public static class LineSegment extends Segment {
        private float x;
        private float y;

        @Override
        public void apply(Matrix inverse, Path append) {
            Matrix inverseMatrix = this.inverseMatrix;
            inverse.invert(inverseMatrix);
            append.transform(inverseMatrix);
            append.lineTo(this.x, this.y);
            append.transform(inverse);
        }

    }


    public static abstract class Segment {
        /**
         * Scratch matrix per segment, overwritten on each apply so that replay allocates no
         * matrices.
         */
        protected final Matrix inverseMatrix = new Matrix();

        public abstract void apply(Matrix matrix, Path path);
    }
}
