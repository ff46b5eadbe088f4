package app.anime.model;

/**
 * A news entry attached to a comic; nothing fills one yet.
 */
public final class NewsAnnotation {
}
