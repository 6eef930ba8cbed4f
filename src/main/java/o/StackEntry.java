package o;

/**
 * One frame of a stack trace that LoopAndStacks reports.
 */
public final class StackEntry {
}
