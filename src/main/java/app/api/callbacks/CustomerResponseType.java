/*
 * Subclassing TypeToken keeps the CustomerResponse type available at runtime for Gson
 * deserialization.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import com.google.gson.reflect.TypeToken;

public final class CustomerResponseType extends TypeToken<CustomerResponse> {
}
