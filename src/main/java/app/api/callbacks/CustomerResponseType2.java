/*
 * Captures the CustomerResponse type for Gson through a TypeToken subclass.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import com.google.gson.reflect.TypeToken;

public final class CustomerResponseType2 extends TypeToken<CustomerResponse>
{
}
