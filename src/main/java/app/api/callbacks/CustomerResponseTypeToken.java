/*
 * A Gson TypeToken subclass whose getType reports CustomerResponse; GsonResponseConverter3 uses it
 * for deserializing.
 */
package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.CustomerResponse;

public final class CustomerResponseTypeToken extends TypeToken<CustomerResponse> {
}
