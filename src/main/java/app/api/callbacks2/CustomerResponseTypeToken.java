/*
 * Subclassing TypeToken exposes CustomerResponse as a runtime Type that Gson can deserialize into.
 */
package app.api.callbacks2;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.CustomerResponse;

public final class CustomerResponseTypeToken extends TypeToken<CustomerResponse> {
}
