/*
 * Sorts mixes by their thumb product's description in ascending order; a mix without a thumb
 * product, or with a null description, compares as null, which compareValues places before any
 * value.
 */
package app.events;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MixDescriptionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Mix mix = (Mix) t;
        Product thumbProduct = mix.getThumbProduct();
        String description = thumbProduct != null ? thumbProduct.getDescription() : null;
        Mix mix2 = (Mix) t2;
        Product thumbProduct2 = mix2.getThumbProduct();
        return ComparisonsKt.compareValues(description, thumbProduct2 != null ? thumbProduct2.getDescription() : null);
    }
}
