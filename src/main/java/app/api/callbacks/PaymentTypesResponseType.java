package app.api.callbacks;

import com.caltanor.core.api.responses.PaymentTypesResponse;

/**
 * Captures the generic response type for Gson deserialization.
 */
public final class PaymentTypesResponseType extends nc.a<PaymentTypesResponse>
{
}
