package result

import app.anime.model.FetchResult

/** The data of a Success, or null. */
fun <T> FetchResult<T>.unwrap(): T? = data
