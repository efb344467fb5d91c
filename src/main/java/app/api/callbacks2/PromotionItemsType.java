/*
 * Captures PromotionItemsResponse as a Gson TypeToken for deserialization.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.PromotionItemsResponse;
import com.google.gson.reflect.TypeToken;

public final class PromotionItemsType extends TypeToken<PromotionItemsResponse> {
}
