package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;

/**
 * Captures the generic response type for Gson deserialization.
 */
public final class CustomerResponseType2 extends nc.a<CustomerResponse>
{
}
