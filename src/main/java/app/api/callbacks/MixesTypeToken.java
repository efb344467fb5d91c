/*
 * Carries MixesCRMResponse as a Gson type token for MixesConverter.
 */
package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.MixesCRMResponse;

public final class MixesTypeToken extends TypeToken<MixesCRMResponse> {
}
