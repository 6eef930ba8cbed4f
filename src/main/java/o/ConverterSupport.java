/*
 * Fixed defaults for AbstractConverter: the handle is always 0, and a value type passes through
 * unchanged.
 */
package o;

/**
 * AbstractConverter's defaults: no handle for a value, and a value type as it is.
 */
final class ConverterSupport {
    static final long NO_HANDLE = 0L;

    private ConverterSupport() {
    }

    static long defaultHandle() {
        return NO_HANDLE;
    }

    static ValueType resolve(ValueType type) {
        return type;
    }
}
