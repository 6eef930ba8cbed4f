package o;

import android.app.Activity;

/**
 * The follow-up screen that o.OptionDialogListener opens for a signed-in account; nothing in the
 * tree says more of it.
 */
public class FollowUpActivity extends Activity {
}
