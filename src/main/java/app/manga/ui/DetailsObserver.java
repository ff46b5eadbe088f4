/*
 * Observer shared by three LiveData streams of DetailsActivity, with the constructor's type
 * choosing the branch: 0 reacts to an Integer follow state, 1 to a FetchResult of comic details,
 * and any other value to a String chapter title. The details branch reads and writes activity
 * state (chapterList, forceReload, the chapter adapter, the binding) together with the AdFlags
 * switches. It decides how many chapters are shown, may save the item and push the chapter list to
 * RemoteDatabase, then fills the description and hides loading. The title branch opens a yes/no
 * dialog whose answer ChapterResumeDialogListener handles.
 */
package app.manga.ui;

import android.app.Activity;
import android.os.Handler;

import dialog.AlertController;
import dialog.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.ui.binding.DetailsBinding;

import kotlin.jvm.internal.Intrinsics;

import compat.CompatActivity;

import coroutines.CoroutineUtils;

import database.RemoteDatabase;

import en.manga.comics.guncelmanga.R;

import extensions.KeyFormat;

import java.util.List;

import app.anime.model.AnimeDetailsChapter;
import app.anime.model.Chapter;
import app.anime.model.DetailsWrapper;
import app.anime.model.FetchResult;
import app.anime.model.ItemAnime;
import app.anime.model.ListFilterUtils;
import app.anime.model.MangaDetails;

import app.network.TasksRemoteDataSource;

import post.DetailsPostTask;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

