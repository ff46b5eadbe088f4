/*
 * Pages a fixed list of fragments: position indexes the list directly and the page count is its
 * size.
 */
package app.listing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MainPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments;

    public MainPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        // With this behaviour only the visible page's fragment is resumed; off-screen ones stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public MainPagerAdapter(List<? extends Fragment> fragments, FragmentManager fm) {
        // Because of the copy, later changes to the caller's list do not reach the pager.
        this(new ArrayList<>(fragments), fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
