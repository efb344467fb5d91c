/*
 * Subclassing TypeToken captures BrandAcceptancesResponse as a runtime Type that Gson can parse
 * into.
 */
package app.api.callbacks2;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;

public final class BrandAcceptancesTypeToken extends TypeToken<BrandAcceptancesResponse> {
}
