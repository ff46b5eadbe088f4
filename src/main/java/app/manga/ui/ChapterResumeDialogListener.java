/*
 * Handles the buttons of the resume dialog that DetailsObserver builds for a DetailsActivity. The
 * positive button searches the activity's chapter list for the stored title and opens the chapter
 * it finds. The negative button dismisses the dialog, and any other button code is ignored.
 */
package app.manga.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.anime.model.Chapter;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

public final class ChapterResumeDialogListener implements DialogInterface.OnClickListener {
    public final DetailsActivity activity;
    public final String chapterReading;

    public ChapterResumeDialogListener(DetailsActivity activity, String chapterReading) {
        this.activity = activity;
        this.chapterReading = chapterReading;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // BUTTON_NEGATIVE only dismisses; BUTTON_POSITIVE resumes; other codes do nothing.
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Continue from the chapter with the stored title, if it is still listed
                DetailsActivity activity = this.activity;
                String chapterReading = this.chapterReading;
                // Linear search that stops at the first chapter whose title equals chapterReading,
                // compared null-safely; with duplicate titles the earliest one wins, and running
                // off the end leaves match null.
                Iterator<Chapter> iterator = activity.chapterList.chapters.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((Chapter) match).getTitle(), chapterReading));
                Chapter chapter = (Chapter) match;
                // A title that is no longer in the list opens nothing and leaves the dialog to
                // close on its own.
                if (chapter == null) {
                    return;
                }
                DetailsActivity target = this.activity;
                // currentChapter is set before openChapter is called, the same order
                // DetailsClickListener uses.
                target.currentChapter = chapter;
                target.openChapter();
                return;
            }
        } else if (dialogInterface != null) {
            // A null dialog is skipped instead of dismissed.
            dialogInterface.dismiss();
        }
    }
}
