/*
 * Base class for function objects that store a fixed arity and build their toString text with
 * Kotlin reflection's lambda renderer.
 */
package o;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

public abstract class Lambda<R> implements FunctionBase<R>, Serializable {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override // o.FunctionBase
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        String rendered = Reflection.renderLambdaToString(this);
        // Throws if the rendered text is null, so toString never returns null.
        Intrinsics.checkNotNullExpressionValue(rendered, "Reflection.renderLambdaToString(this)");
        return rendered;
    }
}
