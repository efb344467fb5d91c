/*
 * TypeToken subclass that gives Gson the PaymentTypesResponse type at runtime.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.PaymentTypesResponse;
import com.google.gson.reflect.TypeToken;

public final class PaymentTypesResponseType extends TypeToken<PaymentTypesResponse>
{
}
