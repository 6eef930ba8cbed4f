package o;

/**
 * The loop that LoopAndStacks reports.
 */
public final class LoopEntry {
}
