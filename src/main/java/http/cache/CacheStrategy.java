/*
 * Pairs a request to send over the network with a cached response; isCacheable decides whether a
 * response may be stored.
 */
package http.cache;

import httpclient.HttpRequest;
import httpclient.HttpResponse;

public final class CacheStrategy {
    public final HttpRequest networkRequest;
    public final HttpResponse cacheResponse;

    public CacheStrategy(HttpRequest networkRequest, HttpResponse cacheResponse) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }

    public static final boolean isCacheable(final HttpResponse response, final HttpRequest request) {
        // The listed codes are cacheable by default, 302 and 307 only with explicit freshness
        // information, and all other codes never.
        switch (response.code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307: {
                // Temporary redirects are cacheable only with explicit freshness information.
                if (HttpResponse.header(response, "Expires", null, 2) == null && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                    return false;
                }
                break;
            }
            default:
                return false;
        }
        // A no-store directive on either the response or the request vetoes storing: a 200 marked
        // no-store gives false, while a 307 with max-age=60 gives true.
        return !response.cacheControl().noStore && !request.cacheControl().noStore;
    }
}
