package app.crm;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;

/**
 * A concrete subclass, so Gson can read the generic response type at runtime.
 */
public final class AuthorizeResponseType extends nc.TypeToken<MerconnectPayAuthorizeResponse> {
}
