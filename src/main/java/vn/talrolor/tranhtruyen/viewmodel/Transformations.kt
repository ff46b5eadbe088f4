/*
 * Static wrapper over the switchMap extension: each new source value runs transform, and the
 * result follows the LiveData it returns, dropping the previous one.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

/**
 * LiveData's switchMap as the view models call it. Lifecycle 2.6 turned Transformations into
 * Kotlin extensions, which Kotlin code cannot reach through the class name.
 */
object Transformations {
    fun <X, Y> switchMap(source: LiveData<X>, transform: (X) -> LiveData<Y>): LiveData<Y> = source.switchMap(transform)
}
