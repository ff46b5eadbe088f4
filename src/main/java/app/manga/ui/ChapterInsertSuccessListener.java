/*
 * Shared success listener for the chapter-list write in DetailsObserver; it ignores the result
 * object and only writes a debug log line.
 */
package app.manga.ui;

import android.util.Log;

import tasks.SuccessListener;

public final class ChapterInsertSuccessListener implements SuccessListener {
    public static final ChapterInsertSuccessListener INSTANCE = new ChapterInsertSuccessListener();

    public ChapterInsertSuccessListener() {
    }

    @Override
    public final void onSuccess(Object obj) {
        Log.d("==>insert listChapter", "success");
    }
}
