/*
 * An immutable holder of one int type, set at construction and read through getType.
 */
package o;

/**
 * An event of one type (ReferralRunnable sends type 4).
 */
class ActionEvent {
    private final int type;

    ActionEvent(int type) {
        this.type = type;
    }

    int getType() {
        return type;
    }
}
