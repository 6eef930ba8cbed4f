/*
 * DISMISS is the same R.id.dialog_ok_button that AppResources lists under two names, so changing
 * that id changes all three.
 */
package o;

/**
 * The R-like names that CommonUtils' dialog dismisser and image loader use: the dismissing button
 * of the app's one-button dialogs (DialogHelper's OK) and the image placeholder.
 */
public final class AppConstants {

    private AppConstants() {
    }

    public static final class DialogButton {
        public static final int DISMISS = R.id.dialog_ok_button;
    }

    public static final class Images {
        public static final int PLACEHOLDER = R.drawable.image_placeholder;
    }
}
