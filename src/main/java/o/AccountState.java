/*
 * There is one constant, so any non-null value is GUEST.
 */
package o;

/** The account's state as o.OptionDialogListener reads it: a guest is sent to sign in. */
public enum AccountState {
    GUEST
}
