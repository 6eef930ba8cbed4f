package o;

/**
 * Base of SequenceOps.
 */
class SequenceOpsJvmBase {
}
