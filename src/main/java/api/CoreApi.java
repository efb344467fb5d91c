package api;

import app.remote.MarketApi;

/**
 * The backend client's type as ProductsActivityV2 names it; CaltanorApi implements it.
 */
public interface CoreApi extends MarketApi {
}
