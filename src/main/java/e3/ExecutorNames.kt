package e3

import java.util.concurrent.Executor

/**
 * The name under which the reader's page adapter reads Glide's executors.
 */
object e_2 {
    /** Runs callbacks on the calling thread. */
    @JvmField
    val b: Executor = com.bumptech.glide.util.Executors.directExecutor()
}
