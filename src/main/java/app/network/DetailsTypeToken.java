/*
 * Named subclass so Firebase can read AnimeDetailsChapter despite generic erasure.
 */
package app.network;

import app.anime.model.AnimeDetailsChapter;

public final class DetailsTypeToken extends com.google.firebase.database.GenericTypeIndicator<AnimeDetailsChapter> {
}
