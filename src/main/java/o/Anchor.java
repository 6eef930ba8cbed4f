/*
 * The type is fixed at construction. connect sets target, side, strength and margin together, so a
 * snapshot can restore them in one call. Until connected there is no target, side and margin are
 * 0, and strength is STRONG.
 */
package o;

/**
 * One side of a Widget and its connection: the anchor it is connected to, that anchor's side, the
 * connection's strength and margin (LayoutSnapshot keeps and restores them).
 */
public class Anchor {
    public enum Type {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public enum Strength {
        STRONG, WEAK
    }

    private final Type type;
    private Anchor target;
    /**
     * The target's side is held as an int, not a Type, because connect takes it that way.
     */
    private int targetSide;
    private Strength strength = Strength.STRONG;
    private int margin;

    public Anchor(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public Anchor getTarget() {
        return target;
    }

    public int getTargetSide() {
        return targetSide;
    }

    public Strength getStrength() {
        return strength;
    }

    public int getMargin() {
        return margin;
    }

    public void connect(Anchor target, int targetSide, Strength strength, int margin) {
        this.target = target;
        this.targetSide = targetSide;
        this.strength = strength;
        this.margin = margin;
    }
}
