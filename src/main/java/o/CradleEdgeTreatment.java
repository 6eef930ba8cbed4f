package o;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * An edge treatment with a cradle cut out around a centered round button.
 */
public class CradleEdgeTreatment extends EdgeTreatment {

    private float fabMargin;
    private float cradleVerticalOffset;
    private float maxOffset;
    private float horizontalOffset;
    private float fabDiameter;

    /**
     * A negative cradleVerticalOffset is rejected; zero is accepted.
     */
    public CradleEdgeTreatment(float fabMargin, float maxOffset, float cradleVerticalOffset) {
        this.fabMargin = fabMargin;
        this.maxOffset = maxOffset;
        this.cradleVerticalOffset = cradleVerticalOffset;
        if (this.cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.horizontalOffset = 0;
    }

    @Override
    public void getEdgePath(float length, float center, ShapePath shapePath) {
        // With no button diameter set, the edge stays a straight line.
        if (fabDiameter == 0.0) {
            shapePath.lineTo(length, 0);
            return;
        }

        // The cradle covers the button plus a margin on each side. For example, diameter 56 and
        // margin 5 give 66, so the radius is 33.
        float diameterAndMargin = fabDiameter + (fabMargin * 2);
        float roundedCornerRadius = diameterAndMargin / 2f;

        float verticalOffset = maxOffset * center;

        // This is the x of the cradle's centre: the middle of the edge, shifted by
        // horizontalOffset.
        float fabLeft = (length / 2f) + horizontalOffset;

        // At center 0 this equals the radius, so the edge stays flat. At center 1 it equals
        // cradleVerticalOffset. With radius 33, offset 0 and center 0.5 it is 16.5.
        float currentCradleVerticalOffset = (1 - center) * roundedCornerRadius
                + (center * cradleVerticalOffset);

        // A cradle centred a full radius or more below the edge does not cut into it. Returning
        // here also keeps the square root below from taking a negative argument.
        if (currentCradleVerticalOffset / roundedCornerRadius >= 1f) {
            shapePath.lineTo(length, 0);
            return;
        }

        float sv = roundedCornerRadius + verticalOffset;
        float cvo = currentCradleVerticalOffset + verticalOffset;

        // By Pythagoras, this is the horizontal distance from the cradle centre to where each
        // corner arc meets it.
        float distanceBetweenCenters = (float) Math.sqrt((sv * sv) - (cvo * cvo));

        float startIntersection = fabLeft - distanceBetweenCenters;
        float endIntersection = fabLeft + distanceBetweenCenters;

        // If cvo is 0, the float division gives infinity and the angle becomes 90 degrees instead
        // of throwing.
        float cornerAngle = (float) Math.toDegrees(Math.atan(distanceBetweenCenters / cvo));
        float middleIntersect = 90 - cornerAngle;

        // Draw to the intersection point of the rounded and cradle corner.
        shapePath.lineTo(startIntersection - verticalOffset, 0);

        // Curve down and around to the other intersection point.
        shapePath.addArc(startIntersection - verticalOffset, 0,
                startIntersection + verticalOffset, verticalOffset * 2,
                270f, cornerAngle);

        // Curve around the cradle.
        shapePath.addArc(fabLeft - roundedCornerRadius,
                -roundedCornerRadius - currentCradleVerticalOffset,
                fabLeft + roundedCornerRadius,
                roundedCornerRadius - currentCradleVerticalOffset,
                180 - middleIntersect,
                middleIntersect * 2f - 180f);

        // Curve up and around to the other side.
        shapePath.addArc(endIntersection - verticalOffset,
                0,
                endIntersection + verticalOffset,
                verticalOffset * 2,
                270 - cornerAngle,
                cornerAngle);

        // Draw the final horizontal line to the end of the small corner.
        shapePath.lineTo(length, 0);
    }

    /**
     * Sets the current horizontal offset (relative to the center) of this treatment.
     */
    public void setHorizontalOffset(float horizontalChange) {
        horizontalOffset = horizontalChange;
    }

    /**
     * Returns the current horizontal offset (relative to the center) of this treatment.
     */
    public float getHorizontalOffset() {
        return horizontalOffset;
    }

    /**
     * Returns the vertical offset of the cradle shape.
     */
    public float getCradleVerticalOffset() {
        return cradleVerticalOffset;
    }

    /**
     * Sets the vertical offset of the cradle shape.
     */
    public void setCradleVerticalOffset(float cradleVerticalOffset) {
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    /**
     * Returns the diameter of the FAB fit to the cradle.
     */
    public float getFabDiameter() {
        return fabDiameter;
    }

    public void setFabDiameter(float fabDiameter) {
        this.fabDiameter = fabDiameter;
    }

    public float getFabMargin() {
        return fabMargin;
    }

    public void setFabMargin(float fabMargin) {
        this.fabMargin = fabMargin;
    }

    /**
     * Returns the maximum vertical offset of the cradle.
     */
    public float getMaxOffset() {
        return maxOffset;
    }

    public void setMaxOffset(float maxOffset) {
        this.maxOffset = maxOffset;
    }
}
