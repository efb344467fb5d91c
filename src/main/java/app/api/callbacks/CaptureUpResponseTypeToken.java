/*
 * Subclassing TypeToken keeps CaptureUpResponse as a runtime type that Gson can deserialize into.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;

import com.google.gson.reflect.TypeToken;

public final class CaptureUpResponseTypeToken extends TypeToken<CaptureUpResponse> {}
