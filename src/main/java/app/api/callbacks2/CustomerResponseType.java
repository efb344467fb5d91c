package app.api.callbacks2;

import com.caltanor.core.api.responses.CustomerResponse;

import nc.TypeToken;

/**
 * Captures the generic type CustomerResponse so Gson can deserialize it.
 */
public final class CustomerResponseType extends TypeToken<CustomerResponse> {
}
