/*
 * Keeps two public follow-up flags, requested and allowed, which this class leaves at false;
 * ItemReceiver gives each dialog listener a handle on the screen.
 */
package o;

/**
 * A screen that offers signing in or up through dialogs (o.LoginDialogListener,
 * o.SignUpDialogListener, o.OptionDialogListener answer them) and may ask for a follow-up.
 * Nothing in the tree opens it.
 */
public class HostActivity extends BaseActivity {
    public boolean followUpRequested;
    public boolean followUpAllowed;

    /** What the dialogs' listeners hold: the screen that showed them. */
    public static class ItemReceiver {
        public final HostActivity this$0;
        public final HostActivity activity;

        /**
         * Both fields get the same host reference, so either one reaches the screen.
         */
        public ItemReceiver(HostActivity host) {
            this.this$0 = host;
            this.activity = host;
        }
    }
}
