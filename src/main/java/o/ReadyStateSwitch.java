package o;

// Maps ReadyState constants to switch case indices.
public final class ReadyStateSwitch
{
    /**
     * One slot per ordinal; constants not mapped below stay 0.
     */
    public static final int[] $SwitchMap$o$IteratorState = new int[IteratorState.values().length];

    static {
        $SwitchMap$o$IteratorState[IteratorState.Done.ordinal()] = 1;
        $SwitchMap$o$IteratorState[IteratorState.Ready.ordinal()] = 2;
    }
}
