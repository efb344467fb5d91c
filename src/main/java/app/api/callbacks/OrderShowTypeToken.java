/*
 * Captures OrderShowResponse as a Gson TypeToken for GsonResponseConverter4.
 */
package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;

import com.google.gson.reflect.TypeToken;

public final class OrderShowTypeToken extends TypeToken<OrderShowResponse> {
}
