/*
 * The source is held in a final field, and a null source is accepted.
 */
package o;

/**
 * What a flag (ConfigFlag) reads its value from; a flag without a source reads its default.
 */
final class FlagParams {
    final FlagSource source;

    FlagParams(FlagSource source) {
        this.source = source;
    }
}
