package app.api.callbacks;

import com.caltanor.core.api.responses.PromotionItemsResponse;

import app.reflect.TypeCapture;

/**
 * Captures the generic type PromotionItemsResponse so it can be read at runtime.
 */
public final class PromotionItemsTypeToken extends TypeCapture<PromotionItemsResponse> {
}
