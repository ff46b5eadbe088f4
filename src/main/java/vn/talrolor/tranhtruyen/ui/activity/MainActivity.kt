/*
 * Hosts the home screen: a two-page ViewPager (MainFragment, AboutFragment) paired with a
 * TabLayout of custom icon tabs, a RecyclerView fed by the home view model, and a toolbar search
 * that overlays a SearchFragment. setupUi wires all views after the binding exists. Listeners link
 * tab taps and pager swipes in both directions, and updateTabIcon swaps each tab's icon from the
 * parallel icon arrays by position. When launched from a push notification, the FcmModel extra
 * becomes a browser intent and is then removed. Expanding the search item pushes a SearchFragment
 * onto the back stack, and collapsing it pops it.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.anime.model.FcmModel
import app.anime.model.ItemAnime
import app.fragment.AboutFragment
import app.fragment.MainFragment
import app.fragment.Refreshable
import app.fragment.SearchFocusClearable
import fragment.SearchFragment
import app.listing.AnimeReadAdapter
import app.listing.MainPagerAdapter
import app.manga.ui.AdFlags
import ui.BaseBindingActivity
import ui.HomeItemsObserver
import ui.NavigateClickListener
import databinding.ActivityMainBinding
import com.google.android.material.tabs.TabLayout
import en.manga.comics.guncelmanga.R
import java.util.HashMap
import vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel

class MainActivity : BaseBindingActivity() {

    /**
     * Activity-scoped, so the same view model instance survives configuration changes.
     */
    private val viewModel: HomePageViewModel by viewModels()

    /**
     * Assigned only when setupUi builds the pager adapter; onTabSelected indexes its fragments
     * list by tab position.
     */
    private lateinit var homeAdapter: MainPagerAdapter

    override fun setupUi() {
        val typedValue = TypedValue()
        val heightToolbar =
            if (theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    typedValue,
                    true
                )
            )
                TypedValue.complexToDimensionPixelSize(
                    typedValue.data,
                    resources.displayMetrics
                ) else 0

        // Null items are ignored; any other tapped item is passed to DetailsActivity under the
        // extra key "javaClass".
        val adapter = AnimeReadAdapter { anime ->
            if (anime == null) return@AnimeReadAdapter

            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra(
                "javaClass",
                anime
            )
            startActivity(intent)
        }

        // The observation is bound to this activity's lifecycle and stops when it is destroyed.
        viewModel.homeItems.observe(
            this,
            HomeItemsObserver(
                this,
                adapter
            )
        )

        val binding: ActivityMainBinding = binding as ActivityMainBinding
        binding.appBar.toolbar.title =
            resources.getString(R.string.access_day)
        val toolbar = binding.appBar.toolbar
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val STATUS_BAR_HEIGHT = rect.top
        val contentTop = window.findViewById<View>(Window.ID_ANDROID_CONTENT).top
        // Pads the toolbar by the gap between the content view's top and the status bar's bottom,
        // e.g. content top 80 and status bar 63 give 17 px.
        val paddingTop = contentTop - STATUS_BAR_HEIGHT
        toolbar.setPadding(0, paddingTop, 0, 0)
        setSupportActionBar(toolbar)
        binding.progressBar.visibility = View.GONE
        viewPagerG = binding.viewpager
        // Set up ViewPager with fragments
        if (viewPagerG.adapter == null) {
            val frList: MutableList<Fragment> =
                ArrayList()
            val hotFragment: MainFragment =
                MainFragment()
            val newsFragment: AboutFragment = AboutFragment()
            val bundle = Bundle()
            bundle.putString("param1", "")
            bundle.putString("param2", "")
            newsFragment.setArguments(bundle)
            frList.add(hotFragment)
            frList.add(newsFragment)
            homeAdapter = MainPagerAdapter(frList, supportFragmentManager)
            viewPagerG.adapter = homeAdapter
        }
        // Setup tabs items
        for (i in selectedIcons.indices) {
            val customTabView = layoutInflater.inflate(R.layout.tab_item, null)
            val icon = customTabView.findViewById<ImageView>(R.id.iv_tab_custom)
            icon.setImageResource(unselectedIcons[i])
            val title = customTabView.findViewById<TextView>(R.id.tv_tab_custom)
            title.setText(tabTitles[i])
            val tabLayout1 = findViewById<TabLayout>(R.id.tabLayout)
            val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
            val tabItem = tabLayout.newTab()
            tabItem.customView = customTabView
            // Only the first tab added (tabCount still 0) is selected.
            tabLayout1.addTab(tabItem, tabLayout1.tabCount == 0)
        }
        // Re-applies the icon for the tab selected during the loop so it shows its selected
        // variant.
        updateTabIcon(findViewById<TabLayout>(R.id.tabLayout).getSelectedTabPosition())
        // With just two pages, a limit of 2 keeps both fragments alive while swiping.
        binding.viewpager.offscreenPageLimit = 2
        // Swipes move the tab selection, and the tab listener below moves the pager, keeping the
        // two in step both ways.
        binding.viewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        val pagerTabListener = TabLayout.ViewPagerOnTabSelectedListener(
            binding.viewpager
        )
        binding.tabLayout.addOnTabSelectedListener(pagerTabListener)
        binding.actionButton.setOnClickListener(NavigateClickListener(this))
        // Besides paging, this listener keeps icons in sync: the old tab reverts to its unselected
        // icon and the new one gets its selected icon.
        val onTab: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabIcon(tab.position)
                }

                // Tapping the current tab again does nothing; no refresh happens there.
                override fun onTabReselected(tab: TabLayout.Tab) {}
                // Uses the tab index directly as the pager page and as the index into fragments,
                // then refreshes that page if it implements Refreshable.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val position = tab.position

                    updateTabIcon(position)

                    binding.viewpager.currentItem = position
                    val fragment = homeAdapter.fragments[position]
                    if (fragment is Refreshable) {
                        fragment
                            .refresh()
                    }
                }
            }
        binding.tabLayout.addOnTabSelectedListener(onTab)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        // Hand-off from a tapped push notification: the href carried by the FcmModel is opened in
        // an external browser.
        if (intent.hasExtra("MyFirebaseMsgService")) {
            val mdFcm: FcmModel? = intent.getParcelableExtra("MyFirebaseMsgService");
            if (mdFcm != null) {
                var url: String = mdFcm.href
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
                // Removing the extra means later reads of this activity's intent no longer see the
                // link.
                intent.removeExtra("MyFirebaseMsgService")
            }
        }

    }

    /**
     * Adapts the SearchView to SearchFocusClearable so the SearchFragment can drop focus from the
     * toolbar field without holding the view type itself.
     */
    private class SearchCollapseCallback(searchView: androidx.appcompat.widget.SearchView) :
        SearchFocusClearable {
        private val searchView: androidx.appcompat.widget.SearchView

        init {
            this.searchView = searchView
        }

        override fun clearFocus() {
            searchView.clearFocus()
        }
    }

    /**
     * Feeds submitted search text into the SearchFragment's view model; typing alone does nothing.
     */
    private class SearchQueryListener(
        searchView: androidx.appcompat.widget.SearchView,
        val activity: MainActivity
    )
        :
        androidx.appcompat.widget.SearchView.OnQueryTextListener {
        private val searchView: androidx.appcompat.widget.SearchView

        init {
            this.searchView = searchView
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            searchView.clearFocus()
            // Past clearing focus, nothing happens unless AdFlags.c is true and a query was given.
            if (AdFlags.c && query != null) {
                val searchFragment: SearchFragment? =
                    activity.supportFragmentManager.findFragmentByTag(
                        SearchFragment::class.java.simpleName
                    ) as? SearchFragment
                if (searchFragment != null) {
                    // Shows the loading spinner and hides the status text before the new query
                    // triggers a load.
                    searchFragment.view?.findViewById<ProgressBar>(R.id.progessBarView)!!.visibility =
                        View.VISIBLE
                    searchFragment.view?.findViewById<TextView>(R.id.tvStatusLoading)!!.visibility =
                        View.GONE
                    val model =
                        searchFragment.viewModel.value as SearchViewModel
                    // An empty submission searches a fixed default title instead of nothing.
                    if (query.isEmpty()) {
                        model.query.setValue("Evangeline After the Completion")
                    } else {
                        model.query.setValue(query)
                    }
                }
            }
            // Returning true marks the submit as handled, so SearchView performs no default
            // action.
            return true
        }

        /**
         * No live search: text changes are consumed without effect, and only a submit triggers a
         * query.
         */
        override fun onQueryTextChange(query: String?): Boolean {
            return true
        }
    }

    /**
     * Orders items newest first. Swapping the arguments reverses compareValues, so times 5 and 9
     * sort as 9 then 5, and a null time, which compareValues ranks lowest, lands last.
     */
    private class TimeComparator : Comparator<ItemAnime> {
        override fun compare(o1: ItemAnime, o2: ItemAnime): Int {
            // Passing o2 before o1 reverses the order compareValues gives for (o1, o2).
            return compareValues(
                o2.time,
                o1.time
            )
        }

    }

    override fun getLayoutId(): Int =
        R.layout.activity_main

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.memu_main, menu)
        val searchItem: MenuItem = menu!!.findItem(R.id.action_search)
        val searchView = searchItem.actionView as androidx.appcompat.widget.SearchView
        val hint: String? = resources.getString(R.string.search)
        searchView.queryHint = hint
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Each expansion builds a new SearchFragment and a new focus callback bound to the
                // current SearchView.
                val focuser =
                    SearchCollapseCallback(
                        searchView
                    )
                val searchFragment: SearchFragment =
                    SearchFragment()
                val bundle = Bundle()
                bundle.putString("param1", "")
                bundle.putString("param2", "")
                searchFragment.setArguments(bundle)
                searchFragment.searchFocusClearable = focuser
                // add rather than replace overlays the search over the home content. The
                // simple-name tag lets SearchQueryListener find it, and the back-stack entry lets
                // a collapse or the back button remove it.
                supportFragmentManager.commit {
                    add(
                        R.id.rlContainerMain,
                        searchFragment,
                        searchFragment.javaClass.simpleName
                    )
                    addToBackStack(searchFragment.javaClass.simpleName)
                }
                // Returning true allows the action view to expand.
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Pops the top back-stack entry, which is the SearchFragment added on expand.
                // Returning true lets the search view collapse.
                supportFragmentManager.popBackStackImmediate()
                return true
            }
        })
        searchView.setOnQueryTextListener(
            SearchQueryListener(
                searchView,
                this
            )
        )
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Keeps the first item seen for each title, with all null titles sharing one key, then sorts
     * newest first. For example [A at 1, B at 3, A at 5] becomes [B at 3, A at 1].
     */
    fun distinctSortedByTime(
        list: List<ItemAnime>
    ): List<ItemAnime> {
        val map: MutableMap<String?, ItemAnime> =
            HashMap<String?, ItemAnime>()
        for (movie in list) {
            if (!map.containsKey(movie.title)) {
                map.put(movie.title, movie)
            }
        }
        return map.values.sortedWith(
            TimeComparator()
        )
    }

    /**
     * Does nothing when the position has no tab or the tab has no custom icon view. Otherwise
     * position indexes both icon arrays, chosen by the tab's current selection state.
     */
    fun updateTabIcon(position: Int) {
        val tab: TabLayout.Tab? = findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)
        val icon = tab?.customView?.findViewById<ImageView>(R.id.iv_tab_custom)
        if (tab != null && icon != null) {
            icon.setImageResource(
                if (tab.isSelected) selectedIcons[position] else unselectedIcons[position])
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The notify action opens NotifyActivity; every other item goes to the default
            // handling.
            R.id.action_notify -> {
                startActivity(Intent(this, NotifyActivity::class.java))
                return true
            }
            else ->  super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Assigned from the binding in setupUi before any use.
     */
    private lateinit var viewPagerG: ViewPager

    /**
     * tabTitles, selectedIcons and unselectedIcons are parallel arrays indexed by tab position,
     * which equals the pager page index.
     */
    private val tabTitles =
        intArrayOf(
            R.string.new_anime,
            R.string.about_anime
        )
    private val selectedIcons =
        intArrayOf(
            R.drawable.ic_baseline_home_selected_24,
            R.drawable.ic_baseline_people_selected_24
        )
    private val unselectedIcons =
        intArrayOf(
            R.drawable.ic_baseline_home_24,
            R.drawable.ic_baseline_people_24
        )
}
