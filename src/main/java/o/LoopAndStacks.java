/*
 * Holds one LoopEntry together with a list of StackEntry arrays. Both are set once in the
 * constructor and only read back through getters.
 */
package o;

import java.util.List;

public final class LoopAndStacks {
    private final LoopEntry loop;
    private final List<StackEntry[]> stackTraces;

    public LoopAndStacks(LoopEntry loop, List<StackEntry[]> stacks) {
        this.loop = loop;
        this.stackTraces = stacks;
    }

    public LoopEntry getLoop() {
        return loop;
    }

    public List<StackEntry[]> getStackTraces() {
        return stackTraces;
    }
}
