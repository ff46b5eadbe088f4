/*
 * Observer for ReadsNewActivity whose constructor type selects the branch. Type 0 takes a list of
 * player links for the current chapter, writes it to RemoteDatabase under ListLinkPlayer, then
 * finishes the activity once the write completes. Type 1 always maps the PagingData through
 * ReadsPageTransform before handing it to the activity's paged adapter. Any other type applies
 * ReadsOptionalPageTransform only when AdFlags.transformReadsPages is set. Both paging branches
 * submit against the activity's lifecycle registry.
 */
package app.manga.ui;

import android.app.Activity;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import database.RemoteDatabase;

import extensions.KeyFormat;
import extensions.PagingTransforms;

import java.util.ArrayList;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

public final class ReadsObserver implements Observer {
    public final int type;
    public final ReadsNewActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                {
                    // Store the player links of the current chapter
                    ReadsNewActivity activity = this.activity;
                    ArrayList list = (ArrayList) obj;
                    // If either key part is empty, the activity ends with RESULT_OK and nothing is
                    // written.
                    if (KeyFormat.normalizeKey(activity.getItem().getTitleAnnime()).length() == 0
                            || activity.getItem().getTitle().length() == 0) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                        return;
                    }
                    // The path is ListLinkPlayer, then the normalized anime title, then the
                    // formatted chapter title; ReadsSaveSuccessListener finishes the activity when
                    // the task completes, and the failure listener does nothing.
                    RemoteDatabase.getInstance().getReference().child("ListLinkPlayer")
                            .child(KeyFormat.normalizeKey(activity.getItem().getTitleAnnime()))
                            .child(KeyFormat.formatKey(activity.getItem().getTitle()))
                            .setValue(list).addOnCompleteListener(new ReadsSaveSuccessListener(activity, 1))
                            .addOnFailureListener(ReadsFailureListener.INSTANCE);
                    return;
                }
            case 1:
                {
                    ReadsNewActivity activity = this.activity;
                    PagingData paging = (PagingData) obj;
                    PagingData transformed = PagingTransforms.transform(paging, new ReadsPageTransform(activity, null));
                    PagingDataAdapter adapter = activity.getPagedAdapter();
                    LifecycleRegistry lifecycle = activity.mLifecycleRegistry;
                    // Passing the lifecycle ties the submission to the activity, because
                    // PagingDataAdapter.submitData(Lifecycle, PagingData) runs in that lifecycle's
                    // scope.
                    adapter.submitData(lifecycle, transformed);
                    return;
                }
            default:
                {
                    ReadsNewActivity activity = this.activity;
                    PagingData paging = (PagingData) obj;
                    PagingDataAdapter adapter;
                    LifecycleRegistry lifecycle;
                    // Without the flag the PagingData reaches the adapter unchanged.
                    if (AdFlags.transformReadsPages) {
                        paging = PagingTransforms.transform(paging, new ReadsOptionalPageTransform(activity, null));
                        adapter = activity.getPagedAdapter();
                        lifecycle = activity.mLifecycleRegistry;
                    } else {
                        adapter = activity.getPagedAdapter();
                        lifecycle = activity.mLifecycleRegistry;
                    }
                    adapter.submitData(lifecycle, paging);
                    return;
                }
        }
    }

    public ReadsObserver(ReadsNewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
