package a3

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Glide's request options. */
typealias f_2 = com.bumptech.glide.request.RequestOptions

/** Glide's target that completes a future. */
typealias d_2<R> = com.bumptech.glide.request.RequestFutureTarget<R>

/**
 * Glide's request listener under the short names the reader's page adapter overrides:
 * d for a ready resource, f for a failed load.
 */
interface e_2<R> : RequestListener<R> {
    fun d(resource: R?, model: Any?, target: Target<R>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean

    fun f(e: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean): Boolean

    override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        d(resource, model, target, dataSource, isFirstResource)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean =
        f(e, model, target, isFirstResource)
}
