package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;

import app.reflect.TypeCapture;

/**
 * Captures OrderShowResponse as a runtime type; GsonResponseConverter4 parses with it.
 */
public final class OrderShowTypeToken extends TypeCapture<OrderShowResponse> {
}
