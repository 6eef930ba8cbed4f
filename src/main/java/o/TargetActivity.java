package o;

import android.app.Activity;

/**
 * The screen o.OpenTargetActivityListener brings to the front; nothing in the tree says more of it.
 */
public class TargetActivity extends Activity {
}
