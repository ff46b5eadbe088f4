/*
 * Shows the about list. onViewCreated builds an AboutAdapter and attaches it to the rvAbout
 * RecyclerView. A click on an item opens the item's href through a VIEW intent. refresh shows the
 * host's loading indicator and starts an AboutLoader on a new thread, unless loaded is already
 * true. The view itself is inflated by BaseBindingFragment from the layout that getLayoutId
 * returns.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAbout;
import app.listing.AboutAdapter;
import app.manga.ui.BaseBindingActivity;
import app.ui.binding.ContentRecyclerBinding;

import checks.Checks;

import kotlin.Unit;

import en.manga.comics.guncelmanga.R;

import kotlin.jvm.functions.Function1;

import loaders.AboutLoader;

import runtime.Closure;

import text.Strs;

public final class AboutFragment extends BaseBindingFragment<ContentRecyclerBinding> implements Refreshable {

    public static final int DEFAULT_INDEX;

    /**
     * Guards refresh: while true, refresh starts no load and shows no loading indicator.
     */
    public boolean loaded;
    /**
     * Assigned at the start of onViewCreated and then handed to the RecyclerView.
     */
    public AboutAdapter aboutAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle fragmentState = getArguments();
        if (fragmentState != null) {
            fragmentState.getString("param1");
            fragmentState.getString("param2");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParam(view, "view");
        // Every item click runs OpenLink with the clicked ItemAbout.
        aboutAdapter = new AboutAdapter(new OpenLink());
        View rootView = getView();
        // Found through getView rather than the binding. The layout must contain rvAbout,
        // otherwise setAdapter throws NullPointerException.
        RecyclerView recyclerView = (RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rvAbout));
        AboutAdapter aboutAdapter = this.aboutAdapter;
        if (aboutAdapter != null) {
            recyclerView.setAdapter(aboutAdapter);
            View currentView = getView();
            ((RecyclerView) (currentView != null ? currentView.findViewById(R.id.rvAbout) : null)).setHasFixedSize(true);
        } else {
            // Reports the uninitialised property, and throw null makes sure this branch never
            // returns normally.
            Checks.lateinit("adapterAbout");
            throw null;
        }
    }

    @Override
    public void refresh() {
        if (!loaded) {
            // The loading indicator appears only when the host is a BaseBindingActivity, but the
            // load starts for any host.
            FragmentActivity host = getActivity();
            BaseBindingActivity baseBindingActivity = null;
            if (host instanceof BaseBindingActivity) {
                baseBindingActivity = (BaseBindingActivity) host;
            }
            if (baseBindingActivity != null) {
                baseBindingActivity.showLoading();
            }
            // Each call starts a new plain thread, so calls made before loaded becomes true start
            // parallel loads.
            new Thread(new AboutLoader(this)).start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    private final class OpenLink extends Closure implements Function1 {
        OpenLink() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The Function1 argument must be an ItemAbout; any other type fails the cast.
            ItemAbout itemAbout = (ItemAbout) o;
            Checks.checkParam(itemAbout, "it");
            String url = itemAbout.getHref();
            Fragment fragment = AboutFragment.this;
            Checks.checkParam(fragment, "<this>");
            Checks.checkParam(url, "url");
            // Links without a scheme are opened as http
            if (!Strs.startsWith(url, "http://", false, 2) && !Strs.startsWith(url, "https://", false, 2)) {
                url = Checks.concat("http://", url);
            }
            Uri parse = Uri.parse(url);
            Checks.checkExpr(parse, "parse(urlFormat)");
            // The system picks the handler; if no activity can handle the intent, startActivity
            // throws ActivityNotFoundException.
            fragment.startActivity(new Intent("android.intent.action.VIEW", parse));
            return Unit.INSTANCE;
        }
    }
}
