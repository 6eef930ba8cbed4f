/*
 * Maps primitive types to their boxed wrapper classes, and tests whether a reflective Type is
 * primitive. Both methods are static and keep no state, so no call affects another. wrapPrimitive
 * leaves every non-primitive class as it is, so a call on a wrapper or an ordinary class changes
 * nothing.
 */
package o;

import java.lang.reflect.Type;

public final class Primitives {

  /**
   * @param type a type
   * @return true iff {@code type} is a primitive class; otherwise false
   */
  public static boolean isPrimitive(Type type) {
    // Only Class instances can be primitive, so parameterized and other Type forms always give
    // false.
    return type instanceof Class<?> && ((Class<?>) type).isPrimitive();
  }

  /**
   * Returns the corresponding wrapper type of {@code type} if it is a primitive type; otherwise
   * returns {@code type} itself. Idempotent.
   * <pre>
   *     wrapPrimitive(int.class) == Integer.class
   *     wrapPrimitive(Integer.class) == Integer.class
   *     wrapPrimitive(String.class) == String.class
   * </pre>
   */
  @SuppressWarnings("unchecked")
  public static <T> Class<T> wrapPrimitive(Class<T> classToWrap) {
    // Identity comparison works because each primitive type has a single Class object.
    // Non-primitive classes are returned unchanged.
    if (classToWrap == int.class) {
      // int.class is itself typed Class<Integer>, so Integer.class shares its T; the unchecked
      // cast only satisfies the generic signature.
      return (Class<T>) Integer.class;
    } else if (classToWrap == float.class) {
      return (Class<T>) Float.class;
    } else if (classToWrap == byte.class) {
      return (Class<T>) Byte.class;
    } else if (classToWrap == double.class) {
      return (Class<T>) Double.class;
    } else if (classToWrap == long.class) {
      return (Class<T>) Long.class;
    } else if (classToWrap == char.class) {
      return (Class<T>) Character.class;
    } else if (classToWrap == boolean.class) {
      return (Class<T>) Boolean.class;
    } else if (classToWrap == short.class) {
      return (Class<T>) Short.class;
    } else if (classToWrap == void.class) {
      // void.class also counts as primitive for isPrimitive, so it is mapped to Void as well.
      return (Class<T>) Void.class;
    } else {
      // Null also reaches this branch, because it equals none of the primitive classes, and it
      // comes back as null.
      return classToWrap;
    }
  }
}
