package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;

/**
 * Keeps the Brand generic type for deserialisation.
 */
public final class BrandTypeToken extends nc.a<Brand> {
}
