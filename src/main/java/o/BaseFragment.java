/*
 * Adds two shortcuts for screen fragments: the host activity cast to BaseActivity, and the
 * resources of the attached context.
 */
package o;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

/**
 * The fragment that the screens' fragments stand on; its host is an o.BaseActivity.
 */
public class BaseFragment extends Fragment {

    public BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    public Resources requireResources() {
        return requireContext().getResources();
    }
}
