package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * The name under which the home pager extends FragmentPagerAdapter: getCount is c(), and
 * setPrimaryItem is h(), written against the fields b (the fragment manager), c (the behaviour),
 * d (the transaction it opens, committed in finishUpdate) and e (the current primary fragment).
 */
public abstract class h0_2 extends FragmentPagerAdapter {
    public final FragmentManager b;
    public final int c;
    public FragmentTransaction d;
    public Fragment e;

    public h0_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        this.b = fragmentManager;
        this.c = behavior;
    }

    /** getCount. */
    public abstract int c();

    /** setPrimaryItem. */
    public abstract void h(ViewGroup container, int position, Object object);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        h(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        if (d != null) {
            d.commitNowAllowingStateLoss();
            d = null;
        }
    }
}
