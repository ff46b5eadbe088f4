/*
 * first() throws NoSuchElementException on an empty list, so callers must make sure the list has
 * at least one chapter.
 */
package app.collections

import app.anime.model.Chapter

object ChapterUtils {
    /** The newest chapter: chapter lists come newest first. */
    fun latestChapter(chapters: List<Chapter>): Chapter = chapters.first()
}
