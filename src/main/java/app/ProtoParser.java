package app;

/**
 * Parses messages of type T (a message's parser, which its dynamicMethod hands out).
 */
public interface ProtoParser<T> {
}
