package k2

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException

/**
 * The names under which the reader's page adapter reads Glide's disk cache strategies.
 */
object k_2 {
    /** Caches the downloaded page data. */
    @JvmField
    val c: DiskCacheStrategy = DiskCacheStrategy.DATA
}

/** Glide's load failure. */
typealias q_2 = GlideException
