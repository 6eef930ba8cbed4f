package o;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity that o.BaseActivity stands on. Its subclasses call only Activity members on it, and
 * getSupportFragmentManager(), so the fragment library's activity is all it needs.
 */
public abstract class ActivityBase extends FragmentActivity {
}
