package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class RoundedRequest extends FunctionReference {
    /**
     * The owner must be a ClassBasedDeclarationContainer, or the cast throws ClassCastException before the
     * superclass constructor runs.
     */
    public RoundedRequest(int i, KDeclarationContainer owner, String str, String str2) {
        // flags are 1 when the owner is not a class container
        super(i, NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), str, str2, !(owner instanceof KClass) ? 1 : 0);
    }

    public RoundedRequest(int i, Class cls, String str, String str2, int i2) {
        super(i, NO_RECEIVER, cls, str, str2, i2);
    }

    public RoundedRequest(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
