/*
 * Declares three calls that take numeric ids (plus a query string and flags for onSearchResult)
 * and a handler that receives their result.
 */
package app.remote;

import app.events.PageResultHandler;
import app.events.SearchResultsHandler;

import app.callbacks.BrandCrmResponseHandler;

public interface ResponseHandler {
    void onResult(int requestId, BrandCrmResponseHandler callback);

    void onPage(int marketId, int page, PageResultHandler callback);

    void onSearchResult(int marketId, int categoryId, String query, int flags, SearchResultsHandler callback);
}
