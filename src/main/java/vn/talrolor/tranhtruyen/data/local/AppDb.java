/*
 * Declares a Room database with three abstract getters, one for each data-access object, which
 * AppDb_Impl implements, plus a shared static slot and an empty companion holder.
 */
package vn.talrolor.tranhtruyen.data.local;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import data.local.ChapterUpdateDao;
import data.local.ImageChapterDao;
import data.local.ItemAnimeDao;

public abstract class AppDb extends RoomDatabase {
    
    public abstract ItemAnimeDao itemAnimeDao();
    public abstract ChapterUpdateDao chapterDao();
    public abstract ImageChapterDao imageChapterDao();


    /**
     * Volatile, so a value one thread writes here is seen by other threads without locking.
     */
    public static volatile AppDb INSTANCE;

    public static final Companion Companion = new Companion(null);

    public  static final class Companion{
        public Companion(DefaultConstructorMarker marker){

        }
    }
}
