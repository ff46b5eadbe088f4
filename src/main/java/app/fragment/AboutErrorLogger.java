/*
 * Singleton ChapterClickListener whose onError only writes the exception's toString to the debug
 * log under a fixed tag.
 */
package app.fragment;

import android.util.Log;

import callbacks.ChapterClickListener;

public final class AboutErrorLogger implements ChapterClickListener {

    public static final AboutErrorLogger INSTANCE = new AboutErrorLogger();

    @Override
    public final void onError(Exception e) {
        Log.d("==>About error", e.toString());
    }
}
