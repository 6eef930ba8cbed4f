/*
 * Keeps four padding ints, all 0 at start, and one Anchor for each Anchor.Type, all created in the
 * constructor.
 */
package o;

import java.util.ArrayList;

/**
 * A laid-out element: its padding and one Anchor a side (LayoutSnapshot captures and writes them
 * back).
 */
public class Widget {
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private final ArrayList<Anchor> anchors = new ArrayList<>();

    public Widget() {
        // Builds the anchors in the enum's declaration order, so getAnchors lists them that way
        // and each type appears exactly once.
        for (Anchor.Type type : Anchor.Type.values()) {
            anchors.add(new Anchor(type));
        }
    }

    /**
     * Returns the live list, so changes that callers make to it alter this widget's anchors.
     */
    public ArrayList<Anchor> getAnchors() {
        return anchors;
    }

    /**
     * Scans the list in order; it returns null only if a type's anchor was taken out of the list,
     * since the constructor adds every type.
     */
    public Anchor getAnchor(Anchor.Type type) {
        for (Anchor anchor : anchors) {
            if (anchor.getType() == type) {
                return anchor;
            }
        }
        return null;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
