package app.api.callbacks2;

import com.caltanor.core.api.responses.CustomerResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type CustomerResponse so Gson can deserialize it.
 */
public final class CustomerResponseType extends TypeToken<CustomerResponse> {
}
