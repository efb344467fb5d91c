/*
 * Captures BrandAcceptancesResponse as a Gson type token for BrandAcceptancesConverter.
 */
package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;

public final class BrandAcceptancesTypeToken extends TypeToken<BrandAcceptancesResponse> {
}
