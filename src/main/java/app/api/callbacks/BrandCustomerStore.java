/*
 * Captures the full BrandCustomer type so Gson can deserialize into it.
 */
package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;

import com.google.gson.reflect.TypeToken;

public final class BrandCustomerStore extends TypeToken<BrandCustomer> {
}
