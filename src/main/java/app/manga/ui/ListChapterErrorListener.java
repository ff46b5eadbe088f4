/*
 * Shared failure listener for the chapter-list write in DetailsObserver, logging the exception's
 * text under the tag "==>error listChapter".
 */
package app.manga.ui;

import android.util.Log;

import tasks.FailureListener;

public final class ListChapterErrorListener implements FailureListener {
    public static final ListChapterErrorListener INSTANCE = new ListChapterErrorListener();

    public ListChapterErrorListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.d("==>error listChapter", exception.toString());
    }
}
