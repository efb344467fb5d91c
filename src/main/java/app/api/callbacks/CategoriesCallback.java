package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives a market's brand categories, or null and the error message when the request failed.
 */
public interface CategoriesCallback extends Function2<List<Category>, String, Unit> {
}
