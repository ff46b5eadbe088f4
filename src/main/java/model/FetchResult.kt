package model

/** The name under which some files import the load result: app.anime.model.FetchResult. */
typealias FetchResult<T> = app.anime.model.FetchResult<T>
