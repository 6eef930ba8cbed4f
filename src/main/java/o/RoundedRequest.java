package o;

public class RoundedRequest extends ReferenceBase {
    /**
     * The owner must be a ClassBasedContainer, or the cast throws ClassCastException before the
     * superclass constructor runs.
     */
    public RoundedRequest(int i, Container owner, String str, String str2) {
        // flags are 1 when the owner is not a class container
        super(i, NO_RECEIVER, ((ClassBasedContainer) owner).read(), str, str2, !(owner instanceof ClassContainer) ? 1 : 0);
    }

    public RoundedRequest(int i, Class cls, String str, String str2, int i2) {
        super(i, NO_RECEIVER, cls, str, str2, i2);
    }

    public RoundedRequest(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
