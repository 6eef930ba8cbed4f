package o;

/**
 * Where a converted value goes (handed through AbstractConverter.convert to the value type).
 */
public interface ResultPointer {
}
