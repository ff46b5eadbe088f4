/*
 * A suspend block that asks the details view model which chapter was last read for one title, and
 * emits the answer as the LiveData's value.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

/**
 * The liveData {} body behind the details screen's resume prompt: emits the title of the chapter
 * being read for the comic ("-1" or null when none). Created with the completion a suspend block
 * is created with; it keeps none.
 */
class ChaptersByTitleLoader(
    private val model: DetailsPageViewModel,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (LiveDataScope<String?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<String?>) {
        // Emits exactly one value per run; the lookup is not repeated afterwards.
        scope.emit(model.getCurrentChapterUserReading(title))
    }
}
