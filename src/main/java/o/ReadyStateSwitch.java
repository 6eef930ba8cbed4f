package o;

// Maps ReadyState constants to switch case indices.
public final class ReadyStateSwitch
{
    /**
     * One slot per ordinal; constants not mapped below stay 0.
     */
    public static final int[] $SwitchMap$o$ReadyState = new int[ReadyState.values().length];

    static {
        $SwitchMap$o$ReadyState[ReadyState.Done.ordinal()] = 1;
        $SwitchMap$o$ReadyState[ReadyState.Ready.ordinal()] = 2;
    }
}
