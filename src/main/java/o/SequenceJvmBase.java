package o;

/**
 * Base of GenerateSequence.
 */
class SequenceJvmBase {
}
