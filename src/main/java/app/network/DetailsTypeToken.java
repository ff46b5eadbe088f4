package app.network;

import app.anime.model.AnimeDetailsChapter;

public final class DetailsTypeToken extends c8.k_2<AnimeDetailsChapter> {
}
