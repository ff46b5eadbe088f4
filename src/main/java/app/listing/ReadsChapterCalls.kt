package app.listing

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.util.concurrent.Executor

// The short names under which ReadsChapterAdapter calls Glide's RequestBuilder and names the
// listeners and targets that stand in app.listing under their own names.

internal typealias ViewHolderClickListener = CrawlerClickListener
internal typealias ImageLoadTarget = CoverBitmapTarget
internal typealias ChapterClickListener = GenreClickListener
internal typealias VideoLifecycleCallback = NoOpCallback

/** diskCacheStrategy. */
internal fun <T> RequestBuilder<T>.h(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

/** apply. */
internal fun <T> RequestBuilder<T>.F_2(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

/** override. */
internal fun RequestOptions.s(width: Int, height: Int): RequestOptions = override(width, height)

/** load. */
internal fun <T> RequestBuilder<T>.O(model: Any?): RequestBuilder<T> = load(model)

/** listener. */
internal fun <T> RequestBuilder<T>.M(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

/** into. */
internal fun <T, Y : Target<T>> RequestBuilder<T>.I(target: Y): Y = into(target)

/**
 * into(target) with the request's options, the target also listening for the result; the
 * callback executor is Glide's own.
 */
internal fun <T> RequestBuilder<T>.K(
    target: RequestFutureTarget<T>,
    listener: RequestListener<T>?,
    options: BaseRequestOptions<*>,
    @Suppress("UNUSED_PARAMETER") executor: Executor
): RequestFutureTarget<T> = apply(options).addListener(listener).into(target)
