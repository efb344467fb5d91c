/*
 * Gson type token that captures Brand as the deserialization target.
 */
package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;
import com.google.gson.reflect.TypeToken;

public final class BrandTypeToken extends TypeToken<Brand> {
}
