package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;

import nc.TypeToken;

/**
 * A TypeToken subclass that keeps the BrandCustomer generic type available at runtime.
 */
public final class BrandCustomerStore extends TypeToken<BrandCustomer> {
}