public final class DetailsObserver implements Observer {
    public final int type;
    public final DetailsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                {
                    // Follow state changed: update the bookmark icon
                    CompatActivity host = activity;
                    Integer followState = (Integer) obj;
                    // A null or zero value counts as not followed; any other integer, such as 1,
                    // selects the selected-bookmark icon.
                    int iconRes = followState != null && followState.intValue() != 0 ? R.drawable.ic_icons8_add_bookmark_selec
                            : R.drawable.ic_icons8_add_bookmark_unse;
                    ((AppCompatImageView) host.findViewById(R.id.ivFollow)).setImageResource(iconRes);
                    return;
                }
            case 1:
                {
                    // Details loaded: fill the chapter list and description
                    DetailsActivity host = activity;
                    FetchResult result = (FetchResult) obj;
                    // A null result from dataOrNull, or a wrapper whose items are null, leaves
                    // details null.
                    DetailsWrapper wrapper = (DetailsWrapper) CoroutineUtils.dataOrNull(result);
                    String description = null;
                    MangaDetails details;
                    if (wrapper == null) {
                        details = null;
                    } else {
                        details = (MangaDetails) wrapper.items;
                    }
                    // Without details the activity finishes with RESULT_OK; the null check below
                    // then skips all remaining work, because finish does not return from this
                    // method.
                    if (details == null) {
                        host.setResult(Activity.RESULT_OK);
                        host.finish();
                    }
                    if (details != null) {
                        boolean fullAccess = AdFlags.fullChapterAccess;
                        // When neither fullChapterAccess nor forceReload is set, the list may be
                        // trimmed and refreshChapters runs after the chapters are set; otherwise
                        // the full list is set, and with forceReload refreshChapters runs before
                        // it.
                        if (!fullAccess && !host.forceReload) {
                            int size;
                            // With showAllChapters off and more than one chapter, only the last
                            // element is kept: for 10 chapters, subList(9, 10) holds just index 9.
                            // A list of zero or one chapter is used as is.
                            if (!AdFlags.showAllChapters && (size = details.chapters.size()) > 1) {
                                List<Chapter> list = details.chapters.subList(size - 1, size);
                                host.chapterList.setChapters(list);
                            } else {
                                host.chapterList.setChapters(details.chapters);
                            }
                            host.refreshChapters();
                        } else {
                            if (host.forceReload) {
                                host.refreshChapters();
                            }
                            host.chapterList.setChapters(details.chapters);
                        }
                        List<Chapter> chapters = host.chapterList.chapters;
                        // The chapters now in chapterList, trimmed or not, are published to the
                        // static ListFilterUtils.listChapter.
                        ListFilterUtils.listChapter = chapters;
                        // Saving runs only when skipAutoSave is false and fullChapterAccess is
                        // true; the same pair gates the scroll and the delayed task further down.
                        if (!AdFlags.skipAutoSave && AdFlags.fullChapterAccess) {
                            ItemAnime item = host.getItemAnime();
                            host.getViewModel().saveItem(item);
                            // The description and chapters are kept under the key that
                            // getChapterFromTitleAnime reads for this comic's path.
                            AnimeDetailsChapter detailsChapter = new AnimeDetailsChapter();
                            // A missing itemAnime stores an empty description rather than null.
                            detailsChapter.des = details.itemAnime == null ? "" : details.itemAnime.getDes();
                            detailsChapter.listChapter = details.chapters;
                            // The outcome of the write is only logged, through the shared success
                            // and failure listeners.
                            RemoteDatabase.getInstance().getReference().child(TasksRemoteDataSource.DETAILS)
                                    .child(KeyFormat.normalizeKey(host.getHref())).setValue(detailsChapter)
                                    .addOnSuccessListener(ChapterInsertSuccessListener.INSTANCE)
                                    .addOnFailureListener(ListChapterErrorListener.INSTANCE);
                        }
                        DetailsBinding binding = (DetailsBinding) host.getBinding();
                        ItemAnime detailsItem = details.itemAnime;
                        String itemDescription;
                        if (detailsItem == null) {
                            itemDescription = null;
                        } else {
                            itemDescription = detailsItem.getDes();
                        }
                        ItemAnime source;
                        // Fall back to the stored item when the loaded one has no description
                        if (itemDescription == null || itemDescription.length() == 0) {
                            source = host.getItemAnime();
                            description = source.getDes();
                        } else {
                            source = details.itemAnime;
                            if (source != null) {
                                description = source.getDes();
                            }
                        }
                        binding.layoutInfo.tvDescription.setText(description);
                        // The adapter receives the chapterList chapters, which may be the
                        // one-element trimmed list.
                        host.getChapterAdapter().submitChapters(host.chapterList.chapters);
                        host.hideLoading();
                        if (!AdFlags.skipAutoSave && AdFlags.fullChapterAccess) {
                            binding.scrollView.scrollTo(0, 0);
                            // The view is scrolled to the top first; DetailsPostTask then runs on
                            // this thread's looper after 1000 ms.
                            new Handler().postDelayed(new DetailsPostTask(host), 1000L);
                        }
                    }
                    return;
                }
            default:
                {
                    // Offer to continue from the chapter being read
                    DetailsActivity host = activity;
                    String chapterTitle = (String) obj;
                    // A null title or the value "-1" means there is nothing to resume, so no
                    // dialog is shown.
                    if (chapterTitle != null && !Intrinsics.areEqual(chapterTitle, "-1")) {
                        String message = "\u015eu b\u00f6l\u00fcme bak\u0131yorsunuz: " + chapterTitle + " devam etmek istiyor musunuz?";
                        // One listener serves both buttons and tells them apart by the button
                        // code; it keeps the title so it can look up the chapter.
                        ChapterResumeDialogListener dialogListener = new ChapterResumeDialogListener(host, chapterTitle);
                        AlertDialog.Builder builder = new AlertDialog.Builder(host);
                        // The message and both buttons are written straight into the builder's
                        // AlertParams before create builds the dialog.
                        builder.P.mMessage = message;
                        String yes = host.getString(R.string.yes);
                        AlertController.AlertParams params = builder.P;
                        params.mPositiveButtonText = yes;
                        params.mPositiveButtonListener = dialogListener;
                        String no = host.getString(R.string.no);
                        AlertController.AlertParams params1 = builder.P;
                        params1.mNegativeButtonText = no;
                        params1.mNegativeButtonListener = dialogListener;
                        builder.create().show();
                    }
                    return;
                }
        }
    }

    public DetailsObserver(DetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
