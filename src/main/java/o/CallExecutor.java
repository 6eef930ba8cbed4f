/*
 * Target is an empty marker interface, and the executor itself declares no members.
 */
package o;

/**
 * Carries out ApiCalls against its targets.
 */
class CallExecutor {
    interface Target {
    }
}
