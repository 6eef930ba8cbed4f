/*
 * Has a single constant, named like one ThemeType value.
 */
package o;

/** The theme variant that the registration dialogs (o.EmailDialogListener, o.SignInDialogListener) ask about. */
public enum ThemeVariant {
    ThemeOneEnhancement
}
