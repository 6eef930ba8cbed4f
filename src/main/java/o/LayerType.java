package o;

import kotlin.reflect.KCallable;

/**
 * ExplicitStyle's base: Kotlin's callable (KCallable), whose isSuspend it redeclares.
 */
public interface LayerType<R> extends KCallable<R> {
}
