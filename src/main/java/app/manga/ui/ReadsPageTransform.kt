/*
 * Two suspend functions over reader rows. ReadsPageTransform looks at a pair of neighbouring rows
 * and may return a header row to put between them, and ReadsOptionalPageTransform maps one row to
 * its replacement.
 */
package app.manga.ui

import app.anime.model.ReadNewContainAdsModel
import kotlin.coroutines.Continuation
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity

/**
 * Puts the chapter's header row above its first page. A header row carries the chapter title
 * where pages carry an "http" image address, which is how ReadsChapterAdapter tells them apart.
 * The completion is the one a suspend block is created with; the transform keeps none.
 */
class ReadsPageTransform(
    private val activity: ReadsNewActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (ReadNewContainAdsModel?, ReadNewContainAdsModel?) -> ReadNewContainAdsModel? {
    /**
     * Only a null before with a non-null after yields a header, built from activity.item.title at
     * call time; the pairs (page, page), (page, null) and (null, null) all yield null.
     */
    override suspend fun invoke(before: ReadNewContainAdsModel?, after: ReadNewContainAdsModel?): ReadNewContainAdsModel? =
        if (before == null && after != null) ReadNewContainAdsModel(activity.item.title) else null
}

/**
 * For the pages read from the Firebase cache, applied when AdFlags.transformReadsPages is set:
 * the ad slots DataReadListener marked show the donate banner (ReadsChapterAdapter shows it when
 * no native ads are served).
 */
class ReadsOptionalPageTransform(
    @Suppress("UNUSED_PARAMETER") activity: ReadsNewActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (ReadNewContainAdsModel) -> ReadNewContainAdsModel {
    /**
     * An ad row is rebuilt with its image address, native ad and position, and both flag arguments
     * set to true; any other row is returned as the same instance.
     */
    override suspend fun invoke(page: ReadNewContainAdsModel): ReadNewContainAdsModel =
        if (page.isAds) ReadNewContainAdsModel(page.urlImage, page.nativeAd, true, page.position, true) else page
}
