/*
 * Operation numbers map to dynamicMethod cases unchanged, because METHODS holds 1 to 7 in order.
 */
package app;

/**
 * The messages' switch over the runtime's operation numbers: operation n is case METHODS[n - 1].
 */
final class ProtoMethodSwitch {
    static final int[] METHODS = {1, 2, 3, 4, 5, 6, 7};

    private ProtoMethodSwitch() {
    }
}
