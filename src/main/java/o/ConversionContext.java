package o;

/**
 * What a conversion runs in; AbstractConverter's default ignores it.
 */
public interface ConversionContext {
}
