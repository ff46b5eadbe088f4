package b3

/** Glide's load target. */
typealias g_2<R> = com.bumptech.glide.request.target.Target<R>
