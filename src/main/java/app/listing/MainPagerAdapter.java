package app.listing;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends h0_2 {

    public final ArrayList<Fragment> fragments;

    public MainPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        super(fm, 1);
        this.fragments = fragments;
        this.arrFragment = fragments;
    }

    /** The pages, as the home screen hands them in and reads them back. */
    public final List<Fragment> arrFragment;

    public MainPagerAdapter(List<? extends Fragment> fragments, FragmentManager fm) {
        this(new ArrayList<>(fragments), fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public void h(ViewGroup container, int position, Object object) {
        // object must be a Fragment; any other type throws ClassCastException on the cast below.
        Intrinsics.checkNotNullParameter(object, "object");
        Fragment _fragment = (Fragment) object;
        // Repeated calls with the already current fragment do nothing.
        if (_fragment != e) {
            Fragment fragment = e;
            if (fragment != null) {
                fragment.setMenuVisibility(false);
                if (c == 1) {
                    if (d == null) {
                        FragmentManager fragmentManager = b;
                        d = new a_2(fragmentManager);
                    }
                    // The outgoing fragment is capped at STARTED, so only the shown page stays
                    // resumed.
                    d.setMaxLifecycle(e, Lifecycle.State.STARTED);
                } else {
                    e.setUserVisibleHint(false);
                }
            }
            _fragment.setMenuVisibility(true);
            if (c == 1) {
                if (d == null) {
                    FragmentManager fragmentManager2 = b;
                    d = new a_2(fragmentManager2);
                }
                // The incoming fragment may reach RESUMED.
                d.setMaxLifecycle(_fragment, Lifecycle.State.RESUMED);
            } else {
                _fragment.setUserVisibleHint(true);
            }
            // Remembered so the next page change can demote it.
            e = _fragment;
        }
    }
}
