package app.api.callbacks;

import com.caltanor.core.api.responses.MixesCRMResponse;

import reflect.TypeReference;

// Captures the MixesCRMResponse type for Gson.
public final class MixesCrmTypeToken extends TypeReference<MixesCRMResponse> {
}
