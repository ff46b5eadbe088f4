package app.listing;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends h0_2 {

    public final ArrayList<Fragment> fragments;

    public MainPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        super(fm, 1);
        this.fragments = fragments;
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
                fragment.q0(false);
                if (c == 1) {
                    if (d == null) {
                        FragmentManager fragmentManager = b;
                        d = new a_2(fragmentManager);
                    }
                    // The outgoing fragment is capped at STARTED, so only the shown page stays
                    // resumed.
                    d.setMaxLifecycle(e, Lifecycle.State.STARTED);
                } else {
                    e.t0(false);
                }
            }
            _fragment.q0(true);
            if (c == 1) {
                if (d == null) {
                    FragmentManager fragmentManager2 = b;
                    d = new a_2(fragmentManager2);
                }
                // The incoming fragment may reach RESUMED.
                d.setMaxLifecycle(_fragment, Lifecycle.State.RESUMED);
            } else {
                _fragment.t0(true);
            }
            // Remembered so the next page change can demote it.
            e = _fragment;
        }
    }
}
