/*
 * Gson type token that captures PaymentTypesResponse for mapping JSON into that response type.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.PaymentTypesResponse;

import com.google.gson.reflect.TypeToken;

public final class PaymentTypesResponseType extends TypeToken<PaymentTypesResponse> {
}
