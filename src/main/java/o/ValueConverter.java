/*
 * Exposes only the Class that the converter produces.
 */
package o;

/**
 * A converter of the library that AbstractConverter is the base of: the class it converts to.
 */
public interface ValueConverter {
    Class<?> targetClass();
}
