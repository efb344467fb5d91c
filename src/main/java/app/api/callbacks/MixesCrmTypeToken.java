package app.api.callbacks;

import com.caltanor.core.api.responses.MixesCRMResponse;

import com.google.gson.reflect.TypeToken;

// Captures the MixesCRMResponse type for Gson.
public final class MixesCrmTypeToken extends TypeToken<MixesCRMResponse> {
}
