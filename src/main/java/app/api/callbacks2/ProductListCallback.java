package app.api.callbacks2;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The callback ProductListResultHandler hands a product-lists answer to: the lists, whether they
 * are shared, when they were updated, and the error message (null on success).
 */
public interface ProductListCallback extends Function4<List<ProductListItem>, Boolean, String, String, Unit> {
}
