/*
 * Type token that lets Firebase snapshots deserialize into ItemAnime through getValue.
 */
package app.network;

import app.anime.model.ItemAnime;

public final class ComicTypeToken extends com.google.firebase.database.GenericTypeIndicator<ItemAnime> {
}
