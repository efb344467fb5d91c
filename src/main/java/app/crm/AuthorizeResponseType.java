/*
 * Holds the full MerconnectPayAuthorizeResponse type so Gson can deserialize into it.
 */
package app.crm;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.google.gson.reflect.TypeToken;

public final class AuthorizeResponseType extends TypeToken<MerconnectPayAuthorizeResponse> {
}
