package app.manga.ui

import app.anime.model.ReadNewContainAdsModel
import kotlin.coroutines.Continuation
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity

/**
 * Puts the chapter's header row above its first page. A header row carries the chapter title
 * where pages carry an "http" image address, which is how ReadsChapterAdapter tells them apart.
 * The completion is the one a suspend block is created with; the transform keeps none.
 */
open class ReadsPageTransform(
    private val activity: ReadsNewActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (ReadNewContainAdsModel?, ReadNewContainAdsModel?) -> ReadNewContainAdsModel? {
    override suspend fun invoke(before: ReadNewContainAdsModel?, after: ReadNewContainAdsModel?): ReadNewContainAdsModel? =
        if (before == null && after != null) ReadNewContainAdsModel(activity.item.title) else null
}

/**
 * The same header row for the pages read from the Firebase cache, applied when
 * AdFlags.transformReadsPages is set.
 */
class ReadsOptionalPageTransform(activity: ReadsNewActivity, completion: Continuation<Any?>?) :
    ReadsPageTransform(activity, completion)
