/*
 * Converts an Element into a T for the requested type and context.
 */
package o;

import java.lang.reflect.Type;

public interface Deserializer<T> {
	public T deserialize( Element  jp, Type rawType, ResolveContext context );
}
