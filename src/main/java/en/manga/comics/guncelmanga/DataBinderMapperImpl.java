/*
 * Resolves a layout resource id to its binding in two steps. First, INTERNAL_LAYOUT_ID_LOOKUP
 * turns the id into a local constant; then getDataBinder switches on that constant, checks the
 * root view's tag and constructs the binding class for that layout. getLayoutId runs the other
 * way, from a root tag to the resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * names variable ids through InnerBrLookup. The tag strings in the switch and in
 * InnerLayoutIdLookup must stay identical. Every layout needs an entry in both tables plus a case,
 * or lookups in the two directions disagree.
 */
package en.manga.comics.guncelmanga;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AboutBinding;
import app.ui.binding.AboutItemBindingImpl;
import app.ui.binding.AnimeReadItemBindingImpl;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ChapterDetailBinding;
import app.ui.binding.ChapterListBinding;
import app.ui.binding.CrawlerItemBindingImpl;
import app.ui.binding.DetailsBindingImpl;
import app.ui.binding.DonateBinding;
import app.ui.binding.FooterBindingImpl;
import app.ui.binding.FragmentSearchBindingImpl;
import app.ui.binding.FrameBinding;
import app.ui.binding.GenreItemBindingImpl;
import app.ui.binding.HomeItemBindingImpl;
import app.ui.binding.HomeNewChapterBindingImpl;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ListStoriesBindingImpl;
import app.ui.binding.MainBindingImpl;
import app.ui.binding.NativeAdLayoutBinding;
import app.ui.binding.ReadsItemBindingImpl;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.ToolbarBinding;

import databinding.ActivityMainBindingImpl;
import databinding.ActivityNotifyBindingImpl;

import java.util.HashMap;

