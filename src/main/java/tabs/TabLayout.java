package tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's tab bar: Material's TabLayout under the short names MainActivity uses for its
 * members and nested types. Each member hands on to the public API.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {
    /** The tabs, read live. */
    public final List<g_2> q = new AbstractList<g_2>() {
        @Override
        public g_2 get(int index) {
            return g(index);
        }

        @Override
        public int size() {
            return getTabCount();
        }
    };

    /** The selection listeners; adding one registers it. */
    public final List<OnTabSelectedListener> W = new ArrayList<OnTabSelectedListener>() {
        @Override
        public boolean add(OnTabSelectedListener listener) {
            addOnTabSelectedListener(listener);
            return super.add(listener);
        }
    };

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** newTab. */
    public final g_2 h() {
        return new g_2(newTab());
    }

    /** addTab. */
    public final void a(g_2 tab, boolean setSelected) {
        addTab(tab.tab, setSelected);
    }

    /** getTabAt, or null. */
    public final g_2 g(int index) {
        Tab tab = getTabAt(index);
        return tab == null ? null : new g_2(tab);
    }

    /** A tab: d its position, e its custom view, set on the tab by c(). */
    public static final class g_2 {
        public final Tab tab;
        public final int d;
        public View e;

        public g_2(Tab tab) {
            this.tab = tab;
            this.d = tab.getPosition();
            this.e = tab.getCustomView();
        }

        /** setCustomView(e). */
        public void c() {
            tab.setCustomView(e);
        }

        /** isSelected. */
        public boolean a() {
            return tab.isSelected();
        }
    }

    /** OnTabSelectedListener: b unselected, c selected, a reselected. */
    public interface d_2 extends OnTabSelectedListener {
        void a(g_2 tab);

        void b(g_2 tab);

        void c(g_2 tab);

        @Override
        default void onTabSelected(Tab tab) {
            c(new g_2(tab));
        }

        @Override
        default void onTabUnselected(Tab tab) {
            b(new g_2(tab));
        }

        @Override
        default void onTabReselected(Tab tab) {
            a(new g_2(tab));
        }
    }

    /** TabLayoutOnPageChangeListener. */
    public static class h_2 extends TabLayoutOnPageChangeListener {
        public h_2(com.google.android.material.tabs.TabLayout tabLayout) {
            super(tabLayout);
        }
    }

    /** ViewPagerOnTabSelectedListener. */
    public static class j_2 extends ViewPagerOnTabSelectedListener {
        public j_2(ViewPager viewPager) {
            super(viewPager);
        }
    }
}
