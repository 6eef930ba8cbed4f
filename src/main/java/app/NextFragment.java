/*
 * Fragment with no arguments whose view is a single TextView, built in code and set to the
 * feedback title string.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import o.BaseFragment;

/**
 * The page that the feedback form's "next" row opens over it (back returns to the form). Nothing in
 * the tree says what it holds beyond its name, so it shows the feedback title.
 */
public class NextFragment extends BaseFragment {

    /**
     * The class's simple name, usable as a tag when adding or finding the fragment.
     */
    public static final String TAG = NextFragment.class.getSimpleName();

    public static NextFragment newInstance() {
        return new NextFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout is inflated and container is not used; the inflater only supplies the context.
        TextView text = new TextView(inflater.getContext());
        text.setText(R.string.feedback_title);
        return text;
    }
}
