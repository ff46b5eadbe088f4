/*
 * Declares one suspending GET that fetches a repository folder's listing from the GitHub contents
 * API in raw form and delivers it as a list of ItemAnime.
 */
package app.network;

import app.anime.model.ItemAnime;

import coroutines.SuspendCallback;

import httpapi.FixedHeaders;
import httpapi.GetEndpoint;

import java.util.List;

public interface GitHubContentsApi {

    @GetEndpoint("/repos/example-owner/example-repo/contents/baotangtruyen?ref=main")
    @FixedHeaders("Accept: application/vnd.github.VERSION.raw")
    Object listContents(SuspendCallback<? super List<ItemAnime>> continuation);
}
