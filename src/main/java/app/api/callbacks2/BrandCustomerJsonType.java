/*
 * Gson type token that captures BrandCustomer for BrandCustomerConverter's reader overload.
 */
package app.api.callbacks2;

import com.caltanor.core.model.BrandCustomer;

import com.google.gson.reflect.TypeToken;

public final class BrandCustomerJsonType extends TypeToken<BrandCustomer> {}
