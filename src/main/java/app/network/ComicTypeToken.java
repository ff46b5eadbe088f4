package app.network;

import app.anime.model.ItemAnime;

public final class ComicTypeToken extends c8.k_2<ItemAnime> {
}
