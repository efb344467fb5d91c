/*
 * Captures PromotionItemsResponse as a Gson TypeToken so the full type is available for
 * deserialization at run time.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.PromotionItemsResponse;

import com.google.gson.reflect.TypeToken;

public final class PromotionItemsTypeToken extends TypeToken<PromotionItemsResponse> {
}