/**
 * The app's data-binder mapper, as the data-binding compiler would generate it: it turns each bound
 * layout (by id, or by the "layout/<name>_0" tag on its root) into its binding class, and names the
 * layouts' variables (BR ids).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The constants start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 can
     * only mean an unknown layout. They run from 1 to 27 in alphabetical order of layout name.
     */
    private static final int LAYOUT_ACTIVITYANIMEREATED = 1;
    private static final int LAYOUT_ACTIVITYDETAILS = 2;
    private static final int LAYOUT_ACTIVITYLISTSTORY = 3;
    private static final int LAYOUT_ACTIVITYMAIN = 4;
    private static final int LAYOUT_ACTIVITYNOTIFY = 5;
    private static final int LAYOUT_ACTIVITYREADSNEW = 6;
    private static final int LAYOUT_APPBARMAIN = 7;
    private static final int LAYOUT_FRAGMENTABOUT = 8;
    private static final int LAYOUT_FRAGMENTMAIN = 9;
    private static final int LAYOUT_FRAGMENTSEARCH = 10;
    private static final int LAYOUT_ITEMABOUT = 11;
    private static final int LAYOUT_ITEMANIMEREADED = 12;
    private static final int LAYOUT_ITEMCRAWLERADAPTER = 13;
    private static final int LAYOUT_ITEMDETAILSCHAPTER = 14;
    private static final int LAYOUT_ITEMDETAILSHEADER = 15;
    private static final int LAYOUT_ITEMDETAILSTITLECHAPTER = 16;
    private static final int LAYOUT_ITEMDONATE = 17;
    private static final int LAYOUT_ITEMFLOATFOLLOWBUTTON = 18;
    private static final int LAYOUT_ITEMFOOTER = 19;
    private static final int LAYOUT_ITEMGAYADAPTER = 20;
    private static final int LAYOUT_ITEMHOME = 21;
    private static final int LAYOUT_ITEMHOMENEWCHAPTER = 22;
    private static final int LAYOUT_ITEMNATIVEAD = 23;
    private static final int LAYOUT_ITEMREADSCHAPTER = 24;
    private static final int LAYOUT_ITEMSEARCH = 25;
    private static final int LAYOUT_ITEMTYPE = 26;
    private static final int LAYOUT_LAYOUTRECYCLERVIEW = 27;

    /** Layout resource id -> the LAYOUT_ constant above. */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Each put pairs a resource id with its constant. A layout left out here is never bound by
        // getDataBinder, even if it has a case below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anime_reated, LAYOUT_ACTIVITYANIMEREATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_story, LAYOUT_ACTIVITYLISTSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reads_new, LAYOUT_ACTIVITYREADSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about, LAYOUT_ITEMABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anime_readed, LAYOUT_ITEMANIMEREADED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crawler_adapter, LAYOUT_ITEMCRAWLERADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_chapter, LAYOUT_ITEMDETAILSCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_header, LAYOUT_ITEMDETAILSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_title_chapter, LAYOUT_ITEMDETAILSTITLECHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_donate, LAYOUT_ITEMDONATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_float_follow_button, LAYOUT_ITEMFLOATFOLLOWBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gay_adapter, LAYOUT_ITEMGAYADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_newchapter, LAYOUT_ITEMHOMENEWCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad, LAYOUT_ITEMNATIVEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reads_chapter, LAYOUT_ITEMREADSCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
    }

    /**
     * Returns a new binding for a single-root layout, or null when the id is not one of the
     * layouts listed here. When the id is known but the root's tag is missing or wrong, it throws
     * instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids give 0, which skips the whole block and returns null; for example,
        // R.layout.activity_main gives 4 and reaches the activity_main case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive result is the only sign that the layout is in the table, so an absent layout
        // id gets null rather than an exception.
        if (localizedLayoutId > 0) {
            // The tag is read from the root view only; a null tag on a known layout throws at
            // once, before any case is tried.
            final Object tag = view.getTag();
            if (tag == null) {
                // A missing tag throws a plain RuntimeException and a wrong tag throws
                // IllegalArgumentException, so the two failures differ by exception type.
                throw new RuntimeException("view must have a tag");
            }
            // Every case accepts exactly one tag, the layout name written as layout/<name>_0. Any
            // other tag throws IllegalArgumentException naming the layout and the tag received.
            switch (localizedLayoutId) {
                // activity_anime_reated is bound by RecyclerLayoutBinding, whose name differs from
                // the layout's; renaming either side means keeping this tag and the
                // InnerLayoutIdLookup key in step.
                case LAYOUT_ACTIVITYANIMEREATED: {
                    if ("layout/activity_anime_reated_0".equals(tag)) {
                        return new RecyclerLayoutBinding(component, view);
                    }
                    // For example, a root tagged layout/item_home_0 passed with
                    // R.layout.activity_anime_reated fails here with "Received:
                    // layout/item_home_0".
                    throw new IllegalArgumentException("The tag for activity_anime_reated is invalid. Received: "
                            + tag);
                }
                // activity_details gets a DetailsBindingImpl; as in every case, its constructor is
                // given the same component that reached this method.
                case LAYOUT_ACTIVITYDETAILS: {
                    if ("layout/activity_details_0".equals(tag)) {
                        return new DetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ACTIVITYLISTSTORY: {
                    if ("layout/activity_list_story_0".equals(tag)) {
                        return new ListStoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_list_story is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // ActivityMainBindingImpl maps its own eight slots from this view and then
                        // clears the tag on its slot-0 view, so the tag check above must come
                        // first.
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ACTIVITYNOTIFY: {
                    if ("layout/activity_notify_0".equals(tag)) {
                        // ActivityNotifyBindingImpl also clears the slot-0 tag after mapping its
                        // four slots, so a second lookup on the same root would then fail the
                        // null-tag check.
                        return new ActivityNotifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: "
                            + tag);
                }
                // activity_reads_new goes to ChapterListBinding; the tag still follows the
                // layout's name, not the class's.
                case LAYOUT_ACTIVITYREADSNEW: {
                    if ("layout/activity_reads_new_0".equals(tag)) {
                        return new ChapterListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reads_new is invalid. Received: "
                            + tag);
                }
                case LAYOUT_APPBARMAIN: {
                    if ("layout/app_bar_main_0".equals(tag)) {
                        // The app bar layout has its own case, so it can also be bound when its
                        // root is passed here directly; inside activity_main it arrives as an
                        // include mapped into slot 1.
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: "
                            + tag);
                }
                case LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new AboutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: "
                            + tag);
                }
                // fragment_main and activity_main are separate entries with separate tags. The _0
                // suffix is part of each string, so a tag ending in any other number is rejected.
                case LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: "
                            + tag);
                }
                case LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMABOUT: {
                    if ("layout/item_about_0".equals(tag)) {
                        return new AboutItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_about is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMANIMEREADED: {
                    if ("layout/item_anime_readed_0".equals(tag)) {
                        return new AnimeReadItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anime_readed is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMCRAWLERADAPTER: {
                    if ("layout/item_crawler_adapter_0".equals(tag)) {
                        return new CrawlerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_crawler_adapter is invalid. Received: "
                            + tag);
                }
                // The three item_details layouts each go to a separate binding class. A tag from
                // one of them, passed with another's id, is rejected rather than converted.
                case LAYOUT_ITEMDETAILSCHAPTER: {
                    if ("layout/item_details_chapter_0".equals(tag)) {
                        return new StatusTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_chapter is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMDETAILSHEADER: {
                    if ("layout/item_details_header_0".equals(tag)) {
                        return new ChapterDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_header is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMDETAILSTITLECHAPTER: {
                    if ("layout/item_details_title_chapter_0".equals(tag)) {
                        return new TextOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_title_chapter is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMDONATE: {
                    if ("layout/item_donate_0".equals(tag)) {
                        return new DonateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_donate is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMFLOATFOLLOWBUTTON: {
                    if ("layout/item_float_follow_button_0".equals(tag)) {
                        return new FrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_float_follow_button is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMFOOTER: {
                    if ("layout/item_footer_0".equals(tag)) {
                        return new FooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_footer is invalid. Received: "
                            + tag);
                }
                // Only the exact string layout/item_gay_adapter_0 is accepted; the binding class
                // name has no bearing on the check.
                case LAYOUT_ITEMGAYADAPTER: {
                    if ("layout/item_gay_adapter_0".equals(tag)) {
                        return new GenreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gay_adapter is invalid. Received: "
                            + tag);
                }
                // item_home and item_home_newchapter share a prefix but not a tag; equals compares
                // whole strings, so neither tag is accepted for the other.
                case LAYOUT_ITEMHOME: {
                    if ("layout/item_home_0".equals(tag)) {
                        return new HomeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMHOMENEWCHAPTER: {
                    if ("layout/item_home_newchapter_0".equals(tag)) {
                        return new HomeNewChapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_newchapter is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMNATIVEAD: {
                    if ("layout/item_native_ad_0".equals(tag)) {
                        return new NativeAdLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_native_ad is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMREADSCHAPTER: {
                    if ("layout/item_reads_chapter_0".equals(tag)) {
                        return new ReadsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_reads_chapter is invalid. Received: "
                            + tag);
                }
                // item_search goes to CardItemBinding, another case where the class and layout
                // names differ. Its constant, lookup entry, case and tag key must be changed
                // together.
                case LAYOUT_ITEMSEARCH: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new CardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMTYPE: {
                    if ("layout/item_type_0".equals(tag)) {
                        return new ItemDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type is invalid. Received: "
                            + tag);
                }
                // This is the last of the 27 cases; a new layout needs constant 28, a lookup put,
                // a case and an InnerLayoutIdLookup key.
                case LAYOUT_LAYOUTRECYCLERVIEW: {
                    if ("layout/layout_recycler_view_0".equals(tag)) {
                        return new RecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: "
                            + tag);
                }
                // Reached only if a constant is in the lookup table without a case here; the
                // method then returns null, as for an unknown layout.
                default:
                    break;
            }
        }
        // Null tells the caller that this mapper has no binding for the id.
        return null;
    }

    /** None of the app's bound layouts is a merge layout, so there is never a binding here. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked, so a known id whose first view
        // has no tag still throws; every other path returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every layout, known or not, once the tag check passes.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, layout/item_home_0 gives R.layout.item_home, while layout/item_home_1 is
        // not a key and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not listed, for example 3; id 2 gives
        // itemAbout.
        return InnerBrLookup.sKeys.get(localId);
    }

    /** BR ids of the layouts' variables: item (item_type) and itemAbout (item_about). */
    private static class InnerBrLookup {
        /**
         * Capacity 3 matches the three ids, 0 to 2.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Position 0 is taken by _all, so the layout variables start at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "itemAbout");
        }
    }

    /** Root tag -> layout resource id. */
    private static class InnerLayoutIdLookup {
        /**
         * This is the inverse of the tag checks in getDataBinder: 27 keys, one per constant, each
         * exactly the string accepted in the matching case.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            sKeys.put("layout/activity_anime_reated_0", R.layout.activity_anime_reated);
            sKeys.put("layout/activity_details_0", R.layout.activity_details);
            sKeys.put("layout/activity_list_story_0", R.layout.activity_list_story);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_notify_0", R.layout.activity_notify);
            sKeys.put("layout/activity_reads_new_0", R.layout.activity_reads_new);
            sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/item_about_0", R.layout.item_about);
            sKeys.put("layout/item_anime_readed_0", R.layout.item_anime_readed);
            sKeys.put("layout/item_crawler_adapter_0", R.layout.item_crawler_adapter);
            sKeys.put("layout/item_details_chapter_0", R.layout.item_details_chapter);
            sKeys.put("layout/item_details_header_0", R.layout.item_details_header);
            sKeys.put("layout/item_details_title_chapter_0", R.layout.item_details_title_chapter);
            sKeys.put("layout/item_donate_0", R.layout.item_donate);
            sKeys.put("layout/item_float_follow_button_0", R.layout.item_float_follow_button);
            sKeys.put("layout/item_footer_0", R.layout.item_footer);
            sKeys.put("layout/item_gay_adapter_0", R.layout.item_gay_adapter);
            sKeys.put("layout/item_home_0", R.layout.item_home);
            sKeys.put("layout/item_home_newchapter_0", R.layout.item_home_newchapter);
            sKeys.put("layout/item_native_ad_0", R.layout.item_native_ad);
            sKeys.put("layout/item_reads_chapter_0", R.layout.item_reads_chapter);
            sKeys.put("layout/item_search_0", R.layout.item_search);
            sKeys.put("layout/item_type_0", R.layout.item_type);
            sKeys.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
        }
    }
}
