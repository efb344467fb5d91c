/*
 * Gson type token that captures BrandCustomer, the same type BrandCustomerJsonType captures.
 */
package app.api.callbacks2;

import com.caltanor.core.model.BrandCustomer;

import com.google.gson.reflect.TypeToken;

public final class BrandCustomerTypeToken extends TypeToken<BrandCustomer> {}
