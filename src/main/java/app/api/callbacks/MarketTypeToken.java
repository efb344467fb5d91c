/*
 * Subclassing TypeToken keeps Market as a runtime type that Gson can deserialize into.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;

import com.google.gson.reflect.TypeToken;

public final class MarketTypeToken extends TypeToken<Market> {}
