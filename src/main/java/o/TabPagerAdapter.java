/*
 * Backs a pager with tabs added in order through addItem, keeping fragments and titles in two
 * parallel lists so index i of each describes the same page.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    Context context;
    LayoutInflater inflater;

    public TabPagerAdapter(FragmentManager manager, Context context) {
        super(manager);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Once the pager is attached, the caller must call notifyDataSetChanged after adding, which
     * this method does not do.
     */
    public void addItem(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment still in the list keeps its index; one no longer present yields
        // POSITION_NONE, so the pager drops it on the next notifyDataSetChanged.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int index) {
        // Throws IndexOutOfBoundsException for an index past the titles added.
        return titles.get(index);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public List<Fragment> getFragments() {
        // Returns the live list itself; adding or removing through it does not touch titles, which
        // must stay in step by index.
        return fragments;
    }

}
